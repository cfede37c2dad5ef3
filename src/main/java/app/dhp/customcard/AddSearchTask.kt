package app.dhp.customcard

import app.screen2.ScreenItem

/**
 * Puts the recent-search card in place of the first "stack" card when it has data,
 * then hands the cards on to the next fetch step.
 */
internal class AddSearchTask(
    private val item: ScreenItem,
    private val cards: ArrayList<ScreenItem>,
    private val callback: (List<ScreenItem>) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (item.hasData()) {
            // When there is no "stack" card, nothing is removed and the search card is still
            // appended, so the list grows by one.
            val firstStackIndex = cards.indexOfFirst { it.getType() == "stack" }
            if (firstStackIndex != -1) cards.removeAt(firstStackIndex)
            cards.add(item)
        }
        CustomCardManager.onFetchStep(DeliverResultTask(callback, cards))
    }
}
