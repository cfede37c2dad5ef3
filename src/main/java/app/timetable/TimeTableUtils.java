/*
 * Builds the data and launches the dialogs behind a timetable search screen: trip tabs, airport
 * lists, default dates, airport labels and a web view. parseTimeTable turns a string read from
 * RecordStore into app.timetable3.TimeTableData, falling back to buildTimeTableData when nothing
 * is stored. buildTimeTableData combines buildAutoCompleteData, which picks a raw or restricted
 * airport list, with buildCalendarData, which sets default dates. The static departure and arrival
 * codes are shared state: updateSelection writes them and clearArrivalAirport resets the arrival
 * one. The dialog helpers attach each dialog to the calling fragment with a request code so that
 * the result goes back to that fragment.
 */
package app.timetable;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.booking.model.AirportData;
import app.booking.model.AirportListData;
import app.booking.model.CalendarData;
import app.booking.model.TabViewObject;
import app.booking.model.TripData;
import app.booking2.NavigationRequest;
import app.calendar.PageType;
import app.calendar.picker.CalendarDialogFragment;
import app.callbacks.ActionCallback;
import app.config2.AppConfig;
import app.ext.StringUtilsKt;
import app.location.NearbyAirportDialogFragment;
import app.storage.bridge.RecordStore;

import appstore.AppStoreHolder;

import com.dalrotia.mdp.uikit.airportselector.AirportSelector;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import androidx.core.os.BundleKt;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import webview.WebViewData;

import com.google.gson.Gson;

import kotlin.text.StringsKt;
import timber.log.Timber;

public final class TimeTableUtils {

    /**
     * Last selected departure and arrival codes, held for the whole process and shared by all
     * callers; they start empty and only updateSelection and clearArrivalAirport change them.
     */
    private static String departureAirport = "";
    private static String arrivalAirport = "";

    // Compares the new airport code with the last one; the result is not used.
    private static final void reportChange(String origin, String lastOrigin) {
        Intrinsics.areEqual(getAirportCode(origin), lastOrigin);
    }

    /**
     * Request code 4 updates the departure code and 5 updates the arrival code; any other code
     * leaves both unchanged. For example, updateSelection(4, "JFK#New York") stores "JFK" as the
     * departure code.
     */
    public static final void updateSelection(int requestCode, String airportData) {
        Intrinsics.checkNotNullParameter(airportData, "airportData");
        if (requestCode != 4) {
            if (requestCode != 5) {
                return;
            }
            reportChange(airportData, arrivalAirport);
            // Only the part before the first '#' is kept, so input without '#' stores an empty
            // code.
            arrivalAirport = getAirportCode(airportData);
            return;
        }
        reportChange(airportData, departureAirport);
        departureAirport = getAirportCode(airportData);
    }

    public static final void clearArrivalAirport() {
        arrivalAirport = "";
    }

    /**
     * A timestamp of 0 means no bound and becomes null, so the calendar dialog receives null
     * instead of a 1970 date.
     */
    private static final Date toDateOrNull(long timeStamp) {
        if (timeStamp == 0) {
            return null;
        }
        return new Date(timeStamp);
    }

