/*
 * Chains two maps: the incoming fare map is held while the map stored under "DHP_LOW_FARE" loads,
 * then both reach the callback together in one list.
 */
package app.dhp.customcard

import app.booking.model.PriceModel

/**
 * Loads the stored low fares and passes them on together with the given fare map.
 */
internal class LoadLowFareTask(
    private val callback: (ArrayList<LinkedHashMap<String, PriceModel>>) -> Unit
) : (LinkedHashMap<String, PriceModel>) -> Unit {
    override fun invoke(saved: LinkedHashMap<String, PriceModel>) {
        SearchCardUtils.loadStoredMap("DHP_LOW_FARE", MapCollector(callback, saved))
    }

    private class MapCollector(
        private val callback: (ArrayList<LinkedHashMap<String, PriceModel>>) -> Unit,
        private val saved: LinkedHashMap<String, PriceModel>
    ) : (LinkedHashMap<String, PriceModel>) -> Unit {
        override fun invoke(map: LinkedHashMap<String, PriceModel>) {
            // The stored map lands at index 0 and the incoming saved map at index 1.
            callback(arrayListOf(map, saved))
        }
    }
}
