/*
 * Turns availability data into a JSON search request, and reads integers out of pipe-delimited
 * parameter strings. buildSearchJson collects fare families, one or two itinerary legs, one
 * traveler per counted passenger and an optional promotion into a SearchRequestData, then
 * serializes it with GSON. findIntParam is independent of it.
 */
@file:JvmName("SearchDataKt")
package app.dx.search

import app.availability.AvailabilityData
import app.booking.model.Promotion
import app.booking.model.RefXItinerary
import app.booking.model.SearchRequestData
import app.booking.model.TravelerRef
import app.ext.DateTimeFormatter
import app.formatting.SearchUtils
import json.GSON
import org.joda.time.DateTime

fun buildSearchJson(availData: AvailabilityData): String {
        // Each comma-separated fare family becomes its own entry, in order.
        val input: List<String> = SearchUtils.getFareFamily(availData.cabinCode).split(",")
        val fareFamilyToSearch: MutableList<String> = ArrayList()
        for (`val` in input) {
            fareFamilyToSearch.add(`val`)
        }
        val depRefXItinerary = RefXItinerary(availData.depCode, availData.arrCode, DateTime(
            DateTimeFormatter.toDate(availData.depTime)
        ).toString(), true)
        // The return leg swaps the airports and uses arrTime; it is always built but only added
        // when tripType is "R".
        val arrRefXItinerary = RefXItinerary(availData.arrCode, availData.depCode, DateTime(
            DateTimeFormatter.toDate(availData.arrTime)
        ).toString(), true)
        val refXItineraryList: MutableList<RefXItinerary> = ArrayList()
        refXItineraryList.add(depRefXItinerary)

        if (availData.tripType == "R") {
            refXItineraryList.add(arrRefXItinerary)
        }
        val travelerRefs: MutableList<TravelerRef> = ArrayList()
        // Each passenger type adds count copies, so a count of 2 and a count of 1 give three refs;
        // zero or negative counts add nothing.
        for (pax in availData.paxData.paxList) {
            if (pax.count > 0) {
                val num = pax.count
                for (
                        i in 0 until num) {
                    travelerRefs.add(
                        TravelerRef(
                            pax.type
                        )
                    )
                }
            }
        }
        // Concession passengers come after the regular ones and are expanded the same way.
        for (pax in availData.paxData.concessionPaxTypes) {
            if (pax.count > 0) {
                val num = pax.count
                for (
                        i in 0 until num) {
                    travelerRefs.add(
                        TravelerRef(
                            pax.type
                        )
                    )
                }
            }
        }
        val promoCode: String = availData.promoCode
        // An empty promo code sends no promotion rather than an empty one.
        val promotion = if (promoCode.length > 0) Promotion(promoCode) else null
        val refXSearchData = SearchRequestData(
            fareFamilyToSearch, refXItineraryList, travelerRefs, promotion
        )
        return GSON.toJson(refXSearchData)
}

// Reads the integer value of key from a "name=value|name=value" string; -1 when absent.
fun findIntParam(parameterVal: String, key: String): Int {
        val pairs =
            Regex("\\|").split(parameterVal, 0).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        val length = pairs.size
        for (i in 0 until length) {
            val nameValue =
                Regex("=").split(pairs[i], 0)
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
            // A pair needs exactly two parts, so "a=" or "a=1=2" is skipped; the first
            // case-insensitive match wins, so "x=1|X=5" with key "x" gives 1.
            if (nameValue.size == 2 && nameValue[0].equals(key, ignoreCase = true)
            ) {
                // A non-numeric value makes parseInt throw NumberFormatException instead of
                // returning -1.
                return Integer.parseInt(nameValue[1])
            }
        }
        return -1
}
