/*
 * Builds the timetable web page from a TimeTableWebViewData and checks how TimeTableUtilsKt splits
 * it into a base URL and a parameter string. It also checks how applySelectedData parses a picked
 * airport entry into a code and a description. The day helper supplies local-time millisecond
 * values for the constructor.
 */
package app.timetable2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.timetable3.TimeTableData;
import app.timetable3.TimeTableWebViewData;
import webview.WebViewData;

/** The timetable page the web view opens, built from the picked route and days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimeTableRequestTest {

    private static long day(int year, int month, int date) {
        // Calendar.getInstance uses the default time zone; months are zero-based, hence the
        // Calendar month constants, and seconds and milliseconds keep the current clock's values.
        Calendar c = Calendar.getInstance();
        c.set(year, month, date, 10, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void aReturnTimetableCarriesBothAirportsAndDays() {
        TimeTableWebViewData data = new TimeTableWebViewData("R", "PTP", "ORY", day(2024, Calendar.MARCH, 5),
                day(2024, Calendar.MARCH, 12), "127.0.0.1:8123", "TXTX", "http", "GB", "TX", "EN", "", "", "7.1");

        WebViewData page = TimeTableUtilsKt.createWebViewData("Timetable", "TIMETABLE", data);

        // The URL is the scheme, "://" and the host with a trailing slash; the assert message
        // shows the actual URL when it fails.
        assertTrue(page.getUrl(), page.getUrl().startsWith("http://127.0.0.1:8123/"));
        // The URL ends at the query mark, so the parameters travel separately in getParams().
        assertTrue(page.getUrl().endsWith("/TXTX/Override.action?"));
        String params = page.getParams();
        assertTrue(params, params.contains("EMBEDDED_TRANSACTION=TimeTable"));
        assertTrue(params, params.contains("B_LOCATION=PTP"));
        assertTrue(params, params.contains("E_LOCATION=ORY"));
        // Dates appear as twelve digits: year, one-based month and day, then 0000, so the 10:00
        // set by day() is dropped.
        assertTrue(params, params.contains("B_DATE=202403050000"));
        assertTrue(params, params.contains("E_DATE=202403120000"));
        assertTrue(params, params.contains("B_ANY_TIME_2=TRUE"));
    }

    @Test
    public void aPickWithoutTheCodeSeparatorLeavesTheAirportsAlone() {
        TimeTableData data = new TimeTableData();
        // A "#" separates code from description, so this call fills both the departure code and
        // the departure description.
        TimeTableUtilsKt.applySelectedData(data, "PTP#Pointe-a-Pitre", 4);
        TimeTableUtilsKt.applySelectedData(data, "ORY Paris Orly", 5);

        assertEquals("PTP", data.getAirportData().getDepCode());
        assertEquals("Pointe-a-Pitre", data.getAirportData().getDepDesc());
        // Without the "#" the entry is not split into a code, so the arrival code does not become
        // ORY.
        assertFalse("ORY".equals(data.getAirportData().getArrCode()));
    }
}
