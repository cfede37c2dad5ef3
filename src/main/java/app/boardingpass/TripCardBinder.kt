/*
 * Binds trip-level and segment-level flight data onto a DhpTripCardView: airports, cities, dates,
 * scheduled times, duration, a days-to-go line and a bottom layer showing the booking reference
 * plus class or terminal. bindTripCard and bindSegmentCard call the field binders, and
 * bindCardByType then decides what the bottom button offers: disruption confirmation, boarding
 * pass, check-in, or a check-in-opens countdown. When live flight data arrives as JSON,
 * bindFlightStatus styles the status text, strikes through changed scheduled times, shows new
 * times and day badges, and may hide the countdown once the shifted departure has passed. Button
 * clicks either dispatch NavigationRequest or EventData actions to the app store, or load a stored
 * boarding pass record asynchronously. AppConfig parameters are read on every call, so a rebind
 * always reflects the current configuration.
 */
package app.boardingpass

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.airport.image.DhpTripCardView
import app.booking.ManageBookingRequest
import app.booking.UrlBuilder
import app.booking.buildCheckInRequest
import app.booking.buildCheckInUrl
import app.booking.search.SearchConfig
import app.booking2.EventData
import app.booking2.NavigationRequest
import app.boardingpass6.BoardingPassData
import app.calendar.PageType
import app.checkin.util.startCheckIn
import app.config2.AppConfig
import app.environment.AppEnvironment
import app.ext.AddTripFlow
import app.ext.DateFormatter
import app.ext.DateTimeFormatter
import app.ext.ViewVisibilityHelper
import app.ext.fillPlaceholders
import app.ext.parseDate
import app.ext.reformatDate
import app.ext.toBoolean
import app.network.RequestHelper
import app.storage.bridge.RecordStore
import app.style2.StyleKit
import app.tracking.BookingParams
import app.trip3.TripMappersKt.toTripModel
import app.trip4.TripObject
import app.trip4.TripSegment
import app.ui.util.AsyncExecutor
import app.ui.util.JsonUtils
import app.ui.util.DateFormatter as LocalizedDateFormatter
import appstore.AppStoreHolder
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale

// Request parameter keys of the flight refresh request
private val FLIGHT_NUMBER_FIELD = "fn"
/**
 * buildBravaRenRequest fills these three keys from the segment date after splitting it on spaces,
 * in day, month, year order.
 */
private val DAY_FIELD = "dd"
private val MONTH_FIELD = "MMM"
private val YEAR_FIELD = "YYYY"

/**
 * bindFlightStatus compares these against the "status" field of the live JSON. Any other value is
 * labelled as early.
 */
private val ON_TIME_STATUS = "ontime"
private val DELAYED_STATUS = "delayed"

/**
 * The request builder splits text formatted with this pattern on spaces and reads three parts, so
 * the pattern must keep exactly three space-separated parts.
 */
private val DATE_PATTERN = "d MMM yyyy"
/**
 * Created once, with the default locale at load time. Each bind call also passes
 * AppEnvironment.locale to formatForLocale.
 */
private val dateFormatter = LocalizedDateFormatter("d MMM yyyy", Locale.getDefault())

// ─── Delay status ──────────────────────────────────────────────────────────

/**
 * Apply early/delayed/on-time status to the departure time row.
 * Returns true if a delay was detected.
 */
fun applyDelayStatus(tripCard: DhpTripCardView, gmtDeparture: Long, etd: Long, scheduledDeparture: Long, status: String): Boolean {
    // The branch depends only on comparing etd with scheduledDeparture in epoch millis. For
    // example, scheduled 10:00 and etd 10:20 takes the delayed branch and returns true, while etd
    // 09:50 takes the early branch and returns false.
    return when {
        etd > scheduledDeparture -> {
            showDelayedDeparture(tripCard, gmtDeparture, etd, scheduledDeparture, "d")
            StyleKit.applyStyleResource(tripCard.flightStatusText, "dhpCardStatusSeverityHigh", tripCard.context)
            true
        }
        // When the flight is exactly on time, no changed time or badge is shown. Only the
        // countdown is hidden, and only if the scheduled departure value is already in the past.
        etd == scheduledDeparture -> {
            StyleKit.applyStyleResource(tripCard.flightStatusText, "dhpCardStatusSeverityLow", tripCard.context)
            hideExpiredContent(tripCard, scheduledDeparture)
            false
        }
        else -> {
            StyleKit.applyStyleResource(tripCard.flightStatusText, "dhpCardStatusSeverityLow", tripCard.context)
            showEarlyDeparture(tripCard, gmtDeparture, etd, scheduledDeparture, "d")
            false
        }
    }
}

/**
 * If the duration text contains the day unit, the text before the unit's first occurrence is
 * parsed as the day count. Text starting "2d" gives a "+2" badge. If the prefix is not digits,
 * toInt throws.
 */
private fun showDelayedDeparture(tripCard: DhpTripCardView, gmtDeparture: Long, etd: Long, scheduledDeparture: Long, dayUnit: String) {
    if (DateFormatter.formatDuration(Date(etd), Date(scheduledDeparture)).contains(dayUnit)) {
        val daysDelay = DateFormatter.formatDuration(Date(etd), Date(scheduledDeparture)).split(dayUnit)[0].toInt()
        // A day count of zero leaves the badge exactly as it was.
        if (daysDelay > 0) {
            tripCard.depatureExtraDayBadge.visibility = View.VISIBLE
            tripCard.depatureExtraDayBadge.text = "+$daysDelay"
        }
    }
    // The estimated time appears in HH:mm next to the scheduled time, which is struck through.
    tripCard.changedDepartureTimeText.visibility = View.VISIBLE
    tripCard.changedDepartureTimeText.text = DateTimeFormatter.formatTime(etd, "HH:mm")
    ViewVisibilityHelper.setStrikeThrough(tripCard.scheduledDepartureTimeText, true)

    // Same shift as the countdown target: the gap between etd and the scheduled departure added to
    // the GMT departure. The expanded countdown text is hidden once that moment has passed.
    hideExpiredContent(tripCard, gmtDeparture + (etd - scheduledDeparture))
}

