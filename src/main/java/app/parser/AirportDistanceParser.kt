package app.parser

import app.style.TextSet
import org.json.JSONObject
import java.util.Locale

/**
 * Reads the nearest-airports answer, {"airports":[{"code","name","distance"}]} with the distance
 * in metres, into one row per airport code: the code, the airport name, and the distance in the
 * configured units ("mi" for miles, anything else kilometres). The picker orders the rows by that
 * text (SortableItemComparator), so the number is zero-padded: "000003 km" before "000190 km".
 */
object AirportDistanceParser {
    @JvmStatic
    fun parse(json: JSONObject, distanceUnits: String): HashMap<String, TextSet> {
        val result = HashMap<String, TextSet>()
        val airports = json.getJSONArray("airports")
        val miles = distanceUnits.equals("mi", ignoreCase = true)
        for (i in 0 until airports.length()) {
            val airport = airports.getJSONObject(i)
            val metres = airport.getDouble("distance")
            val row = TextSet()
            row.name = airport.getString("code")
            row.subtitle = airport.optString("name")
            row.description = if (miles) {
                String.format(Locale.US, "%06.0f mi", metres / 1609.344)
            } else {
                String.format(Locale.US, "%06.0f km", metres / 1000.0)
            }
            result[row.name] = row
        }
        return result
    }
}
