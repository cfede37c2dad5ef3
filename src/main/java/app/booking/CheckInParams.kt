/*
 * Turns a configured query template of name=key pairs into a URL-encoded query string for
 * check-in. createParamList picks the allowed keys: a fixed default list for the my-trips type, or
 * keys chosen from the passenger's form of identification for the native check-in type.
 * buildQueryString keeps only template pairs whose key is allowed and asks resolveParam for each
 * value. resolveParam reads the value from the CheckinObject, the app country or the first object
 * of its JSON watch data.
 */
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

object CheckInParams {
    /**
     * Allowed keys for the my-trips type: language, identification, booking reference, last and
     * first name, flight number, departure date and carrier, whatever the passenger's form of
     * identification.
     */
    class DefaultParamList : ArrayList<String>() {
        init {
            add(BookingParams.getLanguage())
            add(BookingParams.getIdentification())
            add(BookingParams.getPnr())
            add(BookingParams.getLastName())
            add(BookingParams.getFirstName())
            add(BookingParams.getFltNumber())
            add(BookingParams.getDepartureDate())
            add(BookingParams.getFltCarrier())
        }
    }

    /**
     * Each field code that matches one of the four known codes appends its key, and repeated codes
     * append it again. Unknown codes are skipped, and a null or empty list adds nothing.
     */
    fun appendMappedParams(fields: List<String?>?, params: ArrayList<String>) {
        if (fields == null || fields.isEmpty()) return

        for (field in fields) {
            when (field) {
                BookingParams.getSnCode() -> params.add(BookingParams.getLastName())
                BookingParams.getFnCode() -> params.add(BookingParams.getFirstName())
                BookingParams.getDdCode() -> params.add(BookingParams.getDepartureDate())
                BookingParams.getBpCode() -> params.add(BookingParams.getBoardingPoint())
            }
        }
    }

    /**
     * Language and identification are always allowed, and the form of identification then adds its
     * own number key plus the keys mapped from that form's field codes. Frequent flyer also adds
     * the flight number, and an unmatched form leaves just the first two.
     */
    private fun addTypeParams(checkInObject: CheckinObject, params: ArrayList<String>) {
        params.add(BookingParams.getLanguage())
        params.add(BookingParams.getIdentification())

        when (checkInObject.formOfIdentification) {
            BookingParams.getBookingRef() -> {
                params.add(BookingParams.getPnr())
                appendMappedParams(checkInObject.identificationFormMap.get(BookingParams.getRlCode()), params)
            }
            BookingParams.getTicket() -> {
                params.add(BookingParams.getETicket())
                appendMappedParams(checkInObject.identificationFormMap.get(BookingParams.getETicketCode()), params)
            }
            BookingParams.getFrequentFlyer() -> {
                params.add(BookingParams.getFfNumber())
                params.add(BookingParams.getFltNumber())
                appendMappedParams(checkInObject.identificationFormMap.get(BookingParams.getFfCode()), params)
            }
        }
    }

