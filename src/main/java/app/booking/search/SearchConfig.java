/*
 * Holds the booking search settings as process-wide static state and loads them from several
 * sources. loadAll resets a shared counter and requests each global list from AppConfig with its
 * own callback object. It also reads the stored search-management record and parses the bundled
 * country-code asset. onStepDone counts reports and runs the caller's callback on the sixth or
 * seventh one, depending on showCabinClass. Parsed values land in static fields reached through
 * INSTANCE setters and getters or directly. The static ...For methods let sibling classes in the
 * package reach the private parse and step methods.
 */
package app.booking.search;

import android.content.Context;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.ext.StringUtilsKt;

import app.ui.util.JsonUtils;

import app.storage.bridge.RecordStore;

import app.config2.AppConfig;

import app.customcard.parse.FlightDataParser;

import app.booking.model.AirportSearchData;
import app.booking.model.CabinObject;
import app.booking.model.ConcessionaryPaxData;
import app.booking.model.DalvoTecData;
import app.booking.model.PaxObject;

import timber.log.Timber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;

public final class SearchConfig {

    public static boolean cabinClassEnabled;
    private static boolean langDependentEnabled;
    private static boolean restrictCalendarEnabled;
    private static boolean routeBannerEnabled;
    public static final SearchConfig INSTANCE = new SearchConfig();
    /**
     * getCabinList returns this same list object, so replacing it through setAirports changes what
     * both getters return.
     */
    public static ArrayList<CabinObject> airports = new ArrayList<>();
    /**
     * getMultiCityCabinList returns this same list object, so setFavAirports changes both getters.
     */
    public static ArrayList<CabinObject> favAirports = new ArrayList<>();
    public static ArrayList<PaxObject> paxTypes = new ArrayList<>();
    public static String countryCodeMapJson = "";
    /**
     * Starts as the same default value that parseDalvoTec returns on failure.
     */
    public static DalvoTecData dalvoTecTypes = new DalvoTecData(null, 0, 3, null);
    private static ConcessionaryPaxData concessionPaxTypes = new ConcessionaryPaxData(null, 1, null);
    public static JSONObject airportRoutesMap = new JSONObject();
    private static JSONObject paymentMethod = new JSONObject();
    /**
     * Has no setter; parseAirportRoutes replaces it as a whole.
     */
    private static ArrayList<AirportSearchData> airportRoutes = new ArrayList<>();
    private static JSONObject companionFlow = new JSONObject();
    public static JSONObject restrictCalendar = new JSONObject();
    private static JSONObject routeBanner = new JSONObject();
    private static JSONArray currencyInfo = new JSONArray();
    /**
     * Counts onStepDone reports since loadAll last reset it to zero.
     */
    private static int loadCount;

    /**
     * Country names keyed by code and filled by parseCountryCodes; this class adds or overwrites
     * entries but never clears them.
     */
    public static HashMap<String, String> countryNames = new HashMap<>();

    /**
     * Private, so INSTANCE is the only instance; its instance methods still read and write the
     * static fields.
     */
    private SearchConfig() {
    }

    /**
     * Bridges to the private onStepDone, parseDalvoTec and parseAirportRoutes that only delegate
     * to the given instance; the search-management classes call the parse bridges.
     */
    public static final void onStepDoneFor(SearchConfig config, boolean isFlowWithCabin, Function0<Unit> callback) {
        config.onStepDone(isFlowWithCabin, callback);
    }

    public static final DalvoTecData parseDalvoTecFor(SearchConfig config, String data) {
        return config.parseDalvoTec(data);
    }

    public static final void parseAirportRoutesFor(SearchConfig config, JSONObject obj) {
        config.parseAirportRoutes(obj);
    }

    public final void setCountryCodeMapJson(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        SearchConfig.countryCodeMapJson = string;
    }

