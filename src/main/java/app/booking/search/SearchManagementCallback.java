package app.booking.search;

import android.content.Context;

import kotlin.Unit;

import app.ui.util.AsyncExecutor;
import app.ui.util.JsonUtils;

import timber.log.Timber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.gson.JsonSyntaxException;

/**
 * Handles the stored search-management record. If one exists it is applied at once; if not, the
 * bundled asset is read off the calling thread and saved.
 */
final class SearchManagementCallback extends Lambda implements Function1 {
    final Function0<Unit> callback;
    final Context context;

    public final void handleSearchData(String storedText) {
        if (storedText != null) {
            try {
                // Applies the same sections, in the same order, as SearchManagementFetcher; a
                // change to one should be made to both.
                JSONObject json = JsonUtils.parseJsonObject(storedText, null, 1, null);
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
                    SearchConfig.INSTANCE.setDalvoTecTypes(SearchConfig.parseDalvoTecFor(SearchConfig.INSTANCE, storedText));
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
            // Called even after a parse error, so a broken stored record still counts as a
            // finished step and is not fetched again.
            this.callback.invoke();
        } else {
            // The callback is deferred to the saver, so the step counts only after the asset has
            // been read.
            AsyncExecutor.executeAsync(new SearchManagementFetcher(this.context), new SearchManagementSaver(this.callback));
        }
    }

    @Override
    public Object invoke(Object p1) {
        handleSearchData((String) p1);
        return Unit.INSTANCE;
    }

    SearchManagementCallback(Function0<Unit> callback, Context context) {
        super(1);
        this.callback = callback;
        this.context = context;
    }
}