/**
 * The duration arguments are swapped relative to the delayed case, so the gap reads positive when
 * etd is before the scheduled time. A text starting "1d" gives a "-1" badge in low-severity style.
 */
private fun showEarlyDeparture(tripCard: DhpTripCardView, gmtDeparture: Long, etd: Long, scheduledDeparture: Long, dayUnit: String) {
    if (DateFormatter.formatDuration(Date(scheduledDeparture), Date(etd)).contains(dayUnit)) {
        val daysEarly = DateFormatter.formatDuration(Date(scheduledDeparture), Date(etd)).split("d")[0].toInt()
        if (daysEarly > 0) {
            tripCard.depatureExtraDayBadge.visibility = View.VISIBLE
            tripCard.depatureExtraDayBadge.text = "-$daysEarly"
            StyleKit.applyStyleResource(tripCard.depatureExtraDayBadge, "dhpCardStatusSeverityLow", tripCard.context)
        }
    }
    StyleKit.applyStyleResource(tripCard.flightStatusText, "dhpCardStatusSeverityLow", tripCard.context)

    // This is the same changed-time display as a delay. The difference is that the new time also
    // gets the low-severity style.
    tripCard.changedDepartureTimeText.visibility = View.VISIBLE
    tripCard.changedDepartureTimeText.text = DateTimeFormatter.formatTime(etd, "HH:mm")
    ViewVisibilityHelper.setStrikeThrough(tripCard.scheduledDepartureTimeText, true)
    StyleKit.applyStyleResource(tripCard.changedDepartureTimeText, "dhpCardStatusSeverityLow", tripCard.context)

    // Algebraically equal to gmtDeparture + (etd - scheduledDeparture), the value the delayed branch
    // passes. Early and delayed departures therefore expire at the same kind of moment.
    hideExpiredContent(tripCard, gmtDeparture - (scheduledDeparture - etd))
}

// ─── Boarding pass button ──────────────────────────────────────────────────

/**
 * Bind the boarding pass button for a trip or segment.
 */
fun bindBoardingPassButton(tripCard: DhpTripCardView, trip: TripObject, context: Context?, segment: TripSegment? = null) {
    // With a segment, the segment bottom layer is bound and the segment's own boarding pass flag
    // decides whether the button is visible. Without one, the trip-level flag decides and the
    // bottom layer is left as it is.
    segment?.let {
        bindSegmentBottomLayer(tripCard, trip, it)
        tripCard.bottomLayerButton.visibility = if (it.isBoardingPassAvailable) View.VISIBLE else View.GONE
    }
    if (segment == null) {
        tripCard.bottomLayerButton.visibility = if (trip.isBoardingPassAvailable) View.VISIBLE else View.GONE
    }
    // The label is set even when the button is hidden, so it is correct if a later binder makes
    // the button visible.
    tripCard.bottomLayerButton.text = AppConfig.getLocalization("tx_merciapps_dhp_boarding_pass")
    // Without a context no listener is set, and the button keeps any listener it already had.
    context?.let {
        tripCard.bottomLayerButton.setOnClickListener { view -> onBoardingPassClick(trip, segment, it, view) }
    }
}

/**
 * The clicked view is not used. The trip, optional segment and captured context are passed on to
 * the boarding pass loader.
 */
private fun onBoardingPassClick(trip: TripObject, segment: TripSegment?, context: Context, view: View) {
    showBoardingPass(trip, segment, context)
}

// ─── Bottom layer bindings ─────────────────────────────────────────────────

fun bindTripBottomLayer(tripCard: DhpTripCardView, trip: TripObject) {
    // The three header/content column pairs are: 1 booking reference, 2 traveller count, 3 first
    // segment cabin class. A missing value shows "-".
    tripCard.bottomLayerHeaderText2.text = AppConfig.getLocalization("tx_merci_text_booking_passenger")
    tripCard.bottomLayerHeaderText1.text = AppConfig.getLocalization("tx_merciapps_title_str_pnr")
    tripCard.bottomLayerHeaderText3.text = AppConfig.getLocalization("tx_merci_text_booking_class")
    tripCard.bottomLayerContentText1.text = trip.bookingRef ?: "-"
    tripCard.bottomLayerContentText2.text = trip.numberOfTravellers ?: "-"
    tripCard.bottomLayerContentText3.text = getFirstSegmentInfo(trip)
}

fun bindSegmentBottomLayer(tripCard: DhpTripCardView, trip: TripObject, segment: TripSegment) {
    // For a segment, column 2 holds the cabin class and column 3 the departure terminal, unlike
    // the trip layout, where column 2 is passengers.
    tripCard.bottomLayerHeaderText2.text = AppConfig.getLocalization("tx_merci_text_booking_class")
    tripCard.bottomLayerHeaderText1.text = AppConfig.getLocalization("tx_merciapps_title_str_pnr")
    tripCard.bottomLayerHeaderText3.text = AppConfig.getLocalization("tx_merci_text_terminal")
    tripCard.bottomLayerContentText1.text = trip.bookingRef ?: "-"
    // The terminal column is reset to "-" before the check. Without the reset, a terminal from an
    // earlier binding would stay when this segment has none.
    tripCard.bottomLayerContentText3.text = "-"
    tripCard.bottomLayerContentText2.text = getSegmentNote(segment)
    val terminal = segment.departureTerminal
    if (!terminal.isNullOrEmpty()) {
        tripCard.bottomLayerContentText3.text = terminal
    }
}

// ─── Airport & date bindings ───────────────────────────────────────────────

fun bindTripAirports(tripCard: DhpTripCardView, trip: TripObject) {
    // A null IATA code becomes an empty label rather than the text "null".
    val sourceAirport = trip.depAirportIATA ?: ""
    val destAirport = trip.arrAirportIATA ?: ""
    tripCard.sourceAirportCodeText.text = sourceAirport
    tripCard.destAirportCodeText.text = destAirport
}

fun bindSegmentAirports(tripCard: DhpTripCardView, segment: TripSegment) {
    // The airport code is preferred. When it is null, the city code is shown instead.
    val sourceAirport = segment.departureAirportCode ?: segment.departureCityCode
    val destAirport = segment.arrivalAirportCode ?: segment.arrivalCityCode
    tripCard.sourceAirportCodeText.text = sourceAirport
    tripCard.destAirportCodeText.text = destAirport
}

