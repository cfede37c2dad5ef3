/*
 * Builds the manage-booking request as a pair. The first element is the URL read from the
 * langRefxSelfReaccUrl app parameter. The second is a map holding the post-message API version, an
 * embedded flag, device info JSON, the last name and the booking reference.
 */
package app.booking;

import app.tracking.BookingParams;

import kotlin.Pair;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ManageBookingRequest {
    public static final Pair<String, HashMap<String, String>> buildManageBookingRequest(String lastName, String bookingRef) {
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(bookingRef, "bookingRef");
        String parameter = app.config2.AppConfig.instance.getParameter("langRefxSelfReaccUrl");
        HashMap hashMap = new HashMap();
        hashMap.put(BookingParams.getPostMessagesApiVersion(), BookingParams.getVersion());
        hashMap.put("embedded", "true");
        hashMap.put("deviceAppInfo", RequestParamsKt.buildDeviceInfoJson());
        hashMap.put("lastName", lastName);
        // The booking reference is sent under the key "dalsaBex".
        hashMap.put("dalsaBex", bookingRef);
        return new Pair<>(parameter, hashMap);
    }
}
