package app.search.params;

import android.text.TextUtils;

import app.availability.AvailabilityData;
import app.booking.DxRequestClient;
import app.booking.RequestParamsKt;
import app.booking.model.FieldSelector2;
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

public final class SearchParamBuilder {

    public static final void fillSearchParamsWithDefaults(Map<String, String> map, String str, String str2, boolean z2, String str3, String str4, String str5, PaxData paxData, boolean z3, String str6, String str7, boolean z4, boolean z5, String str8, String str9) {
        boolean z6 = false;
        int i3 = 1;
        // Date range qualifiers apply only to one-way and return trips; multi-city sends no range,
        // and a return trip repeats the same range for its second leg.
        if (!Intrinsics.areEqual((Object) str, (Object) "M")) {
            map.put("DATE_RANGE_QUALIFIER_1", "C");
            if (Intrinsics.areEqual((Object) str, (Object) "R")) {
                map.put("DATE_RANGE_QUALIFIER_2", "C");
            }
            map.put("DATE_RANGE_VALUE_1", str2);
            if (Intrinsics.areEqual((Object) str, (Object) "R")) {
                map.put("DATE_RANGE_VALUE_2", str2);
            }
        }
        boolean z9 = StringUtilsKt.toBoolean(AppConfig.instance.getParameter("appHideCabinClass"));
        boolean areEqual = Intrinsics.areEqual((Object) str, (Object) "M");
        if (z4) {
            putCabinClassParams(map, areEqual, z9, z2, str3, str4, str5);
        } else {
            putCabinParams(map, areEqual, z9, z5, z2, str3, str4, str5);
        }
        CharSequence charSequence = str6;
        // An empty promo code is not sent at all rather than sent blank; corporate code and
        // currency follow the same rule.
        if (charSequence.length() > 0) {
            z6 = true;
        }
        if (z6) {
            map.put("PROMOCODE", str6);
        }
        // Same rule as addAwardParams; both must stay in step since this path and the full search
        // each apply it.
        if (AppSettings.isLoggedIn() && SearchConfig.INSTANCE.getCabinClassEnabled() && !Intrinsics.areEqual((Object) str, (Object) "M")) {
            map.put("SO_SITE_AWARD_CONVERTER_MODE", "MILES");
            map.put("SO_SITE_FP_CONVERT_TO_MILES", "TRUE");
        }
        if (AppSettings.isLoggedIn() && SearchConfig.INSTANCE.getLangDependentEnabled() && !Intrinsics.areEqual((Object) str, (Object) "M")) {
            map.put("SO_SITE_SLD_USE_NG_SLIDER", "TRUE");
        }
        if (str7.length() > 0) {
            map.put("LIST_CORPORATE_NUMBER_1_1", str7);
            map.put("TYPE_OF_CORPORATE_FARE_1", "2");
            map.put("IS_PRICE_BY_INPUT_1", "TRUE");
        }
        if (str8.length() <= 0) {
            i3 = 0;
        }
        if (i3 != 0) {
            map.put("CURRENCY_PREFERENCE", str8);
        }
        // Passenger keys are added last and replace any key of the same name set above.
        map.putAll(buildPassengerParams(paxData, z3, str9));
    }

    /**
     * Each mask bit selects a default: 1024 sets the cabin-class switch to false, 2048 the
     * fare-family switch to false, 4096 gives an empty currency, and 8192 the device time zone ID.
     */
    public static void fillSearchParamsWithDefaults$default(Map map, String str, String str2, boolean z2, String str3, String str4, String str5, PaxData paxData, boolean z3, String str6, String str7, boolean z4, boolean z5, String str8, String str9, int i2, Object obj) {
        boolean z7 = (i2 & 1024) != 0 ? false : z4;
        boolean z8 = (i2 & 2048) != 0 ? false : z5;
        String str10 = (i2 & 4096) != 0 ? "" : str8;
        String str11 = (i2 & 8192) != 0 ? TimeZone.getDefault().getID() : str9;
        fillSearchParamsWithDefaults(map, str, str2, z2, str3, str4, str5, paxData, z3, str6, str7, z7, z8, str10, str11);
    }

