/*
 * Builds the flight status request as a pair of URL and POST parameters. The URL is the Override
 * URI with the FlightStatusPopUp embedded transaction. The map is filled in order with common
 * parameters, optional encryption parameters and then the flight-specific fields.
 */
package app.booking;

import android.content.Context;

import app.ui.util.JsonUtils;

import kotlin.Pair;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FlightStatusRequest {
    public static final Pair<String, HashMap<String, String>> buildFlightStatusRequest(Context context, String flightNumber, long timestamp, String airlineCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
        Intrinsics.checkNotNullParameter(airlineCode, "airlineCode");
        DxRequestClient dxRequestClient = DxRequestClient.instance;
        String uri = dxRequestClient.getOverrideUri(context).buildUpon().appendQueryParameter("UI_EMBEDDED_TRANSACTION", "FlightStatusPopUp").toString();
        Intrinsics.checkNotNullExpressionValue(uri, "DxRequestClient.makeBase…tStatusPopUp\").toString()");
        HashMap hashMap = new HashMap();
        dxRequestClient.addCommonParams(context, hashMap);
        dxRequestClient.addEncryptionParams(hashMap);
        hashMap.put("TRIP_FLOW", "YES");
        // B_DATE is the timestamp formatted as yyyyMMdd followed by "0000", a twelve-character
        // value. The 4 with null keeps the helper's default for its third argument.
        hashMap.put("B_DATE", Intrinsics.stringPlus(JsonUtils.formatTimestampDefault$default(timestamp, "yyyyMMdd", null, 4, null), "0000"));
        hashMap.put("FLIGHT_NUMBER", flightNumber);
        hashMap.put("AIRLINE_CODE", airlineCode);
        return new Pair<>(uri, hashMap);
    }
}
