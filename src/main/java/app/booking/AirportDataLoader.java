/*
 * Loads the airport route map and airport list for one language from bundled JSON assets during
 * the app data load. loadAirportData passes an AirportListsBlock to AppConfig.loadAppData. When
 * the block is invoked with two maps, it reads two asset files and stores each non-empty value
 * both in the matching map and in the DataStore. A JSONException raised inside the block cannot be
 * declared by Function2, so it is rethrown unchecked through sneakyThrow, caught in
 * loadAirportData and turned into a ConfigException.
 */
package app.booking;

import android.content.Context;

import exception.ConfigException;
import app.regex.AppConfig;
import store.DataStore;
import app.ui.util.JsonUtils;

import kotlin.Unit;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AirportDataLoader {
    /**
     * getConfigProperty returns "" for a missing key, so an absent DGP_SERVER_URL and an empty one
     * both give false.
     */
    public static final boolean isServerUrlConfigured(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String configProperty = DxRequestClient.instance.getConfigProperty(context, "DGP_SERVER_URL");
        if (configProperty == null || configProperty.length() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Bit 4 in i replaces langCode with the current AppConfig language, and bit 8 replaces
     * callback with null. For example, i = 12 applies both defaults, and i = 0 passes every
     * argument through unchanged. obj is ignored.
     */
    public static void loadAirportDataWithDefaults$default(String appDataJSON, Context context, String langCode, Function0 callback, int i, Object obj) {
        if ((i & 4) != 0) {
            langCode = AppConfig.getLanguage();
        }
        if ((i & 8) != 0) {
            callback = null;
        }
        loadAirportData(appDataJSON, context, langCode, callback);
    }

    public static final void loadAirportData(String appDataJSON, Context context, String langCode, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(appDataJSON, "appDataJSON");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(langCode, "langCode");
        try {
            app.config2.AppConfig.Companion appConfig = app.config2.AppConfig.instance;
            // Any exception from loadAppData lands in the catch below, including a JSONException
            // that the airport block rethrows unchecked.
            appConfig.loadAppData(appDataJSON, true, new AirportListsBlock(context, langCode), callback);
        } catch (Exception unused) {
            // A JSONException reaches here unchecked (AirportListsBlock rethrows it); others pass on.
            if (!(unused instanceof JSONException)) throw unused;
            throw new ConfigException("Invalid JSON passed and/or JSON passed does not match required format");
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)" so the
        // compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * Two-argument callback that holds the Context used to open assets and the language code that
     * selects which asset files to read.
     */
    public static final class AirportListsBlock extends Lambda implements Function2 {
        public final Context context;
        public final String langCode;

        public AirportListsBlock(Context context, String langCode) {
            super(2);
            this.context = context;
            this.langCode = langCode;
        }

        @Override
        public Object invoke(Object routesMap, Object airportListConfigMap) {
            try {
                storeAirportLists((Map) routesMap, (Map) airportListConfigMap);
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
            return Unit.INSTANCE;
        }

        public final void storeAirportLists(Map<String, String> routesMap, Map<String, String> airportListConfigMap) throws JSONException {
            Intrinsics.checkNotNullParameter(routesMap, "routesMap");
            Intrinsics.checkNotNullParameter(airportListConfigMap, "airportListConfigMap");
            // The asset name is built from the language code. For example, langCode "en" reads
            // "www/custom/json/en_airportroutesmap.json". getString throws JSONException if the
            // key is absent.
            String routesJson = JsonUtils.readAssetFile(this.context, "www/custom/json/" + this.langCode + "_airportroutesmap.json");
            String airportRoutesMap = new JSONObject(routesJson).getString("airportRoutesMap");
            Intrinsics.checkNotNullExpressionValue(airportRoutesMap, "airportRoutesMap");
            boolean airportListPresent = true;
            // An empty route map is neither put in the map nor saved, so earlier stored values
            // stay as they were.
            if (airportRoutesMap.length() > 0) {
                routesMap.put("airportRoutesMap", airportRoutesMap);
                DataStore.instance.getStore().save("airportRoutesMap", airportRoutesMap);
            }
            String airportListJson = JsonUtils.readAssetFile(this.context, "www/custom/json/" + this.langCode + "_airportlist.json");
            String airportList = new JSONObject(airportListJson).getString("airportList");
            Intrinsics.checkNotNullExpressionValue(airportList, "airportList");
            // The same empty-value rule applies to the airport list, here through the
            // airportListPresent flag.
            if (airportList.length() <= 0) {
                airportListPresent = false;
            }
            if (airportListPresent) {
                airportListConfigMap.put("airportList", airportList);
                DataStore.instance.getStore().save("airportList", airportList);
            }
        }
    }
}
