package app.booking.search;

import android.content.Context;

import app.ui.util.JsonUtils;

import timber.log.Timber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.gson.JsonSyntaxException;

/**
 * Fallback when no search data has been stored: reads the bundled asset, applies each section it
 * has to SearchConfig, and returns the raw text so it can be saved.
 */
final class SearchManagementFetcher extends Lambda<String> implements Function0<String> {
    final Context context;

    @Override
    public final String invoke() {
        String assetText = JsonUtils.readAssetAsString(this.context, "www/searchmanagement.json");
        if (assetText != null) {
            try {
                JSONObject json = JsonUtils.parseJsonObject(assetText, null, 1, null);
                // Each section is optional. A missing key keeps the current value in SearchConfig.
                if (json.has("airports")) {
                    SearchConfig.parseAirportRoutesFor(SearchConfig.INSTANCE, json);
                }
                if (json.has("paymentMethod")) {
                    SearchConfig searchConfig = SearchConfig.INSTANCE;
                    JSONObject jSONObject = json.getJSONObject("paymentMethod");
                    Intrinsics.checkNotNullExpressionValue(jSONObject, "json.getJSONObject(PAYMENT_METHOD)");
                    searchConfig.setPaymentMethod(jSONObject);
                }
                if (json.has("dalvoTecTypes")) {
                    // The whole document is passed in, not just the section, because parseDalvoTec
                    // deserializes DalvoTecData from the full text.
                    SearchConfig.INSTANCE.setDalvoTecTypes(SearchConfig.parseDalvoTecFor(SearchConfig.INSTANCE, assetText));
                }
                if (json.has("concessionPaxTypes")) {
                    SearchConfig.INSTANCE.setConcessionPaxTypes(SearchConfig.INSTANCE.parseConcessionPaxTypes(json));
                }
                if (json.has("companionFlow")) {
                    SearchConfig searchConfig2 = SearchConfig.INSTANCE;
                    JSONObject jSONObject2 = json.getJSONObject("companionFlow");
                    Intrinsics.checkNotNullExpressionValue(jSONObject2, "json.getJSONObject(COMPANION_FLOW_PARAM)");
                    searchConfig2.setCompanionFlow(jSONObject2);
                }
                if (json.has("restrictCalendar")) {
                    SearchConfig searchConfig3 = SearchConfig.INSTANCE;
                    JSONObject jSONObject3 = json.getJSONObject("restrictCalendar");
                    Intrinsics.checkNotNullExpressionValue(jSONObject3, "json.getJSONObject(RESTRICT_CALENDAR)");
                    searchConfig3.setRestrictCalendar(jSONObject3);
                }
                if (json.has("routeBanner")) {
                    SearchConfig searchConfig4 = SearchConfig.INSTANCE;
                    JSONObject jSONObject4 = json.getJSONObject("routeBanner");
                    Intrinsics.checkNotNullExpressionValue(jSONObject4, "json.getJSONObject(ROUTE_BANNER)");
                    searchConfig4.setRouteBanner(jSONObject4);
                }
                if (json.has("currencyInfo")) {
                    SearchConfig searchConfig5 = SearchConfig.INSTANCE;
                    JSONArray jSONArray = json.getJSONArray("currencyInfo");
                    Intrinsics.checkNotNullExpressionValue(jSONArray, "json.getJSONArray(CURRENCY_PREFERENCE)");
                    searchConfig5.setCurrencyInfo(jSONArray);
                }
            } catch (JSONException e) {
                Timber.e(e);
            } catch (JsonSyntaxException e) {
                Timber.e(e);
            }
        }
        // Returns null when the asset cannot be read, and then the saver stores nothing.
        return assetText;
    }

    SearchManagementFetcher(Context $context) {
        super(0);
        this.context = $context;
    }
}