    /**
     * Expects an object whose "array" member lists objects with string "code" and "name", and puts
     * each pair into countryNames, so a repeated code keeps the last name. Example:
     * [{"code":"FR","name":"France"}] maps FR to France. A missing key or wrong type throws
     * partway and leaves the pairs already added in place.
     */
    public final void parseCountryCodes(String countryCodeMapJson) {
        Intrinsics.checkNotNullParameter(countryCodeMapJson, "it");
        try {
            JSONObject obj = JsonUtils.parseJsonObject(countryCodeMapJson, null, 1, null);
            JSONArray array = obj.getJSONArray("array");
            for (int i = 0, m = array.length(); i < m; i++) {
                JSONObject country = array.getJSONObject(i);
                INSTANCE.getCountryNames().put(country.getString("code"), country.getString("name"));
            }
        } catch (JSONException e) {
            // JSONException is checked, so rethrowing it through sneakyThrow lets the method keep
            // no throws clause; loadCountryCodeMap still catches it.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged. The
        // method never returns; its RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    public static void setFavAirports(ArrayList<CabinObject> array) {
        Intrinsics.checkNotNullParameter(array, "<set-?>");
        SearchConfig.favAirports = array;
    }

    public static void setAirports(ArrayList<CabinObject> array) {
        Intrinsics.checkNotNullParameter(array, "<set-?>");
        SearchConfig.airports = array;
    }

    public final void setConcessionPaxTypes(ConcessionaryPaxData concessionPaxTypes) {
        Intrinsics.checkNotNullParameter(concessionPaxTypes, "<set-?>");
        SearchConfig.concessionPaxTypes = concessionPaxTypes;
    }

    public final void setAirportRoutesMap(JSONObject airportRoutes) {
        Intrinsics.checkNotNullParameter(airportRoutes, "<set-?>");
        SearchConfig.airportRoutesMap = airportRoutes;
    }

    // Only checks the value; nothing is stored.
    public final void setIgnoredFirst(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
    }

    public final void setPaxTypes(ArrayList<PaxObject> paxTypes) {
        Intrinsics.checkNotNullParameter(paxTypes, "<set-?>");
        SearchConfig.paxTypes = paxTypes;
    }

    public static void setCabinClassEnabled(boolean enabled) {
        SearchConfig.cabinClassEnabled = enabled;
    }

    public final void setPaymentMethod(JSONObject paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentMethod, "<set-?>");
        SearchConfig.paymentMethod = paymentMethod;
    }

    public final void setLangDependentEnabled(boolean enabled) {
        SearchConfig.langDependentEnabled = enabled;
    }

    public static void setRestrictCalendarEnabled(boolean enabled) {
        SearchConfig.restrictCalendarEnabled = enabled;
    }

    public static void setRouteBannerEnabled(boolean enabled) {
        SearchConfig.routeBannerEnabled = enabled;
    }

    // Only checks the value; nothing is stored.
    public final void setIgnoredSecond(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
    }

    public final void setCompanionFlow(JSONObject companionFlow) {
        Intrinsics.checkNotNullParameter(companionFlow, "<set-?>");
        SearchConfig.companionFlow = companionFlow;
    }

    public final void setCurrencyInfo(JSONArray currencyInfo) {
        Intrinsics.checkNotNullParameter(currencyInfo, "<set-?>");
        SearchConfig.currencyInfo = currencyInfo;
    }

    public final void setDalvoTecTypes(DalvoTecData dalvoTecTypes) {
        Intrinsics.checkNotNullParameter(dalvoTecTypes, "<set-?>");
        SearchConfig.dalvoTecTypes = dalvoTecTypes;
    }

    public final void setRouteBanner(JSONObject routeBanner) {
        Intrinsics.checkNotNullParameter(routeBanner, "<set-?>");
        SearchConfig.routeBanner = routeBanner;
    }

    public final void setRestrictCalendar(JSONObject restrictCalendar) {
        Intrinsics.checkNotNullParameter(restrictCalendar, "<set-?>");
        SearchConfig.restrictCalendar = restrictCalendar;
    }

    public final String getCountryCodeMapJson() {
        return countryCodeMapJson;
    }

    public static HashMap<String, String> getCountryNames() {
        return countryNames;
    }

    public static ArrayList<CabinObject> getFavAirports() {
        return favAirports;
    }

    public static ArrayList<CabinObject> getAirports() {
        return airports;
    }

    /** The cabin classes parsed from the "cabinClasses" list (held in airports). */
    public final ArrayList<CabinObject> getCabinList() {
        return airports;
    }

    /** The second cabin list (held in favAirports): the cabin classes, or the fare families when those replace them. */
    public final ArrayList<CabinObject> getMultiCityCabinList() {
        return favAirports;
    }

