/*
 * Converts two JSON layouts of boarding-pass data into lists of FlightID objects, each holding its
 * passengers as BoardingPassData. parseFlightMap reads an object keyed by flight id whose values
 * map passenger keys to flat objects with capitalized field names, and lets the first passenger of
 * each flight also fill the flight-level route, date and PNR. parseFlightArray reads the array
 * under the root's first key and hands each entry with "boardingPasses" to parsePassengers, which
 * runs applyHeader, applyBody, applyBodyAdditional and applyFooter on every passenger in that
 * order, each reading one nested section. Both paths write "BP_" boolean flags to AppPreferences,
 * parseFlightMap only for passengers with a "PNR" and parsePassengers for every passenger. Both
 * log parse errors and return the flights finished before the error.
 */
package app.customcard.parse

import android.text.TextUtils
import app.boardingpass6.BoardingPassData
import app.boardingpass6.FlightID
import app.ext.parseDate
import logging.Logger
import preferences.AppPreferences
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds no state of its own; the functions share data only through the FlightID and
 * BoardingPassData objects passed between them.
 */
object BoardingPassParser {
    /**
     * Parses the "date" field as UTC and returns the parsed Date paired with a second formatter
     * meant for display; a missing "date" throws JSONException and a string not matching the
     * pattern throws ParseException, both left to the caller.
     */
    @Throws(ParseException::class)
    fun parseDepartureDateTime(departureDateTimeJson: JSONObject): Pair<SimpleDateFormat, Date> {
        val departureDate = departureDateTimeJson.getString("date")
        val departureDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        // This formatter gets no time zone, so formatting the returned Date with it gives
        // wall-clock time in the device's default zone rather than GMT.
        val departureDateFormat1 = SimpleDateFormat("ddMMMyyyy HHmm", Locale.ENGLISH)
        // The trailing 'Z' in the input pattern is a quoted literal, not a zone field, so without
        // this line the text would be read as local time; setting GMT makes it UTC.
        departureDateFormat.timeZone = TimeZone.getTimeZone("GMT")
        val departureDate1 = departureDateFormat.parse(departureDate)

        return departureDateFormat1 to departureDate1
    }

    /**
     * Copies the passenger's names, boarding group and QR payload from the "footer" section into
     * paxID; parsePassengers calls it last of the four section readers.
     */
    fun applyFooter(
        boardingPassesJsonObject: JSONObject,
        paxID: BoardingPassData,
    ) {
        // Without a "footer" key nothing changes; inside it "passenger" is optional, but "zone"
        // and "qrCodeDataURI" are always written.
        if (boardingPassesJsonObject.has("footer")) {
            val footer = boardingPassesJsonObject.getString("footer")
            // Android's getString turns a nested object into its JSON text, so re-parsing here
            // accepts the section either as an object or as a string holding JSON.
            val footerJSONObject = JSONObject(footer)

            if (footerJSONObject.has("passenger")) {
                val passengerJSONObjectString = footerJSONObject.getString("passenger")
                val passenger = JSONObject(passengerJSONObjectString)
                // optString gives "" when "gender" is absent, so a passenger object without it
                // is still parsed.
                val gender = passenger.optString("gender")

                if (passenger.has("names")) {
                    val name = passenger.getString("names")
                    val nameArray = passenger.getJSONArray("names")
                    // Only the first entry of "names" is used; an empty array leaves the names as
                    // they were.
                    if (nameArray.length() > 0) {
                        val first = nameArray.getJSONObject(0)
                        paxID.setFirstName(first.optString("firstName"))
                        paxID.setLastName(first.optString("lastName"))
                        val type: String = first.optString("nameType")
                        val title: String = first.optString("title")
                    }
                }

                val passengerTypeCode = passenger.optString("passengerTypeCode")
            }
            // optString returns "" for a missing "zone", so the boarding group is overwritten with
            // "" in that case.
            val zone = footerJSONObject.optString("zone")
            paxID.setBoardingGroup(zone)
            val qrCodeDataURI = footerJSONObject.optString("qrCodeDataURI")
            // Keeps the text after the first comma, so a data URI such as
            // "data:image/png;base64,AAAA" gives "AAAA"; with no comma substringAfter returns the
            // whole string, so a missing value stays "".
            val boardingPassBase64 = qrCodeDataURI.substringAfter(",")
            paxID.setBoardingPass(boardingPassBase64)
            val qrCodeAvailable = footerJSONObject.optString("qrCodeAvailable")
        }
    }

