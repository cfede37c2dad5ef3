package app.reservation

import android.content.Context
import app.booking.ManageBookingRequest
import app.booking.PnrRetrieval
import org.json.JSONObject

/**
 * Builds the (url, post parameters) pairs that open one booking in the web view: the DX retrieve by
 * booking reference and last name, the DX modify request (pay now), and the REFX manage-booking page.
 */
class ReservationRequestBuilder {
    companion object {
        @JvmField val instance = this

        // The key and the stored trip configuration do not change the retrieve request.
        fun buildRetrieveByBookingRef(dalsaBex: String, lastName: String, key: String, context: Context,
                                      tripJson: JSONObject): Pair<String, HashMap<String, String>> =
            PnrRetrieval.buildRetrieveRequest(context, dalsaBex, lastName)

        fun buildModifyRequest(dalsaBex: String, lastName: String, context: Context,
                               tripJson: JSONObject): Pair<String, HashMap<String, String>> =
            PnrRetrieval.buildRetrieveRequest(context, dalsaBex, lastName)

        fun buildLoginRefxRequest(dalsaBex: String, lastName: String): Pair<String, HashMap<String, String>> =
            ManageBookingRequest.buildManageBookingRequest(lastName, dalsaBex)
    }
}
