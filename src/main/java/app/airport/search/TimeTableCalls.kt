package app.airport.search

import android.view.View
import app.regex.SearchRequest
import app.ui.binding.SearchBinding
import app.ui.util.AnimationHelper
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton
import com.dalrotia.mdp.uikit.pageheader.PageHeader

/*
 * The timetable screen's calls under the names TimeTableFragment uses.
 */

/** The request reaches the app's stored lists (airport list, route map) through itself. */
internal val SearchRequest.gateway: SearchRequest get() = this

/** Loads the stored list [name] and hands it, with [args], to [callback]. */
internal fun SearchRequest.request(name: String, callback: (ArrayList<Any?>) -> Unit, args: ArrayList<Any>) =
    bridgeHandler(name, callback, args)

/** Shakes a field the user still has to fill. */
internal fun AnimationHelper.animateView(view: View) = playAnimation(view)

internal val SearchBinding.pageHeaderView: PageHeader get() = pageHeader
internal val SearchBinding.searchButton: ActionButton get() = actionButton