    /**
     * Builds one FlightID per top-level key and one BoardingPassData per passenger key inside it,
     * copying each known field only when present, so absent fields keep BoardingPassData's
     * defaults. The returned list is never null; a JSONException is logged and the flights already
     * completed are returned, while the flight in progress is dropped because it is only added
     * after all its passengers.
     */
    fun parseFlightMap(json: String): ArrayList<FlightID>? {
        val flightList = ArrayList<FlightID>()
        try {
            val jObject = JSONObject(json)
            // Android's JSONObject keeps keys in insertion order, so flights and passengers come
            // out in document order and "first" below means the first passenger written in the
            // JSON.
            val flightIdKey: Iterator<String> = jObject.keys()

            // loop through each object key
            while (flightIdKey.hasNext()) {
                val flightId = flightIdKey.next()
                // getJSONObject throws when a value is not an object, which ends the whole parse
                // through the catch below.
                val jFlightObject = jObject.getJSONObject(flightId)
                val flightIdObject = FlightID()

                flightIdObject.setFlightID(flightId)
                val paxIdArrKey = jFlightObject.keys()
                val paxIdList = ArrayList<BoardingPassData>()
                // the first passenger also fills the flight-level fields
                var first = true
                while (paxIdArrKey.hasNext()) {
                    val paxID = paxIdArrKey.next()
                    val jPaxObject = jFlightObject.getJSONObject(paxID)
                    val boardingPassData = BoardingPassData()
                    if (jPaxObject.has("FirstName")) {
                        boardingPassData.setFirstName(jPaxObject.getString("FirstName"))
                    }
                    if (jPaxObject.has("LastName")) {
                        boardingPassData.setLastName(jPaxObject.getString("LastName"))
                    }
                    if (jPaxObject.has("Boardingpass")) {
                        boardingPassData.setBoardingPass(
                            jPaxObject.getString(
                                "Boardingpass",
                            ),
                        )
                    }
                    if (jPaxObject.has("Flight")) {
                        boardingPassData.setFlight(jPaxObject.getString("Flight"))
                    }
                    if (jPaxObject.has("PKPass")) {
                        boardingPassData.setPKPass(jPaxObject.getString("PKPass"))
                    }
                    if (jPaxObject.has("Seat")) {
                        boardingPassData.setSeat(jPaxObject.getString("Seat"))
                    }
                    if (jPaxObject.has("SequenceNumber")) {
                        val boardingSequenceNumber =
                            jPaxObject.getString("SequenceNumber")
                        boardingPassData.setSequenceNumber(boardingSequenceNumber)
                    }
                    if (jPaxObject.has("BoardingDateTime")) {
                        val boardingDateTime = jPaxObject.getString("BoardingDateTime")
                        boardingPassData.setBoardingDateTime(boardingDateTime)
                    }
                    if (jPaxObject.has("Priority")) {
                        val priority = jPaxObject.getString("Priority")
                        boardingPassData.setPriority(priority)
                    }
                    if (jPaxObject.has("PriorityNumber")) {
                        val priorityNumber = jPaxObject.getString("PriorityNumber")
                        boardingPassData.setPriorityNumber(priorityNumber)
                    }
                    if (jPaxObject.has("Source")) {
                        // Only the flight-level IATA code is uppercased; the passenger keeps the
                        // raw "Source" value.
                        if (first) {
                            flightIdObject.setDepartureLocationIATA(
                                jPaxObject.getString(
                                    "Source",
                                ).uppercase(Locale.getDefault()),
                            )
                        }
                        boardingPassData.setSource(jPaxObject.getString("Source"))
                    }
                    if (jPaxObject.has("SourceCity")) {
                        if (first) {
                            flightIdObject.setDepartureLocation(
                                jPaxObject.getString(
                                    "SourceCity",
                                ),
                            )
                        }
                        boardingPassData.setSourceCity(jPaxObject.getString("SourceCity"))
                    }
                    if (jPaxObject.has("Destination")) {
                        if (first) {
                            flightIdObject.setArrivalLocationIATA(
                                jPaxObject.getString(
                                    "Destination",
                                ),
                            )
                        }
                        boardingPassData.setDestination(
                            jPaxObject.getString(
                                "Destination",
                            ),
                        )
                    }
                    if (jPaxObject.has("DestinationCity")) {
                        if (first) {
                            flightIdObject.setArrivalLocation(
                                jPaxObject.getString(
                                    "DestinationCity",
                                ),
                            )
                        }
                        boardingPassData.setDestinationCity(
                            jPaxObject.getString(
                                "DestinationCity",
                            ),
                        )
                    }
                    // Both keys must be present; with only one of them neither the flight date nor
                    // the passenger's departure text is set.
                    if (jPaxObject.has("DepartureTime") && jPaxObject.has("DepartureDate")) {
                        if (first) {
                            val departureDate = jPaxObject.getString(
                                "DepartureDate",
                            )
                            val departureTime = jPaxObject.getString(
                                "DepartureTime",
                            )
                            val dateTimeString = "$departureDate $departureTime"

                            // append the time zone offset taken from the departure date-time
                            val departureDateTime =
                                dateTimeString
                            // An offset is found only if the joined text already contains +hhmm or
                            // a trailing -hh:mm style part; for a plain time such as "1430"
                            // buildTimeZoneOffset returns "" and nothing is appended.
                            val offsetString: String = buildTimeZoneOffset(departureDateTime)

                            val date: Date? = (
                                dateTimeString + offsetString
                            ).parseDate(
                                "ddMMMyyyy HHmmZZ",
                                Locale.ENGLISH,
                            )

                            // When parseDate yields null, the departure millis stay unset while
                            // setDate below still stores the raw date text.
                            date?.let {
                                flightIdObject.setDepartureInMillis(it.time)
                            }
                            flightIdObject.setDate(departureDate)
                        }
                        // Every passenger, not only the first, gets the raw "date time" text,
                        // without any offset.
                        boardingPassData.setDepartureDateTime(
                            (
                                jPaxObject.getString(
                                    "DepartureDate",
                                ) + " " +
                                    jPaxObject.getString(
                                        "DepartureTime",
                                    )
                                ),
                        )
                    }
                    if (jPaxObject.has("OperatedBy")) {
                        boardingPassData.setOperatedBy(jPaxObject.getString("OperatedBy"))
                    }
                    if (jPaxObject.has("OperatedAirlineCode")) {
                        boardingPassData.setOperatedAirlineCode(
                            jPaxObject.getString(
                                "OperatedAirlineCode",
                            ),
                        )
                    }
                    if (jPaxObject.has("CabinComments")) {
                        boardingPassData.setCabinComments(
                            jPaxObject.getString(
                                "CabinComments",
                            ),
                        )
                    }
                    if (jPaxObject.has("CabinCode")) {
                        boardingPassData.setCabinCode(jPaxObject.getString("CabinCode"))
                    }
                    if (jPaxObject.has("BookingClass")) {
                        val bookingClass = jPaxObject.getString("BookingClass")
                        boardingPassData.setBookingClass(bookingClass)
                    }
                    if (jPaxObject.has("BaggageDropClosingTime")) {
                        boardingPassData.setBaggageDropClosingTime(
                            jPaxObject.getString(
                                "BaggageDropClosingTime",
                            ),
                        )
                    }
                    if (jPaxObject.has("SourceTerminal")) {
                        boardingPassData.setSourceTerminal(
                            jPaxObject.getString(
                                "SourceTerminal",
                            ),
                        )
                    }
                    if (jPaxObject.has("PNR")) {
                        boardingPassData.setPnr(jPaxObject.getString("PNR"))
                        // A "BP_<pnr>" flag and a "BP_<pnr>_<paxId>" flag are written to
                        // preferences. The "PaxID" key is applied further down, so the second key
                        // reads it from the passenger object when present.
                        // apply() writes asynchronously.
                        val pref = AppPreferences.build().edit()
                        pref.putBoolean("BP_" + boardingPassData.getPnr(), true)
                        val paxIdForKey = if (jPaxObject.has("PaxID")) jPaxObject.getString("PaxID") else boardingPassData.getPaxID()
                        pref.putBoolean("BP_" + boardingPassData.getPnr() + "_" + paxIdForKey, true)
                        pref.apply()
                        if (first) {
                            flightIdObject.setPnr(jPaxObject.getString("PNR"))
                        }
                    }
                    if (jPaxObject.has("E-Ticket")) {
                        boardingPassData.setETicket(jPaxObject.getString("E-Ticket"))
                    }
                    if (jPaxObject.has("FrequentFlyerNumber")) {
                        boardingPassData.setFrequentFlyerNumber(
                            jPaxObject.getString("FrequentFlyerNumber"),
                        )
                    }
                    if (jPaxObject.has(
                            "FrequentFlyerAllianceTierCode",
                        )
                    ) {
                        boardingPassData.setFrequentFlyerAllianceTierCode(
                            jPaxObject.getString(
                                "FrequentFlyerAllianceTierCode",
                            ),
                        )
                    }
                    if (jPaxObject.has(
                            "FrequentFlyerAllianceTierName",
                        )
                    ) {
                        boardingPassData.setFrequentFlyerAllianceTierName(
                            jPaxObject.getString(
                                "FrequentFlyerAllianceTierName",
                            ),
                        )
                    }
                    if (jPaxObject.has("FrequentFlyerAirlineCode")) {
                        boardingPassData.setFrequentFlyerAirlineCode(
                            jPaxObject.getString(
                                "FrequentFlyerAirlineCode",
                            ),
                        )
                    }
                    if (jPaxObject.has("FrequentFlyerAirline")) {
                        boardingPassData.setFrequentFlyerAirline(
                            jPaxObject.getString("FrequentFlyerAirline"),
                        )
                    }
                    if (jPaxObject.has("FrequentFlyerTierName")) {
                        boardingPassData.setFrequentFlyerTierName(
                            jPaxObject.getString("FrequentFlyerTierName"),
                        )
                    }
                    if (jPaxObject.has("FrequentFlyerTierCode")) {
                        boardingPassData.setFrequentFlyerTierCode(
                            jPaxObject.getString("FrequentFlyerTierCode"),
                        )
                    }
                    if (jPaxObject.has("FlightID")) {
                        boardingPassData.setFlightID(jPaxObject.getString("FlightID"))
                    }
                    if (jPaxObject.has("SourceCityCode")) {
                        boardingPassData.setSourceCityCode(
                            jPaxObject.getString("SourceCityCode"),
                        )
                    }
                    if (jPaxObject.has("DestinationCityCode")) {
                        if (first) {
                            flightIdObject.setArrivalCityIATA(
                                jPaxObject.getString(
                                    "DestinationCityCode",
                                ).uppercase(Locale.getDefault()),
                            )
                        }
                        boardingPassData.setDestinationCityCode(
                            jPaxObject.getString(
                                "DestinationCityCode",
                            ),
                        )
                    }
                    if (jPaxObject.has("SourceCountryCode")) {
                        boardingPassData.setSourceCountryCode(
                            jPaxObject.getString(
                                "SourceCountryCode",
                            ),
                        )
                    }
                    if (jPaxObject.has("SourceAirport")) {
                        boardingPassData.setSourceAirport(
                            jPaxObject.getString("SourceAirport"),
                        )
                    }
                    if (jPaxObject.has("DestinationAirport")) {
                        boardingPassData.setDestinationAirport(
                            jPaxObject.getString(
                                "DestinationAirport",
                            ),
                        )
                    }
                    if (jPaxObject.has("Gate")) {
                        boardingPassData.setGate(jPaxObject.getString("Gate"))
                    }
                    if (jPaxObject.has("PaxID")) {
                        boardingPassData.setPaxID(jPaxObject.getString("PaxID"))
                    }
                    if (jPaxObject.has("BoardingGroup")) {
                        boardingPassData.setBoardingGroup(
                            jPaxObject.getString("BoardingGroup"),
                        )
                    }
                    if (jPaxObject.has("SSRandSK")) {
                        boardingPassData.setSSRandSK(jPaxObject.getString("SSRandSK"))
                    }
                    if (jPaxObject.has("Voucher")) {
                        boardingPassData.setVoucher(jPaxObject.getString("Voucher"))
                    }
                    if (jPaxObject.has("DestinationCountryCode")) {
                        if (first) {
                            flightIdObject.setArrivalCountryIATA(
                                jPaxObject.getString("DestinationCountryCode").uppercase(Locale.ROOT),
                            )
                        }
                        boardingPassData.setDestinationCountryCode(
                            jPaxObject.getString("DestinationCountryCode"),
                        )
                    }
                    if (jPaxObject.has("AdditionalTextString")) {
                        boardingPassData.setAdditionalText(jPaxObject.getString("AdditionalTextString"))
                    }
                    paxIdList.add(boardingPassData)
                    // Cleared after the first passenger whatever fields it had, so if that
                    // passenger lacks "Source", the flight's departure IATA stays unset even when
                    // later passengers carry it.
                    first = false
                }
                // A flight object with no passenger keys gets a length of 0 and an empty list.
                flightIdObject.setPaxIDLength(paxIdList.size)
                flightIdObject.setPaxIDs(paxIdList)
                flightList.add(flightIdObject)
            }
        } catch (e: JSONException) {
            Logger.error(e.localizedMessage)
        }
        return flightList
    }