    public static ConcessionaryPaxData getConcessionPaxTypes() {
        return concessionPaxTypes;
    }

    public static JSONObject getAirportRoutesMap() {
        return airportRoutesMap;
    }

    public static ArrayList<PaxObject> getPaxTypes() {
        return paxTypes;
    }

    public static JSONObject getPaymentMethod() {
        return paymentMethod;
    }

    public static JSONObject getCompanionFlow() {
        return companionFlow;
    }

    public static JSONArray getCurrencyInfo() {
        return currencyInfo;
    }

    public static DalvoTecData getDalvoTecTypes() {
        return dalvoTecTypes;
    }

    public final ArrayList<AirportSearchData> getAirportRoutes() {
        return airportRoutes;
    }

    public final JSONObject getRouteBanner() {
        return routeBanner;
    }

    public static JSONObject getRestrictCalendar() {
        return restrictCalendar;
    }

    /**
     * Parse failures are logged and leave the country data as it was. A missing asset is skipped
     * silently. This step does not report to onStepDone.
     */
    private final void loadCountryCodeMap(Context context) {
        String countryCodeMapJson = JsonUtils.readAssetAsString(context, "www/dcCountryCodeMap.json");
        if (countryCodeMapJson != null) {
            try {
                // Parsing here first means text that is not valid JSON fails before
                // setCountryCodeMapJson runs; the parsed object itself is not used.
                JSONObject countryCodeMap = JsonUtils.parseJsonObject(countryCodeMapJson, null, 1, null);
                INSTANCE.setCountryCodeMapJson(countryCodeMapJson);
                // The raw text is stored before the entries are parsed, so a failure inside
                // parseCountryCodes leaves the new text stored along with any entries added before
                // the failure.
                INSTANCE.parseCountryCodes(countryCodeMapJson);
            } catch (JSONException e) {
                Timber.e(e);
            } catch (JsonSyntaxException e) {
                Timber.e(e);
            }
        }
    }

