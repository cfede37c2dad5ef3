package app.navigation

import android.app.Activity
import android.net.Uri
import android.os.Bundle

/**
 * The screen-side navigator that [FlowResolver] and [MainActivityOpener] act through: the activity
 * of the flow and its [FlowNavigator]. A flow opens its URL (with the flow named in the query) in
 * the web view screen.
 */
class Navigator(val activity: Activity) {
    val flowNavigator = FlowNavigator(activity)

    companion object {
        @JvmStatic
        fun getActivity(navigator: Navigator): Activity = navigator.activity

        /** URL with FLOW=<flow> set in its query; null when there is no URL. */
        @JvmStatic
        fun buildUrl(navigator: Navigator, url: String?, flow: String): String? {
            if (url.isNullOrEmpty()) return null
            val uri = Uri.parse(url)
            if (uri.getQueryParameter("FLOW") != null) return url
            return uri.buildUpon().appendQueryParameter("FLOW", flow).build().toString()
        }

        /** The page code of FLOW ("HOME-N" is HOME). */
        @JvmStatic
        fun flowCodeFor(navigator: Navigator, flow: String): String? =
            FlowNavigator.pageCode(flow).takeIf { it.isNotEmpty() }

        /** Opens URL in the web view screen; SOURCE is the screen it came from, TITLE its title. */
        @JvmStatic
        fun openFlow(navigator: Navigator, source: String, title: String, url: String, flowCode: String?) {
            val data = Bundle()
            data.putString("WV_REQ_URL", url)
            data.putString("WV_TITLE", title)
            data.putString("WV_SOURCE", source)
            flowCode?.let { data.putString("WV_FLOW", it) }
            navigator.flowNavigator.openWebView(data, source)
        }
    }
}