fun bindTripDates(tripCard: DhpTripCardView, trip: TripObject, isVisible: Boolean) {
    tripCard.journeyDateLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    // Trip dates are strings parsed with DATE_PATTERN. A null date becomes "" before localized
    // formatting.
    val arrivalDate = trip.arrivalDate?.let { it.parseDate(DATE_PATTERN) } ?: ""
    val todayDate = trip.departureDate?.let { it.parseDate(DATE_PATTERN) } ?: ""
    // The start date text gets the departure date and the end date text gets the arrival date.
    tripCard.journeyStartDateText.text = dateFormatter.formatForLocale(todayDate, AppEnvironment.locale)
    tripCard.journeyEndDateText.text = dateFormatter.formatForLocale(arrivalDate, AppEnvironment.locale)
}

fun bindSegmentDates(tripCard: DhpTripCardView, segment: TripSegment, isVisible: Boolean) {
    // Segment dates are epoch millis, formatted with DATE_PATTERN first and then localized, unlike
    // the trip path, which parses strings.
    val arrivalDate = dateFormatter.formatForLocale(DateTimeFormatter.formatTime(segment.arrivalDateTime, DATE_PATTERN), AppEnvironment.locale)
    val todayDate = dateFormatter.formatForLocale(DateTimeFormatter.formatTime(segment.departureDateTime, DATE_PATTERN), AppEnvironment.locale)
    tripCard.journeyDateLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    tripCard.journeyStartDateText.text = todayDate
    tripCard.journeyEndDateText.text = arrivalDate
}

// ─── City bindings ─────────────────────────────────────────────────────────

fun bindTripCompactTo(tripCard: DhpTripCardView, trip: TripObject, isVisible: Boolean) {
    // With trip type "REFX", the arrival IATA code is looked up in SearchConfig.countryNames and
    // the text before the first comma is used, so an entry "A, B" yields "A". A missing entry
    // falls back to arrCity through the outer elvis.
    val tripType = AppConfig.getParameter("getTripType").uppercase(Locale.getDefault())
    val destination = if (tripType == "REFX") {
        SearchConfig.countryNames[trip.arrAirportIATA]?.split(',')?.get(0)
    } else {
        trip.arrCity ?: ""
    } ?: trip.arrCity

    tripCard.compactContentLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    // The destination is substituted into the placeholders of the localized "trip to" text.
    tripCard.compactContent1.text = String::fillPlaceholders.invoke(
        AppConfig.getLocalization("tx_merciapps_trip_to_text"),
        listOf(destination.toString())
    )
}

fun bindTripCities(tripCard: DhpTripCardView, trip: TripObject, isVisible: Boolean) {
    val tripType = AppConfig.getParameter("getTripType").uppercase(Locale.getDefault())
    tripCard.tripDetailsContent.visibility = if (isVisible) View.VISIBLE else View.GONE

    // This is the same REFX lookup as the compact line, applied to both ends. Each side falls back
    // to the trip's city name when no entry exists.
    if (tripType == "REFX") {
        tripCard.sourceCityNameText.text = SearchConfig.countryNames[trip.depAirportIATA]?.split(',')?.get(0) ?: trip.depCity
        tripCard.destCityNameText.text = SearchConfig.countryNames[trip.arrAirportIATA]?.split(',')?.get(0) ?: trip.arrCity
    } else {
        val sourceCity = trip.depCity ?: ""
        val destCity = trip.arrCity ?: ""
        tripCard.sourceCityNameText.text = sourceCity
        tripCard.destCityNameText.text = destCity
    }
}

fun bindSegmentCities(tripCard: DhpTripCardView, segment: TripSegment, isVisible: Boolean) {
    val tripType = AppConfig.getParameter("getTripType").uppercase(Locale.getDefault())
    // For segments, the lookup is keyed by airport code. A null code finds no entry, so the city
    // name is used.
    val (sourceCity, destCity) = if (tripType == "REFX") {
        Pair(
            SearchConfig.countryNames[segment.departureAirportCode]?.split(',')?.get(0) ?: segment.departureCityName,
            SearchConfig.countryNames[segment.arrivalAirportCode]?.split(',')?.get(0) ?: segment.arrivalCityName
        )
    } else {
        Pair(segment.departureCityName, segment.arrivalCityName)
    }

    tripCard.tripDetailsContent.visibility = if (isVisible) View.VISIBLE else View.GONE
    tripCard.sourceCityNameText.text = sourceCity
    tripCard.destCityNameText.text = destCity
}

// ─── Expanded content ──────────────────────────────────────────────────────

fun bindExpandedFlight(tripCard: DhpTripCardView, segment: TripSegment) {
    // The expanded layout is always made visible here. Its first line is filled separately by the
    // days-to-go and flight status binders.
    tripCard.expandedContentLayout.visibility = View.VISIBLE
    tripCard.expandedContent2.text = segment.departureAirportName
}

// ─── Days to go ────────────────────────────────────────────────────────────

fun bindTripDaysToGo(tripCard: DhpTripCardView, trip: TripObject) {
    // The relative text is measured from trip.time to now. If it contains "d", only the number
    // before the first "d" goes into the days-to-go message, so "3d" gives "3". Otherwise the
    // whole text goes into the departing-in message. An empty result leaves the line unchanged.
    val daysRemaining = DateFormatter.formatRelativeDays(Date(trip.time), DateTimeFormatter.toDate(System.currentTimeMillis()))
    if (daysRemaining.isNotEmpty()) {
        if (daysRemaining.contains("d")) {
            val entireText = AppConfig.getLocalization("tx_merciapps_days_to_go_text")
            val valueToSubstitute = daysRemaining.split("d")[0]
            tripCard.compactContent2.text = entireText.fillPlaceholders(listOf(valueToSubstitute))
        } else {
            val entireText = AppConfig.getLocalization("tx_merciapps_departing_in")
            tripCard.compactContent2.text = entireText.fillPlaceholders(listOf(daysRemaining))
        }
    }
}