    public final void loadAll(Context context, Function0<Unit> onAllReady) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onAllReady, "callback");
        // Reset before any loader is started so onStepDone counts from zero.
        loadCount = 0;
        Function0<Unit> callBack = onAllReady;
        // showCabinClass is read here for the callbacks and read again below to decide whether
        // cffLangDependent is requested; together these reads set how many reports onStepDone
        // waits for.
        boolean isFlowWithCabin = StringUtilsKt.toBoolean(AppConfig.instance.getParameter("showCabinClass"));
        AppConfig.instance.fetchGlobalList("cabinClasses", new CabinClassesCallback(isFlowWithCabin, callBack));
        // With showCabinClass true this list is skipped, leaving six callback objects instead of
        // seven, which matches the two counts checked in onStepDone.
        if (!StringUtilsKt.toBoolean(AppConfig.instance.getParameter("showCabinClass"))) {
            AppConfig.instance.fetchGlobalList("cffLangDependent", new CffLangDependentCallback(isFlowWithCabin, callBack));
        }
        AppConfig.instance.fetchGlobalList("paxType", new PaxTypesCallback(isFlowWithCabin, callBack));
        loadSearchManagement(context, new SearchManagementLoader(isFlowWithCabin, callBack));
        loadCountryCodeMap(context);
        AppConfig.instance.fetchGlobalList("airportRoutesMap", new AirportRoutesCallback(isFlowWithCabin, callBack));
        AppConfig.instance.fetchGlobalList("airportList", new AirportListCallback(isFlowWithCabin, callBack));
        AppConfig.instance.fetchGlobalList("favAirportsList", new FavAirportsCallback(isFlowWithCabin, callBack));
    }

    public static boolean getCabinClassEnabled() {
        return cabinClassEnabled;
    }

    public final boolean getLangDependentEnabled() {
        return langDependentEnabled;
    }

    public final boolean getRestrictCalendarEnabled() {
        return restrictCalendarEnabled;
    }

    public final boolean getRouteBannerEnabled() {
        return routeBannerEnabled;
    }

    /**
     * Any failure, including bad JSON or a null result, is logged and replaced with a default
     * DalvoTecData, so callers never receive null.
     */
    private final DalvoTecData parseDalvoTec(String data) {
        try {
            Object fromJson = new Gson().fromJson(data, DalvoTecData.class);
            // Throws NullPointerException when Gson yields null; the Throwable catch below turns
            // this, like any Gson error, into the default value.
            Intrinsics.checkNotNullExpressionValue(fromJson, "{\n            Gson().fro\u2026ta::class.java)\n        }");
            return (DalvoTecData) fromJson;
        } catch (Throwable err) {
            Timber.e(err);
            return new DalvoTecData(null, 0, 3, null);
        }
    }

    /**
     * Builds a fresh ConcessionaryPaxData from the "concessionPaxTypes" array and leaves the
     * stored field untouched; the caller stores the result. A missing array or a non-object
     * element throws JSONException to the caller.
     */
    public final ConcessionaryPaxData parseConcessionPaxTypes(JSONObject json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        ConcessionaryPaxData concessionaryPaxData = new ConcessionaryPaxData(null, 1, null);
        JSONArray concessionPaxJArray = json.getJSONArray("concessionPaxTypes");
        int n = concessionPaxJArray.length();
        // Example: two elements give a list of two primary entries with the first one selected.
        for (int i = 0; i < n; i++) {
            JSONObject paxObjectJson = concessionPaxJArray.getJSONObject(i);
            // Starts from the PaxObject defaults, so any of name, age or type that the element
            // lacks keeps its default.
            PaxObject paxObject = new PaxObject(null, null, null, 0, false, false, null, false, false, false, false, null, 4095, null);
            if (paxObjectJson.has("name")) {
                String name = paxObjectJson.getString("name");
                Intrinsics.checkNotNullExpressionValue(name, "paxObjectJson.getString(\"name\")");
                paxObject.setName(AppConfig.instance.getLocalization(name));
            }
            if (paxObjectJson.has("age")) {
                String age = paxObjectJson.getString("age");
                Intrinsics.checkNotNullExpressionValue(age, "paxObjectJson.getString(\"age\")");
                // The age text is localized and stored as the description, not as a separate age
                // field.
                paxObject.setDescription(AppConfig.instance.getLocalization(age));
            }
            if (paxObjectJson.has("type")) {
                String type = paxObjectJson.getString("type");
                Intrinsics.checkNotNullExpressionValue(type, "paxObjectJson.getString(\"type\")");
                paxObject.setType(type);
            }
            // Every concession entry is marked primary whatever the input says.
            paxObject.setPrimary(true);
            concessionaryPaxData.getConcessionPaxTypes().add(paxObject);
        }
        // Marks one element of the list selected through CollectionsKt.first. An empty array leaves the list
        // with nothing selected.
        if (!concessionaryPaxData.getConcessionPaxTypes().isEmpty()) {
            CollectionsKt.first(concessionaryPaxData.getConcessionPaxTypes()).setSelected(true);
        }
        return concessionaryPaxData;
    }

    /**
     * Replaces airportRoutes with the parser's result for the whole object; on any failure the
     * error is logged and the previous list stays.
     */
    private final void parseAirportRoutes(JSONObject obj) {
        try {
            airportRoutes = FlightDataParser.instance.parseAirports(obj);
        }catch (Throwable err)  {
            Timber.e(err);
        }
    }

    /**
     * Reads the stored record under "searchManagementData". SearchManagementCallback then either
     * uses it or falls back to the bundled asset, and callback is invoked after either path.
     */
    private final void loadSearchManagement(Context context, Function0<Unit> callback) {
        RecordStore.companion.getValue("searchManagementData", new SearchManagementCallback(callback, context));
    }

    // Six loaders report back when cabin classes are shown, seven otherwise.
    private final synchronized void onStepDone(boolean isFlowWithCabin, Function0<Unit> callback) {
        // Synchronized on INSTANCE, so concurrent reports do not lose increments. Example with
        // isFlowWithCabin true: the sixth report invokes callback and a seventh would not. With it
        // false, the sixth is skipped and the seventh invokes it. Counts past seven do nothing.
        loadCount++;
        if (loadCount == 6){
            if (isFlowWithCabin) {
                callback.invoke();
            }
        }
        if (loadCount == 7){
            if (!isFlowWithCabin) {
                callback.invoke();
            }
        }
    }
}