    public static final void addEmbeddedParams(AvailabilityData availabilityData, HashMap<String, String> hashMap, JSONObject jSONObject, boolean z2, boolean z3) {
        try {
            if (!jSONObject.has("site") || TextUtils.isEmpty(jSONObject.getString("site"))) {
                hashMap.put("SITE", availabilityData.getSiteCode());
            } else {
                hashMap.put("SITE", jSONObject.getString("site"));
            }
            // Multi-city with the option on and exactly two legs is priced like a simple search
            // with its own config keys; other multi-city searches pick complex FlexPricer or plain
            // complex availability.
            if (Intrinsics.areEqual((Object) availabilityData.getTripType(), (Object) "M")) {
                if (!z3 || availabilityData.getMultiCityList().size() != 2) {
                    if (z2) {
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
            hashMap.put("EXTERNAL_ID", availabilityData.getExternalId());
            // For non-multi-city trips these fixed values are always written after the branch
            // above, so no config value for them is read on that path.
            if (!Intrinsics.areEqual((Object) availabilityData.getTripType(), (Object) "M")) {
                hashMap.put("PRICING_TYPE", "O");
                hashMap.put("DISPLAY_TYPE", "2");
                hashMap.put("ARRANGE_BY", AppConfig.instance.getParameter("dxArrangeBy"));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void addSearchPostParams(AvailabilityData availabilityData, HashMap<String, String> hashMap, JSONObject jSONObject, boolean z2) {
        RequestParamsKt.putCommonParams(hashMap, availabilityData.getCountrySite(), availabilityData.getLangCode(), RequestHelper.Companion.getVersion());
        DxRequestClient dxRequestClient = DxRequestClient.instance;
        dxRequestClient.addEncryptionParams(hashMap);
        putRouteParams(hashMap, availabilityData.getTripType(), availabilityData.getDepCode(), availabilityData.getArrCode(), availabilityData.getDepTime(), availabilityData.getArrTime(), availabilityData.getMultiCityList(), availabilityData.getTimeZone());
        // Mask 1024 forces the cabin-class switch off here, so this search always goes through
        // putCabinParams.
        fillSearchParamsWithDefaults$default(hashMap, availabilityData.getTripType(), availabilityData.getDateRangeValue(), availabilityData.getShowCabinClass(), availabilityData.getDefaultCFF(), availabilityData.getCabinCode(), availabilityData.getDefaultCabin(), availabilityData.getPaxData(), availabilityData.isCompanionFlowEnabled(), availabilityData.getPromoCode(), availabilityData.getCorporateCode(), false, z2, availabilityData.getPreferredCurrency(), availabilityData.getTimeZone(), 1024, (Object) null);
        // Sections are merged in this order, so requestParameters wins over backendParameters,
        // which wins over siteParameters and over everything set before.
        mergeJsonParams(hashMap, jSONObject, "siteParameters");
        mergeJsonParams(hashMap, jSONObject, "backendParameters");
        mergeJsonParams(hashMap, jSONObject, "requestParameters");
        dxRequestClient.addSitePathParam(hashMap);
    }

    public static final void addFullSearchPostParams(AvailabilityData availabilityData, HashMap<String, String> hashMap) {
        RequestParamsKt.putCommonParams(hashMap, availabilityData.getCountrySite(), availabilityData.getLangCode(), RequestHelper.Companion.getVersion());
        putRouteParams(hashMap, availabilityData.getTripType(), availabilityData.getDepCode(), availabilityData.getArrCode(), availabilityData.getDepTime(), availabilityData.getArrTime(), availabilityData.getMultiCityList(), availabilityData.getTimeZone());
        // Mask 2048 turns off only the fare-family switch; the explicit true still routes this
        // search through putCabinClassParams.
        fillSearchParamsWithDefaults$default(hashMap, availabilityData.getTripType(), availabilityData.getDateRangeValue(), availabilityData.getShowCabinClass(), availabilityData.getDefaultCFF(), availabilityData.getCabinCode(), availabilityData.getDefaultCabin(), availabilityData.getPaxData(), availabilityData.isCompanionFlowEnabled(), availabilityData.getPromoCode(), availabilityData.getCorporateCode(), true, false, availabilityData.getPreferredCurrency(), availabilityData.getTimeZone(), 2048, (Object) null);
        putPaxParams(availabilityData, hashMap);
        addAwardParams(hashMap, availabilityData.getTripType());
        putCardType(availabilityData, hashMap);
        hashMap.put("APPV", RequestHelper.Companion.getVersion());
    }

    public static final void addAwardParams(HashMap<String, String> hashMap, String str) {
        if (AppSettings.isLoggedIn() && SearchConfig.INSTANCE.getCabinClassEnabled() && !Intrinsics.areEqual((Object) str, (Object) "M")) {
            hashMap.put("SO_SITE_AWARD_CONVERTER_MODE", "MILES");
            hashMap.put("SO_SITE_FP_CONVERT_TO_MILES", "TRUE");
        }
        if (AppSettings.isLoggedIn() && SearchConfig.INSTANCE.getLangDependentEnabled() && !Intrinsics.areEqual((Object) str, (Object) "M")) {
            hashMap.put("SO_SITE_SLD_USE_NG_SLIDER", "TRUE");
        }
    }

    private static final Map<String, String> mergeJsonParams(Map<String, String> map, JSONObject jSONObject, String str) {
        try {
            if (jSONObject.has(str) && !TextUtils.isEmpty(jSONObject.getString(str))) {
                try {
                    // The section must be a string holding a JSON object of string values;
                    // malformed JSON is logged and the section skipped, leaving the map unchanged.
                    Object fromJson = new Gson().fromJson(jSONObject.getString(str), new TypeToken<HashMap<String, String>>() {}.getType());
                    map.putAll((Map) fromJson);
                } catch (JSONException e) {
                    Logger.logException(e);
                } catch (JsonSyntaxException e2) {
                    Logger.logException(e2);
                }
            }
            return map;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The callback is called exactly once on each path, even when the stored profile cannot be
     * parsed or is empty, so the search always continues.
     */
    public static final void loadUserProfileParams(HashMap<String, String> hashMap, Function1<? super HashMap<String, String>, Unit> function1) {
        if (AppSettings.isLoggedIn()) {
            RecordStore.Companion.observe("DB_USERPROFILES_RESPONSE", (Function1<String, Unit>) response -> {
                HashMap map;
                try {
                    map = JsonUtils.toHashMap(new JSONObject(String.valueOf(response)));
                } catch (Exception e) {
                    Logger.logError(e.toString());
                    map = null;
                }
                if (map != null) {
                    if (!map.isEmpty()) {
                        if (map.containsKey("GENDER_1")) {
                            String gender = (String) map.get("GENDER_1");
                            // GENDER_1 is kept only as "M" or "F"; any other value removes the key
                            // instead of sending it.
                            CharSequence normalizedGender = normalizeGender(gender == null ? "" : gender);
                            if (normalizedGender.length() == 0) {
                                map.remove("GENDER_1");
                            } else {
                                map.put("GENDER_1", normalizedGender);
                            }
                        }
                        hashMap.putAll(map);
                    }
                }
                function1.invoke(hashMap);
                return Unit.INSTANCE;
            });
        } else {
            function1.invoke(hashMap);
        }
    }

    /**
     * Legs are numbered from 1 in list order; each date gets a "0000" time suffix and any
     * departure time is allowed.
     */
    public static final void putMultiCityLocations(Map<String, String> map, List<MultiCityData> list) {
        int i2 = 1;
        for (MultiCityData next : list) {
            map.put("B_LOCATION_" + i2, next.getDepartureCode());
            map.put("E_LOCATION_" + i2, next.getArrivalCode());
            map.put("B_DATE_" + i2, next.getDateParamString() + "0000");
            map.put("B_ANY_TIME_" + i2, "TRUE");
            i2++;
        }
    }

    /**
     * Only checkbox-typed entries with a non-empty type and ID, other than UNN, are sent, as keys
     * like PAX_<TYPE>_<ID> with value "TRUE" or "FALSE".
     */
    public static final void putPaxParams(AvailabilityData availabilityData, HashMap<String, String> hashMap) {
        Iterable<DalvoTecType> dalvoTecTypes = availabilityData.getPaxData().getDalvoTecTypes();
        Collection arrayList = new ArrayList();
        for (Object next : dalvoTecTypes) {
            DalvoTecType dalvoTecType = (DalvoTecType) next;
            boolean z2 = false;
            if (dalvoTecType.getType().length() > 0) {
                if (dalvoTecType.getId().length() > 0) {
                    z2 = true;
                }
                if (z2 && (true ^ Intrinsics.areEqual((Object) dalvoTecType.getId(), (Object) "UNN")) && StringsKt.equals(dalvoTecType.getType(), "checkbox", true)) {
                    arrayList.add(next);
                }
            }
        }
        Iterable<DalvoTecType> iterable = (List) arrayList;
        List arrayList2 = new ArrayList();
        for (DalvoTecType next3 : iterable) {
            arrayList2.add(hashMap.put("PAX_" + next3.getType().toUpperCase() + '_' + next3.getId().toUpperCase(), String.valueOf(next3.isSelected()).toUpperCase()));
        }
    }

    public static final void putCardType(AvailabilityData availabilityData, HashMap<String, String> hashMap) {
        boolean z2 = false;
        // CARD_TYPE is added only when payment methods are enabled and the selected card type is
        // non-empty.
        if (availabilityData.getPaymentMethodData().isPaymentMethodEnabled()) {
            CharSequence cardType = availabilityData.getPaymentMethodData().getSelectedPaymentObject().getType();
            if ((cardType.length() > 0 ? true : z2) == true) {
                hashMap.put("CARD_TYPE", availabilityData.getPaymentMethodData().getSelectedPaymentObject().getType());
            }
        }
    }

    public static final void putRouteParams(Map<String, String> map, String str, String str2, String str3, long j, long j2, ArrayList<MultiCityData> arrayList, String str4) {
        String str5 = str;
        String str6 = str5;
        String str7 = str2;
        String str8 = str3;
        ArrayList<MultiCityData> arrayList2 = arrayList;
        map.put("TRIP_TYPE", str6);
        // One-way and return use the single origin and destination; any other trip type is treated
        // as multi-city and uses the leg list.
        if (Intrinsics.areEqual((Object) str5, (Object) "O") || Intrinsics.areEqual((Object) str5, (Object) "R")) {
            map.put("B_LOCATION_1", str7);
            map.put("E_LOCATION_1", str8);
            // Timestamps are formatted in the search's time zone, so the day sent matches local
            // departure time rather than device time.
            map.put("B_DATE_1", JsonUtils.formatTimestampWithZone(j, "yyyyMMdd", str4, null, 8, null) + "0000");
            if (Intrinsics.areEqual((Object) str5, (Object) "R")) {
                // The return leg reverses the route, departing from the outbound destination.
                map.put("B_LOCATION_2", str8);
                map.put("E_LOCATION_2", str7);
                map.put("B_DATE_2", JsonUtils.formatTimestampWithZone(j2, "yyyyMMdd", str4, null, 8, null) + "0000");
                return;
            }
            return;
        }
        putMultiCityLocations(map, arrayList2);
    }

    /**
     * Profile params are merged last, so a logged-in user's stored values replace any same-named
     * key set by the steps above.
     */
    private static final void buildQueryParams(AvailabilityData availabilityData, JSONObject jSONObject, boolean z2, boolean z3, Function1<? super HashMap<String, String>, Unit> function1) {
        HashMap<String, String> hashMap = new HashMap<>();
        addEmbeddedParams(availabilityData, hashMap, jSONObject, z2, z3);
        // Runs after addEmbeddedParams, so its JSON sections can override SITE,
        // EMBEDDED_TRANSACTION and the pricing keys set there.
        addSearchPostParams(availabilityData, hashMap, jSONObject, z2);
        putCardType(availabilityData, hashMap);
        loadUserProfileParams(hashMap, function1);
    }

    public static final String resolveSearchUrl(AvailabilityData availabilityData, JSONObject jSONObject) {
        try {
            // A missing "url" key throws and is logged; both that and an empty value fall back to
            // the built override URL.
            if (!TextUtils.isEmpty(jSONObject.getString("url"))) {
                String string = jSONObject.getString("url");
                return string;
            }
        } catch (JSONException e) {
            Logger.logException(e);
        }
        return DxRequestClient.instance.buildOverrideUrl(availabilityData.getHost(), availabilityData.getSiteName(), availabilityData.getProtocol());
    }

    public static final String normalizeGender(String str) {
        String lowerCase = str.toLowerCase();
        // Matching is case-insensitive; each hash branch is confirmed with equals, so only m,
        // male, f and female map to a code and anything else gives "".
        int hashCode = lowerCase.hashCode();
        if (hashCode != -1278174388) {
            if (hashCode != 102) {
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

    public static final void fetchLoginParams(JSONObject jSONObject, HashMap<String, String> hashMap, AvailabilityData availabilityData, Function1<? super HashMap<String, String>, Unit> function1) {
        HashMap<String, String> hashMap2 = new HashMap<>();
        String valueOf = String.valueOf(AppPreferences.instance.getPreferences().getString("REFX_LOGIN_DATA", ""));
        hashMap2.put(BookingParams.getPostMessagesApiVersion(), "1.0");
        hashMap2.put("embedded", "true");
        String jSONObject2 = jSONObject.toString();
        hashMap2.put("search", jSONObject2);
        hashMap2.put("deviceAppInfo", RequestParamsKt.buildDeviceInfoJson());
        if (Boolean.parseBoolean(AppConfig.instance.getParameter("enableLoginRefxResponse"))) {
            CharSequence charSequence = valueOf;
            // lightLogin is sent only when the config flag is on and stored login data exists; an
            // absent preference reads as "" and is skipped.
            if (!(charSequence.length() == 0)) {
                hashMap2.put("lightLogin", valueOf);
            }
        }
        PaymentMethodData paymentMethodData = availabilityData.getPaymentMethodData();
        boolean z2 = false;
        if (paymentMethodData.isPaymentMethodEnabled()) {
            CharSequence cardType = paymentMethodData.getSelectedPaymentObject().getType();
            if (cardType.length() > 0) {
                z2 = true;
            }
            if (z2) {
                hashMap2.put("CARD_TYPE", paymentMethodData.getSelectedPaymentObject().getType());
            }
        }
        // Caller parameters go in last, so a key parsed from the booking URL query replaces the
        // same key set above, including CARD_TYPE.
        hashMap2.putAll(hashMap);
        function1.invoke(hashMap2);
    }

    public static final void requestResultPage(String str, String str2, AvailabilityData availabilityData, JSONObject jSONObject, boolean z2, boolean z3, Function1<? super WebViewData, Unit> function1) {
        Function1<? super WebViewData, Unit> function12 = function1;
        boolean z4 = AppSettings.isLoggedIn() && (SearchConfig.INSTANCE.getCabinClassEnabled() || SearchConfig.INSTANCE.getLangDependentEnabled());
        // The REFX booking URL path is taken only for a REFX flow that is not multi-city and not a
        // logged-in search with the award or language-dependent options on; every other case posts
        // the full search parameters.
        if (!Intrinsics.areEqual((Object) str2, (Object) "REFX") || z4 || Intrinsics.areEqual((Object) availabilityData.getTripType(), (Object) "M")) {
            buildQueryParams(availabilityData, jSONObject, z2, z3, it -> {
                WebViewData webViewData = new WebViewData(str, resolveSearchUrl(availabilityData, jSONObject), JsonUtils.toPostData(it), str2);
                function12.invoke(webViewData);
                return Unit.INSTANCE;
            });
            return;
        }
        String parameter = AppConfig.instance.getParameter("langRefxBookingUrl");
        // The query part of langRefxBookingUrl becomes post parameters, and only the part before
        // the first "?" is used as the target URL.
        fetchLoginParams(jSONObject, RequestParamsKt.parseQueryParams(parameter), availabilityData, it -> {
            // The booking URL is split on "?" before it is handed to the web view
            WebViewData webViewData = new WebViewData("", (String) CollectionsKt.first(StringsKt.split(parameter, new String[]{"?"}, false, 0)), JsonUtils.toPostData(it), str2);
            function12.invoke(webViewData);
            return Unit.INSTANCE;
        });
    }

    public static void requestResultPage$default(String str, String str2, AvailabilityData availabilityData, JSONObject jSONObject, boolean z2, boolean z3, Function1 function1, int i2, Object obj) {
        if ((i2 & 16) != 0) {
            z2 = false;
        }
        boolean z4 = z2;
        boolean z5 = (i2 & 32) != 0 ? false : z3;
        requestResultPage(str, str2, availabilityData, jSONObject, z4, z5, function1);
    }

    /**
     * Companion bookings alternate CMA/CMP traveller types; an odd count ends with a regular adult.
     * Returns the next free traveller index.
     */
    public static final int putTravellerTypes(boolean z2, int i2, HashMap<String, String> hashMap, int i3, boolean z3, PaxObject paxObject) {
        int i4;
        if (!z2 || i2 <= 1) {
            int i5 = 0;
            while (i5 < i2) {
                i5++;
                hashMap.put("TRAVELLER_TYPE_" + i3, z3 ? paxObject.getType() : "ADT");
                i3++;
            }
            i4 = i3;
        } else {
            int i6 = i3;
            int i7 = 0;
            while (i7 < i2) {
                i4 = i7 + 1;
                hashMap.put("TRAVELLER_TYPE_" + i6, i7 % 2 == 0 ? "CMA" : "CMP");
                i6++;
                i7 = i4;
            }
            // An odd count leaves one traveller without a partner, so the last alternating slot
            // falls back to the regular type.
            if (i2 % 2 != 0) {
                hashMap.put("TRAVELLER_TYPE_" + (i6 - 1), z3 ? paxObject.getType() : "ADT");
            }
            i4 = i6;
        }
        return i4;
    }

    public static final void putFareFamilies(Map<String, String> map, String str) {
        String str2 = "COMMERCIAL_FARE_FAMILY_";
        int i2 = 0;
        // Only the first three comma-separated values are sent; for example "a,b,c,d" gives
        // COMMERCIAL_FARE_FAMILY_1 to _3 and drops "d".
        for (Object next : StringsKt.split(str, new String[]{","}, false, 0)) {
            int i3 = i2 + 1;
            String str3 = (String) next;
            if (i2 < 3) {
                StringBuilder sb = new StringBuilder();
                sb.append(str2);
                sb.append(i3);
                map.put(sb.toString(), str3);
            }
            i2 = i3;
        }
    }

    /**
     * Returns the first concession type that is selected with a positive count, paired with true.
     * If none qualifies, the flag is false and the object is the last element; an empty list
     * yields a default PaxObject.
     */
    private static final Pair<Boolean, PaxObject> selectLeadPassenger(ArrayList<PaxObject> arrayList) {
        PaxObject paxObject = new PaxObject(null, null, null, 0, false, false, null, false, false, false, false, null, 4095, null);
        Iterator<PaxObject> it = arrayList.iterator();
        boolean z2 = false;
        while (it.hasNext()) {
            PaxObject next = it.next();
            // Once a match is found the later entries are ignored, so list order decides the lead
            // type.
            if (!z2) {
                z2 = false;
                if (next.isSelected() && next.getCount() > 0) {
                    z2 = true;
                }
                paxObject = next;
            }
        }
        return new Pair<>(Boolean.valueOf(z2), paxObject);
    }

    public static final void putCabinOrFareFamily(Map<String, String> map, boolean z2, String str, String str2) {
        if (z2) {
            map.put("CABIN", str);
        } else {
            putFareFamilies(map, str2);
        }
    }

    public static final void putCabin(Map<String, String> map, boolean z2, String str) {
        if (z2) {
            map.put("CABIN", str);
        } else {
            map.put("COMMERCIAL_FARE_FAMILY_1", str);
        }
    }

    public static final void putCabinParams(Map<String, String> map, boolean z2, boolean z3, boolean z4, boolean z5, String str, String str2, String str3) {
        // Multi-city takes the single CABIN branch unless the fare-family switch is on; when cabin
        // class is hidden the default cabin replaces the chosen code.
        if (!z2 || z4) {
            if (z3) {
                putCabinOrFareFamily(map, z5, str3, str);
            } else {
                putCabin(map, z5, str2);
            }
        } else {
            if (z3) {
                str2 = str3;
            }
            map.put("CABIN", str2);
        }
    }

    /**
     * Every branch also writes CABIN_CLASS with the same value as the cabin or fare family key it
     * sets.
     */
    public static final void putCabinClassParams(Map<String, String> map, boolean z2, boolean z3, boolean z4, String str, String str2, String str3) {
        if (z2) {
            if (z3) {
                map.put("CABIN", str3);
                map.put("CABIN_CLASS", str3);
                return;
            }
            map.put("CABIN", str2);
            map.put("CABIN_CLASS", str2);
        } else if (z3) {
            if (z4) {
                map.put("CABIN", str3);
                map.put("CABIN_CLASS", str3);
            } else {
                map.put("COMMERCIAL_FARE_FAMILY_1", str);
                map.put("CABIN_CLASS", str);
            }
        } else if (z4) {
            map.put("CABIN", str2);
            map.put("CABIN_CLASS", str2);
        } else {
            map.put("COMMERCIAL_FARE_FAMILY_1", str2);
            map.put("CABIN_CLASS", str2);
        }
    }

    public static final Map<String, String> buildPassengerParams(PaxData paxData, boolean z2, String str) {
        try {
            int i2 = 0;
            HashMap hashMap = new HashMap();
            int i3 = 0;
            int i4 = 0;
            int i5 = 0;
            int i6 = 0;
            int i7 = 0;
            int i8 = 0;
            int i9 = 0;
            int i10 = 0;
            int i11 = 0;
            int i12 = 0;
            int i13 = 0;
            int i14 = 0;
            int i16 = 1;
            int i17 = 1;
            // TRAVELLER_TYPE_ indexes run on from 1 across all passenger types in paxList order,
            // while infants get their own HAS_INFANT_ numbering from 1, so an infant count is
            // tracked apart from seats.
            for (PaxObject next : paxData.getPaxList()) {
                switch (next.getType()) {
                    case "ADT": {
                        Pair<Boolean, PaxObject> selectLeadPassenger = selectLeadPassenger(paxData.getConcessionPaxTypes());
                        boolean booleanValue = selectLeadPassenger.component1().booleanValue();
                        PaxObject paxObject = selectLeadPassenger.component2();
                        // When a concession type is selected, its count replaces the adult count.
                        i2 += booleanValue ? paxObject.getCount() : next.getCount();
                        i17 = putTravellerTypes(z2, i2, hashMap, i17, booleanValue, paxObject);
                        break;
                    }
                    case "B15": {
                        i3 += next.getCount();
                        int i18 = 0;
                        while (i18 < i3) {
                            i18++;
                            hashMap.put("TRAVELLER_TYPE_" + i17, "B15");
                            i17++;
                        }
                        break;
                    }
                    case "CHD": {
                        i4 += next.getCount();
                        int i19 = 0;
                        while (i19 < i4) {
                            i19++;
                            hashMap.put("TRAVELLER_TYPE_" + i17, "CHD");
                            i17++;
                        }
                        break;
                    }
                    case "DIS": {
                        i5 += next.getCount();
                        int i20 = 0;
                        while (i20 < i5) {
                            i20++;
                            hashMap.put("TRAVELLER_TYPE_" + i17, "DIS");
                            i17++;
                        }
                        break;
                    }
                    case "INF": {
                        i6 += next.getCount();
                        int i21 = 0;
                        while (i21 < i6) {
                            i21++;
                            hashMap.put("HAS_INFANT_" + i16, "TRUE");
                            i16++;
                        }
                        break;
                    }
                    case "LBR": {
                        i7 += next.getCount();
                        int i22 = 0;
                        while (i22 < i7) {
                            i22++;
                            hashMap.put("TRAVELLER_TYPE_" + i17, "LBR");
                            i17++;
                        }
                        break;
                    }
                    case "MIL": {
                        i8 += next.getCount();
                        int i23 = 0;
                        while (i23 < i8) {
                            i23++;
                            hashMap.put("TRAVELLER_TYPE_" + i17, "MIL");
                            i17++;
                        }
                        break;
                    }
                    case "OFW": {
                        i9 += next.getCount();
                        int i24 = 0;
                        while (i24 < i9) {
                            i24++;
                            hashMap.put("TRAVELLER_TYPE_" + i17, "OFW");
                            i17++;
                        }
                        break;
                    }
                    case "SRC": {
                        i10 += next.getCount();
                        int i25 = 0;
                        while (i25 < i10) {
                            i25++;
                            hashMap.put("TRAVELLER_TYPE_" + i17, "SRC");
                            i17++;
                        }
                        break;
                    }
                    case "STU": {
                        i11 += next.getCount();
                        int i26 = 0;
                        while (i26 < i11) {
                            i26++;
                            hashMap.put("TRAVELLER_TYPE_" + i17, "STU");
                            i17++;
                        }
                        break;
                    }
                    case "UNN": {
                        // Unaccompanied minors also send each date of birth from the field selectors
                        i12 += next.getCount();
                        int i27 = 0;
                        while (i27 < i12) {
                            int i28 = i27 + 1;
                            hashMap.put("TRAVELLER_TYPE_" + i17, "UNN");
                            // Needs one field selector per minor holding a dd/MM/yyyy date; a
                            // missing selector or an unparsable date is rethrown unchecked through
                            // sneakyThrow.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(str));
                            Date date = simpleDateFormat.parse(((FieldSelector2) next.getFieldSelectors().get(i27)).getValueLabelText());
                            // The birth date is formatted in the given time zone as yyyyMMdd plus
                            // "0000", the same 12-character form used for flight dates.
                            hashMap.put("DATE_OF_BIRTH_" + i17, JsonUtils.formatTimestampWithZone(date.getTime(), "yyyyMMdd", str, null, 8, null) + "0000");
                            hashMap.put("IS_UMNR_FLOW", "TRUE");
                            i17++;
                            i27 = i28;
                        }
                        break;
                    }
                    case "YCD": {
                        i13 += next.getCount();
                        int i29 = 0;
                        while (i29 < i13) {
                            i29++;
                            hashMap.put("TRAVELLER_TYPE_" + i17, "YCD");
                            i17++;
                        }
                        break;
                    }
                    case "YTH": {
                        i14 += next.getCount();
                        int i30 = 0;
                        while (i30 < i14) {
                            i30++;
                            hashMap.put("TRAVELLER_TYPE_" + i17, "YTH");
                            i17++;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            return hashMap;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