    // Keys of the form departureDate{pattern} yield the departure date in that pattern
    fun formatDateParam(paramKey: String, depDate: Date): String? {
        var result: String? = null
        run {
            val paramData = paramKey.split("\\{".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // For the departure date key followed by {ddMMM}, the split gives the key and
            // "ddMMM}", so "ddMMM" is the pattern. A key with no "{" or with more than one "{"
            // yields null, and the date is formatted in English in the default time zone.
            if ((paramData.size == 2) && (BookingParams.getDepartureDate() == paramData[0]) && (paramData[1][paramData[1].length - 1] == '}')) {
                val dateFormat = paramData[1].substring(0, paramData[1].length - 1)
                result = SimpleDateFormat(dateFormat, Locale.ENGLISH).format(depDate)
            }
        }
        return result
    }

    /**
     * Empty string when the form of identification matches none of the three known forms.
     */
    fun resolveCheckInValue(checkInObject: CheckinObject): String {
        var result = ""
        when (checkInObject.formOfIdentification) {
            BookingParams.getBookingRef() -> result = BookingParams.getPnrLabel()
            BookingParams.getTicket() -> result = BookingParams.getETicketLabel()
            BookingParams.getFrequentFlyer() -> result = checkInObject.formOfIdentification + checkInObject.airlineCode
        }
        return result
    }

    /**
     * Template pairs without exactly one "=" and a non-empty value, or whose key is not allowed
     * for this type, are dropped, and kept pairs stay in template order. For "a=K&b=Z" where only
     * K is allowed, the result is "a=" followed by the encoded value of K.
     */
    fun buildQueryString(paramString: String, checkInObject: CheckinObject, type: String): String {
        val availableParams = ArrayList<Array<String>>()
        val queryString = StringBuilder()
        val paramArray = paramString.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val paramList = createParamList(type, checkInObject)

        for (param in paramArray) {
            val paramData = param.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if ((paramData.size == 2) && paramList.contains(paramData[1])) {
                availableParams.add(paramData)
            }
        }

        for (param in availableParams) {
            // A null resolved value is sent as an empty value instead of dropping the name.
            queryString.append(param[0]).append("=").append(URLEncoder.encode(resolveParam(param[1], checkInObject) ?: "", "UTF-8")).append("&")
        }

        // Strips the final "&"; with no kept pairs the builder is empty and an empty string is
        // returned.
        return if (queryString.toString().endsWith("&"))
            queryString.toString().substring(0, queryString.toString().length - 1)
        else
            ""
    }

    /**
     * Missing fields give an empty string, while malformed text or an empty array throws, which
     * resolveParam catches.
     */
    fun getJsonField(string: String?, parameter: String): String {
        return if (string == null || string.isEmpty()) {
            ""
        } else {
            JSONArray(string).getJSONObject(0).optString(parameter)
        }
    }

    /**
     * Returns the value for one key, or null when no branch supplies one.
     */
    fun resolveParam(paramKey: String, checkInObject: CheckinObject): String? {
        var result: String? = null
        try {
            if (paramKey == BookingParams.getLanguage()) {
                result = AppSettings.getCountry().countryToLanguage()
            } else if (paramKey == BookingParams.getIdentification()) {
                result = resolveCheckInValue(checkInObject)
            } else if (paramKey == BookingParams.getPnr()) {
                result = checkInObject.bookingRef
            } else if (paramKey == BookingParams.getLastName()) {
                result = checkInObject.lastName
            } else if (paramKey == BookingParams.getDepartureCode()) {
                result = checkInObject.depAirportIATA
            } else if (paramKey == BookingParams.getETicket()) {
                result = checkInObject.eTicketNumber
            } else if (paramKey == BookingParams.getFirstName()) {
                result = checkInObject.firstName
            } else if (paramKey == BookingParams.getFfNumber()) {
                result = checkInObject.freqFlyerNumber
            } else if (paramKey == BookingParams.getFltCarrier()) {
                result = getJsonField(checkInObject.watchData, BookingParams.getAirlineCode())
            } else if (paramKey == BookingParams.getFltNumber()) {
                result = getJsonField(checkInObject.watchData, BookingParams.getFlightNumber())
            } else if (paramKey == BookingParams.getDepartureDate()) {
                // The departure time is read as epoch milliseconds and formatted in GMT, so "0"
                // becomes 1 January 1970 in the configured pattern.
                val sdf = SimpleDateFormat(BookingParams.getDateFormat(), Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("GMT")
                result = sdf.format(Date(getJsonField(checkInObject.watchData, BookingParams.getDepartureDateTime()).toLong()))
            }

            // Unmatched keys, and matched keys whose field is null, fall through to the patterned
            // departure date form.
            if (result == null)
                result = formatDateParam(paramKey, Date(getJsonField(checkInObject.watchData, BookingParams.getDepartureDateTime()).toLong()))
        } catch (e: Exception) {
            Timber.e(e)
        }
        return result
    }

    /**
     * Any type other than the two known ones gives an empty list, so buildQueryString then returns
     * an empty string.
     */
    fun createParamList(type: String, checkInObject: CheckinObject): ArrayList<String> {
        var list: ArrayList<String> = ArrayList()
        if (type == BookingParams.getMyTripsType())
            list = DefaultParamList()
        else if (type == BookingParams.getNativeCheckinType())
            addTypeParams(checkInObject, list)

        return list
    }
}
