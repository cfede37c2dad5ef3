package app.booking

import app.checkin2.CheckinObject
import app.ext.countryToLanguage
import settings.AppSettings
import app.tracking.BookingParams
import timber.log.Timber
import org.json.JSONArray
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Query parameter names of check-in links, and the order of the value keys each check-in type
 * allows.
 */
object CheckInParams {
    /**
     * Fixed allowed keys for the My Trips flow, independent of the form of identification.
     */
    class DefaultParamList : ArrayList<String>() {
        init {
            add(BookingParams.language)
            add(BookingParams.identification)
            add(BookingParams.pnr)
            add(BookingParams.lastName)
            add(BookingParams.firstName)
            add(BookingParams.fltNumber)
            add(BookingParams.departureDate)
            add(BookingParams.fltCarrier)
        }
    }

    /**
     * Null, empty or unrecognised field codes add nothing. A code seen twice is added twice, and a
     * key may already be in params.
     */
    fun appendMappedParams(fields: List<String?>?, params: ArrayList<String>) {
        if (fields == null || fields.isEmpty()) return

        for (field in fields) {
            when (field) {
                BookingParams.snCode -> params.add(BookingParams.lastName)
                BookingParams.fnCode -> params.add(BookingParams.firstName)
                BookingParams.ddCode -> params.add(BookingParams.departureDate)
                BookingParams.bpCode -> params.add(BookingParams.boardingPoint)
            }
        }
    }

    private fun addTypeParams(checkInObject: CheckinObject, params: ArrayList<String>) {
        params.add(BookingParams.language)
        params.add(BookingParams.identification)

        // Language and identification are always allowed. Only the three known forms add more
        // keys; any other form stops after those two.
        when (checkInObject.formOfIdentification) {
            BookingParams.bookingRef -> {
                params.add(BookingParams.pnr)
                appendMappedParams(checkInObject.identificationFormMap.get(BookingParams.rlCode), params)
            }
            BookingParams.ticket -> {
                params.add(BookingParams.eTicket)
                appendMappedParams(checkInObject.identificationFormMap.get(BookingParams.eTicketCode), params)
            }
            BookingParams.frequentFlyer -> {
                params.add(BookingParams.ffNumber)
                params.add(BookingParams.fltNumber)
                appendMappedParams(checkInObject.identificationFormMap.get(BookingParams.ffCode), params)
            }
        }
    }

    // Keys of the form departureDate{pattern} yield the departure date in that pattern
    fun formatDateParam(paramKey: String, depDate: Date): String? {
        var result: String? = null
        run {
            // For "departureDate{dd MMM}" the split gives ["departureDate", "dd MMM}"], and the
            // closing brace is stripped to get the pattern.
            val paramData = paramKey.split("\\{".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // With nothing after "{", the empty part is dropped and the size check fails, so the
            // result is null.
            if ((paramData.size == 2) && (BookingParams.departureDate == paramData[0]) && (paramData[1][paramData[1].length - 1] == '}')) {
                val dateFormat = paramData[1].substring(0, paramData[1].length - 1)
                // English month and day names whatever the device locale, in the default time
                // zone.
                result = SimpleDateFormat(dateFormat, Locale.ENGLISH).format(depDate)
            }
        }
        return result
    }

    fun resolveCheckInValue(checkInObject: CheckinObject): String {
        var result = ""
        when (checkInObject.formOfIdentification) {
            BookingParams.bookingRef -> result = BookingParams.pnrLabel
            BookingParams.ticket -> result = BookingParams.eTicketLabel
            // Frequent flyer joins the form with the airline code, e.g. form "FF" and code "XY"
            // give "FFXY".
            BookingParams.frequentFlyer -> result = checkInObject.formOfIdentification + checkInObject.airlineCode
        }
        return result
    }

    /**
     * Config entries look like "name=key". Only entries whose key exactly equals a key allowed for
     * this type are sent, in config order, e.g. "l=language&r=pnr" gives "l=en&r=ABC123".
     */
    fun buildQueryString(paramString: String, checkInObject: CheckinObject, type: String): String {
        val availableParams = ArrayList<Array<String>>()
        val queryString = StringBuilder()
        val paramArray = paramString.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val paramList = createParamList(type, checkInObject)

        for (param in paramArray) {
            val paramData = param.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Entries without exactly one "=" or with an empty value are skipped.
            if ((paramData.size == 2) && paramList.contains(paramData[1])) {
                availableParams.add(paramData)
            }
        }

        for (param in availableParams) {
            queryString.append(param[0]).append("=").append(URLEncoder.encode(resolveParam(param[1], checkInObject), "UTF-8")).append("&")
        }

        // With no matching entries the result is an empty string, not a lone "?".
        return if (queryString.toString().endsWith("&"))
            queryString.toString().substring(0, queryString.toString().length - 1)
        else
            ""
    }

    fun getJsonField(string: String?, parameter: String): String {
        return if (string == null || string.isEmpty()) {
            ""
        } else {
            // Only the first object of the array is read. A missing field gives "".
            JSONArray(string).getJSONObject(0).optString(parameter)
        }
    }

    /**
     * Returns null when the key is unknown or any lookup throws. The error is logged, not
     * rethrown.
     */
    fun resolveParam(paramKey: String, checkInObject: CheckinObject): String? {
        var result: String? = null
        try {
            if (paramKey == BookingParams.language) {
                result = countryToLanguage(AppSettings.getCountry())
            } else if (paramKey == BookingParams.identification) {
                result = resolveCheckInValue(checkInObject)
            } else if (paramKey == BookingParams.pnr) {
                result = checkInObject.bookingRef
            } else if (paramKey == BookingParams.lastName) {
                result = checkInObject.lastName
            } else if (paramKey == BookingParams.departureCode) {
                result = checkInObject.depAirportIATA
            } else if (paramKey == BookingParams.eTicket) {
                result = checkInObject.eTicketNumber
            } else if (paramKey == BookingParams.firstName) {
                result = checkInObject.firstName
            } else if (paramKey == BookingParams.ffNumber) {
                result = checkInObject.freqFlyerNumber
            } else if (paramKey == BookingParams.fltCarrier) {
                result = getJsonField(checkInObject.watchData, BookingParams.airlineCode)
            } else if (paramKey == BookingParams.fltNumber) {
                result = getJsonField(checkInObject.watchData, BookingParams.flightNumber)
            } else if (paramKey == BookingParams.departureDate) {
                val sdf = SimpleDateFormat(BookingParams.dateFormat, Locale.getDefault())
                // The date is taken in GMT, so millis near midnight give the UTC calendar day.
                sdf.timeZone = TimeZone.getTimeZone("GMT")
                // Empty watch data makes toLong throw, so the departure date resolves to null.
                result = sdf.format(Date(getJsonField(checkInObject.watchData, BookingParams.departureDateTime).toLong()))
            }

            // Also reached when a matched field is itself null. Only "departureDate{pattern}" keys
            // then gain a value.
            if (result == null)
                result = formatDateParam(paramKey, Date(getJsonField(checkInObject.watchData, BookingParams.departureDateTime).toLong()))
        } catch (e: Exception) {
            Timber.e(e)
        }
        return result
    }

    fun createParamList(type: String, checkInObject: CheckinObject): ArrayList<String> {
        var list: ArrayList<String> = ArrayList()
        // An unknown type gives an empty list, so no query parameters are sent.
        if (type == BookingParams.myTripsType)
            list = DefaultParamList()
        else if (type == BookingParams.nativeCheckinType)
            addTypeParams(checkInObject, list)

        return list
    }
}
