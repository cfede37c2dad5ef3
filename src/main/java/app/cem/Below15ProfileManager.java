/*
 * Registers or removes a trip's booking for operational push notifications by posting JSON to a
 * registration endpoint, then acts on the server's reply. sendRequest builds the URL from the
 * configured host, site code and current locale, and builds the body with buildRequestBody. It
 * tags the request with the booking reference and action, and passes itself as the listener. On a
 * 201 or 204 reply, onRequestSuccess splits that tag and reads the stored
 * BELOW15_BOOKING_REFERENCE_DATA record through Below15ReferenceCallback. fetchBookingReference
 * reads the same record through Below15BookingUpdateCallback, and all calls go through the single
 * INSTANCE.
 */
package app.cem;

import app.config2.AppConfig;

import app.ext.DateFormatter;
import app.ext.DateTimeFormatter;
import app.ext.StringUtilsKt;

import java.util.Date;
import java.util.List;
import java.util.Map;

import app.ui.util.JsonUtils;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import settings.AppSettings;

import logging.Logger;

import app.network.RequestHelper;
import app.network.RequestListener;

import org.json.JSONObject;

import preferences.AppPreferences;

import app.storage.bridge.RecordStore;

import app.trip4.BookingReferenceData;
import app.trip4.LanguageData;
import app.trip4.OperationalPushNotificationData;
import app.trip4.OperationalPushNotificationRequestBody;
import app.trip4.TripObject;
import app.trip4.TripSegment;

public final class Below15ProfileManager implements RequestListener {
    /**
     * Shared singleton kept unique by the private constructor; it is also the listener object
     * handed to RequestHelper.
     */
    public static final Below15ProfileManager INSTANCE = new Below15ProfileManager();

    private Below15ProfileManager() {}

    /**
     * Uses the arrival time of the final segment in epoch milliseconds, so an empty segment list
     * throws IndexOutOfBoundsException. Example: an arrival of 1,000,000,000,000 gives
     * 1,002,592,000,000 before formatting.
     */
    private final String computeExpiryDate(TripObject tripObject) {
        List<TripSegment> segments = tripObject.getSegments();
        // arrival of the last segment plus 30 days
        long epochMs = segments.get(segments.size() - 1).getArrivalDateTime() + 2592000000L;
        return DateFormatter.format(new Date(epochMs));
    }

    /**
     * Example: site code XY and language code en produce the query SITE=XY&LANGUAGE=en after the
     * fixed registration path on the configured host; both values are appended as they are.
     */
    private final String buildOperationalUrl() {
        String host = AppConfig.instance.getBaseParam("host");
        String siteCode = AppConfig.instance.getBaseParam("siteCode");
        String urlHeader = "https://" + host + "/merciClientWS/api/mobile/15belowRegistration?";
        String languageTag = StringUtilsKt.toLocaleTag(AppSettings.getLocale());
        LanguageData language = new LanguageData(AppSettings.getLocale(), languageTag);
        return new StringBuilder(urlHeader)
                .append("SITE=" + siteCode)
                .append("&LANGUAGE=" + language.getLanguageCode())
                .toString();
    }

    /**
     * Both actions send an HTTP POST with identical parameters. Only the action and the presence
     * of preferences in the body differ, as set by buildRequestBody, and any other type sends
     * nothing. Example tag: booking ABC123 with DELETE gives ABC123|DELETE|15_BELOW.
     */
    final void sendRequest(TripObject tripObject, String type) {
        // tag format: bookingRef|type|15_BELOW, split again in onRequestSuccess
        String tag = tripObject.getBookingRef() + "|" + type + "|15_BELOW";
        if ("PUT".equals(type)) {
            RequestHelper.helper.request(
                    MapsKt.<RequestHelper.ParamKey, Object>mapOf(
                            TuplesKt.to(RequestHelper.ParamKey.URL, buildOperationalUrl()),
                            TuplesKt.to(RequestHelper.ParamKey.METHOD, "POST"),
                            TuplesKt.to(RequestHelper.ParamKey.TYPE, "JSON"),
                            TuplesKt.to(RequestHelper.ParamKey.DISTIL_TOKEN_NEEDED, Boolean.FALSE),
                            TuplesKt.to(RequestHelper.ParamKey.JSON_PARAM, JsonUtils.objectToJson(buildRequestBody(tripObject, type), OperationalPushNotificationData.class)),
                            TuplesKt.to(RequestHelper.ParamKey.REQ_TAG, tag)
                    ), this
            );
        } else if ("DELETE".equals(type)) {
            RequestHelper.helper.request(
                    MapsKt.<RequestHelper.ParamKey, Object>mapOf(
                            TuplesKt.to(RequestHelper.ParamKey.URL, buildOperationalUrl()),
                            TuplesKt.to(RequestHelper.ParamKey.METHOD, "POST"),
                            TuplesKt.to(RequestHelper.ParamKey.TYPE, "JSON"),
                            TuplesKt.to(RequestHelper.ParamKey.DISTIL_TOKEN_NEEDED, Boolean.FALSE),
                            TuplesKt.to(RequestHelper.ParamKey.JSON_PARAM, JsonUtils.objectToJson(buildRequestBody(tripObject, type), OperationalPushNotificationData.class)),
                            TuplesKt.to(RequestHelper.ParamKey.REQ_TAG, tag)
                    ), this);
        }
    }

