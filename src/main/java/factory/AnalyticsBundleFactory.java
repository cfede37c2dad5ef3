/*
 * Stateless singleton that turns AnalyticsData and JSON event definitions into Android Bundles for
 * analytics events. Each public build method writes its event-specific keys first. Five of them
 * then append the shared device, locale and login fields through addCommonParams, and the flow,
 * booking and search builders also append details of the first logged-in passenger. For
 * JSON-driven events, scalar values keep their Integer, Long or Double type, and arrays of objects
 * become lists of item bundles. Checked JSON and date-parse exceptions are rethrown unchecked
 * through sneakyThrow.
 */
package factory;

import android.os.Bundle;

import app.analytics.AnalyticsData;
import app.booking.model.SearchData;
import app.model2.CustomButton;
import app.config2.AppConfig;
import app.ext.DateFormatter;
import kotlin.Pair;
import kotlin.TuplesKt;

import androidx.core.os.BundleKt;

import passenger.PassengerObject;

import session.Session;

import com.dalrotia.mdp.androidCommon.mdpCoreKtx.utilities.AnalyticsKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

/**
 * Builds analytics bundles from AnalyticsData and JSON event definitions.
 */
public final class AnalyticsBundleFactory {

    private AnalyticsBundleFactory() {}
    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final AnalyticsBundleFactory INSTANCE = new AnalyticsBundleFactory();




    // ── Common params helper ──




    private void addCommonParams(Bundle bundle, AnalyticsData data) {
        // Writes twelve fields. Any key already in the bundle with the same name is replaced, so a
        // same-named event-specific value put earlier is overwritten.
        bundle.putString(AnalyticsKey.COUNTRY.getValue(),          data.getCountry());
        bundle.putString(AnalyticsKey.APPLANGUAGE.getValue(),      data.getLanguage());
        bundle.putBoolean(AnalyticsKey.LOCATION_AUTHORIZATION_STATUS.getValue(), data.getLocationStatus());
        bundle.putBoolean(AnalyticsKey.PUSH_NOTIFICATION_STATUS.getValue(),      data.getPushNotificationStatus());
        bundle.putBoolean(AnalyticsKey.LOGIN_STATUS.getValue(),    data.getLoginStatus());
        bundle.putString(AnalyticsKey.USERID.getValue(),           data.getUserID());
        bundle.putString(AnalyticsKey.NUMBEROF_UPCOMINGTRIPS.getValue(), data.getTotalTrips());
        bundle.putBoolean(AnalyticsKey.EMBEDDEDMODE.getValue(),    data.getEmbeddedMode());
        bundle.putString(AnalyticsKey.DEVICEOS.getValue(),         data.getDeviceOS());
        bundle.putString(AnalyticsKey.DEVICEMODEL.getValue(),      data.getDeviceModel());
        // Network info and event time go in as longs, unlike the string and boolean fields above.
        bundle.putLong(AnalyticsKey.NETWORK_INFO.getValue(),       data.getNetworkInfo());
        bundle.putLong(AnalyticsKey.CURRENT_DATE.getValue(),       data.getEventTime());
    }


    // ── Passenger params helper ──

    private void addPassengerParams(Bundle bundle, AnalyticsData data) {
        // Does nothing for a guest session or an empty passenger list. Only the first passenger is
        // ever reported.
        if (Session.isLoggedIn()) {
            if (data.getPassengerObject() != null && !data.getPassengerObject().isEmpty()) {
                PassengerObject loggedInData = data.getPassengerObject().get(0);

                if (loggedInData.getDob() != null &&
                        !loggedInData.getDob().isEmpty() &&
                        !Objects.equals(loggedInData.getDob(), "-")) {

                    String modifiedDob = loggedInData.getDob();

                    // Strips a trailing "0000", so a twelve-character value in the form
                    // yyyyMMdd0000 becomes the eight digits the parser expects.
                    if (StringsKt.endsWith(modifiedDob, "0000", false)) {
                        modifiedDob = modifiedDob.substring(0, modifiedDob.length() - 4);
                    }
                    // A new formatter per call avoids sharing SimpleDateFormat, which is not
                    // thread-safe.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
                    java.util.Date dateValue;
                    try {
                        dateValue = formatter.parse(modifiedDob);

                        // The parsed date is rewritten as six ddMMyy digits, which the next line
                        // turns into a long.
                        String formattedDob = DateFormatter.formatDate$default(dateValue,"ddMMyy", null, 2, null);

                        long dobLong = Long.parseLong(formattedDob);

                        bundle.putLong(AnalyticsKey.USERDOB.getValue(), dobLong);
                    } catch (ParseException e) {
                        // An unparseable birth date aborts the whole bundle build with the
                        // original ParseException.
                        throw sneakyThrow(e);
                    }
                }
                // Add Mile Balance, Condition: Only if value is present.
                if(loggedInData.getFreqMiles() != null && !loggedInData.getFreqMiles().isEmpty()) {
                    bundle.putString(AnalyticsKey.MILEBALANCE.getValue(), loggedInData.getFreqMiles());
                }

                // Add FFTier Status
                if(loggedInData.getFreqLevel() != null && !loggedInData.getFreqLevel().isEmpty()) {
                    // Written only when the frequent flyer level is non-empty; the stored value is
                    // the level's name.
                    bundle.putString(AnalyticsKey.FFTIER_STATUS.getValue(), loggedInData.getFreqLevelName());
                }
            }
        }
    }