    /**
     * Dates are counted from now and keep the current time of day. The return date is
     * departureDays + returnDays from today, so departureDays 2 and returnDays 5 give a departure
     * in 2 days and a return in 7. The selectable range runs from now to 361 days ahead.
     */
    public static final CalendarData buildCalendarData(String tripType, int departureDays, int returnDays) {
        Intrinsics.checkNotNullParameter(tripType, "tripType");
        Calendar departureCalendar = Calendar.getInstance();
        Calendar returnCalendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM", Locale.getDefault());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd", Locale.getDefault());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy", Locale.getDefault());
        Calendar minCalendar = Calendar.getInstance();
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.add(Calendar.DAY_OF_YEAR, 361);
        departureCalendar.add(Calendar.DATE, departureDays);
        // The return date is offset from the departure date and not from today, so it adds
        // departureDays first and returnDays after.
        returnCalendar.add(Calendar.DATE, departureDays);
        returnCalendar.add(Calendar.DATE, returnDays);
        long departureTime = departureCalendar.getTimeInMillis();
        String depDate = simpleDateFormat2.format(departureCalendar.getTime());
        String depMonth = simpleDateFormat.format(departureCalendar.getTime());
        String depYear = simpleDateFormat3.format(departureCalendar.getTime());
        // 7 and 2 are Calendar.DAY_OF_WEEK and Calendar.LONG, so this yields the full weekday name
        // in the default locale.
        String depDay = departureCalendar.getDisplayName(7, 2, Locale.getDefault());
        long returnTime = returnCalendar.getTimeInMillis();
        String arrDate = simpleDateFormat2.format(returnCalendar.getTime());
        String arrMonth = simpleDateFormat.format(returnCalendar.getTime());
        String arrYear = simpleDateFormat3.format(returnCalendar.getTime());
        String arrDay = returnCalendar.getDisplayName(7, 2, Locale.getDefault());
        // Both date pairs carry the device's default time zone ID, which showCalendarDialog later
        // reads back for the dialog's zone.
        Pair<Long, String> depTimePair = new Pair<>(Long.valueOf(departureTime), TimeZone.getDefault().getID());
        Pair<Long, String> arrTimePair = new Pair<>(Long.valueOf(returnTime), TimeZone.getDefault().getID());
        Intrinsics.checkNotNullExpressionValue(depDate, "depDate");
        Intrinsics.checkNotNullExpressionValue(depMonth, "depMonth");
        Intrinsics.checkNotNullExpressionValue(depYear, "depYear");
        Intrinsics.checkNotNullExpressionValue(depDay, "depDay");
        Intrinsics.checkNotNullExpressionValue(arrDate, "arrDate");
        Intrinsics.checkNotNullExpressionValue(arrMonth, "arrMonth");
        Intrinsics.checkNotNullExpressionValue(arrYear, "arrYear");
        Intrinsics.checkNotNullExpressionValue(arrDay, "arrDay");
        return new CalendarData(
                depDate,
                depMonth,
                depYear,
                depDay,
                arrDate,
                arrMonth,
                arrYear,
                arrDay,
                departureTime,
                returnTime,
                tripType,
                minCalendar.getTimeInMillis(),
                maxCalendar.getTimeInMillis(),
                depTimePair,
                arrTimePair
        );
    }

    /**
     * Expects "CODE#rest". With more than one part it returns the text before the first '#', so
     * "LHR#London" gives "LHR"; without any '#' it returns an empty string, not the whole input.
     */
    public static final String getAirportCode(String selectedData) {
        Intrinsics.checkNotNullParameter(selectedData, "selectedData");
        List<String> parts = StringsKt.split(selectedData, new String[]{"#"}, false,  0);
        if (parts.size() > 1) {
            return parts.get(0);
        }
        return "";
    }

    /**
     * With restriction enabled, the restriction JSON is reshaped into the {"array":[…]} form and
     * airportList is ignored. Otherwise airportList is returned as it is.
     */
    public static final String pickAirportList(String airportList, String routeRestrictionList, boolean routeRestrictionEnabled) {
        Intrinsics.checkNotNullParameter(airportList, "airportList");
        Intrinsics.checkNotNullParameter(routeRestrictionList, "routeRestrictionList");
        return routeRestrictionEnabled ? buildAirportJson(routeRestrictionList) : airportList;
    }

    public static final AirportListData buildAutoCompleteData(TimeTableData res) {
        Intrinsics.checkNotNullParameter(res, "res");
        // The list shown depends on the route restriction flag; the raw restriction list is still
        // passed in the first and third positions.
        String pickAirportList = pickAirportList(
                res.getAllAirportList(),
                res.getRouteRestrictionList(),
                res.isRouteRestrictionEnabled()
        );
        // The last two arguments are the default-argument mask and marker.
        return new AirportListData(
                res.getRouteRestrictionList(),
                pickAirportList,
                res.getRouteRestrictionList(),
                res.getFavAirportList(),
                "AutoComplete",
                true,
                res.isFavAirportsAvailable(),
                false,
                true,
                null,
                null,
                1536,
                null
        );
    }


    /**
     * This turns an object of objects, each with "name" and "code", into
     * {"array":[{"name":…,"code":…},…]}, in key-iteration order. Any JSON error is passed to
     * Timber.e. If that error happens before "array" is set, the result is "{}".
     */
    private static final String buildAirportJson(String strData) {
        JSONObject airportsList = new JSONObject();
        try {
            JSONArray airportsListArray = new JSONArray();
            JSONObject strJson = new JSONObject(strData);
            Iterator keys = strJson.keys();
            while (keys.hasNext()) {
                // Each value must be an object with "name" and "code"; a missing field or a
                // non-object value stops the loop. For example,
                // {"x":{"name":"Alpha","code":"AAA"}} becomes
                // {"array":[{"name":"Alpha","code":"AAA"}]}.
                JSONObject currObj = strJson.getJSONObject((String) keys.next());
                String airportName = currObj.getString("name");
                String airportCode = currObj.getString("code");
                JSONObject entry = new JSONObject();
                entry.put("name", airportName);
                entry.put("code", airportCode);
                airportsListArray.put(entry);
            }
            // The array is attached only after every entry is read, so a failure in the loop never
            // yields a partial array.
            airportsList.put("array", airportsListArray);
        } catch (JSONException e) {
            Timber.e(e);
        }
        String strAirports = airportsList.toString();
        Intrinsics.checkNotNullExpressionValue(strAirports, "airportsList.toString()");
        return strAirports;
    }

   /**
    * Builds the default screen state when nothing is stored. It offers round-trip ("R") and
    * one-way ("O") tabs with localized labels and takes the airports from res. The dates come from
    * res's departure offset and return range, using the trip type that TripData marks as selected.
    */
   public static final app.timetable3.TimeTableData buildTimeTableData(TimeTableData res) {
        Intrinsics.checkNotNullParameter(res, "res");
        ArrayList tripTabs = new ArrayList();
        tripTabs.add(new TabViewObject("R", AppConfig.instance.getLocalization("tx_merci_text_tt_round_trip")));
        tripTabs.add(new TabViewObject("O", AppConfig.instance.getLocalization("tx_merci_text_tt_one_way")));
        TripData tripData = new TripData(tripTabs);
        AirportListData autoCompleteData = buildAutoCompleteData(res);
        AirportData airportData = new AirportData(res.getDepCode(), res.getDepDesc(), res.getArrCode(), res.getArrDesc());
        CalendarData calendarData = buildCalendarData(
                tripData.getSelectedTrip().getType(),
                res.getDepartureUIOffsetDate(),
                res.getReturnDayRange());
        return new app.timetable3.TimeTableData(
                true,
                AppConfig.instance.getLocalization("tx_merciapps_timetable_search"),
                tripData,
                airportData,
                autoCompleteData,
                calendarData,
                AppConfig.instance.getLocalization("tx_merci_showtimetable"));
    }

    /**
     * Reads the "TIME_TABLE" record and hands the parsed result to onTimeTableDataInitialized. The
     * caller gets its data only through that callback, never as a return value.
     */
    public static final void requestTimeTable(final TimeTableData res, final Function1<? super app.timetable3.TimeTableData, Unit> onTimeTableDataInitialized) {
        Intrinsics.checkNotNullParameter(res, "res");
        Intrinsics.checkNotNullParameter(onTimeTableDataInitialized, "onTimeTableDataInitialized");
        // Adapts the one-argument callback that RecordStore.read expects: invoke casts the value
        // to String, parses it with the captured res and returns Unit.
        final class TimeTableCallback extends Lambda implements Function1 {
            public final void onResponse(String response) {
                onTimeTableDataInitialized.invoke(parseTimeTable(response, res));
            }

            @Override
            public Object invoke(Object o) {
                onResponse((String) o);
                return Unit.INSTANCE;
            }

            TimeTableCallback() {
                super(1);
            }
        }
        RecordStore.companion.read("TIME_TABLE", new TimeTableCallback());
    }

    /**
     * A null or empty response gives the defaults from buildTimeTableData. A non-empty one is
     * parsed with Gson, and its airport lists are rebuilt from res when either list is empty,
     * while the other stored fields are kept.
     */
    public static final app.timetable3.TimeTableData parseTimeTable(String strResponse, TimeTableData res) {
        Intrinsics.checkNotNullParameter(res, "res");
        app.timetable3.TimeTableData responseData;
        if (strResponse != null) {
            if (strResponse.length() > 0) {
                responseData = new Gson().fromJson(strResponse, app.timetable3.TimeTableData.class);
                // Stored data without airport lists gets fresh auto-complete data.
                if ((responseData.getAirportListData().getFavAirportList().length() == 0) || (responseData.getAirportListData().getRouteRestrictionList().length() == 0)) {
                    responseData.setAirportListData(buildAutoCompleteData(res));
                }
            } else {
                responseData = buildTimeTableData(res);
            }
            Intrinsics.checkNotNullExpressionValue(responseData, "{\n        if (timeTableD…Data(res)\n        }\n    }");
        } else {
            responseData = buildTimeTableData(res);
        }
        return responseData;
    }

    /**
     * Exact, case-sensitive comparison: "Paris" and "paris" count as different, so the result is
     * true.
     */
    public static final boolean isNotDefault(String depDesc, String defaultString) {
        Intrinsics.checkNotNullParameter(depDesc, "depDesc");
        Intrinsics.checkNotNullParameter(defaultString, "defaultString");
        return !Intrinsics.areEqual(depDesc, defaultString);
    }

    /**
     * Nothing happens when the URL is null or empty, or when context is null. The context must be
     * an AppCompatActivity, because it is cast before being wrapped in the navigation request.
     */
    public static final void openWebView(Context context, WebViewData response) {
        CharSequence url = response == null ? null : response.getUrl();
        if (!(url == null || url.length() == 0)) {
            if (context == null) {
                return;
            }
            if (response != null) {
                // The bundle carries the title, URL, type and params from the response, with the
                // timetable page code as source.
                Bundle bundle = BundleKt.bundleOf(
                        TuplesKt.to("WV_TITLE", response.getTitle()),
                        TuplesKt.to("WV_REQ_URL", response.getUrl()),
                        TuplesKt.to("WV_TYPE", response.getType()),
                        TuplesKt.to("WV_SOURCE", PageType.TIME_TABLE.getCode()),
                        TuplesKt.to("WV_REQ_PARAMS", response.getParams()));

                // The activity is held weakly so that the queued navigation request does not keep
                // it alive.
                AppStoreHolder.getAppStore().dispatch(new NavigationRequest(
                        "TIME_TABLE",
                        "WEB_VIEW",
                        new WeakReference<AppCompatActivity>((AppCompatActivity) context),
                        bundle));
            }
        }
    }

    /**
     * A description with a comma gives a city label of the code plus the trimmed text after the
     * last comma, and a code label of the text before the first comma. Without a comma, the
     * description and code are used unchanged. For example, code "LHR" with "LHR, Heathrow,
     * London" shows "LHR" and "LHR - London".
     */
    public static final void setAirportLabels(AirportData airportData, AirportSelector airportSelector) {
        Intrinsics.checkNotNullParameter(airportData, "airportData");
        Intrinsics.checkNotNullParameter(airportSelector, "airportSelector");
        String depCity;
        String arrCity;
        String depCode;
        String arrCode;
        if (StringsKt.contains(airportData.getDepDesc(), ",", false)) {
            // The search for the last comma starts from the end of the string, so only the text
            // after the final comma remains.
            depCity = airportData.getDepCode() + " - " + StringsKt.trim(airportData.getDepDesc().substring(StringsKt.lastIndexOf(airportData.getDepDesc(), ",", StringsKt.getLastIndex(airportData.getDepDesc()), false) + 1, airportData.getDepDesc().length())).toString();
        } else {
            depCity = airportData.getDepDesc();
        }
        if (StringsKt.contains(airportData.getArrDesc(), ",", false)) {
            arrCity = airportData.getArrCode() + " - " + StringsKt.trim(airportData.getArrDesc().substring(StringsKt.lastIndexOf(airportData.getArrDesc(), ",", StringsKt.getLastIndex(airportData.getArrDesc()), false) + 1, airportData.getArrDesc().length())).toString();
        } else {
            arrCity = airportData.getArrDesc();
        }
        if (StringsKt.contains(airportData.getDepDesc(), ",", false)) {
            depCode = (String) StringsKt.split(airportData.getDepDesc(), new String[]{","}, false, 0).get(0);
        } else {
            depCode = airportData.getDepCode();
        }
        if (StringsKt.contains(airportData.getArrDesc(), ",", false)) {
            arrCode = (String) StringsKt.split(airportData.getArrDesc(), new String[]{","}, false, 0).get(0);
        } else {
            arrCode = airportData.getArrCode();
        }
        airportSelector.getDepartureAirportCode().setText(depCode);
        airportSelector.getDepartureAirportCity().setText(depCity);
        airportSelector.getArrivalAirportCode().setText(arrCode);
        airportSelector.getArrivalAirportCity().setText(arrCity);
    }

    /**
     * airports must be null, a String or an ArrayList. Null shows nothing, a String is passed as
     * the airport data, and any other value is cast to ArrayList and passed with empty string
     * data. The geo-location and route restriction flags are read from AppConfig on every call.
     */
    public static final void showAirportDialog(
            Fragment fragment,
            String title,
            String hintText,
            String emptyTitleText,
            String emptyDescText,
            Object airports,
            String tag,
            int requestCode) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(hintText, "hintText");
        Intrinsics.checkNotNullParameter(emptyTitleText, "emptyTitleText");
        Intrinsics.checkNotNullParameter(emptyDescText, "emptyDescText");
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (airports == null) {
            return;
        }
        if (airports instanceof String) {
            NearbyAirportDialogFragment dialog = NearbyAirportDialogFragment.Companion.newInstance(
                    (String) airports,
                    null,
                    "AutoComplete",
                    title,
                    hintText,
                    emptyTitleText,
                    emptyDescText,
                    true,
                    false,
                    StringUtilsKt.toBoolean(AppConfig.instance.getParameter("enableGeoLocation")),
                    StringUtilsKt.toBoolean(AppConfig.instance.getParameter("routeRestriction")),
                    null);
            // The target fragment and requestCode route the chosen airport back to the calling
            // fragment.
            dialog.setTargetFragment(fragment, requestCode);
            dialog.show(fragment.getParentFragmentManager(), tag);
            return;
        }
        NearbyAirportDialogFragment dialog = NearbyAirportDialogFragment.Companion.newInstance(
                "",
                null,
                "AutoComplete",
                title,
                hintText,
                emptyTitleText,
                emptyDescText,
                true,
                false,
                StringUtilsKt.toBoolean(AppConfig.instance.getParameter("enableGeoLocation")),
                StringUtilsKt.toBoolean(AppConfig.instance.getParameter("routeRestriction")),
                (ArrayList) airports);
        dialog.setTargetFragment(fragment, requestCode);
        dialog.show(fragment.getParentFragmentManager(), tag);
    }

    /**
     * Zero minimum or maximum times become null through toDateOrNull. The dialog's time zone comes
     * from the departure pair, with the device zone as a fallback when that pair has no zone. The
     * trailing values follow the same default-argument pattern as in buildAutoCompleteData.
     */
    public static final void showCalendarDialog(
            Fragment fragment,
            String headerTitle,
            CalendarData calendarData,
            String tag,
            int requestCode,
            ActionCallback fragmentCallbacks) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
        Intrinsics.checkNotNullParameter(calendarData, "calendarData");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(fragmentCallbacks, "fragmentCallbacks");
        CalendarDialogFragment dialog = CalendarDialogFragment.Factory.newInstance$default(
                CalendarDialogFragment.factory,
                headerTitle,
                calendarData.getDepTime(),
                calendarData.getArrTime(),
                calendarData.getTripType(),
                toDateOrNull(calendarData.getMinActiveTime()),
                toDateOrNull(calendarData.getMaxActiveTime()),
                fragmentCallbacks,
                null,
                null,
                calendarData.getDepTimePair().getSecond() == null ? TimeZone.getDefault().getID() : (String) calendarData.getDepTimePair().getSecond(),
                null,
                null,
                null,
                null,
                false,
                32128, null);
        // As with the airport dialog, the target fragment and requestCode carry the picked dates
        // back to the caller, while fragmentCallbacks is handed to the dialog directly.
        dialog.setTargetFragment(fragment, requestCode);
        dialog.show(fragment.getParentFragmentManager(), tag);
    }
}
