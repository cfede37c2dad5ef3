/*
 * Builds the URL, form post body and selection updates for a timetable web view. createWebViewData
 * joins the override URL from buildTimeTableUrl with a post body from buildTimeTableParams, which
 * layers common, encryption, trip and site-path parameters into one map before serializing it.
 * applySelectedData copies a picked airport code and description into the departure or arrival
 * side of the timetable data.
 */
package app.timetable2;

import app.booking.DxRequestClient;
import app.booking.RequestParamsKt;
import app.booking.model.AirportData;
import app.network.RequestHelper;
import app.timetable3.TimeTableData;
import app.timetable3.TimeTableWebViewData;
import app.ui.util.JsonUtils;
import kotlin.jvm.internal.Intrinsics;
import webview.WebViewData;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TimeTableUtilsKt {
    /**
     * Trip types other than O and R get only the transaction and trip-type keys, with no locations
     * or dates.
     */
    private static final void putTripFields(Map<String, String> map, String tripType, String depCode, String arrCode, long depTime, long arrTime) {
        map.put("EMBEDDED_TRANSACTION", "TimeTable");
        map.put("TRIP_TYPE", tripType);
        if (Intrinsics.areEqual(tripType, "R")) {
            map.put("B_ANY_TIME_2", "TRUE");
        }
        if (Intrinsics.areEqual(tripType, "O") || Intrinsics.areEqual(tripType, "R")) {
            map.put("B_LOCATION", depCode);
            map.put("E_LOCATION", arrCode);
            map.put("B_ANY_TIME_1", "TRUE");
            // Dates become an eight-digit yyyyMMdd value followed by four zeros, giving twelve
            // characters.
            map.put("B_DATE", JsonUtils.formatDate(depTime, "yyyyMMdd", null, 4, null) + "0000");
            map.put("E_DATE", JsonUtils.formatDate(arrTime, "yyyyMMdd", null, 4, null) + "0000");
        }
    }

    private static final String buildTimeTableParams(TimeTableWebViewData timeTableWebViewData) {
        // All calls write into this one map, so a key put by a later step replaces the same key
        // from an earlier one; the order of steps sets which value wins.
        HashMap hashMap = new HashMap();
        hashMap.put("SITE", timeTableWebViewData.getSiteCode());
        hashMap.put("EXTERNAL_ID", timeTableWebViewData.getExternalId());
        RequestParamsKt.putCommonParams(hashMap, timeTableWebViewData.getCountrySite(), timeTableWebViewData.getLangCode(), RequestHelper.Companion.getParamValue());
        DxRequestClient dxRequestClient = DxRequestClient.instance;
        dxRequestClient.addEncryptionParams(hashMap);
        putTripFields(hashMap, timeTableWebViewData.getTripType(), timeTableWebViewData.getDepCode(), timeTableWebViewData.getArrCode(), timeTableWebViewData.getDepTime(), timeTableWebViewData.getArrTime());
        dxRequestClient.addSitePathParam(hashMap);
        return JsonUtils.toPostData(hashMap);
    }

    public static final String buildTimeTableUrl(TimeTableWebViewData timeTableWebViewData) {
        Intrinsics.checkNotNullParameter(timeTableWebViewData, "<this>");
        return DxRequestClient.instance.buildOverrideUrl(timeTableWebViewData.getHost(), timeTableWebViewData.getSiteName(), timeTableWebViewData.getProtocol());
    }

    public static final WebViewData createWebViewData(String title, String type, TimeTableWebViewData timeTableWebViewData) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(timeTableWebViewData, "timeTableWebViewData");
        return new WebViewData(title, buildTimeTableUrl(timeTableWebViewData), buildTimeTableParams(timeTableWebViewData), type);
    }

    /**
     * Mutates the given data in place and returns the same object.
     */
    public static final TimeTableData applySelectedData(TimeTableData timeTableData, String selectedData, int fieldType) {
        Intrinsics.checkNotNullParameter(timeTableData, "<this>");
        Intrinsics.checkNotNullParameter(selectedData, "selectedData");
        // selectedData holds "code#description"
        List parts = StringsKt.split(selectedData, new String[]{"#"}, false, 0);
        // Text without a "#" yields one part and leaves the data unchanged; with "AAA#Some
        // airport" the code becomes AAA and the description Some airport, and any further parts
        // are ignored.
        if (parts.size() > 1) {
            // Field type 4 sets the departure side; every other value sets the arrival side.
            if (fieldType == 4) {
                AirportData airportData = timeTableData.getAirportData();
                airportData.setDepCode((String) parts.get(0));
                airportData.setDepDesc((String) parts.get(1));
            } else {
                AirportData airportData2 = timeTableData.getAirportData();
                airportData2.setArrCode((String) parts.get(0));
                airportData2.setArrDesc((String) parts.get(1));
            }
        }
        return timeTableData;
    }
}