// ─── Disruption warning ────────────────────────────────────────────────────

fun bindDisruptionWarning(tripCard: DhpTripCardView) {
    // This shows the message row with high warning background and text styles.
    tripCard.tripMessageLayout.visibility = View.VISIBLE
    tripCard.tripMessageText.text = AppConfig.getLocalization("tx_merciapps_flight_disruption_warning")
    StyleKit.applyBackgroundStyle(tripCard.tripMessageLayout, "warningLevelHighBg")
    StyleKit.applyStyleResource(tripCard.tripMessageText, "warningLevelHighText", tripCard.context)
}

// ─── Duration ──────────────────────────────────────────────────────────────

fun bindTripDuration(tripCard: DhpTripCardView, trip: TripObject, isVisible: Boolean) {
    tripCard.tripDurationText.visibility = if (isVisible) View.VISIBLE else View.GONE
    // tripDuration is a numeric string of milliseconds, and null counts as zero. A non-numeric
    // value makes toLong throw.
    val duration = (trip.tripDuration ?: "0").toLong()
    val currentTime = System.currentTimeMillis()
    // The span is expressed as two dates, now plus duration and now, so the duration formatter
    // prints it. For example, 7200000 is printed as a two-hour span.
    tripCard.tripDurationText.text = DateFormatter.formatDuration(
        DateTimeFormatter.toDate(duration + currentTime),
        DateTimeFormatter.toDate(currentTime)
    )
}

fun bindSegmentDuration(tripCard: DhpTripCardView, segment: TripSegment, isVisible: Boolean) {
    // The segment duration is used the same way, as milliseconds added to the current time.
    val duration = segment.duration.toLong()
    val currentTime = System.currentTimeMillis()
    tripCard.tripDurationText.visibility = if (isVisible) View.VISIBLE else View.GONE
    tripCard.tripDurationText.text = DateFormatter.formatDuration(
        DateTimeFormatter.toDate(duration + currentTime),
        DateTimeFormatter.toDate(currentTime)
    )
}

// ─── Scheduled times ───────────────────────────────────────────────────────

fun bindTripScheduledTimes(tripCard: DhpTripCardView, trip: TripObject) {
    // Local trip times in "yyyyMMddHHmm" are reduced to "HH:mm". A null source leaves the text
    // null.
    val departureTime = trip.localbDatetime?.let { it.reformatDate("yyyyMMddHHmm", "HH:mm") }
    val arrivalTime = trip.localeDatetime?.let { it.reformatDate("yyyyMMddHHmm", "HH:mm") }
    tripCard.scheduledArrivalTimeText.visibility = View.VISIBLE
    tripCard.scheduledDepartureTimeText.visibility = View.VISIBLE
    // The arrival badge and changed arrival time are hidden, so only the scheduled times show
    // until bindFlightStatus overlays live changes.
    tripCard.arrivalExtraDayBadge.visibility = View.GONE
    tripCard.changedArrivalTimeText.visibility = View.GONE
    tripCard.scheduledDepartureTimeText.text = departureTime
    tripCard.scheduledArrivalTimeText.text = arrivalTime
}

fun bindSegmentScheduledTimes(tripCard: DhpTripCardView, segment: TripSegment) {
    // Segment times are epoch millis formatted directly to HH:mm.
    val departureTime = DateTimeFormatter.formatTime(segment.departureDateTime, "HH:mm")
    val arrivalTime = DateTimeFormatter.formatTime(segment.arrivalDateTime, "HH:mm")
    tripCard.scheduledArrivalTimeText.visibility = View.VISIBLE
    tripCard.scheduledDepartureTimeText.visibility = View.VISIBLE
    tripCard.arrivalExtraDayBadge.visibility = View.GONE
    tripCard.changedArrivalTimeText.visibility = View.GONE
    tripCard.scheduledDepartureTimeText.text = departureTime
    tripCard.scheduledArrivalTimeText.text = arrivalTime
}

// ─── Card type routing ─────────────────────────────────────────────────────

fun bindCardByType(tripCard: DhpTripCardView, trip: TripObject, segment: TripSegment?, context: Context) {
    // An empty "checkinType" parameter counts as internal check-in. Any non-empty value enables
    // the external check-in row below.
    val checkInProvider = AppConfig.getParameter("checkinType")
    val isInternalCheckin = checkInProvider.isEmpty()

    // The order of checks sets precedence: a disruption warning wins over boarding passes, which
    // win over the external check-in row, which wins over the plain bottom layer.
    when {
        segment == null -> {
            when {
                trip.isWarningPresent -> bindDisruptionButton(tripCard, trip, segment, context)
                // A trip qualifies when any of its segments is not in the past and has a boarding
                // pass.
                trip.hasCheckinAvailableSegment() -> bindCheckinRowForApp(tripCard, trip, context)
                // The external row is used only when the provider is set and codeshare check-in is
                // not blocked for this trip.
                !isInternalCheckin && !isCodeshareCheckinEnabled(trip) -> bindCheckinRow(trip, tripCard, context)
                else -> {
                    tripCard.checkinRowLargeText.visibility = View.GONE
                    bindTripBottomLayer(tripCard, trip)
                }
            }
        }
        else -> {
            when {
                trip.isWarningPresent -> bindDisruptionButton(tripCard, trip, segment, context)
                // In the segment path, only this segment's boarding pass flag is checked. Its past
                // state is not considered.
                segment.isBoardingPassAvailable -> bindSegmentCheckinRowForApp(tripCard, trip, context, segment)
                !isInternalCheckin && !isCodeshareCheckinEnabled(trip) -> bindSegmentCheckinRow(trip, segment, tripCard, context)
                else -> {
                    tripCard.checkinRowLargeText.visibility = View.GONE
                    bindSegmentBottomLayer(tripCard, trip, segment)
                }
            }
        }
    }
}

// ─── Flight status ──────────────────────────────────────────────────────────

