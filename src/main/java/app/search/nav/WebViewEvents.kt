package app.search.nav

import app.appstate.AppEvent
import app.state.HeaderState
import org.rekotlin.Subscription

/** Hands the web view's bridge the header slice of the root state. */
internal class WebViewEvents : (Subscription<AppEvent>) -> Subscription<HeaderState> {
    override fun invoke(subscription: Subscription<AppEvent>): Subscription<HeaderState> =
        subscription.select { it.headerState }

    companion object {
        val instance = WebViewEvents()
    }
}
