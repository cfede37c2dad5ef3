package app.search.nav

import app.boardingpass.BoardingPassListToken
import app.boardingpass6.FlightID
import app.calendar.BoardingPassMerger
import app.customcard.parse.BoardingPassParser
import app.storage.bridge.RecordStore
import app.ui.util.JsonUtils.getGson

/**
 * Gets the stored boarding passes (DB_SSCI_BOARDINGPASS) and stores them again with the passes
 * that the web check-in page sent merged in. A REFX page sends the array shape, other pages the
 * map of flight id to passengers.
 */
internal class BoardingPassCallback(
    private var mbpArray: String?,
    private val mbpData: String,
    private val type: String
) : (String?) -> Unit {
    override fun invoke(storedList: String?) {
        val newList = (if (type == "REFX") BoardingPassParser.parseFlightArray(mbpData)
        else BoardingPassParser.parseFlightMap(mbpData)) ?: return
        if (newList.isEmpty()) return
        val oldList: ArrayList<FlightID> = if (storedList.isNullOrEmpty()) ArrayList()
        else getGson().fromJson(storedList, BoardingPassListToken().type) ?: ArrayList()
        mbpArray = getGson().toJson(BoardingPassMerger.INSTANCE.merge(oldList, newList))
        RecordStore.putValue("DB_SSCI_BOARDINGPASS", mbpArray)
    }
}