fun bindFlightNumber(tripCard: DhpTripCardView, segment: TripSegment) {
    // The flight number is the airline code and number joined with no separator. The status text
    // stays hidden until bindFlightStatus shows it.
    val flightNumber = segment.airlineCode + segment.flightNumber
    tripCard.flightStatusInfoLayout.visibility = View.VISIBLE
    tripCard.flightNumberText.text = flightNumber
    tripCard.flightStatusText.visibility = View.GONE
}

fun bindSegmentDaysToGo(tripCard: DhpTripCardView, segment: TripSegment) {
    // This is the same days-to-go rule as the trip card, but measured from the GMT departure and
    // written to the expanded line.
    val daysRemaining = DateFormatter.formatRelativeDays(Date(segment.departureDateTimeGMT), DateTimeFormatter.toDate(System.currentTimeMillis()))
    if (daysRemaining.isNotEmpty()) {
        if (daysRemaining.contains("d")) {
            val entireText = AppConfig.getLocalization("tx_merciapps_days_to_go_text")
            val valueToSubstitute = daysRemaining.split("d")[0]
            tripCard.expandedContent1.text = entireText.fillPlaceholders(listOf(valueToSubstitute))
        } else {
            val entireText = AppConfig.getLocalization("tx_merciapps_departing_in")
            tripCard.expandedContent1.text = entireText.fillPlaceholders(listOf(daysRemaining))
        }
    }
}

// ─── Trip card composite ───────────────────────────────────────────────────

fun bindTripCard(tripCard: DhpTripCardView, trip: TripObject) {
    // The trip card fills only its data fields and hides the large check-in row. The bottom layer
    // and button are left for bindCardByType.
    bindTripCompactTo(tripCard, trip, true)
    bindTripDaysToGo(tripCard, trip)
    bindTripAirports(tripCard, trip)
    bindTripDuration(tripCard, trip, true)
    bindTripScheduledTimes(tripCard, trip)
    bindTripDates(tripCard, trip, true)
    bindTripCities(tripCard, trip, true)
    tripCard.checkinRowLargeText.visibility = View.GONE
}

fun bindSegmentCard(tripCard: DhpTripCardView, segment: TripSegment) {
    // Scheduled times are bound last. bindFlightStatus then overlays changed times, badges and
    // styles on top of them.
    bindSegmentDaysToGo(tripCard, segment)
    bindFlightNumber(tripCard, segment)
    bindExpandedFlight(tripCard, segment)
    bindSegmentDates(tripCard, segment, true)
    bindSegmentAirports(tripCard, segment)
    bindSegmentDuration(tripCard, segment, true)
    bindSegmentCities(tripCard, segment, true)
    bindSegmentScheduledTimes(tripCard, segment)
}

// ─── Helpers ───────────────────────────────────────────────────────────────

fun getFirstSegmentInfo(trip: TripObject): String {
    // Only the first segment's cabin class is shown. No segments, or a null class, gives "-".
    return if (trip.segments.isNotEmpty()) {
        trip.segments[0].cabinClass ?: "-"
    } else {
        "-"
    }
}

/**
 * Hide expired content if the given time has already passed.
 */
fun hideExpiredContent(tripCard: DhpTripCardView, millis: Long) {
    // This method only ever hides the line. Nothing in these binders sets expandedContent1 back to
    // visible, so a hidden line stays hidden.
    if (System.currentTimeMillis() > millis) {
        tripCard.expandedContent1.visibility = View.GONE
    }
}

fun getSegmentNote(segment: TripSegment): String? {
    // A null or empty cabin class becomes "-".
    return if (segment.cabinClass.isNullOrEmpty()) "-" else segment.cabinClass
}

fun bindDaysToGoText(tripCard: DhpTripCardView, millis: Long) {
    // The same days-to-go rule is applied to any target time, here the shifted departure passed by
    // bindFlightStatus.
    val daysRemaining = DateFormatter.formatRelativeDays(Date(millis), DateTimeFormatter.toDate(System.currentTimeMillis()))
    if (daysRemaining.isNotEmpty()) {
        if (daysRemaining.contains("d")) {
            val entireText = AppConfig.getLocalization("tx_merciapps_days_to_go_text")
            val valueToSubstitute = daysRemaining.split("d")[0]
            tripCard.expandedContent1.text = entireText.fillPlaceholders(listOf(valueToSubstitute))
        } else {
            val entireText = AppConfig.getLocalization("tx_merciapps_departing_in")
            tripCard.expandedContent1.text = entireText.fillPlaceholders(listOf(daysRemaining))
        }
    }
}

fun getDelayedStatus(): String = DELAYED_STATUS

fun getOnTimeStatus(): String = ON_TIME_STATUS

fun bindFlightStatus(tripCard: DhpTripCardView?, segment: TripSegment, requestParams: JSONObject) {
    if (tripCard != null) {
        // The JSON must contain "status" and "operationalInfo" with "etdInMillis" and
        // "etaInMillis". The org.json getters throw JSONException if any of them is missing.
        // "departureTerminal" is optional.
        val status = requestParams.getString("status")
        val etd = requestParams.getJSONObject("operationalInfo").getLong("etdInMillis")
        val eta = requestParams.getJSONObject("operationalInfo").getLong("etaInMillis")
        val terminal = if (requestParams.has("departureTerminal")) {
            requestParams.getString("departureTerminal")
        } else {
            ""
        }

        tripCard.flightStatusText.visibility = View.VISIBLE
        // The label comes from the status string. The colour comes from the time comparisons in
        // applyDelayStatus and applyArrivalStatus, so the two are decided separately.
        val statusText = when {
            status == getOnTimeStatus() -> AppConfig.getLocalization("tx_merciapps_on_time")
            status == getDelayedStatus() -> AppConfig.getLocalization("tx_merciapps_delayed")
            else -> AppConfig.getLocalization("tx_merciapps_early")
        }
        tripCard.flightStatusText.text = statusText

        // Departure is evaluated first because its delay result controls how the arrival styling
        // may change the shared status text.
        val isDelayed = applyDelayStatus(tripCard, segment.departureDateTimeGMT, etd, segment.departureDateTime, status)
        applyArrivalStatus(tripCard, segment.arrivalDateTimeGMT, eta, segment.arrivalDateTime, status, isDelayed)

        // The GMT departure is shifted by the gap between the estimated and scheduled local
        // departure. For example, GMT 08:00 with scheduled 10:00 and etd 10:30 gives a target of
        // 08:30 GMT.
        val daysRemainingMillis = segment.departureDateTimeGMT + (etd - segment.departureDateTime)
        bindDaysToGoText(tripCard, daysRemainingMillis)

        // Column 3 is the terminal column of the segment bottom layer. A live terminal replaces it
        // only when the segment has a boarding pass and the terminal is non-empty.
        if (segment.isBoardingPassAvailable && terminal.isNotEmpty()) {
            tripCard.bottomLayerContentText3.text = terminal
        }
    }
}

