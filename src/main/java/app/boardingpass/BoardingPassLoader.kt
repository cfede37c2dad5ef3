/*
 * When invoked, parses the held JSON string into a FlightID list, or null, using the shared Gson
 * instance and the list type token.
 */
package app.boardingpass

import app.boardingpass6.FlightID
import app.ui.util.JsonUtils

internal class BoardingPassLoader constructor(private val json: String?) : () -> ArrayList<FlightID>? {
    override fun invoke(): ArrayList<FlightID>? {
        return JsonUtils.getGson()
            .fromJson(json, BoardingPassListToken().type) as ArrayList<FlightID>?
    }
}