    /**
     * Comma-splits the notificationTypes parameter without trimming, so "A, B" yields "A" and "
     * B". The booking date is formatted as yyyyMMdd, and a null booking reference or stored FCM
     * token becomes an empty string. The expiry is computed for every action, so a trip without
     * segments fails even for DELETE. The preferences object holding language, expiry and types is
     * attached only for PUT.
     */
    public final OperationalPushNotificationData buildRequestBody(TripObject tripObject, String type) {
        OperationalPushNotificationData data = new OperationalPushNotificationData();
        OperationalPushNotificationRequestBody prefs = new OperationalPushNotificationRequestBody();
        String notificationString = AppConfig.instance.getParameter("notificationTypes");
        List<String> notificationTypesList = StringsKt.split(notificationString, new String[]{","}, false, 0);

        String languageTag = StringUtilsKt.toLocaleTag(AppSettings.getLocale());
        LanguageData languageData = new LanguageData(AppSettings.getLocale(), languageTag);

        String creationDate = DateTimeFormatter.formatTime(tripObject.getBookingDate(), "yyyyMMdd");
        String bookingRef = tripObject.getBookingRef();
        if (bookingRef == null) {
            bookingRef = "";
        }
        String firebaseToken = AppPreferences.INSTANCE.getPreferences().getString("FCM_TOKEN", "");
        if (firebaseToken == null) {
            firebaseToken = "";
        }

        prefs.setLanguage(languageData);
        prefs.setExpiryDateUtc(computeExpiryDate(tripObject));
        prefs.setNotificationTypes(notificationTypesList);

        data.setAction(type);
        data.setCreationDate(creationDate);
        data.setBookingRef(bookingRef);
        data.setFirebaseToken(firebaseToken);
        if ("PUT".equals(type)) {
            data.setRequestBody(prefs);
        }
        return data;
    }

    /**
     * Proceeds only when the trip's booking date is nonzero; otherwise nothing is read or sent.
     * The callback gets a fresh BookingReferenceData holder together with the trip and action.
     */
    public final void fetchBookingReference(TripObject tripObject, String type) {
        if (String.valueOf(tripObject.getBookingDate()).length() > 0 && tripObject.getBookingDate() != 0L) {
            RecordStore.Companion.getValue("BELOW15_BOOKING_REFERENCE_DATA", new Below15BookingUpdateCallback(new BookingReferenceData(), tripObject, type));
        }
    }

    /**
     * Acts only when the parsed reply has a StatusCode of 201 or 204, and optString also turns a
     * numeric 201 into "201". Any other reply is dropped without logging. Example: the tag
     * ABC123|PUT|15_BELOW becomes the list ABC123, PUT, 15_BELOW for Below15ReferenceCallback.
     */
    @Override
    public void onRequestSuccess(String reqTag, String data, Map<RequestHelper.ParamKey, ?> originalRequest) {
        JSONObject localMap = JsonUtils.toJsonObject(data);
        if (localMap.has("StatusCode") && ("201".equals(localMap.optString("StatusCode")) || "204".equals(localMap.optString("StatusCode")))) {
            BookingReferenceData bookingRefHolder = new BookingReferenceData();
            List<String> tags = StringsKt.split(reqTag, new String[]{"|"}, false, 0);
            RecordStore.Companion.getValue("BELOW15_BOOKING_REFERENCE_DATA", new Below15ReferenceCallback(bookingRefHolder, tags));
        }
    }

    /**
     * Only logs; no retry is made and no stored record changes.
     */
    @Override
    public void onRequestFailure(String reqTag, String error, Map<RequestHelper.ParamKey, ?> originalRequest) {
        Logger.error(error);
    }
}
