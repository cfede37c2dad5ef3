/*
 * Reduces timetable actions into a TimeTableState holding one TimeTableData. A holder action
 * replaces the data outright; selection, calendar offset, departure airport and tab actions each
 * take a refreshed copy through withRefreshedData, apply their change to that copy with a helper,
 * and store the copy in a new state. Unhandled actions return the state unchanged.
 */
package app.reducers;

import app.booking.search.SearchDataKt;
import app.booking2.CalendarOffsetRefresh;
import app.booking2.SelectedDataHolder;
import app.booking2.SelectedItem;
import app.booking2.TimeTableHolder;
import app.booking2.TimeTableTabViewHolder;
import app.state.TimeTableState;
import app.timetable2.TimeTableUtilsKt;
import app.timetable3.TimeTableData;
import org.rekotlin.Action;

public final class TimeTableReducer {
    public static final TimeTableState reduce(Action action, TimeTableState timeTableState) {
        if (timeTableState == null) {
            timeTableState = new TimeTableState(null, 1, null);
        }
        if (action instanceof TimeTableHolder) {
            return timeTableState.copy(((TimeTableHolder) action).getTimeTableData());
        }
        if (action instanceof SelectedItem) {
            // The selection and its position are applied to the refreshed data, and the new state
            // wraps that result, not the previously stored object.
            TimeTableData refreshedData = timeTableState.getTimeTableData().withRefreshedData();
            TimeTableUtilsKt.applySelectedData(refreshedData, ((SelectedItem) action).getSelectedData(), ((SelectedItem) action).getPosition());
            return timeTableState.copy(refreshedData);
        }
        if (action instanceof CalendarOffsetRefresh) {
            TimeTableData refreshedData = timeTableState.getTimeTableData().withRefreshedData();
            // The action's start and end millis and offset are passed together to update the
            // calendar dates of the refreshed copy.
            SearchDataKt.updateCalendarDates(refreshedData.getCalendarData(), ((CalendarOffsetRefresh) action).getStartMillis(), ((CalendarOffsetRefresh) action).getEndMillis(), ((CalendarOffsetRefresh) action).getOffset());
            return timeTableState.copy(refreshedData);
        }
        if (action instanceof SelectedDataHolder) {
            TimeTableData refreshedData = timeTableState.getTimeTableData().withRefreshedData();
            // The selected data updates the airport data of the refreshed copy as the departure
            // airport.
            SearchDataKt.setDepartureAirport(refreshedData.getAirportData(), ((SelectedDataHolder) action).getSelectedData());
            return timeTableState.copy(refreshedData);
        }
        // Any action not matched above, other than a tab action, returns the same state instance.
        if (!(action instanceof TimeTableTabViewHolder)) {
            return timeTableState;
        }
        TimeTableData refreshedData = timeTableState.getTimeTableData().withRefreshedData();
        // The tab object updates both the trip data and the calendar data of the refreshed copy;
        // the last argument is passed as null.
        SearchDataKt.applyTabSelection(((TimeTableTabViewHolder) action).getTabViewObject(), refreshedData.getTripData(), refreshedData.getCalendarData(), null);
        return timeTableState.copy(refreshedData);
    }
}
