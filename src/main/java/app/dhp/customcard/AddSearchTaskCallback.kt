/*
 * Defers handing a result list to a callback until this object is invoked as a no-argument
 * function.
 */
package app.dhp.customcard

import app.screen2.ScreenItem

internal class AddSearchTaskCallback(
    private val callback: (List<ScreenItem>) -> Unit,
    private val results: ArrayList<ScreenItem>
) : () -> Unit {
    override fun invoke() {
        // Passes the held list itself, so items added to it before invocation are delivered.
        callback(results)
    }

}
