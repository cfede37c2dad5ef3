package app.resources

import logging.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds shared resource-parsing helpers and the last resource type as process-wide state in a
 * single object.
 */
object ResourceCodec {
    /**
     * The dynamic resource type ("PARAMETER=..|GLOBAL=..|LABEL=..") that the last app launch
     * reply named; kept even when no resource refresh follows.
     */
    var resourceType: String = ""

    /**
     * Any parse failure, such as "abc" or "", is logged and mapped to -1, so "12" gives 12 and "x"
     * gives -1; a real "-1" looks the same.
     */
    private fun parseIntOrDefault(text: String): Int {
        val parsed =
            try {
                text.toInt()
            } catch (e: Exception) {
                Logger.error(e.toString())
                null
            }
        return parsed ?: -1
    }

    /**
     * Each value of the input object must itself be an object with "name" and "code". Other fields
     * are dropped, and the result is {"array":[...]} in key iteration order.
     */
    fun buildAirportsJson(airportRoutesMap: String): String {
        val airports = JSONObject()
        try {
            val array = JSONArray()
            val jData = JSONObject(airportRoutesMap)
            jData.keys().forEach { key ->
                val jRow = jData.getJSONObject(key.toString())
                val name = jRow.getString("name")
                val code = jRow.getString("code")
                val airport = JSONObject()
                airport.put("name", name)
                airport.put("code", code)
                array.put(airport)
            }
            airports.put("array", array)
        } catch (e: JSONException) {
            // A failure at any entry skips the put of "array", so the caller gets "{}".
            Logger.exception(e)
        }
        return airports.toString()
    }

    /**
     * For example, "A=1|B=x|C" gives A→1, B→-1 and no entry for C; a repeated key keeps its last
     * value.
     */
    fun parseParameterMap(parameterVal: String): MutableMap<String, Int> {
        val tempMap = mutableMapOf<String, Int>()
        if (parameterVal.isNotEmpty()) {
            val parameters =
                parameterVal.split("\\|".toRegex()).dropLastWhile {
                    it.isEmpty()
                }
            parameters.forEach { param ->
                val keyAndValue =
                    param.split("=".toRegex()).dropLastWhile {
                        it.isEmpty()
                    }
                // "a=b=c" and "a=" both fail this check and are skipped.
                if (keyAndValue.size == 2) {
                    tempMap[keyAndValue[0]] = parseIntOrDefault(keyAndValue[1])
                }
            }
        }
        return tempMap
    }

    /**
     * A null id is ignored; only -1 is logged.
     */
    fun checkInsertResult(id: Long?) {
        // An insert returns -1 when the row could not be written
        if (id != null && id == -1L) {
            Logger.error("Database Entry Failed")
        }
    }

    fun logError(error: String) {
        Logger.error(error)
    }
}