    private void putTypedValue(Bundle bundle, String key, Object value) {
        // Integer, Long and Double keep their type. Every other value, including Boolean, String
        // and JSONObject.NULL, is stored through toString, so NULL arrives as the text "null".
        if (value instanceof Integer)
            bundle.putInt(key, (Integer) value);
        else if (value instanceof Long)
            bundle.putLong(key, (Long) value);
        else if (value instanceof Double)
            bundle.putDouble(key, (Double) value);
        else
            bundle.putString(key, value.toString());
    }

    private String buildSearchTerm(SearchData searchData) {
        // Builds a dash-separated term: the prefix, flexible flag, trip code, departure and
        // arrival codes, departure date, return date or 0, and days until departure. A one-way,
        // non-flexible search reads "flight-NO:0-OW-<dep>-<arr>-<yyyyMMdd>-0-<days>".
        StringBuilder searchTerm = new StringBuilder();
        searchTerm.append("flight-");


        if (searchData.getFlexibleDateData().isFlexibleDatesEnabled()) {
            // Flexible searches embed the configured date-range value after "YES:".
            searchTerm.append("YES:").append(AppConfig.INSTANCE.getString("dateRangeChkboxValue")).append("-");
        } else {
            searchTerm.append("NO:").append("0").append("-");
        }

        // Case-insensitive: "O" or "o" is one-way and "R" or "r" is a round trip. Anything else,
        // null included, is written as "CP".
        if (StringsKt.equals(searchData.getCalendarData().getTripType(),"O",true)) {
            searchTerm.append("OW-");
        } else if (StringsKt.equals( searchData.getCalendarData().getTripType(),"R",true)) {
            searchTerm.append("RT-");
        } else {
            searchTerm.append("CP-");
        }

        searchTerm.append(searchData.getAirportData().getDepCode()).append("-");
        searchTerm.append(searchData.getAirportData().getArrCode()).append("-");
        searchTerm.append(formatDateYyyyMmDd(searchData.getCalendarData().getDepTime())).append("-");


        // Every type other than one-way, multi-city included, appends the arrival date in the same
        // yyyyMMdd form.
        if (!StringsKt.equals( searchData.getCalendarData().getTripType(),"O",true)) {
            searchTerm.append(formatDateYyyyMmDd(searchData.getCalendarData().getArrTime())).append("-");
        } else {
            searchTerm.append("0").append("-");
        }
        searchTerm.append(daysFromNow(searchData.getCalendarData().getDepTime()));
        return searchTerm.toString();
    }

    private String formatDateYyyyMmDd(long timestamp) {
        return DateFormatter.formatDate$default(new Date(timestamp),"yyyyMMdd", null, 2, null);
    }

    private long formatDateDdMmYy(long timestamp) {
        String dateString = DateFormatter.formatDate$default(new Date(timestamp),"ddMMyy", null, 2, null);
        // The ddMMyy digits are parsed to a long so callers can store them with putLong.
        return Long.parseLong(dateString);
    }

    private String daysFromNow(long timestamp) {
        Date startDate   = new Date(timestamp);
        Date currentDate = new Date(System.currentTimeMillis());
        // TimeUnit.toDays truncates toward zero, so a departure 36 hours ahead gives 1, and one
        // already past gives 0 or a negative count.
        long diffMillis  = startDate.getTime() - currentDate.getTime();
        return String.valueOf(TimeUnit.MILLISECONDS.toDays(diffMillis));
    }

