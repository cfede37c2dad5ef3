/*
 * Builds the maps of request parameters that are posted to a booking web view for a flight
 * availability search, and picks the URL they are posted to. requestResultPage is the entry point
 * and chooses between two paths. The full-search path adds, in order, the embedded transaction,
 * the common and encryption values, the route, the cabin, the passengers, the JSON overrides, the
 * card type and, when a user is logged in, the stored profile. The REFX path posts the search
 * JSON, device info, optional login data and the query of a configured URL. Both paths hand a
 * WebViewData to a callback. No state is kept in the class, but many steps read global config and
 * login state, and later puts overwrite earlier ones with the same key, so the call order decides
 * the final values.
 */
package app.search.params;

import android.text.TextUtils;

import app.availability.AvailabilityData;
import app.booking.DxRequestClient;
import app.booking.RequestParamsKt;
import app.booking.model.FieldSelectorData;
import app.booking.model.MultiCityData;
import app.booking.model.PaxData;
import app.booking.model.DalvoTecType;
import app.booking.model.PaxObject;
import app.booking.model.PaymentMethodData;
import app.booking.search.SearchConfig;
import app.config2.AppConfig;
import app.ext.StringUtilsKt;
import logging.Logger;
import app.network.RequestHelper;
import preferences.AppPreferences;
import settings.AppSettings;
import app.storage.bridge.RecordStore;
import app.tracking.BookingParams;
import app.ui.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import webview.WebViewData;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import kotlin.text.StringsKt;

/**
 * Stateless holder of static helpers. Every method writes into a map the caller supplies or
 * creates, or returns a new one, and none of them keeps the result.
 */
public final class SearchParamBuilder {

    /**
     * Adds the date flexibility, cabin, promo, miles, corporate, currency and passenger parameters
     * for one search, writing into map in place. Empty promoCode, corporateCode or
     * preferredCurrency add no keys. For a multi-city trip ("M"), no date range or miles keys are
     * written.
     */
    public static final void fillSearchParamsWithDefaults(Map<String, String> map, String tripType, String dateRangeValue, boolean showCabinClass, String defaultCFF, String cabinCode, String defaultCabin, PaxData paxData, boolean companionFlow, String promoCode, String corporateCode, boolean withCabinClass, boolean multiCityFlexPricer, String preferredCurrency, String timeZone) {
        boolean hasPromoCode = false;
        int hasCurrency = 1;
        // Only one-way and return trips get a date range. Leg 1 always gets one, and leg 2 gets
        // one only for "R", so that both legs of a return use the same window.
        if (!Intrinsics.areEqual(tripType, "M")) {
            map.put("DATE_RANGE_QUALIFIER_1", "C");
            if (Intrinsics.areEqual(tripType, "R")) {
                map.put("DATE_RANGE_QUALIFIER_2", "C");
            }
            map.put("DATE_RANGE_VALUE_1", dateRangeValue);
            if (Intrinsics.areEqual(tripType, "R")) {
                map.put("DATE_RANGE_VALUE_2", dateRangeValue);
            }
        }
        // The config value is a string turned into a boolean. When it is true, the default cabin
        // or fare family is used instead of the code the user chose.
        boolean hideCabinClass = StringUtilsKt.toBoolean(AppConfig.instance.getParameter("appHideCabinClass"));
        boolean isMultiCity = Intrinsics.areEqual(tripType, "M");
        // The two helpers differ in that putCabinClassParams also mirrors the chosen value into
        // CABIN_CLASS and never splits the default fare family list, while putCabinParams can
        // write up to three fare families.
        if (withCabinClass) {
            putCabinClassParams(map, isMultiCity, hideCabinClass, showCabinClass, defaultCFF, cabinCode, defaultCabin);
        } else {
            putCabinParams(map, isMultiCity, hideCabinClass, multiCityFlexPricer, showCabinClass, defaultCFF, cabinCode, defaultCabin);
        }
        if (promoCode.length() > 0) {
            hasPromoCode = true;
        }
        if (hasPromoCode) {
            map.put("PROMOCODE", promoCode);
        }
        // These two checks write the same keys as addAwardParams, so a map filled by both ends
        // with identical values.
        if (AppSettings.isLoggedIn() && SearchConfig.INSTANCE.getCabinClassEnabled() && !Intrinsics.areEqual(tripType, "M")) {
            map.put("SO_SITE_AWARD_CONVERTER_MODE", "MILES");
            map.put("SO_SITE_FP_CONVERT_TO_MILES", "TRUE");
        }
        if (AppSettings.isLoggedIn() && SearchConfig.INSTANCE.getLangDependentEnabled() && !Intrinsics.areEqual(tripType, "M")) {
            map.put("SO_SITE_SLD_USE_NG_SLIDER", "TRUE");
        }
        if (corporateCode.length() > 0) {
            map.put("LIST_CORPORATE_NUMBER_1_1", corporateCode);
            map.put("TYPE_OF_CORPORATE_FARE_1", "2");
            map.put("IS_PRICE_BY_INPUT_1", "TRUE");
        }
        // The int flag is 1 by default and drops to 0 for an empty currency, so
        // CURRENCY_PREFERENCE is written only when one is given.
        if (preferredCurrency.length() <= 0) {
            hasCurrency = 0;
        }
        if (hasCurrency != 0) {
            map.put("CURRENCY_PREFERENCE", preferredCurrency);
        }
        // Passenger keys are merged last. Any TRAVELLER_TYPE_n or HAS_INFANT_n key already present
        // is replaced.
        map.putAll(buildPassengerParams(paxData, companionFlow, timeZone));
    }

