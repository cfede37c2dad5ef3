/*
 * Reducer for the flight status screen's calendar. CalendarInitAction fills in a default date
 * range once, through applyDefaultReturn and buildDateRange, and CalendarRefreshAction moves the
 * dates with SearchDataKt.updateCalendarDates. Both first copy the status data together with its
 * calendar data, and they apply their changes only to those copies.
 */
package app.reducers;

import app.booking.model.CalendarData;
import app.booking.search.SearchDataKt;
import app.booking2.CalendarInitAction;
import app.booking2.CalendarRefreshAction;
import app.flight.status.FlightStatusData;
import app.state.FlightStatusState;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.Action;

public final class FlightStatusReducer {
    /**
     * Runs only while the data is not yet initialized, so repeated init actions keep whatever
     * dates were set after the first one.
     */
    private static final FlightStatusData applyDefaultReturn(FlightStatusData flightStatusData) {
        if (!flightStatusData.isInitialized()) {
            flightStatusData.setInitialized(true);
            // Trip type O, with departure today and return 14 days later.
            flightStatusData.setCalendarData(buildDateRange("O", 0, 14));
        }

        return flightStatusData;
    }

    /**
     * returnOffset counts from the departure date, not from today: offsets 2 and 14 give a
     * departure in 2 days and a return in 16.
     */
    private static final CalendarData buildDateRange(String tripType, int departureOffset, int returnOffset) {
        Calendar departureCal = Calendar.getInstance();
        Calendar returnCal = Calendar.getInstance();
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.getDefault());
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        // Field 5 is Calendar.DATE, the day of month, so add moves by whole days across month
        // ends.
        departureCal.add(5, departureOffset);
        returnCal.add(5, departureOffset);
        returnCal.add(5, returnOffset);
        long departureMillis = departureCal.getTimeInMillis();
        String depDate = dayFormat.format(departureCal.getTime());
        String depMonth = monthFormat.format(departureCal.getTime());
        String depYear = yearFormat.format(departureCal.getTime());
        // Field 7 is DAY_OF_WEEK and style 2 is LONG, giving the full weekday name in the default
        // locale.
        String depDay = departureCal.getDisplayName(7, 2, Locale.getDefault());
        long arrivalMillis = returnCal.getTimeInMillis();
        String arrDate = dayFormat.format(returnCal.getTime());
        String arrMonth = monthFormat.format(returnCal.getTime());
        String arrYear = yearFormat.format(returnCal.getTime());
        String arrDay = returnCal.getDisplayName(7, 2, Locale.getDefault());
        Calendar midnightCal = Calendar.getInstance();
        // Fields 11 to 14 are hour of day, minute, second and millisecond; zeroing them gives
        // local midnight of the departure day.
        midnightCal.setTimeInMillis(departureMillis);
        midnightCal.set(11, 0);
        midnightCal.set(12, 0);
        midnightCal.set(13, 0);
        midnightCal.set(14, 0);
        Intrinsics.checkNotNullExpressionValue(depDate, "depDate");
        Intrinsics.checkNotNullExpressionValue(depMonth, "depMonth");
        Intrinsics.checkNotNullExpressionValue(depYear, "depYear");
        Intrinsics.checkNotNullExpressionValue(depDay, "depDay");
        Intrinsics.checkNotNullExpressionValue(arrDate, "arrDate");
        Intrinsics.checkNotNullExpressionValue(arrMonth, "arrMonth");
        Intrinsics.checkNotNullExpressionValue(arrYear, "arrYear");
        Intrinsics.checkNotNullExpressionValue(arrDay, "arrDay");
        // The last two fields take their defaults.
        return new CalendarData(depDate, depMonth, depYear, depDay, arrDate, arrMonth, arrYear, arrDay, departureMillis, arrivalMillis, tripType, midnightCal.getTimeInMillis(), 0L, new kotlin.Pair<>(0L, java.util.TimeZone.getDefault().getID()), new kotlin.Pair<>(0L, java.util.TimeZone.getDefault().getID()));
    }

    public static final FlightStatusState reduce(Action action, FlightStatusState flightStatusState) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Mask 1 gives the default status data for a null state.
        if (flightStatusState == null) {
            flightStatusState = new FlightStatusState(null, 1);
        }

        FlightStatusData statusData;
        if (action instanceof CalendarInitAction) {
            // Mask 7 keeps the first three fields and puts a copy of the calendar data in the
            // fourth, so the setters in applyDefaultReturn work on new objects and not on those
            // the previous state holds.
            statusData = FlightStatusData.copy$default(flightStatusState.getFlightStatusObject(), false, null, null, flightStatusState.getFlightStatusObject().getCalendarData().copy(), 7, null);
            FlightStatusData updated = applyDefaultReturn(statusData);
            flightStatusState = flightStatusState.copy(updated);
        } else if (action instanceof CalendarRefreshAction) {
            statusData = FlightStatusData.copy$default(flightStatusState.getFlightStatusObject(), false, null, null, flightStatusState.getFlightStatusObject().getCalendarData().copy(), 7, null);
            CalendarRefreshAction ca = (CalendarRefreshAction) action;
            CalendarData calendarData = statusData.getCalendarData();
            // The helper edits the copied calendar in place, and the copy reaches the new state
            // through statusData.
            SearchDataKt.updateCalendarDates(calendarData, ca.getDepartureMillis(), ca.getArrivalMillis(), ca.getDays());
            flightStatusState = flightStatusState.copy(statusData);
        }

        return flightStatusState;
    }
}