    /**
     * Maps a CustomButton to the analytics event string.
     */
    private String mapButtonToEvent(CustomButton button) {
        // Prefixes are tested in order and the first match wins. A null flow type becomes "null"
        // and, like any unmatched value, maps to "", which callers treat as no event.
        return StringsKt.startsWith(String.valueOf(button.getFlowType()), "BOOKFLIGHT", false) ? "bookFlight"
                : StringsKt.startsWith(String.valueOf(button.getFlowType()), "CHECKIN_HOME", false) ? "checkIn"
                : StringsKt.startsWith(String.valueOf(button.getFlowType()), "RETRIEVE", false) ? "myTrips"
                : StringsKt.startsWith(String.valueOf(button.getFlowType()), "FLIFO", false) ? "flightStatus"
                : StringsKt.startsWith(String.valueOf(button.getFlowType()), "TIMETABLE", false) ? "timeTable"
                : StringsKt.startsWith(String.valueOf(button.getFlowType()), "SETTING", false) ? "settings"
                : StringsKt.startsWith(String.valueOf(button.getFlowType()), "CUSTOM", false) ? "customLink" : "";
    }

    // ── Booking helpers ──

    private long countStops(JSONArray data) throws JSONException {
        // Each segment counts as its stops plus one, so segments with 0 and 1 stops give 1 + 2 =
        // 3. A missing numberOfStops reads as 0.
        long itemCount = 0L;
        for (int j = 0, count = data.length(); j < count; j++) {
            long numberOfStops = data.getJSONObject(j).optLong("numberOfStops");
            itemCount += numberOfStops + 1L;
        }
        return itemCount;
    }

    private String tripTypeName(String tripType) {
        // Exact, case-sensitive matches; null or any other code falls through to multi-city.
        if (Objects.equals(tripType, "R"))
            return "TRIP_TYPE_ROUND";
        if (Objects.equals(tripType, "O"))
            return "TRIP_TYPE_ONE_WAY";
        return "TRIP_TYPE_MULTI_CITY";
    }

    private void putParams(JSONObject eventJson, JSONArray eventNameArray, Bundle bundle) throws JSONException {
        for (int i = 0, count = eventNameArray.length(); i < count; i++) {
            String paramName   = eventNameArray.getString(i);
            // The names come from the object's own keys when called from buildEventFromJson, so
            // this lookup finds every one.
            Object paramsObject = eventJson.get(paramName);

            // An array parameter must hold objects, or getJSONObject throws. For example,
            // "items":[{"id":"a"},{"id":"b"}] becomes a parcelable list of two item bundles.
            if (paramsObject instanceof JSONArray) {
                ArrayList<Bundle> itemBundles = new ArrayList<>();
                JSONArray jsonArray = eventJson.getJSONArray(paramName);
                putItemBundles(itemBundles, jsonArray);
                bundle.putParcelableArrayList(paramName, itemBundles);
            } else {
                putTypedValue(bundle, paramName, paramsObject);
            }
        }
    }

    private void putItemBundles(ArrayList<Bundle> itemBundles, JSONArray jsonArray) throws JSONException {
        for (int i = 0, count = jsonArray.length(); i < count; i++) {
            Bundle itemBundle = new Bundle();
            JSONObject itemObject = jsonArray.getJSONObject(i);
            // names() returns null for an empty object; the loop bound treats that as zero keys,
            // giving an empty item bundle instead of a failure.
            JSONArray itemNameArray = itemObject.names();

            for (int j = 0, itemNameArrayLength = itemNameArray == null ? 0 : itemNameArray.length(); j < itemNameArrayLength; j++) {
                String itemName     = itemNameArray.getString(j);
                Object itemObjectVal = itemObject.get(itemName);
                // Nested values go through putTypedValue too, so a deeper array or object is
                // stored as its JSON text.
                putTypedValue(itemBundle, itemName, itemObjectVal);
            }
            itemBundles.add(itemBundle);
        }
    }

    // ── Public build methods ────────────