// ─── Boarding pass filtering ───────────────────────────────────────────────

/**
 * Filter boarding pass passengers that match a given segment's flight number.
 */
fun filterPassengersBySegment(paxIds: ArrayList<BoardingPassData>, segment: TripSegment): ArrayList<BoardingPassData> {
    // Matching is a substring test against the segment number converted to an integer, so "0123"
    // is searched as "123". Any pass flight number containing "123" is kept. A pass with a null
    // flight number makes the !! throw.
    val filtered = ArrayList<BoardingPassData>()
    for (pid in paxIds) {
        if (pid.flightNumber!!.contains(segment.flightNumber.toIntOrNull().toString())) {
            filtered.add(pid)
        }
    }
    return filtered
}

// ─── Trip refresh request builder ──────────────────────────────────────────

/**
 * Build the parameters for a flight refresh request from a trip segment.
 */
fun buildBravaRenRequest(context: Context, tripSegment: TripSegment): Pair<String, Map<String, String>> {
    // The default URI gets an extra UI_EMBEDDED_TRANSACTION query parameter before the request
    // parameters are attached.
    val url = UrlBuilder.buildDefaultUri(context, AppEnvironment.locale, RequestHelper.helper.appVersionName)
        .buildUpon().appendQueryParameter("UI_EMBEDDED_TRANSACTION", "MFIFOReq")
        .toString()
    val date = Date(tripSegment.departureDateTime)
    // The date is formatted in GMT with the English locale, so the month abbreviation does not
    // depend on device language. It is then split on spaces into day, month and year.
    val segmentDate = DateFormatter.formatWithZone(date, DATE_PATTERN, Locale.ENGLISH, "GMT").split(" ")
    val flightNumber = StringBuilder().append(tripSegment.airlineCode).append(tripSegment.flightNumber).toString()

    // As on the card, the airport code is preferred and the city code is the fallback for each
    // end.
    val departureLoc = tripSegment.departureAirportCode ?: tripSegment.departureCityCode
    val arrivalLoc = tripSegment.arrivalAirportCode ?: tripSegment.arrivalCityCode
    val params = mapOf(
        Pair("B_LOCATION", departureLoc),
        Pair("E_LOCATION", arrivalLoc),
        Pair(FLIGHT_NUMBER_FIELD, flightNumber),
        Pair(DAY_FIELD, segmentDate[0]),
        Pair(MONTH_FIELD, segmentDate[1]),
        Pair(YEAR_FIELD, segmentDate[2]),
        Pair("doNotProcessFareData", "TRUE")
    )
    return Pair(url, params)
}

// ─── Internal checkin row ──────────────────────────────────────────────────

private fun bindCheckinRowForApp(tripCard: DhpTripCardView, trip: TripObject, context: Context?) {
    bindBoardingPassButton(tripCard, trip, context)
    // When the context's package name equals AppEnvironment.appPackage, the large row is hidden
    // and the trip bottom layer is rebound. A null context never matches.
    if (context?.packageName == AppEnvironment.appPackage) {
        tripCard.checkinRowLargeText.visibility = View.GONE
        bindTripBottomLayer(tripCard, trip)
    }
}

private fun bindSegmentCheckinRowForApp(tripCard: DhpTripCardView, trip: TripObject, context: Context?, segment: TripSegment) {
    // This is the segment counterpart: the boarding pass button, then the same package check
    // before binding the segment bottom layer.
    bindBoardingPassButton(tripCard, trip, context, segment)
    if (context?.packageName == AppEnvironment.appPackage) {
        tripCard.checkinRowLargeText.visibility = View.GONE
        bindSegmentBottomLayer(tripCard, trip, segment)
    }
}

private fun bindCheckinRow(trip: TripObject, tripCard: DhpTripCardView, context: Context) {
    // Open check-in without a boarding pass shows the check-in button. Otherwise, a positive open
    // counter shows the countdown. Otherwise, the plain bottom layer is shown.
    when {
        trip.checkInOpen && !trip.isBoardingPassAvailable -> bindTripCheckinButton(tripCard, trip, context)
        trip.checkInOpenCounter > 0 -> bindCheckinOpen(tripCard, trip)
        else -> {
            tripCard.checkinRowLargeText.visibility = View.GONE
            bindTripBottomLayer(tripCard, trip)
        }
    }
}

private fun bindSegmentCheckinRow(trip: TripObject, segment: TripSegment, tripCard: DhpTripCardView, context: Context) {
    when {
        // The segment version checks the segment's boarding pass flag, but still reads check-in
        // open state and counters from the trip.
        trip.checkInOpen && !segment.isBoardingPassAvailable -> bindTripCheckinButton(tripCard, trip, context, segment)
        trip.checkInOpenCounter > 0 -> bindCheckinOpen(tripCard, trip)
        else -> {
            tripCard.checkinRowLargeText.visibility = View.GONE
            bindSegmentBottomLayer(tripCard, trip, segment)
        }
    }
}

private fun bindDisruptionButton(tripCard: DhpTripCardView, trip: TripObject, segment: TripSegment?, context: Context?) {
    // The flow source sent with the self-reaccommodation flow differs between a trip card and a
    // segment card.
    var flowSource = "DHPUpcominngTripCardClick"
    if (segment != null) {
        bindSegmentBottomLayer(tripCard, trip, segment)
        flowSource = "DHPFlightStatusCradClick"
    } else {
        bindTripBottomLayer(tripCard, trip)
    }
    // The small check-in row is hidden and the button is forced visible with the disruption
    // confirm label, whatever the boarding pass state.
    tripCard.checkinRowSmallText.visibility = View.GONE
    tripCard.bottomLayerButton.visibility = View.VISIBLE
    tripCard.bottomLayerButton.text = AppConfig.getLocalization("tx_merciapps_flight_disruption_Confirm")
    context?.let {
        tripCard.bottomLayerButton.setOnClickListener { view ->
            onDisruptionConfirmClick(it, trip, flowSource, view)
        }
    }
}

