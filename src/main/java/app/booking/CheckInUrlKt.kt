/*
 * Builds the check-in web address and the post request for it from configured values and a
 * CheckinObject. buildCheckInUrl appends the query string from CheckInParams to a
 * language-specific base URL. buildCheckInRequest splits a configured URL into an address and a
 * form body.
 */
package app.booking

import app.checkin2.CheckinObject
import app.config2.AppConfig
import app.ext.countryToLanguage
import settings.AppSettings
import app.tracking.BookingParams
import java.net.URLEncoder

fun buildCheckInUrl(checkInObject: CheckinObject, type: String): String {
    // "LANG" in the configured URL is replaced by the language of the app country.
    val baseUrl = AppConfig.getParameter("checkinWebUrl").replace("LANG", AppSettings.getCountry().countryToLanguage())
    val params = AppConfig.getParameter("checkinReqParam")
    val queryParams = CheckInParams.buildQueryString(params, checkInObject, type)
    var checkInUrl = baseUrl
    // Of a "|" separated value only the first part is used
    if (checkInUrl.contains("|")) {
        val urlParts = checkInUrl.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // A value ending in a single "|" splits into one part and is kept whole, "|" included.
        if (urlParts.size >= 2) checkInUrl = urlParts[0]
    }
    if (queryParams.isNotEmpty()) {
        if (!checkInUrl.contains("?"))
            checkInUrl += "?$queryParams"
        else if (checkInUrl.endsWith("?"))
            checkInUrl += queryParams
        else
            checkInUrl += "&$queryParams"
    }
    // Appended on every call, joined by "?", directly after a trailing "?", or by "&".
    checkInUrl += (if (!checkInUrl.contains("?")) "?" else if (checkInUrl.endsWith("?")) "" else "&") + "methodMbopApp=nativeAppCommunication.sendMBPData"
    return checkInUrl
}

fun buildCheckInRequest(checkInObject: CheckinObject): Pair<String, String> {
    val params = AppConfig.getParameter("langRefxCheckinUrl").split("?")
    val url = if (params.isNotEmpty()) params.first() else ""
    // The returned URL is always the text before the first "?"; only a URL with exactly one "?"
    // has its query moved into the body, prefixed by "&".
    val separator = if (params.size == 2) "&" + params[1] else ""
    val lastName = checkInObject.lastName
    val key = BookingParams.getPostMessagesApiVersion()
    val value = BookingParams.getVersion()
    val appInfo = RequestParamsKt.buildDeviceInfoJson()
    // Last name and device info are URL-encoded, while the version key and value, the moved query
    // and the identifier are inserted as they are.
    var body = "lastName=${URLEncoder.encode(lastName, "UTF-8")}&embedded=true&$key=$value$separator&deviceAppInfo=${URLEncoder.encode(appInfo, "UTF-8")}&identifier="
    val id = when (checkInObject.formOfIdentification) {
        BookingParams.getBookingRef() -> { checkInObject.bookingRef.toString() }
        BookingParams.getTicket() -> { checkInObject.eTicketNumber.toString() }
        BookingParams.getFrequentFlyer() -> { checkInObject.freqFlyerNumber.toString() }
        else -> ""
    }
    // With no identifier for the form of identification the body is empty, while the URL is still
    // returned.
    body = if (id.isNotEmpty())
        "$body$id" else ""
    return Pair(url, body)
}