    /**
     * Returns a (eventName, Bundle) pair for the event named at the given index.
     */
    public Pair<String, Bundle> buildEventFromJson(JSONObject dataJson,
                                                    JSONArray  dataNameArray,
                                                    int        index) {
        try {
            Bundle  bundle    = new Bundle();
            // dataJson maps each event name to an object of parameters, and dataNameArray chooses
            // one by index. An out-of-range index or a missing event throws JSONException, which
            // is rethrown unchecked.
            String  eventName = dataNameArray.getString(index);
            JSONObject eventJson  = dataJson.getJSONObject(eventName);
            JSONArray  nameArray  = eventJson.names();
            // An event object with no keys yields the name paired with an empty bundle.
            if (nameArray != null) {
                putParams(eventJson, nameArray, bundle);
            }
            return new Pair<>(eventName, bundle);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }


    /**
     * Event specific values plus the common params.
     */
    public Bundle buildAnalyticsBundle(AnalyticsData data) {
        Bundle bundle = new Bundle();
        // Event-specific pairs go in first and addCommonParams runs after, so a common key wins
        // over a same-named event value.
        if (!data.getEventSpecificDataMap().isEmpty()) {
            for (String key : data.getEventSpecificDataMap().keySet()) {
                bundle.putString(key, data.getEventSpecificDataMap().get(key));
            }
        }
        addCommonParams(bundle, data);
        return bundle;
    }

    /**
     * Flow bundle with common and passenger params.
     */
    public Bundle buildFlowBundle(AnalyticsData data) {
        // Input mode is translated through mapInputMode, so an unknown or null code is sent as "".
        Bundle bundle = BundleKt.bundleOf(
                TuplesKt.to(AnalyticsKey.INPUTMODE.getValue(),               mapInputMode(data.getInputMode())),
                TuplesKt.to(AnalyticsKey.FLOW_SOURCE.getValue(),             data.getFlowSource()),
                TuplesKt.to(AnalyticsKey.STATUS.getValue(),                  data.getStatus()),
                TuplesKt.to(AnalyticsKey.SELF_REACCOMODATION.getValue(),     data.getSelfReaccomodation())
        );
        addCommonParams(bundle, data);
        // Passenger fields come last and are added only for a logged-in session.
        addPassengerParams(bundle, data);
        return bundle;
    }

    /**
     * Card action bundle, or null when the card has no id.
     */
    public Bundle buildCardActionBundle(JSONObject data) {
        // optString returns "" for a missing key, so a card without CARD_ID yields null. Other
        // absent card fields are sent as empty strings.
        if (!(data.optString("CARD_ID") == null || data.optString("CARD_ID").length() == 0)) {
            return BundleKt.bundleOf(
                    TuplesKt.to("item_id",          data.optString("CARD_ID")),
                    TuplesKt.to("content_type",     data.optString("CARD_CONTENT_TYPE")),
                    TuplesKt.to("item_name",        data.optString("CARD_TITLE")),
                    TuplesKt.to("item_category",    data.optString("CARD_CATEGORY")),
                    TuplesKt.to("item_location_id", data.optString("CARD_LOCATION_ID"))
            );
        }
        return null;
    }

    /**
     * Custom button bundle, or null when the button maps to no event.
     */
    public Bundle buildCustomButtonBundle(CustomButton customButton, String type) {
        // mapButtonToEvent runs twice, once to test for an event and once to fill item_id; both
        // calls give the same result.
        if (!mapButtonToEvent(customButton).isEmpty()) {
            return BundleKt.bundleOf(
                    TuplesKt.to("item_id",      mapButtonToEvent(customButton)),
                    TuplesKt.to("item_name",    customButton.getLabel()),
                    TuplesKt.to("content_type", type)
            );
        }
        return null;
    }

    /**
     * Maps an input mode code to its analytics description.
     */
    public String mapInputMode(String flow) {
        String result = "";
        if (flow != null) {
            // Matching is exact and case-sensitive. Unknown codes and null leave the result as "".
            switch (flow) {
                case "self reaccomodation":
                    result = "self reaccomodation";
                    break;
                case "BOOKINGREF":
                    result = "Booking Reference";
                    break;
                case "TICKET":
                    result = "E ticket number";
                    break;
                case "FF":
                    result = "Frequent Flyer";
                    break;
            }
        }
        return result;
    }

    public  Bundle buildExtrasBundle(AnalyticsData data){
        // Produces the same content as buildAnalyticsBundle: event-specific strings followed by
        // the common params.
        Bundle bundle = new Bundle();
        if (!data.getEventSpecificDataMap().isEmpty()) {
            for (String key : data.getEventSpecificDataMap().keySet()) {
                bundle.putString(key, data.getEventSpecificDataMap().get(key));
            }
        }
        addCommonParams(bundle, data);
        return bundle;

    }

    public Bundle buildBookingBundle(AnalyticsData data) {
        try {
            Bundle bundle = new Bundle();
            // Expects an array of arrays. The first inner array is the outbound segment list, and
            // its first segment carries the trip-wide values read below. An empty array throws
            // JSONException, which is rethrown unchecked.
            JSONArray data1 = data.getTripJsonArray();
            JSONArray outbound = data1.getJSONArray(0);

            JSONObject firstSegment = outbound.getJSONObject(0);
            String origin = firstSegment.optString("blocCityCode");
            String originCode = firstSegment.optString("blocCode");
            String destination = firstSegment.optString("elocCityCode");
            String destinationCode = firstSegment.optString("elocCode");
            // Missing keys read as "" for strings, 0 for longs and NaN for the fare. The checks
            // below use these values to skip absent fields.
            long startDate = firstSegment.optLong("beginDateTimeGMT");
            long endDate = firstSegment.optLong("endDateTimeGMT");
            String currencyCode = firstSegment.optString("currencyCodeOrSymbol");
            double totalFare = firstSegment.optDouble("totalAmount");
            long numberOfPassengers = firstSegment.optLong("numberOfTravellers");


            // Written as "city.code", so city X with code Y gives "X.Y", and only when both parts
            // are present.
            if(!origin.isEmpty() && !originCode.isEmpty()) {
                bundle.putString("origin", origin + "." + originCode);
            }

            if(!destination.isEmpty() && !destinationCode.isEmpty()) {
                bundle.putString("destination", destination + "." + destinationCode);
            }
            if(startDate!= 0L) {
                bundle.putLong("start_date",formatDateDdMmYy(startDate));
            }
            Long returnEndDate;
            // An exact "R" means a round trip, which requires a second segment whose end date
            // becomes the return date.
            if (Objects.equals(firstSegment.optString("tripType"), "R")) {
                // ROUND_TRIP: The second segment contains the return date.
                JSONObject returnSegment = outbound.getJSONObject(1);
                // getLong throws when the key is absent, unlike the optLong reads above; that
                // failure is rethrown unchecked.
                long returnEndDateLong = returnSegment.getLong("endDateTimeGMT");

                returnEndDate = formatDateDdMmYy(returnEndDateLong);
            } else {
                // ONE_WAY or MULTI_CITY (implied by the else)

                // Use the first segment's end date.
                returnEndDate = endDate != 0L ? formatDateDdMmYy(endDate) : null;
            }
            if(returnEndDate!= null) {
                bundle.putLong("end_date",returnEndDate);
            }
            if(!currencyCode.isEmpty()) {
                bundle.putString("currency",currencyCode);
            }
            if(!Double.isNaN(totalFare)) {
                bundle.putDouble("value",totalFare);
            }
            if(numberOfPassengers!=0L) {
                bundle.putLong("number_of_passengers",numberOfPassengers);
                // quantity is the segment-plus-stop count times the passengers, so a count of 3
                // with 2 travellers gives "6". It is stored as a string, unlike
                // number_of_passengers.
                bundle.putString("quantity",String.valueOf(countStops(outbound)*numberOfPassengers));
            }
            addCommonParams(bundle,data);
            addPassengerParams(bundle,data);
            return bundle;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public Bundle buildSearchBundle(AnalyticsData data){
        Bundle bundle = BundleKt.bundleOf(
                TuplesKt.to("search_term", buildSearchTerm(data.getSearchData())),
                TuplesKt.to(AnalyticsKey.INPUTMODE.getValue(), data.getInputMode()),
                TuplesKt.to(AnalyticsKey.TRIPTYPE.getValue(), tripTypeName(data.getSearchData().getCalendarData().getTripType())),
                TuplesKt.to(AnalyticsKey.FLOW_SOURCE.getValue(), data.getFlowSource()),
                TuplesKt.to(AnalyticsKey.SEARCH_BUTTON_STATUS.getValue(), data.getSearchButtonStatus())
        );

        // This check is case-insensitive, so "r" also adds end_date.
        if (StringsKt.equals(data.getSearchData().getCalendarData().getTripType(), "R", true)) {
            bundle.putLong("end_date", formatDateDdMmYy(data.getSearchData().getCalendarData().getArrTime()));
        }
        // Only an exact "M" skips these fields. Every other value, lower-case "m" included, gets
        // route, departure date, passenger count and cabin.
        if(!Objects.equals(data.getSearchData().getCalendarData().getTripType(), "M")) {
            bundle.putString("origin", data.getSearchData().getAirportData().getDepCode());
            bundle.putString("destination", data.getSearchData().getAirportData().getArrCode());
            bundle.putLong("start_date", formatDateDdMmYy(data.getSearchData().getCalendarData().getDepTime()));
            bundle.putLong("number_of_passengers", data.getSearchData().getPaxData().getTotalPaxCount());
            bundle.putString("travel_class", data.getSearchData().getCabinData().getSelectedCabin().getCode());
        }
        // Common and passenger params come after the search fields, so a same-named key there
        // replaces the search value.
        addCommonParams(bundle,data);
        addPassengerParams(bundle,data);
        return bundle;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. Erasure makes the cast unchecked, so the original exception
        // propagates, and at call sites T is inferred as RuntimeException, so no throws clause is
        // needed. The RuntimeException return type lets callers write "throw sneakyThrow(e)" so
        // the compiler sees that path end.
        throw (T) thrown;
    }
}