private fun onDisruptionConfirmClick(context: Context, trip: TripObject, flowSource: String, view: View) {
    // The web view navigation is dispatched first, then the add-trip flow starts in
    // self-reaccommodation mode.
    openSelfReaccommodationWebView(context, trip)
    val cManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    startSelfReaccommodation(context, cManager, "self reaccomodation", flowSource)
}

// ═══════════════════════════════════════════════════════════════════════════
//  BOARDING PASS SHOW
// ═══════════════════════════════════════════════════════════════════════════

fun showBoardingPass(tripObject: TripObject, segment: TripSegment?, context: Context?) {
    // A null or empty stored record does nothing, with no loader started and no feedback shown.
    // Otherwise the loader and handler run through AsyncExecutor.
    RecordStore.loadRecord("DB_SSCI_BOARDINGPASS") { recordValue ->
        if (!recordValue.isNullOrEmpty()) {
            AsyncExecutor.executeAsync(
                BoardingPassLoader(recordValue),
                BoardingPassHandler(tripObject, segment, context)
            )
        }
    }
}

// ═══════════════════════════════════════════════════════════════════════════
//  CHECKIN WEBVIEW LAUNCH
// ═══════════════════════════════════════════════════════════════════════════

private fun openCheckinWebView(trip: TripObject, title: String, context: Context) {
    // For a check-in type other than the three handled, the empty Bundle is still dispatched.
    var bundle: Bundle = Bundle()
    val checkinType = AppConfig.getParameter("checkinType")
    when (checkinType) {
        "REFX", "AICUSTOM" -> {
            // "REFX" and "AICUSTOM" send a URL with request parameters. "SSCI" sends only a URL
            // built with the my-trips type.
            val result = buildCheckInRequest(toTripModel(trip))
            val url = result.first
            val params = result.second
            bundle = bundleOf(
                "WV_TITLE" to title,
                "WV_REQ_URL" to url,
                "WV_TYPE" to "REFX",
                "WV_SOURCE" to PageType.CHECK_IN.code,
                "WV_REQ_PARAMS" to params
            )
        }
        "SSCI" -> {
            val url = buildCheckInUrl(toTripModel(trip), BookingParams.getMyTripsType())
            bundle = bundleOf(
                "WV_TITLE" to title,
                "WV_REQ_URL" to url,
                "WV_TYPE" to "SSCI",
                "WV_SOURCE" to PageType.CHECK_IN.code
            )
        }
    }
    // The context must be an AppCompatActivity, or the cast throws ClassCastException. It is held
    // through a WeakReference so the action does not keep the activity reachable.
    val fAction = NavigationRequest(
        "HOME", "WEB_VIEW",
        WeakReference(context as AppCompatActivity),
        bundle
    )
    AppStoreHolder.getAppStore().dispatch(fAction)
}

fun openSelfReaccommodationWebView(context: Context, trip: TripObject) {
    // A null last name or booking reference is sent as an empty string. The returned parameters
    // are converted to post data before bundling.
    val result = ManageBookingRequest.buildManageBookingRequest(
        trip.lastName ?: "",
        trip.bookingRef ?: ""
    )
    val url = result.first
    val params = result.second
    val bundle = bundleOf(
        "WV_REQ_URL" to url,
        "WV_TYPE" to "REFX",
        "WV_SOURCE" to PageType.SELF_REACCOMODATION.code,
        "WV_REQ_PARAMS" to JsonUtils.toPostData(params)
    )
    // This navigation names "TRIP_PAGE" as its origin, while check-in navigation uses "HOME".
    val fAction = NavigationRequest(
        "TRIP_PAGE", "WEB_VIEW",
        WeakReference(context as AppCompatActivity),
        bundle
    )
    AppStoreHolder.getAppStore().dispatch(fAction)
}

fun startSelfReaccommodation(context: Context, connectivityManager: ConnectivityManager, inputMode: String, flowSource: String) {
    // The ADD_TRIP event is dispatched only inside the passenger callback, after passengers are
    // fetched.
    AddTripFlow.fetchPassengers { passengers ->
        val data = AddTripFlow.create(
            context, passengers, connectivityManager,
            inputMode = inputMode, flowSource = flowSource,
            isSelfReaccommodation = true
        )
        val fAction = EventData("ADD_TRIP", data)
        AppStoreHolder.getAppStore().dispatch(fAction)
    }
}

private fun isCodeshareCheckinEnabled(trip: TripObject): Boolean {
    // The result is true only when the config flag is on and the trip has disableCheckinCodeshare
    // set. In that case bindCardByType skips the external check-in row.
    return AppConfig.getParameter("enableCodeshareCheckin").toBoolean() && trip.disableCheckinCodeshare
}

fun TripObject.hasCheckinAvailableSegment(): Boolean {
    return segments.any { !it.isPastSegment && it.isBoardingPassAvailable }
}

private fun onTripCheckinClick(trip: TripObject, safeContext: Context, context: Context, view: View) {
    // The first context opens the web view and the second supplies the connectivity service for
    // the check-in flow with a fixed flow source.
    openCheckinWebView(trip, AppConfig.getLocalization("tx_merciapps_mytrip_checkin"), safeContext)
    val cManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    startCheckIn(context, cManager, flowSource = "UpcomingCardDHP")
}

