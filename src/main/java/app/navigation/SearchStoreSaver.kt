/*
 * Marks a JSON search payload as holding only recent searches, saves it under search_data_key and
 * then lets the caller know it is done.
 */
package app.navigation

import app.booking.model.SearchData
import app.storage.bridge.RecordStore
import app.ui.util.JsonUtils

internal class SearchStoreSaver(
    private val onComplete: () -> Unit
) : (String?) -> Unit {

    override fun invoke(responseString: String?) = saveSearchData(responseString)

    fun saveSearchData(r: String?) {
        // Null or empty input skips parsing and storage and calls onComplete at once.
        if (!r.isNullOrEmpty()) {
            val searchData = JsonUtils.getGson().fromJson(r, SearchData::class.java)
            searchData.containsOnlyRecentSearches = true
            val updated = JsonUtils.getGson().toJson(searchData)
            // Here completion is handed to the store wrapped in a TickObserver rather than called
            // directly.
            RecordStore.putValue(
                "search_data_key",
                updated,
                TickObserver(onComplete)
            )
        } else {
            onComplete()
        }
    }
}
