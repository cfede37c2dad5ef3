/*
 * Takes the recent searches: a non-empty list starts a low-fare load whose result, paired with the
 * searches, becomes the item's data before the callback runs. An empty list stores "false" under
 * "recentSearch" and calls back at once, leaving the item untouched.
 */
package app.dhp.customcard

import android.content.Context
import app.booking.model.PriceModel
import app.booking.model.SearchData
import app.screen2.ScreenItem

internal class SearchListHandler(
    private val context: Context?,
    private val callback: () -> Unit,
    private val item: ScreenItem
) : (ArrayList<SearchData>) -> Unit {
    override fun invoke(searches: ArrayList<SearchData>) {
        if (searches.isNotEmpty()) {
            CustomCardManager.loadLowFares(
                searches,
                context,
                SaveSearchHandler(item, searches, callback),
            )
        } else {
            SearchCardUtils.putPreference("recentSearch", "false")
            callback()
        }
    }

    private class SaveSearchHandler(
        private val item: ScreenItem,
        private val searches: ArrayList<SearchData>,
        private val callback: () -> Unit
    ) : (ArrayList<LinkedHashMap<String, PriceModel>>?) -> Unit {
        override fun invoke(result: ArrayList<LinkedHashMap<String, PriceModel>>?) {
            // The data is a two-element list with the searches first and the fare maps second,
            // which may be null.
            item.setData(arrayListOf<ArrayList<*>?>(searches, result))
            callback()
        }
    }
}
