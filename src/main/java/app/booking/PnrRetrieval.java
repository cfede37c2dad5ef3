/*
 * Builds the request that retrieves a booking for modification. The Override URI is tagged with
 * the RetrievePNRServices transaction. The map is filled with common and encryption parameters and
 * then the retrieve fields.
 */
package app.booking;

import android.content.Context;

import kotlin.Pair;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PnrRetrieval {
    public static final Pair<String, HashMap<String, String>> buildRetrieveRequest(Context context, String bookingRef, String lastName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bookingRef, "bookingRef");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        DxRequestClient dxRequestClient = DxRequestClient.instance;
        // This request uses the key EMBEDDED_TRANSACTION, whereas the flight status request uses
        // UI_EMBEDDED_TRANSACTION.
        String uri = dxRequestClient.getOverrideUri(context).buildUpon().appendQueryParameter("EMBEDDED_TRANSACTION", "RetrievePNRServices").toString();
        Intrinsics.checkNotNullExpressionValue(uri, "DxRequestClient.makeBase\u2026ervices\"\n    ).toString()");
        HashMap hashMap = new HashMap();
        dxRequestClient.addCommonParams(context, hashMap);
        dxRequestClient.addEncryptionParams(hashMap);
        // The retrieve fields are added last, so they replace any same-named keys put by the
        // earlier steps.
        addRetrieveParams(bookingRef, lastName, hashMap);
        return new Pair<>(uri, hashMap);
    }

    /**
     * Public so that other builders can add the same four retrieve fields, with ACTION fixed to
     * MODIFY, to their own maps. Existing values under these keys are replaced.
     */
    public static final void addRetrieveParams(String bookingRef, String lastName, Map<String, String> postParamMap) {
        Intrinsics.checkNotNullParameter(bookingRef, "bookingRef");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(postParamMap, "postParamMap");
        postParamMap.put("DIRECT_RETRIEVE_LASTNAME", lastName);
        postParamMap.put("DIRECT_RETRIEVE", "TRUE");
        postParamMap.put("ACTION", "MODIFY");
        postParamMap.put("REC_LOC", bookingRef);
    }
}