    /**
     * Kotlin default-argument bridge. Each set bit in mask replaces one trailing argument with its
     * default: 1024 gives withCabinClass false, 2048 gives multiCityFlexPricer false, 4096 gives
     * an empty currency, 8192 gives the device's default time zone ID.
     */
    public static void fillSearchParamsWithDefaults$default(Map map, String tripType, String dateRangeValue, boolean showCabinClass, String defaultCFF, String cabinCode, String defaultCabin, PaxData paxData, boolean companionFlow, String promoCode, String corporateCode, boolean withCabinClass, boolean multiCityFlexPricer, String preferredCurrency, String timeZone, int mask, Object marker) {
        // Example: a mask of 1024 forces withCabinClass to false even when the caller passes true.
        // The other arguments are left as given.
        boolean withCabinClassOrDefault = (mask & 1024) != 0 ? false : withCabinClass;
        boolean multiCityFlexPricerOrDefault = (mask & 2048) != 0 ? false : multiCityFlexPricer;
        String currencyOrDefault = (mask & 4096) != 0 ? "" : preferredCurrency;
        String timeZoneOrDefault = (mask & 8192) != 0 ? TimeZone.getDefault().getID() : timeZone;
        fillSearchParamsWithDefaults(map, tripType, dateRangeValue, showCabinClass, defaultCFF, cabinCode, defaultCabin, paxData, companionFlow, promoCode, corporateCode, withCabinClassOrDefault, multiCityFlexPricerOrDefault, currencyOrDefault, timeZoneOrDefault);
    }

