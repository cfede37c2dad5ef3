/*
 * Turns the static helpers of RecentCardBindingKt into one extension property and several
 * extension functions. Each passes its receiver as the first argument and any other arguments
 * unchanged, and adds no logic of its own.
 */
package app.boardingpass

import app.booking.model.AirportData
import app.booking.model.MultiCityData
import app.booking.model.PriceModel
import app.booking.model.SearchData
import com.dalrotia.mdp.dhpPage.dhprecentsearchcard.DHPRecentCard

// The recent-search card helpers of RecentCardBindingKt in the extension form SearchCardAdapter calls.
val SearchData.isMultiCity: Boolean get() = RecentCardBindingKt.isMultiCity(this)
/**
 * prices may be null and is passed on as is; the call order is the receiver card, then data, then
 * prices.
 */
fun DHPRecentCard.bindPriceList(data: SearchData, prices: ArrayList<LinkedHashMap<String, PriceModel>>?) = RecentCardBindingKt.bindPriceList(this, data, prices)
fun DHPRecentCard.bindCitiesAndDate(data: SearchData) = RecentCardBindingKt.bindCitiesAndDate(this, data)
fun DHPRecentCard.bindFareFamily(data: SearchData) = RecentCardBindingKt.bindFareFamily(this, data)
fun DHPRecentCard.bindPaxCount(data: SearchData) = RecentCardBindingKt.bindPaxCount(this, data)
fun DHPRecentCard.bindCities(data: SearchData) = RecentCardBindingKt.bindCities(this, data)
fun DHPRecentCard.bindJourneyDates(data: SearchData) = RecentCardBindingKt.bindJourneyDates(this, data)
/**
 * The SearchData, AirportData and MultiCityData-list forms take no arguments besides the receiver.
 */
fun SearchData.formatDateFields() = RecentCardBindingKt.formatDateFields(this)
fun AirportData.applyLocationDefaults() = RecentCardBindingKt.applyLocationDefaults(this)
fun ArrayList<MultiCityData>.formatSegmentLabels() = RecentCardBindingKt.formatSegmentLabels(this)
fun SearchData.applyTripTypeLabels() = RecentCardBindingKt.applyTripTypeLabels(this)
