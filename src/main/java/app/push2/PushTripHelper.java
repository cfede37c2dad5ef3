/*
 * Assembles the pieces of push-tracking requests through the single stateless INSTANCE.
 * buildEndpointUrl joins the configured scheme, host and a path chosen by request type, then
 * passes the result to addSiteParams to add SITE and LANGUAGE query parameters. buildPushPayload
 * combines the FCM token and profile id from shared preferences with configured values into a map
 * keyed by request type. addTripsToPayload seeds a JSON trip array from stored booking references
 * through appendReferenceData, then adds unseen trips with appendTrip. When any trip is new, it
 * saves the merged reference map to RecordStore.
 */
package app.push2;

import app.booking.UrlBuilder;
import app.config2.AppConfig;
import settings.AppSettings;
import preferences.AppPreferences;
import app.storage.bridge.RecordStore;
import app.trip4.BookingReference;
import app.trip4.PassengerName;
import app.trip4.TripObject;

import android.net.Uri;

import com.google.gson.Gson;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper utilities for building push notification payloads and endpoint URLs.
 */
public final class PushTripHelper {
    /**
     * The class holds no fields, so every call depends only on its arguments, preferences,
     * configuration and the record store.
     */
    public static final PushTripHelper INSTANCE = new PushTripHelper();

    private PushTripHelper() {
    }