    /**
     * Returns the UTC offset found in dateValue with its sign, or "" for empty input or no offset.
     * A plus sign wins: "x+0530" splits into ["x","0530"] and gives "+0530", and with several plus
     * signs only the text between the first and second is returned. Otherwise the last "-" segment
     * is used only if it consists of digits and colons: "x-05:00" gives "-05:00", while "A-B 1430"
     * gives "" because "B 1430" holds a letter and a space.
     */
    fun buildTimeZoneOffset(dateValue: String): String {
        if (TextUtils.isEmpty(dateValue).not()) {
            // dropLastWhile removes trailing empty pieces, so "x+" or "x-" end up with one part
            // and count as having no offset.
            val plusParts =
                dateValue.split("\\+".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()

            if (plusParts.size > 1) {
                // positive offset
                return "+" + plusParts[1]
            } else {
                val minusParts =
                    dateValue.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                if (minusParts.size > 1 && minusParts[minusParts.size - 1].all { it.isDigit() || it == ':' }) {
                    // negative offset
                    return "-" + minusParts[minusParts.size - 1]
                }
            }
        }

        // no offset found
        return ""
    }

    /**
     * Each element of the array is one flight, and only elements with "boardingPasses" produce a
     * FlightID. Any exception, including ParseException from the date fields or JSONException from
     * a malformed section, is logged and ends parsing with the flights finished so far.
     */
    fun parseFlightArray(data: String): ArrayList<FlightID> {
        val flightList = ArrayList<FlightID>()
        try {
            val rootObj = JSONObject(data)
            val iter: Iterator<String> = rootObj.keys()

            // Only the first root key is read and the others are ignored; an empty root makes
            // next() throw NoSuchElementException, which the catch turns into an empty result.
            val eKey = iter.next()
            val passArray =
                rootObj.getJSONArray(eKey)
            if (passArray.length() > 0) {
                for (index in 0..<passArray.length()) {
                    val boardingPassesJsonObject = passArray.getJSONObject(index)
                    val flightID = FlightID()

                    val paxIDs: ArrayList<BoardingPassData> = ArrayList()

                    // originCode and destinationCode go to the location name fields; applyHeader
                    // later fills the IATA fields from each passenger's header.
                    if (boardingPassesJsonObject.has("originCode")) {
                        val origin = boardingPassesJsonObject.getString("originCode")
                        flightID.setDepartureLocation(origin)
                    }

                    if (boardingPassesJsonObject.has("destinationCode")) {
                        val destination = boardingPassesJsonObject.getString("destinationCode")
                        flightID.setArrivalLocation(destination)
                    }
                    if (boardingPassesJsonObject.has("boardingPasses")) {
                        // parsePassengers mutates and returns the same flightID, so the object
                        // added is the one built above.
                        val updatedFlight = parsePassengers(
                            boardingPassesJsonObject,
                            flightID,
                            paxIDs,
                            flightList,
                        )
                        flightList.add(updatedFlight)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error(e.localizedMessage)
        }

        Logger.debug("boardingpasslist")

        return flightList
    }

    /**
     * Copies route, seat, loyalty and booking data from "bodyAdditional" into paxID. The first leg
     * must contain "arrival" and "departure" objects, otherwise getJSONObject throws
     * JSONException, which reaches parseFlightArray's catch.
     */
    fun applyBodyAdditional(
        boardingPassesJsonObject: JSONObject,
        paxID: BoardingPassData,
    ) {
        if (boardingPassesJsonObject.has("bodyAdditional")) {
            val bodyAdditionalJSONObjectString = boardingPassesJsonObject.getString("bodyAdditional")
            val bodyAdditional = JSONObject(bodyAdditionalJSONObjectString)

            if (bodyAdditional.has("legs")) {
                val arr = bodyAdditional.getJSONArray("legs")

                // The range 0..0 runs exactly once with i = 0, so only the first leg is used and
                // later legs are not read.
                for (i in 0..0) {
                    val item = arr.get(i) as JSONObject
                    val arrival = item.getJSONObject("arrival")
                    if (arrival.has("location")) {
                        val locationJSONObject = arrival.getJSONObject("location")
                        paxID.setDestinationCity(locationJSONObject.optString("cityName"))
                        paxID.setDestinationCityCode(locationJSONObject.optString("cityCode"))
                        // cityCode fills both Destination and DestinationCityCode, as on the
                        // departure side below; "cabin" likewise fills both cabin fields.
                        paxID.setDestination(locationJSONObject.optString("cityCode"))
                        paxID.setDestinationAirport(locationJSONObject.optString("airportName"))
                        paxID.setDestinationCountryCode(locationJSONObject.optString("countryCode"))
                    }

                    val departure = item.getJSONObject("departure")
                    if (departure.has("location")) {
                        val depLocationJSONObject = departure.getJSONObject("location")
                        val sourceAirport = depLocationJSONObject.optString("airportName")
                        paxID.setSourceAirport(sourceAirport)
                        paxID.setSourceCity(depLocationJSONObject.optString("cityName"))
                        paxID.setSource(depLocationJSONObject.optString("cityCode"))
                        paxID.setSourceCityCode(depLocationJSONObject.optString("cityCode"))
                        paxID.setSourceCountryCode(depLocationJSONObject.optString("countryCode"))
                    }

                    if (item.has("seat")) {
                        val seat = item.getJSONObject("seat")
                        paxID.setSeat(seat.optString("seatNumber"))
                        paxID.setCabinComments(seat.optString("cabin"))
                        paxID.setCabinCode(seat.optString("cabin"))
                    }
                }
            }

            // These run whenever "bodyAdditional" exists, and optString writes "" for any missing
            // key, replacing earlier values.
            paxID.setFrequentFlyerNumber(bodyAdditional.optString("frequentFlyerNumber"))
            paxID.setFrequentFlyerAirlineCode(bodyAdditional.optString("companyCode"))
            paxID.setFrequentFlyerAllianceTierCode(bodyAdditional.optString("frequentFlyerTierLevel"))
            // "dalsabex" becomes the PNR. parsePassengers uses it after this call to build the "BP_"
            // preference keys.
            paxID.setPnr(bodyAdditional.optString("dalsabex"))
            paxID.setETicket(bodyAdditional.optString("eticket"))
            paxID.setSequenceNumber(bodyAdditional.optString("sequence"))
        }
    }

    /**
     * Reads the "body" section: departure time into the flight's millis and the passenger's
     * display text, then boarding time and gate. It runs once per passenger on a shared flightID,
     * so the flight's departure millis end up from the last passenger with a departure date.
     */
    @Throws(ParseException::class)
    fun applyBody(
        boardingPassesJsonObject: JSONObject,
        flightID: FlightID,
        paxID: BoardingPassData,
    ) {
        if (boardingPassesJsonObject.has("body")) {
            val bodyJSONObjectString = boardingPassesJsonObject.getString("body")
            val body = JSONObject(bodyJSONObjectString)

            // Like the body itself, departureDateTime may be a nested object or a JSON string,
            // since it is read with getString and parsed again.
            if (body.has("departureDateTime")) {
                val departureDateTimeJsonObject =
                    JSONObject(body.getString("departureDateTime"))

                if (departureDateTimeJsonObject.has("date")) {
                    // The Date is parsed as UTC and then re-formatted with the returned ddMMMyyyy
                    // HHmm formatter in the default zone, so the passenger text shows local time
                    // while the millis stay absolute.
                    val parseDate = parseDepartureDateTime(departureDateTimeJsonObject)
                    val departureDateFormat = parseDate.first
                    val departureDate = parseDate.second

                    flightID.setDepartureInMillis(departureDate?.time)
                    paxID.setDepartureDateTime(departureDateFormat.format(departureDate))
                }
            }

            if (body.has("arrivalDateTime")) {
                val arrivalDateTimeJsonObject =
                    JSONObject(body.getString("arrivalDateTime"))
                if (arrivalDateTimeJsonObject.has("date")) {
                    val arrivalDate = arrivalDateTimeJsonObject.getString("date")
                    val format =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                    format.timeZone = TimeZone.getTimeZone("GMT")
                    format.parse(arrivalDate)
                }
            }

            if (body.has("boardingTime")) {
                paxID.setBoardingDateTime(body.optString("boardingTime"))
            }

            // Unlike boardingTime, gate is set even when the key is missing, as "".
            val gate = body.optString("gate")
            paxID.setGate(gate)
        }
    }

    /**
     * Builds one BoardingPassData per element of "boardingPasses", fills it from the entry's
     * "operatedBy" and the passenger's header, body, bodyAdditional and footer, and appends it to
     * paxIDs. flightID is shared by all passengers, so the fields set on it per passenger (id,
     * IATA codes, departure millis) keep the last passenger's values.
     */
    @Throws(ParseException::class)
    fun parsePassengers(
        boardingPassData: JSONObject,
        flightID: FlightID,
        paxIDs: ArrayList<BoardingPassData>,
        flightIDs: ArrayList<FlightID>,
    ): FlightID {
        val boardingPassesKey = "boardingPasses"
        val passengerJSONArray = boardingPassData.getJSONArray(boardingPassesKey)
        if (passengerJSONArray.length() > 0) {
            for (j in 0..<passengerJSONArray.length()) {
                val passenger =
                    passengerJSONArray.getJSONObject(j)

                val paxID1 = BoardingPassData()

                if (boardingPassData.has("operatedBy")) {
                    val operatedBy = boardingPassData.getString("operatedBy")
                    paxID1.setOperatedBy(operatedBy)
                }

                // Overwritten for every passenger, so the flight id ends up as the last
                // passenger's "id", or "" if that key is missing.
                flightID.setFlightID(passenger.optString("id"))
                applyHeader(passenger, flightID, paxID1)
                applyBody(passenger, flightID, paxID1)
                // Must run before the preference writes below, since it sets the PNR they use.
                applyBodyAdditional(passenger, paxID1)
                applyFooter(passenger, paxID1)

                val PriorityBoarding = passenger.optString("hasPriorityBoarding")
                val order = passenger.optString("hasSkyPriority")
                val tsa = passenger.optString("hasTSAPrecheck")
                val inhibited = passenger.optString("isBoardingPassInhibited")

                // The flags use the PNR from "dalsabex" in bodyAdditional. When it is absent,
                // optString has set it to "", giving the key "BP_".
                val pref = AppPreferences.build().edit()
                pref.putBoolean("BP_" + paxID1.getPnr(), true)
                pref.putBoolean("BP_" + paxID1.getPnr() + "_" + paxID1.getPaxID(), true)
                pref.apply()
                paxIDs.add(paxID1)
            }
            // Only set for a non-empty array; with zero passengers flightID keeps its default
            // list, yet parseFlightArray still adds it.
            flightID.setPaxIDs(paxIDs)
        }
        return flightID
    }

    /**
     * Copies the airport codes to the flight and the terminal and flight number to the passenger
     * from "header"; optString gives "" for any missing key, which then replaces the previous
     * value.
     */
    fun applyHeader(
        boardingPassesJsonObject: JSONObject,
        flightID: FlightID,
        paxID: BoardingPassData,
    ) {
        if (boardingPassesJsonObject.has("header")) {
            val header = boardingPassesJsonObject.getString("header")
            val headerJsonObject = JSONObject(header)
            val departureAirportCode = headerJsonObject.optString("departureAirportCode")
            flightID.setDepartureLocationIATA(departureAirportCode)
            val departureTerminal = headerJsonObject.optString("departureTerminal")
            paxID.setSourceTerminal(departureTerminal)
            val arrivalAirportCode = headerJsonObject.optString("arrivalAirportCode")
            flightID.setArrivalLocationIATA(arrivalAirportCode)
            val flightNumber = headerJsonObject.optString("flightNumber")
            paxID.setFlight(flightNumber)
            val isDelayed = headerJsonObject.optString("isDelayed")
        }
    }
}