    /**
     * Chooses the EMBEDDED_TRANSACTION and its pricing, display and ordering keys from the trip
     * type and the two flex pricer flags. SITE comes from the search JSON when present and
     * non-empty, otherwise from availabilityData.
     */
    public static final void addEmbeddedParams(AvailabilityData availabilityData, HashMap<String, String> hashMap, JSONObject jSONObject, boolean multiCityFlexPricer, boolean twoLegMultiCityFlexPricer) {
        try {
            // has() is checked first, so getString is never called on a missing key here.
            if (!jSONObject.has("site") || TextUtils.isEmpty(jSONObject.getString("site"))) {
                hashMap.put("SITE", availabilityData.getSiteCode());
            } else {
                hashMap.put("SITE", jSONObject.getString("site"));
            }
            // Three multi-city outcomes. Exactly two legs with twoLegMultiCityFlexPricer set use
            // the plain flex pricer transaction with the multicityFpc config keys. Otherwise
            // multiCityFlexPricer selects the complex flex pricer with the dx config keys.
            // Otherwise AirComplexAvailability is used, which writes no pricing keys.
            if (Intrinsics.areEqual(availabilityData.getTripType(), "M")) {
                // Example: three legs with twoLegMultiCityFlexPricer true fail the size check, so
                // the decision falls to multiCityFlexPricer.
                if (!twoLegMultiCityFlexPricer || availabilityData.getMultiCityList().size() != 2) {
                    if (multiCityFlexPricer) {
                        hashMap.put("EMBEDDED_TRANSACTION", "FlexPricerComplexItineraryAvailability");
                        hashMap.put("PRICING_TYPE", AppConfig.instance.getParameter("dxPricingType"));
                        hashMap.put("DISPLAY_TYPE", AppConfig.instance.getParameter("dxDisplayType"));
                        hashMap.put("ARRANGE_BY", AppConfig.instance.getParameter("dxArrangeBy"));
                        hashMap.put("FROMPAGE", "FPCOMPLEXSEARCH");
                    } else {
                        hashMap.put("EMBEDDED_TRANSACTION", "AirComplexAvailability");
                    }
                } else {
                    hashMap.put("EMBEDDED_TRANSACTION", "FlexPricerAvailability");
                    hashMap.put("PRICING_TYPE", AppConfig.instance.getParameter("multicityFpcDxPricingType"));
                    hashMap.put("DISPLAY_TYPE", AppConfig.instance.getParameter("multicityFpcDxDisplayType"));
                    hashMap.put("ARRANGE_BY", AppConfig.instance.getParameter("multicityFpcDxArrangeBy"));
                }
            } else {
                hashMap.put("EMBEDDED_TRANSACTION", "FlexPricerAvailability");
            }
            // Written for every trip type. If getExternalId returns null, HashMap stores the null
            // value.
            hashMap.put("EXTERNAL_ID", availabilityData.getExternalId());
            // For one-way and return trips the pricing and display values are fixed literals, and
            // only ARRANGE_BY comes from config.
            if (!Intrinsics.areEqual(availabilityData.getTripType(), "M")) {
                hashMap.put("PRICING_TYPE", "O");
                hashMap.put("DISPLAY_TYPE", "2");
                hashMap.put("ARRANGE_BY", AppConfig.instance.getParameter("dxArrangeBy"));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fills the map for the embedded search POST. Order matters: common and encryption parameters
     * come first, then the route and search defaults, then the three JSON sections, and the site
     * path param is added last.
     */
    public static final void addSearchPostParams(AvailabilityData availabilityData, HashMap<String, String> hashMap, JSONObject jSONObject, boolean multiCityFlexPricer) {
        RequestParamsKt.putCommonParams(hashMap, availabilityData.getCountrySite(), availabilityData.getLangCode(), RequestHelper.Companion.getVersion());
        DxRequestClient dxRequestClient = DxRequestClient.instance;
        dxRequestClient.addEncryptionParams(hashMap);
        putRouteParams(hashMap, availabilityData.getTripType(), availabilityData.getDepCode(), availabilityData.getArrCode(), availabilityData.getDepTime(), availabilityData.getArrTime(), availabilityData.getMultiCityList(), availabilityData.getTimeZone());
        fillSearchParamsWithDefaults$default(hashMap, availabilityData.getTripType(), availabilityData.getDateRangeValue(), availabilityData.getShowCabinClass(), availabilityData.getDefaultCFF(), availabilityData.getCabinCode(), availabilityData.getDefaultCabin(), availabilityData.getPaxData(), availabilityData.isCompanionFlowEnabled(), availabilityData.getPromoCode(), availabilityData.getCorporateCode(), false, multiCityFlexPricer, availabilityData.getPreferredCurrency(), availabilityData.getTimeZone(), 1024, null);
        // The sections are merged in this order, so on a duplicate key requestParameters beats
        // backendParameters, which beats siteParameters. All three beat the values computed above.
        mergeJsonParams(hashMap, jSONObject, "siteParameters");
        mergeJsonParams(hashMap, jSONObject, "backendParameters");
        mergeJsonParams(hashMap, jSONObject, "requestParameters");
        // Called last, after every override, so its value cannot be replaced by the JSON sections.
        dxRequestClient.addSitePathParam(hashMap);
    }

    /**
     * Variant with cabin class mirroring. It does not add encryption params or JSON overrides, but
     * does add checkbox passenger options, award flags, card type and APPV.
     */
    public static final void addFullSearchPostParams(AvailabilityData availabilityData, HashMap<String, String> hashMap) {
        RequestParamsKt.putCommonParams(hashMap, availabilityData.getCountrySite(), availabilityData.getLangCode(), RequestHelper.Companion.getVersion());
        putRouteParams(hashMap, availabilityData.getTripType(), availabilityData.getDepCode(), availabilityData.getArrCode(), availabilityData.getDepTime(), availabilityData.getArrTime(), availabilityData.getMultiCityList(), availabilityData.getTimeZone());
        // The mask of 2048 forces multiCityFlexPricer to false. withCabinClass is passed as true,
        // so putCabinClassParams is used.
        fillSearchParamsWithDefaults$default(hashMap, availabilityData.getTripType(), availabilityData.getDateRangeValue(), availabilityData.getShowCabinClass(), availabilityData.getDefaultCFF(), availabilityData.getCabinCode(), availabilityData.getDefaultCabin(), availabilityData.getPaxData(), availabilityData.isCompanionFlowEnabled(), availabilityData.getPromoCode(), availabilityData.getCorporateCode(), true, false, availabilityData.getPreferredCurrency(), availabilityData.getTimeZone(), 2048, null);
        putPaxParams(availabilityData, hashMap);
        // For a logged-in user, this re-puts the miles keys that fillSearchParamsWithDefaults
        // already wrote, with the same values.
        addAwardParams(hashMap, availabilityData.getTripType());
        putCardType(availabilityData, hashMap);
        hashMap.put("APPV", RequestHelper.Companion.getVersion());
    }

    /**
     * Miles display keys apply only to a logged-in user on a trip that is not multi-city. Each key
     * also needs its own SearchConfig switch.
     */
    public static final void addAwardParams(HashMap<String, String> hashMap, String tripType) {
        if (AppSettings.isLoggedIn() && SearchConfig.INSTANCE.getCabinClassEnabled() && !Intrinsics.areEqual(tripType, "M")) {
            hashMap.put("SO_SITE_AWARD_CONVERTER_MODE", "MILES");
            hashMap.put("SO_SITE_FP_CONVERT_TO_MILES", "TRUE");
        }
        if (AppSettings.isLoggedIn() && SearchConfig.INSTANCE.getLangDependentEnabled() && !Intrinsics.areEqual(tripType, "M")) {
            hashMap.put("SO_SITE_SLD_USE_NG_SLIDER", "TRUE");
        }
    }

    /**
     * Reads sectionKey from searchJson as a string that holds a JSON object, parses it with Gson
     * into string pairs and puts them all into map, replacing equal keys. A missing or empty
     * section leaves map unchanged. Malformed JSON is logged and skipped, so one bad section does
     * not stop the other merges.
     */
    private static final Map<String, String> mergeJsonParams(Map<String, String> map, JSONObject searchJson, String sectionKey) {
        try {
            if (searchJson.has(sectionKey) && !TextUtils.isEmpty(searchJson.getString(sectionKey))) {
                try {
                    // The anonymous TypeToken subclass keeps the generic type at run time, so Gson
                    // builds a HashMap of String to String rather than of untyped values.
                    Object fromJson = new Gson().fromJson(searchJson.getString(sectionKey), new TypeToken<HashMap<String, String>>() {}.getType());
                    map.putAll((Map) fromJson);
                } catch (JSONException e) {
                    Logger.logException(e);
                } catch (JsonSyntaxException e) {
                    Logger.logException(e);
                }
            }
            // Returns the same map instance it was given, for chaining. The callers above ignore
            // it.
            return map;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Delivers hashMap to onParams, first merging the stored user profile into it when a user is
     * logged in. In that case delivery goes through RecordStore.observe, so the callback runs when
     * the store delivers a value, not necessarily before this method returns. A logged-out user
     * gets the map back at once.
     */
    public static final void loadUserProfileParams(HashMap<String, String> hashMap, Function1<? super HashMap<String, String>, Unit> onParams) {
        if (AppSettings.isLoggedIn()) {
            // Any parse failure leaves map null. The unchanged hashMap is still delivered, so the
            // search goes ahead without profile data.
            RecordStore.Companion.observe("DB_USERPROFILES_RESPONSE", (Function1<String, Unit>) response -> {
                HashMap map;
                try {
                    // String.valueOf turns a null response into the text "null", which fails to
                    // parse as a JSON object and takes the catch path.
                    map = JsonUtils.toHashMap(new JSONObject(String.valueOf(response)));
                } catch (Exception e) {
                    Logger.logError(e.toString());
                    map = null;
                }
                if (map != null) {
                    if (!map.isEmpty()) {
                        // GENDER_1 is reduced to "M" or "F". Any other value is removed instead of
                        // being forwarded, so the profile cannot overwrite an existing GENDER_1
                        // with an unrecognised value.
                        if (map.containsKey("GENDER_1")) {
                            String gender = (String) map.get("GENDER_1");
                            CharSequence normalizedGender = normalizeGender(gender == null ? "" : gender);
                            if (normalizedGender.length() == 0) {
                                map.remove("GENDER_1");
                            } else {
                                map.put("GENDER_1", normalizedGender);
                            }
                        }
                        // Profile values are merged over the search parameters, so on a shared key
                        // the profile wins.
                        hashMap.putAll(map);
                    }
                }
                // Runs whether or not profile data was merged, so every delivered value leads to
                // exactly one call of onParams.
                onParams.invoke(hashMap);
                return Unit.INSTANCE;
            });
        } else {
            onParams.invoke(hashMap);
        }
    }

    /**
     * Writes four keys per leg, numbered from 1 in list order. An empty list adds nothing.
     * Example: two legs give B_LOCATION_1, E_LOCATION_1, B_DATE_1 and B_ANY_TIME_1, then the same
     * four keys ending in _2.
     */
    public static final void putMultiCityLocations(Map<String, String> map, List<MultiCityData> list) {
        int legNumber = 1;
        for (MultiCityData leg : list) {
            map.put("B_LOCATION_" + legNumber, leg.getDepartureCode());
            map.put("E_LOCATION_" + legNumber, leg.getArrivalCode());
            // The "0000" suffix sets a midnight time after the leg's date string. B_ANY_TIME_n =
            // TRUE keeps the search from being limited to that time.
            map.put("B_DATE_" + legNumber, leg.getDateParamString() + "0000");
            map.put("B_ANY_TIME_" + legNumber, "TRUE");
            legNumber++;
        }
    }

    /**
     * Adds one PAX_CHECKBOX_<ID> key for each checkbox-type passenger option whose type and id are
     * both non-empty and whose id is not "UNN". The value is the selected state as "TRUE" or
     * "FALSE".
     */
    public static final void putPaxParams(AvailabilityData availabilityData, HashMap<String, String> hashMap) {
        Iterable<DalvoTecType> dalvoTecTypes = availabilityData.getPaxData().getDalvoTecTypes();
        Collection checkboxTypes = new ArrayList();
        for (Object next : dalvoTecTypes) {
            DalvoTecType dalvoTecType = (DalvoTecType) next;
            boolean hasId = false;
            if (dalvoTecType.getType().length() > 0) {
                if (dalvoTecType.getId().length() > 0) {
                    hasId = true;
                }
                // The type is compared case-insensitively, so "Checkbox" and "CHECKBOX" both pass.
                // The "UNN" check is case-sensitive.
                if (hasId && (true ^ Intrinsics.areEqual(dalvoTecType.getId(), "UNN")) && StringsKt.equals(dalvoTecType.getType(), "checkbox", true)) {
                    checkboxTypes.add(next);
                }
            }
        }
        Iterable<DalvoTecType> iterable = (List) checkboxTypes;
        List arrayList2 = new ArrayList();
        for (DalvoTecType checkboxType : iterable) {
            // Example: an option with type "checkbox", id "abc" and selected true writes
            // PAX_CHECKBOX_ABC = "TRUE".
            arrayList2.add(hashMap.put("PAX_" + checkboxType.getType().toUpperCase() + '_' + checkboxType.getId().toUpperCase(), String.valueOf(checkboxType.isSelected()).toUpperCase()));
        }
    }

    /**
     * CARD_TYPE is written only when a payment method is enabled and the selected method has a
     * non-empty type. Otherwise any existing CARD_TYPE is left as it is.
     */
    public static final void putCardType(AvailabilityData availabilityData, HashMap<String, String> hashMap) {
        if (availabilityData.getPaymentMethodData().isPaymentMethodEnabled()) {
            CharSequence cardType = availabilityData.getPaymentMethodData().getSelectedPaymentObject().getType();
            if (cardType.length() > 0) {
                hashMap.put("CARD_TYPE", availabilityData.getPaymentMethodData().getSelectedPaymentObject().getType());
            }
        }
    }

    /**
     * Writes TRIP_TYPE and the legs. "O" gives one leg from depCode to arrCode. "R" adds a second,
     * reversed leg. Any other trip type takes its legs from multiCityList.
     */
    public static final void putRouteParams(Map<String, String> map, String tripType, String depCode, String arrCode, long depTime, long arrTime, ArrayList<MultiCityData> multiCityList, String timeZone) {
        map.put("TRIP_TYPE", tripType);
        // Only "O" and "R" use the single-route fields. "M" and any unknown code fall through to
        // putMultiCityLocations.
        if (Intrinsics.areEqual(tripType, "O") || Intrinsics.areEqual(tripType, "R")) {
            map.put("B_LOCATION_1", depCode);
            map.put("E_LOCATION_1", arrCode);
            // Timestamps are formatted as yyyyMMdd in the search's time zone before the "0000"
            // time is appended, so the date sent matches the local calendar day at that zone
            // rather than the device's zone.
            map.put("B_DATE_1", JsonUtils.formatTimestampWithZone(depTime, "yyyyMMdd", timeZone, null, 8, null) + "0000");
            if (Intrinsics.areEqual(tripType, "R")) {
                map.put("B_LOCATION_2", arrCode);
                map.put("E_LOCATION_2", depCode);
                map.put("B_DATE_2", JsonUtils.formatTimestampWithZone(arrTime, "yyyyMMdd", timeZone, null, 8, null) + "0000");
                return;
            }
            return;
        }
        // With a null multiCityList this loop would throw, because the list is iterated directly.
        putMultiCityLocations(map, multiCityList);
    }

    /**
     * Builds a fresh map for the full search and delivers it through loadUserProfileParams, so
     * onParams may be called asynchronously with the same map instance.
     */
    private static final void buildQueryParams(AvailabilityData availabilityData, JSONObject searchJson, boolean multiCityFlexPricer, boolean twoLegMultiCityFlexPricer, Function1<? super HashMap<String, String>, Unit> onParams) {
        HashMap<String, String> hashMap = new HashMap<>();
        addEmbeddedParams(availabilityData, hashMap, searchJson, multiCityFlexPricer, twoLegMultiCityFlexPricer);
        addSearchPostParams(availabilityData, hashMap, searchJson, multiCityFlexPricer);
        putCardType(availabilityData, hashMap);
        // Must run last. Profile values are meant to overwrite the search values, and the callback
        // must not fire before the map is complete.
        loadUserProfileParams(hashMap, onParams);
    }

    /**
     * Uses the non-empty "url" from the search JSON. A missing key makes getString throw a
     * JSONException, which is logged, and both a missing and an empty URL fall back to the URL
     * built from availabilityData's host, site name and protocol.
     */
    public static final String resolveSearchUrl(AvailabilityData availabilityData, JSONObject jSONObject) {
        try {
            // getString is called twice, once here and once for the return value. Both read the
            // same key.
            if (!TextUtils.isEmpty(jSONObject.getString("url"))) {
                String string = jSONObject.getString("url");
                return string;
            }
        } catch (JSONException e) {
            Logger.logException(e);
        }
        // Reached after an exception as well as after an empty URL.
        return DxRequestClient.instance.buildOverrideUrl(availabilityData.getHost(), availabilityData.getSiteName(), availabilityData.getProtocol());
    }

    /**
     * Maps a gender string case-insensitively to "M" or "F" and returns an empty string for
     * anything else. Each hash branch is confirmed with equals on a literal, so only "m", "male",
     * "f" and "female" match. Example: "MALE" lowercases to "male" and returns "M", while "x"
     * returns "".
     */
    public static final String normalizeGender(String gender) {
        String lowerCase = gender.toLowerCase();
        int hashCode = lowerCase.hashCode();
        if (hashCode != -1278174388) {
            if (hashCode != 102) {
                // The ternary first picks the literal for the hash value and then checks it with
                // equals. A hash that matches none of the values gives false, which leads to the
                // empty return.
                if (hashCode != 109 ? hashCode == 3343885 && lowerCase.equals("male") : lowerCase.equals("m")) {
                    return "M";
                }
            } else if (lowerCase.equals("f")) {
                return "F";
            }
        } else if (lowerCase.equals("female")) {
            return "F";
        }
        return "";
    }

    /**
     * Builds the POST body for the REFX page from queryParams, the search JSON, device info,
     * optional light-login data and the selected card type, then passes it to onParams
     * synchronously.
     */
    public static final void fetchLoginParams(JSONObject searchJson, HashMap<String, String> queryParams, AvailabilityData availabilityData, Function1<? super HashMap<String, String>, Unit> onParams) {
        HashMap<String, String> postParams = new HashMap<>();
        String loginData = String.valueOf(AppPreferences.instance.getPreferences().getString("REFX_LOGIN_DATA", ""));
        postParams.put(BookingParams.getPostMessagesApiVersion(), "1.0");
        postParams.put("embedded", "true");
        postParams.put("search", searchJson.toString());
        postParams.put("deviceAppInfo", RequestParamsKt.buildDeviceInfoJson());
        // lightLogin is sent only when the config flag parses as true and stored login data
        // exists. With the flag off, stored data is ignored.
        if (Boolean.parseBoolean(AppConfig.instance.getParameter("enableLoginRefxResponse"))) {
            if (!(loginData.length() == 0)) {
                postParams.put("lightLogin", loginData);
            }
        }
        PaymentMethodData paymentMethodData = availabilityData.getPaymentMethodData();
        boolean hasCardType = false;
        if (paymentMethodData.isPaymentMethodEnabled()) {
            CharSequence cardType = paymentMethodData.getSelectedPaymentObject().getType();
            if (cardType.length() > 0) {
                hasCardType = true;
            }
            if (hasCardType) {
                postParams.put("CARD_TYPE", paymentMethodData.getSelectedPaymentObject().getType());
            }
        }
        // queryParams are added last, so values from the configured URL replace any fixed key
        // above that has the same name.
        postParams.putAll(queryParams);
        // Unlike the full-search path, onParams is always called before this method returns.
        onParams.invoke(postParams);
    }

    /**
     * Builds the WebViewData for the result page and delivers it to onResult. The full-search path
     * is used unless bookingType is "REFX", miles options are off and the trip is not multi-city.
     */
    public static final void requestResultPage(String title, String bookingType, AvailabilityData availabilityData, JSONObject searchJson, boolean multiCityFlexPricer, boolean twoLegMultiCityFlexPricer, Function1<? super WebViewData, Unit> onResult) {
        boolean milesOptionsOn = AppSettings.isLoggedIn() && (SearchConfig.INSTANCE.getCabinClassEnabled() || SearchConfig.INSTANCE.getLangDependentEnabled());
        // Example: a logged-in user with cabin class enabled on a REFX one-way trip has
        // milesOptionsOn true, so the full-search path is taken despite the "REFX" booking type.
        if (!Intrinsics.areEqual(bookingType, "REFX") || milesOptionsOn || Intrinsics.areEqual(availabilityData.getTripType(), "M")) {
            buildQueryParams(availabilityData, searchJson, multiCityFlexPricer, twoLegMultiCityFlexPricer, it -> {
                WebViewData webViewData = new WebViewData(title, resolveSearchUrl(availabilityData, searchJson), JsonUtils.toPostData(it), bookingType);
                onResult.invoke(webViewData);
                return Unit.INSTANCE;
            });
            return;
        }
        // This one config value supplies both the request parameters and the base URL, so its
        // query part must hold every parameter the REFX page needs.
        String parameter = AppConfig.instance.getParameter("langRefxBookingUrl");
        fetchLoginParams(searchJson, RequestParamsKt.parseQueryParams(parameter), availabilityData, it -> {
            // The booking URL is split on "?" before it is handed to the web view
            WebViewData webViewData = new WebViewData("", (String) CollectionsKt.first(StringsKt.split(parameter, new String[]{"?"}, false, 0)), JsonUtils.toPostData(it), bookingType);
            onResult.invoke(webViewData);
            return Unit.INSTANCE;
        });
    }

    /**
     * Kotlin default-argument bridge. Mask bit 16 sets multiCityFlexPricer to false, and bit 32
     * sets twoLegMultiCityFlexPricer to false.
     */
    public static void requestResultPage$default(String title, String bookingType, AvailabilityData availabilityData, JSONObject searchJson, boolean multiCityFlexPricer, boolean twoLegMultiCityFlexPricer, Function1 onResult, int mask, Object marker) {
        if ((mask & 16) != 0) {
            multiCityFlexPricer = false;
        }
        boolean twoLegMultiCityFlexPricerOrDefault = (mask & 32) != 0 ? false : twoLegMultiCityFlexPricer;
        requestResultPage(title, bookingType, availabilityData, searchJson, multiCityFlexPricer, twoLegMultiCityFlexPricerOrDefault, onResult);
    }

    /**
     * Companion bookings alternate CMA/CMP traveller types; an odd count ends with a regular adult.
     * Returns the next free traveller index.
     */
    public static final int putTravellerTypes(boolean companionFlow, int count, HashMap<String, String> hashMap, int travellerNumber, boolean useConcessionType, PaxObject paxObject) {
        int result;
        // A count of 0 or 1 in companion mode uses the plain loop. Example: non-companion, count
        // 2, travellerNumber 1 writes TRAVELLER_TYPE_1 and TRAVELLER_TYPE_2 as ADT, or as the
        // concession type when useConcessionType is true, and returns 3. A count of 0 returns
        // travellerNumber unchanged.
        if (!companionFlow || count <= 1) {
            int added = 0;
            while (added < count) {
                added++;
                hashMap.put("TRAVELLER_TYPE_" + travellerNumber, useConcessionType ? paxObject.getType() : "ADT");
                travellerNumber++;
            }
            result = travellerNumber;
        } else {
            // Example: companion, count 3, travellerNumber 1 writes 1 = CMA, 2 = CMP and 3 = CMA.
            // Slot 3 is then replaced with ADT below, and the method returns 4.
            int number = travellerNumber;
            int index = 0;
            while (index < count) {
                result = index + 1;
                hashMap.put("TRAVELLER_TYPE_" + number, index % 2 == 0 ? "CMA" : "CMP");
                number++;
                index = result;
            }
            // For an odd count, the last CMA written has no CMP partner, so it is replaced in
            // place and the count of keys stays the same.
            if (count % 2 != 0) {
                hashMap.put("TRAVELLER_TYPE_" + (number - 1), useConcessionType ? paxObject.getType() : "ADT");
            }
            result = number;
        }
        return result;
    }

    /**
     * Splits the comma list and writes COMMERCIAL_FARE_FAMILY_1 to _3. Entries are not trimmed.
     * Example: "A,B,C,D" writes A, B and C, and D is dropped. An empty string splits to one empty
     * entry, so COMMERCIAL_FARE_FAMILY_1 becomes "".
     */
    public static final void putFareFamilies(Map<String, String> map, String fareFamilies) {
        int index = 0;
        for (Object next : StringsKt.split(fareFamilies, new String[]{","}, false, 0)) {
            int number = index + 1;
            String fareFamily = (String) next;
            // index still counts entries beyond the third, so later entries are skipped rather
            // than written over the first three.
            if (index < 3) {
                StringBuilder sb = new StringBuilder();
                sb.append("COMMERCIAL_FARE_FAMILY_");
                sb.append(number);
                map.put(sb.toString(), fareFamily);
            }
            index = number;
        }
    }

    /**
     * Returns the first concession pax that is selected with a count above 0, paired with true. If
     * none matches, it returns the last element with false. An empty list returns a default
     * PaxObject with false.
     */
    private static final Pair<Boolean, PaxObject> selectLeadPassenger(ArrayList<PaxObject> arrayList) {
        PaxObject paxObject = new PaxObject(null, null, null, 0, false, false, null, false, false, false, false, null, 4095, null);
        Iterator<PaxObject> it = arrayList.iterator();
        boolean found = false;
        while (it.hasNext()) {
            PaxObject next = it.next();
            // Once a match is found the flag stops further assignments. Before that, every element
            // visited replaces paxObject, which is why a list with no match ends on its last
            // element.
            if (!found) {
                found = false;
                if (next.isSelected() && next.getCount() > 0) {
                    found = true;
                }
                paxObject = next;
            }
        }
        // Callers use the pax only when the flag is true, so the fallback pax returned with false
        // is not used for the type or count.
        return new Pair<>(Boolean.valueOf(found), paxObject);
    }

    /**
     * Writes a single CABIN or up to three fare families split from the comma list.
     */
    public static final void putCabinOrFareFamily(Map<String, String> map, boolean useCabin, String cabin, String fareFamilies) {
        if (useCabin) {
            map.put("CABIN", cabin);
        } else {
            putFareFamilies(map, fareFamilies);
        }
    }

    /**
     * The same code goes to CABIN or to a single fare family, chosen by useCabin.
     */
    public static final void putCabin(Map<String, String> map, boolean useCabin, String code) {
        if (useCabin) {
            map.put("CABIN", code);
        } else {
            map.put("COMMERCIAL_FARE_FAMILY_1", code);
        }
    }

    /**
     * Cabin keys for the path without CABIN_CLASS. A hidden cabin class swaps the user's cabinCode
     * for the configured defaults.
     */
    public static final void putCabinParams(Map<String, String> map, boolean isMultiCity, boolean hideCabinClass, boolean multiCityFlexPricer, boolean showCabinClass, String defaultCFF, String cabinCode, String defaultCabin) {
        // A multi-city trip without flex pricer always sends CABIN and never fare families. With
        // flex pricer it is treated like a one-way or return trip.
        if (!isMultiCity || multiCityFlexPricer) {
            if (hideCabinClass) {
                putCabinOrFareFamily(map, showCabinClass, defaultCabin, defaultCFF);
            } else {
                putCabin(map, showCabinClass, cabinCode);
            }
        } else {
            if (hideCabinClass) {
                cabinCode = defaultCabin;
            }
            map.put("CABIN", cabinCode);
        }
    }

    /**
     * Every branch writes CABIN_CLASS along with either CABIN or COMMERCIAL_FARE_FAMILY_1, both
     * set to the same value. defaultCFF is sent whole and not split on commas.
     */
    public static final void putCabinClassParams(Map<String, String> map, boolean isMultiCity, boolean hideCabinClass, boolean showCabinClass, String defaultCFF, String cabinCode, String defaultCabin) {
        // Multi-city trips always use CABIN, whatever showCabinClass is.
        if (isMultiCity) {
            if (hideCabinClass) {
                map.put("CABIN", defaultCabin);
                map.put("CABIN_CLASS", defaultCabin);
                return;
            }
            map.put("CABIN", cabinCode);
            map.put("CABIN_CLASS", cabinCode);
        } else if (hideCabinClass) {
            if (showCabinClass) {
                map.put("CABIN", defaultCabin);
                map.put("CABIN_CLASS", defaultCabin);
            } else {
                map.put("COMMERCIAL_FARE_FAMILY_1", defaultCFF);
                map.put("CABIN_CLASS", defaultCFF);
            }
        } else if (showCabinClass) {
            map.put("CABIN", cabinCode);
            map.put("CABIN_CLASS", cabinCode);
        } else {
            map.put("COMMERCIAL_FARE_FAMILY_1", cabinCode);
            map.put("CABIN_CLASS", cabinCode);
        }
    }

    /**
     * Turns the passenger list into numbered TRAVELLER_TYPE_n keys in list order, with infants
     * counted separately under HAS_INFANT_n. Types not handled below are ignored. Example: entries
     * of ADT with count 2 and CHD with count 1, outside companion flow, give TRAVELLER_TYPE_1 =
     * ADT, TRAVELLER_TYPE_2 = ADT and TRAVELLER_TYPE_3 = CHD.
     */
    public static final Map<String, String> buildPassengerParams(PaxData paxData, boolean companionFlow, String timeZone) {
        try {
            int adultCount = 0;
            HashMap hashMap = new HashMap();
            int b15Count = 0;
            int chdCount = 0;
            int disCount = 0;
            int infCount = 0;
            int lbrCount = 0;
            int milCount = 0;
            int ofwCount = 0;
            int srcCount = 0;
            int stuCount = 0;
            int unnCount = 0;
            int ycdCount = 0;
            int ythCount = 0;
            // Infants do not use traveller slots. They have their own numbering starting at 1.
            int infantNumber = 1;
            int travellerNumber = 1;
            // Each counter holds a running total for its type over the whole list, and each case
            // writes as many keys as that total.
            for (PaxObject pax : paxData.getPaxList()) {
                switch (pax.getType()) {
                    case "ADT": {
                        Pair<Boolean, PaxObject> selectLeadPassenger = selectLeadPassenger(paxData.getConcessionPaxTypes());
                        boolean concessionSelected = selectLeadPassenger.component1().booleanValue();
                        PaxObject concessionPax = selectLeadPassenger.component2();
                        // A selected concession type replaces the adult count and traveller type.
                        // Example: a selected concession pax with count 2 makes two travellers of
                        // its type, whatever the ADT count is.
                        adultCount += concessionSelected ? concessionPax.getCount() : pax.getCount();
                        travellerNumber = putTravellerTypes(companionFlow, adultCount, hashMap, travellerNumber, concessionSelected, concessionPax);
                        break;
                    }
                    case "B15": {
                        b15Count += pax.getCount();
                        int i = 0;
                        while (i < b15Count) {
                            i++;
                            hashMap.put("TRAVELLER_TYPE_" + travellerNumber, "B15");
                            travellerNumber++;
                        }
                        break;
                    }
                    case "CHD": {
                        chdCount += pax.getCount();
                        int i = 0;
                        while (i < chdCount) {
                            i++;
                            hashMap.put("TRAVELLER_TYPE_" + travellerNumber, "CHD");
                            travellerNumber++;
                        }
                        break;
                    }
                    case "DIS": {
                        disCount += pax.getCount();
                        int i = 0;
                        while (i < disCount) {
                            i++;
                            hashMap.put("TRAVELLER_TYPE_" + travellerNumber, "DIS");
                            travellerNumber++;
                        }
                        break;
                    }
                    // Infants write only HAS_INFANT_n = TRUE and do not change travellerNumber, so
                    // later travellers keep a contiguous numbering.
                    case "INF": {
                        infCount += pax.getCount();
                        int i = 0;
                        while (i < infCount) {
                            i++;
                            hashMap.put("HAS_INFANT_" + infantNumber, "TRUE");
                            infantNumber++;
                        }
                        break;
                    }
                    case "LBR": {
                        lbrCount += pax.getCount();
                        int i = 0;
                        while (i < lbrCount) {
                            i++;
                            hashMap.put("TRAVELLER_TYPE_" + travellerNumber, "LBR");
                            travellerNumber++;
                        }
                        break;
                    }
                    case "MIL": {
                        milCount += pax.getCount();
                        int i = 0;
                        while (i < milCount) {
                            i++;
                            hashMap.put("TRAVELLER_TYPE_" + travellerNumber, "MIL");
                            travellerNumber++;
                        }
                        break;
                    }
                    case "OFW": {
                        ofwCount += pax.getCount();
                        int i = 0;
                        while (i < ofwCount) {
                            i++;
                            hashMap.put("TRAVELLER_TYPE_" + travellerNumber, "OFW");
                            travellerNumber++;
                        }
                        break;
                    }
                    case "SRC": {
                        srcCount += pax.getCount();
                        int i = 0;
                        while (i < srcCount) {
                            i++;
                            hashMap.put("TRAVELLER_TYPE_" + travellerNumber, "SRC");
                            travellerNumber++;
                        }
                        break;
                    }
                    case "STU": {
                        stuCount += pax.getCount();
                        int i = 0;
                        while (i < stuCount) {
                            i++;
                            hashMap.put("TRAVELLER_TYPE_" + travellerNumber, "STU");
                            travellerNumber++;
                        }
                        break;
                    }
                    case "UNN": {
                        // Unaccompanied minors also send each date of birth from the field selectors
                        unnCount += pax.getCount();
                        // Each unaccompanied minor needs a field selector at the same index with a
                        // dd/MM/yyyy date label. Fewer selectors than the count make get throw an
                        // IndexOutOfBoundsException.
                        int i = 0;
                        while (i < unnCount) {
                            int nextIndex = i + 1;
                            hashMap.put("TRAVELLER_TYPE_" + travellerNumber, "UNN");
                            // The date label is parsed in the search's time zone and then
                            // formatted in that same zone, so the calendar day does not shift.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
                            // A label that is not in dd/MM/yyyy form makes parse throw a checked
                            // ParseException. The outer catch rethrows it, so the whole passenger
                            // map is lost.
                            Date date = simpleDateFormat.parse(((FieldSelectorData) pax.getFieldSelectors().get(i)).getValueLabelText());
                            // DATE_OF_BIRTH_n shares the traveller number of the UNN entry it
                            // belongs to, and IS_UMNR_FLOW is set once for any number of minors.
                            hashMap.put("DATE_OF_BIRTH_" + travellerNumber, JsonUtils.formatTimestampWithZone(date.getTime(), "yyyyMMdd", timeZone, null, 8, null) + "0000");
                            hashMap.put("IS_UMNR_FLOW", "TRUE");
                            travellerNumber++;
                            i = nextIndex;
                        }
                        break;
                    }
                    case "YCD": {
                        ycdCount += pax.getCount();
                        int i = 0;
                        while (i < ycdCount) {
                            i++;
                            hashMap.put("TRAVELLER_TYPE_" + travellerNumber, "YCD");
                            travellerNumber++;
                        }
                        break;
                    }
                    case "YTH": {
                        ythCount += pax.getCount();
                        int i = 0;
                        while (i < ythCount) {
                            i++;
                            hashMap.put("TRAVELLER_TYPE_" + travellerNumber, "YTH");
                            travellerNumber++;
                        }
                        break;
                    }
                    // Unknown pax types add no keys and use no traveller numbers.
                    default:
                        break;
                }
            }
            // Returns a new map. The caller merges it into the search map.
            return hashMap;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of the unchecked cast to T, the checked exception is thrown without being
        // declared or wrapped. The method never returns, and callers write throw sneakyThrow(t)
        // only so the compiler sees the branch end.
        throw (T) thrown;
    }
}
