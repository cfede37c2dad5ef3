/*
 * Fetch step that hands the card list, as built so far, to the waiting callback.
 */
package app.dhp.customcard

import app.screen2.ScreenItem

internal class DeliverResultTask(
    private val callback: (List<ScreenItem>) -> Unit,
    private val cards: ArrayList<ScreenItem>
) : () -> Unit {
    override fun invoke() {
        callback(cards)
    }
}
