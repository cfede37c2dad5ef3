/*
 * Reads the bundled search-management asset and applies its sections to SearchConfig the same way
 * SearchManagementCallback applies stored text. It then returns the asset text.
 * SearchManagementCallback passes it to AsyncExecutor together with a SearchManagementSaver, which
 * stores a non-null string under the record key that later loads read.
 */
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

final class SearchManagementFetcher extends Lambda<String> implements Function0<String> {
    final Context context;

    @Override
    public final String invoke() {
        String assetText = JsonUtils.readAssetAsString(this.context, "www/searchmanagement.json");
        if (assetText != null) {
            // On a JSON error the sections after the failing one are skipped while earlier ones
            // stay applied; the error is only logged.
            try {
                JSONObject json = JsonUtils.parseJsonObject(assetText, null, 1, null);
                if (json.has("airports")) {
                    SearchConfig.parseAirportRoutesFor(SearchConfig.INSTANCE, json);
                }
                if (json.has("paymentMethod")) {
                    JSONObject paymentMethod = json.getJSONObject("paymentMethod");
                    Intrinsics.checkNotNullExpressionValue(paymentMethod, "json.getJSONObject(PAYMENT_METHOD)");
                    SearchConfig.INSTANCE.setPaymentMethod(paymentMethod);
                }
                if (json.has("dalvoTecTypes")) {
                    // The whole document is passed in, not just the section, because parseDalvoTec
                    // deserializes DalvoTecData from the full text.
                    SearchConfig.INSTANCE.setDalvoTecTypes(SearchConfig.parseDalvoTecFor(SearchConfig.INSTANCE, assetText));
                }
                if (json.has("concessionPaxTypes")) {
                    // A malformed concession element throws JSONException here, and the catch
                    // below logs it.
                    SearchConfig.INSTANCE.setConcessionPaxTypes(SearchConfig.INSTANCE.parseConcessionPaxTypes(json));
                }
                if (json.has("companionFlow")) {
                    JSONObject companionFlow = json.getJSONObject("companionFlow");
                    Intrinsics.checkNotNullExpressionValue(companionFlow, "json.getJSONObject(COMPANION_FLOW_PARAM)");
                    SearchConfig.INSTANCE.setCompanionFlow(companionFlow);
                }
                if (json.has("restrictCalendar")) {
                    JSONObject restrictCalendar = json.getJSONObject("restrictCalendar");
                    Intrinsics.checkNotNullExpressionValue(restrictCalendar, "json.getJSONObject(RESTRICT_CALENDAR)");
                    SearchConfig.INSTANCE.setRestrictCalendar(restrictCalendar);
                }
                if (json.has("routeBanner")) {
                    JSONObject routeBanner = json.getJSONObject("routeBanner");
                    Intrinsics.checkNotNullExpressionValue(routeBanner, "json.getJSONObject(ROUTE_BANNER)");
                    SearchConfig.INSTANCE.setRouteBanner(routeBanner);
                }
                if (json.has("currencyInfo")) {
                    JSONArray currencyInfo = json.getJSONArray("currencyInfo");
                    Intrinsics.checkNotNullExpressionValue(currencyInfo, "json.getJSONArray(CURRENCY_PREFERENCE)");
                    SearchConfig.INSTANCE.setCurrencyInfo(currencyInfo);
                }
            } catch (JSONException e) {
                Timber.e(e);
            } catch (JsonSyntaxException e) {
                Timber.e(e);
            }
        }
        // The raw text is returned whether or not parsing succeeded.
        return assetText;
    }

    SearchManagementFetcher(Context context) {
        super(0);
        this.context = context;
    }
}