    /**
     * Appends the provided [siteCode] and the default language as query parameters to the
     * given [baseUrl] and returns the resulting URL.
     */
    public final String addSiteParams(String baseUrl, String siteCode) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(siteCode, "siteCode");
        Uri uri = Uri.parse(baseUrl);
        Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
        String urlString = uri.buildUpon()
                .appendQueryParameter("SITE", siteCode)
                .appendQueryParameter("LANGUAGE", AppSettings.getDefaultLangCode())
                .toString();
        Intrinsics.checkNotNullExpressionValue(urlString, "baseUrl.toUri().buildUpo\u2026aultLangCode)).toString()");
        return urlString;
    }

    /**
     * Builds the payload for the push notification backend for the requested [type]
     * (REGISTRATION, UPDATION or DELETE), trip array and package id. Any other type
     * yields an empty map.
     */
    public final Map<String, Object> buildPushPayload(String type, JSONArray pnr, String packageId) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(packageId, "packageId");
        AppPreferences prefs = AppPreferences.instance;
        // Stays empty unless an FCM token is stored, so a missing token sends deviceID "".
        String deviceId = "";
        String profileId = prefs.getSharedPreferences().getString("CEM_PUSH_NOTIFICATION_PROFILE_ID", "");
        // A null stored value is normalised to "" so the map never carries null.
        if (profileId == null) {
            profileId = "";
        }
        String profileIdValue = profileId;
        long deviceTs = System.currentTimeMillis();
        // The current epoch milliseconds as a decimal string, so 1500 ms gives "1500".
        String deviceTimestamp = String.valueOf(deviceTs);
        AppConfig.Companion appConfig = AppConfig.companion;
        String companyName = appConfig.getLocalization("tx_merciapps_company");
        String fcmKey = appConfig.getParameter("fcmKeyId");
        String fcmToken = prefs.getSharedPreferences().getString("FCM_TOKEN", "");
        if (fcmToken != null) {
            deviceId = fcmToken;
        }
        // Each case constant is the String.hashCode of the literal that follows. The equals check
        // sends any other string with the same hash to the empty map.
        switch (type.hashCode()) {
            case 966971577:
                if (type.equals("REGISTRATION")) {
                    // The registration payload has no profileID or operation key, unlike the other
                    // two types.
                    return MapsKt.hashMapOf(
                            new Pair("appName", companyName),
                            new Pair("apiKey", fcmKey),
                            new Pair("platform", "ANDROID"),
                            new Pair("profileType", "MOBILE_DEVICE"),
                            new Pair("deviceID", deviceId),
                            new Pair("deviceTS", deviceTimestamp),
                            new Pair("trackPNR", pnr),
                            new Pair("packageID", packageId));
                }
                break;
            case 2012838315:
                if (type.equals("DELETE")) {
                    return MapsKt.hashMapOf(
                            new Pair("appName", companyName),
                            new Pair("profileID", profileIdValue),
                            new Pair("apiKey", fcmKey),
                            new Pair("deviceID", deviceId),
                            new Pair("platform", "ANDROID"),
                            new Pair("profileType", "MOBILE_DEVICE"),
                            new Pair("operation", "DELETE"),
                            new Pair("deviceTS", deviceTimestamp),
                            new Pair("trackPNR", pnr),
                            new Pair("packageID", packageId));
                }
                break;
            case 2105227116:
                if (type.equals("UPDATION")) {
                    // An UPDATION request is sent with operation "ADD". Its keys otherwise match
                    // DELETE.
                    return MapsKt.hashMapOf(
                            new Pair("appName", companyName),
                            new Pair("profileID", profileIdValue),
                            new Pair("apiKey", fcmKey),
                            new Pair("deviceID", deviceId),
                            new Pair("platform", "ANDROID"),
                            new Pair("profileType", "MOBILE_DEVICE"),
                            new Pair("operation", "ADD"),
                            new Pair("deviceTS", deviceTimestamp),
                            new Pair("trackPNR", pnr),
                            new Pair("packageID", packageId));
                }
                break;
        }
        // Unknown types get an empty read-only map, while the three known types get a mutable
        // HashMap.
        return MapsKt.emptyMap();
    }

    /**
     * Constructs the REST endpoint used to synchronize push notifications with the
     * backend. The [type] parameter determines whether the request targets device
     * registration or trip updates.
     */
    public final String buildEndpointUrl(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        AppConfig.Companion appConfig = AppConfig.companion;
        // Host and site code come from configuration, and the scheme comes from UrlBuilder.
        String host = appConfig.getBaseParam("host");
        String siteCode = appConfig.getBaseParam("siteCode");
        String scheme = UrlBuilder.instance.resolveScheme();
        StringBuilder sb = new StringBuilder();
        sb.append(scheme)
                .append("://")
                .append(host)
                .append("/");
        // Only the exact string "REGISTRATION" selects the register path. Every other type,
        // including DELETE and UPDATION, uses the update path.
        if (type.equals("REGISTRATION")) {
            sb.append("merciClientWS/api/mobile/registerCemUser?");
        } else {
            sb.append("merciClientWS/api/mobile/updateTracking?");
        }
        String baseUrl = sb.toString();
        Intrinsics.checkNotNullExpressionValue(baseUrl, "StringBuilder().apply(builderAction).toString()");
        // The parse and toString round trip leaves the text as built, including the trailing "?".
        Uri baseUri = Uri.parse(baseUrl);
        Intrinsics.checkExpressionValueIsNotNull(baseUri, "Uri.parse(this)");
        String endPoint = baseUri.toString();
        Intrinsics.checkNotNullExpressionValue(endPoint, "buildString {\n          \u2026     }.toUri().toString()");
        return addSiteParams(endPoint, siteCode);
    }

    /**
     * Builds the trip list from the stored booking references plus every trip whose
     * booking reference is not stored yet. New references are persisted. Returns whether
     * any trip was added, together with the trip list.
     */
    public final Pair<Boolean, JSONArray> addTripsToPayload(ArrayList<TripObject> trips, BookingReference bookingReferenceData) {
        Intrinsics.checkNotNullParameter(trips, "trips");
        Intrinsics.checkNotNullParameter(bookingReferenceData, "bookingReferenceData");
        // This fresh object is what gets persisted. It receives the merged map only once a new
        // trip is found.
        BookingReference bookingReference = new BookingReference(null, 1, null);
        JSONArray tripListArray = new JSONArray();
        // Filled first with every stored reference, so the saved map holds old and new entries
        // together.
        LinkedHashMap<String, PassengerName> bookingReferenceHashMap = new LinkedHashMap<>();
        boolean isUpdate = false;
        // Returns tripListArray when stored references exist, or a separate empty array when none
        // do. All later appends go to this array.
        JSONArray payloadArray = appendReferenceData(bookingReferenceData, bookingReferenceHashMap, tripListArray);
        int size = trips.size();
        for (int i = 0; i < size; i++) {
            String bookingRef = trips.get(i).getBookingRef();
            String lastName = trips.get(i).getLastName();
            String firstName = "";
            // A null or empty first name becomes "".
            if (!(trips.get(i).getFirstName() == null || trips.get(i).getFirstName().length() == 0)) {
                firstName = trips.get(i).getFirstName();
            }
            // Trips with a null reference, or with a reference already stored, are skipped. The
            // check looks only at stored data, so a new reference appearing twice in trips is
            // appended twice, and the map keeps the later names.
            if (bookingRef != null && !bookingReferenceData.getBookingReferenceMap().containsKey(bookingRef)) {
                PassengerName bookingRefTempObject = new PassengerName(null, null, 3, null);
                bookingRefTempObject.setFirstName(firstName == null ? "" : firstName);
                bookingRefTempObject.setLastName(lastName == null ? "" : lastName);
                bookingReferenceHashMap.put(bookingRef, bookingRefTempObject);
                payloadArray = appendTrip(bookingRef, lastName == null ? "" : lastName, firstName == null ? "" : firstName, payloadArray);
                bookingReference.setBookingReferenceMap(bookingReferenceHashMap);
                isUpdate = true;
            }
        }
        // Nothing is written when every trip was already known, which leaves the stored record
        // unchanged.
        if (isUpdate) {
            RecordStore.Companion companion = RecordStore.companion;
            String json = new Gson().toJson(bookingReference);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(bookingReference)");
            RecordStore.Companion.putValue$default(companion, "BOOKING_REFERENCE_DATA", json, null, 4, null);
        }
        // With stored {A} and trips [A, B], this returns true with entries A then B.
        return new Pair<>(Boolean.valueOf(isUpdate), payloadArray);
    }

    /**
     * Appends a single trip entry with the booking reference, last name and first
     * name to the provided [tripListArray].
     */
    public final JSONArray appendTrip(String pnr, String lastName, String firstName, JSONArray tripListArray) {
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(tripListArray, "tripListArray");
        // JSONObject.put declares the checked JSONException, which is rethrown unchecked so
        // callers need no handler.
        JSONObject tripObject = new JSONObject();
        try {
            tripObject.put("id", pnr);
            tripObject.put("lname", lastName);
            tripObject.put("fname", firstName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The array passed in is mutated and returned, not copied.
        tripListArray.put(tripObject);
        return tripListArray;
    }

    /**
     * Copies the booking references of [bookingReferenceData] into
     * [bookingReferenceHashMap] and appends each of them to [tripListArray].
     */
    public final JSONArray appendReferenceData(BookingReference bookingReferenceData, LinkedHashMap<String, PassengerName> bookingReferenceHashMap, JSONArray tripListArray) {
        Intrinsics.checkNotNullParameter(bookingReferenceData, "bookingReferenceData");
        Intrinsics.checkNotNullParameter(bookingReferenceHashMap, "bookingReferenceHashMap");
        Intrinsics.checkNotNullParameter(tripListArray, "tripListArray");
        // Stays a new empty array when the stored map is empty. Otherwise each iteration replaces
        // it with tripListArray.
        JSONArray result = new JSONArray();
        Map<String, PassengerName> bookingRefMap = bookingReferenceData.getBookingReferenceMap();
        Collection dest = new ArrayList(bookingRefMap.size());
        for (Map.Entry entry : bookingRefMap.entrySet()) {
            // New PassengerName objects are built so the outgoing map does not share entries with
            // bookingReferenceData.
            PassengerName bookingRefTempObject = new PassengerName(null, null, 3, null);
            String key = (String) entry.getKey();
            String firstName = ((PassengerName) entry.getValue()).getFirstName();
            String lastName = ((PassengerName) entry.getValue()).getLastName();
            bookingRefTempObject.setFirstName(firstName);
            bookingRefTempObject.setLastName(lastName);
            bookingReferenceHashMap.put(key, bookingRefTempObject);
            // A stored entry with a null name makes appendTrip throw through its parameter checks.
            result = INSTANCE.appendTrip(key, lastName, firstName, tripListArray);
            dest.add(Unit.INSTANCE);
        }
        return result;
    }
}
