/*
 * Rebuilds the flow URL and flow code for one flow, stores both in the shared references so the
 * caller sees them, then opens the flow; the Boolean argument is ignored.
 */
package app.navigation

import java.util.concurrent.atomic.AtomicReference

internal class FlowResolver(
    private val url: AtomicReference<String?>,
    private val navigator: Navigator,
    private val flow: String,
    private val flowCode: AtomicReference<String?>,
    private val first: String,
    private val second: String
) : (Boolean) -> Unit {

    override fun invoke(s: Boolean) = onFlowChanged(s)

    fun onFlowChanged(r: Boolean) {
        url.set(Navigator.buildUrl(navigator, url.get(), flow))
        flowCode.set(Navigator.flowCodeFor(navigator, flow))
        // The !! needs buildUrl to have returned a non-null URL.
        Navigator.openFlow(navigator, first, second, url.get()!!, flowCode.get())
    }
}
