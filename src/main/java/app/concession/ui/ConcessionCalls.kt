package app.concession.ui

import android.view.View
import app.ui.binding.FieldSelectorBinding
import com.dalrotia.mdp.uikit.fieldselector.FieldSelector

/*
 * The passenger picker's rows under the names its adapters use: the row binding's field selector
 * and divider, and theme colours read from a colour token.
 */

internal val FieldSelectorBinding.selectorView: FieldSelector get() = fieldSelector
internal val FieldSelectorBinding.toggleInfoDivider: View get() = divider

/** The theme colour named by this token (e.g. "divider1"). */
internal fun String.parseThemeColor(): Int = app.cabin.ui.parseThemeColor(this)

/** Edit mode of the passenger counters: the unaccompanied minors' rows. */
internal var PassengerCountAdapter.umnrMode: Boolean
    get() = isUmnrMode
    set(value) { this.isUmnrMode = value }

/** In edit mode only the carrier's unaccompanied-minor types are offered. */
internal var DalvoTecAdapter.corsicaOnly: Boolean
    get() = isCarrierUnnOnly
    set(value) { this.isCarrierUnnOnly = value }

internal val ConcessionPaxAdapter.concessionPaxList: ArrayList<app.booking.model.PaxObject> get() = paxList
internal val ConcessionPaxAdapter.selectedConcessionPaxIndex: Int get() = selectedPosition
