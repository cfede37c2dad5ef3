/*
 * Passes each possibly null TimeTableData to the fragment's renderState.
 */
package app.airport.search

import app.timetable3.TimeTableData

internal class TimeTableUiFunction(val receiver: TimeTableFragment) : Function1<TimeTableData?, Unit> {
    override fun invoke(p1: TimeTableData?): Unit = receiver.renderState(p1)
}