fun bindTripCheckinButton(tripCard: DhpTripCardView, trip: TripObject, context: Context?, segment: TripSegment? = null) {
    // With a segment, its bottom layer is bound. With none, the trip bottom layer is used.
    segment?.let { bindSegmentBottomLayer(tripCard, trip, it) } ?: bindTripBottomLayer(tripCard, trip)
    // checkInClosesCounter is treated as an epoch time. A positive value shows the closing-time
    // message and the check-in button, but only if a context is present. Zero or less hides the
    // small row.
    if (trip.checkInClosesCounter > 0) {
        val expiryTime = DateFormatter.formatDuration(Date(trip.checkInClosesCounter), DateTimeFormatter.toDate(System.currentTimeMillis()))
        context?.let {
            tripCard.checkinRowSmallText.visibility = View.VISIBLE
            tripCard.checkinTextSml.text = String::fillPlaceholders.invoke(
                AppConfig.getLocalization("tx_merciapps_checkin_close_msg"),
                listOf(expiryTime)
            )
            tripCard.bottomLayerButton.text = AppConfig.getLocalization("tx_merciapps_mytrip_checkin")
            tripCard.bottomLayerButton.visibility = View.VISIBLE
        }
    } else {
        tripCard.checkinRowSmallText.visibility = View.GONE
    }
    // The listener is set whenever a context exists, regardless of the counter.
    if (context != null) {
        tripCard.bottomLayerButton.setOnClickListener { view ->
            onTripCheckinClick(trip, context, context, view)
        }
    }
}

// ═══════════════════════════════════════════════════════════════════════════
//  CHECK-IN OPEN
// ═══════════════════════════════════════════════════════════════════════════

fun bindCheckinOpen(tripCard: DhpTripCardView, trip: TripObject) {
    // The trip bottom layer is always used, even when reached from a segment card.
    bindTripBottomLayer(tripCard, trip)
    val timeUntil = trip.checkInOpenCounter
    // The open counter is an epoch time. Its distance from now fills the check-in-opens message,
    // and the button is hidden until then.
    val timeLeft = DateFormatter.formatDuration(Date(timeUntil), DateTimeFormatter.toDate(System.currentTimeMillis()))
    tripCard.checkinRowLargeText.visibility = View.VISIBLE
    tripCard.checkinTextLarge.text = String::fillPlaceholders.invoke(
        AppConfig.getLocalization("tx_merciapps_checkin_open"),
        listOf(timeLeft)
    )
    tripCard.bottomLayerButton.visibility = View.GONE
}

// ═══════════════════════════════════════════════════════════════════════════
//  ARRIVAL STATUS
// ═══════════════════════════════════════════════════════════════════════════

fun applyArrivalStatus(
    tripCard: DhpTripCardView, gmtArrival: Long, eta: Long, scheduledArrival: Long,
    status: String, isDelayed: Boolean
) {
    // isDelayed carries the departure result. After a delayed departure, an on-time or early
    // arrival does not restyle the shared status text to low severity. For example, etd late with
    // eta equal to schedule takes the else branch, which shows the same time as changed and
    // strikes the scheduled one.
    when {
        eta > scheduledArrival -> {
            showArrivalDelay(tripCard, gmtArrival, eta, scheduledArrival, "d")
            StyleKit.applyStyleResource(tripCard.flightStatusText, "dhpCardStatusSeverityHigh", tripCard.context)
        }
        eta == scheduledArrival && !isDelayed -> {
            StyleKit.applyStyleResource(tripCard.flightStatusText, "dhpCardStatusSeverityLow", tripCard.context)
        }
        else -> {
            showArrivalEarly(tripCard, gmtArrival, eta, scheduledArrival, "d", isDelayed)
            if (!isDelayed) {
                StyleKit.applyStyleResource(tripCard.flightStatusText, "dhpCardStatusSeverityLow", tripCard.context)
            }
        }
    }
}

private fun showArrivalDelay(tripCard: DhpTripCardView, gmtArrival: Long, eta: Long, scheduledArrival: Long, dayUnit: String) {
    // This mirrors the delayed-departure badge: the text before the day unit is the day count,
    // shown as "+N" on the arrival badge.
    if (DateFormatter.formatDuration(Date(eta), Date(scheduledArrival)).contains(dayUnit)) {
        val daysDelay = DateFormatter.formatDuration(Date(eta), Date(scheduledArrival)).split(dayUnit)[0].toInt()
        if (daysDelay > 0) {
            tripCard.arrivalExtraDayBadge.visibility = View.VISIBLE
            tripCard.arrivalExtraDayBadge.text = "+$daysDelay"
        }
    }
    tripCard.changedArrivalTimeText.visibility = View.VISIBLE
    tripCard.changedArrivalTimeText.text = DateTimeFormatter.formatTime(eta, "HH:mm")
    ViewVisibilityHelper.setStrikeThrough(tripCard.scheduledArrivalTimeText, true)
}

private fun showArrivalEarly(tripCard: DhpTripCardView, gmtArrival: Long, eta: Long, scheduledArrival: Long, dayUnit: String, isDelayed: Boolean) {
    // This mirrors the early-departure badge, shown as "-N" in low-severity style.
    if (DateFormatter.formatDuration(Date(scheduledArrival), Date(eta)).contains(dayUnit)) {
        val daysEarly = DateFormatter.formatDuration(Date(scheduledArrival), Date(eta)).split("d")[0].toInt()
        if (daysEarly > 0) {
            tripCard.arrivalExtraDayBadge.visibility = View.VISIBLE
            tripCard.arrivalExtraDayBadge.text = "-$daysEarly"
            StyleKit.applyStyleResource(tripCard.arrivalExtraDayBadge, "dhpCardStatusSeverityLow", tripCard.context)
        }
    }
    // The status colour is lowered only when the departure was not delayed, so a departure delay
    // keeps high severity.
    if (!isDelayed) {
        StyleKit.applyStyleResource(tripCard.flightStatusText, "dhpCardStatusSeverityLow", tripCard.context)
    }
    // The estimated arrival is shown in HH:mm with low-severity style, and the scheduled arrival
    // is struck through.
    tripCard.changedArrivalTimeText.visibility = View.VISIBLE
    tripCard.changedArrivalTimeText.text = DateTimeFormatter.formatTime(eta, "HH:mm")
    ViewVisibilityHelper.setStrikeThrough(tripCard.scheduledArrivalTimeText, true)
    StyleKit.applyStyleResource(tripCard.changedArrivalTimeText, "dhpCardStatusSeverityLow", tripCard.context)
}
