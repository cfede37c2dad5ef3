/*
 * Receives the stored search-management text as a one-argument Kotlin function and either applies
 * it to SearchConfig or falls back to the bundled asset. When text is present, handleSearchData
 * copies each optional section into SearchConfig and then invokes the completion callback. When it
 * is null, SearchManagementFetcher and a SearchManagementSaver are handed to AsyncExecutor, and
 * the saver is what invokes the callback.
 */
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

final class SearchManagementCallback extends Lambda implements Function1 {
    final Function0<Unit> callback;
    final Context context;

    /**
     * Sections are applied in a fixed order and each one overwrites the SearchConfig value; an
     * absent key leaves the current value. A JSON error stops the remaining sections while earlier
     * ones stay applied. For example, a "paymentMethod" that is not an object keeps the new
     * airports but skips every later section.
     */
    public final void handleSearchData(String storedText) {
        if (storedText != null) {
            try {
                JSONObject json = JsonUtils.parseJsonObject(storedText, null, 1, null);
                if (json.has("airports")) {
                    SearchConfig.parseAirportRoutesFor(SearchConfig.INSTANCE, json);
                }
                if (json.has("paymentMethod")) {
                    JSONObject paymentMethod = json.getJSONObject("paymentMethod");
                    Intrinsics.checkNotNullExpressionValue(paymentMethod, "json.getJSONObject(PAYMENT_METHOD)");
                    SearchConfig.INSTANCE.setPaymentMethod(paymentMethod);
                }
                if (json.has("dalvoTecTypes")) {
                    // Gets the full stored text, since parseDalvoTec reads DalvoTecData from the
                    // whole document; its own failures fall back to a default instead of throwing.
                    SearchConfig.INSTANCE.setDalvoTecTypes(SearchConfig.parseDalvoTecFor(SearchConfig.INSTANCE, storedText));
                }
                if (json.has("concessionPaxTypes")) {
                    // parseConcessionPaxTypes throws JSONException on a malformed element, and the
                    // catch below logs it.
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
            // Reached after success or after a logged parse error, so the callback runs once on
            // this path.
            this.callback.invoke();
        } else {
            // The saver wraps callback and invokes it in its own code, so the callback is not
            // invoked here.
            AsyncExecutor.executeAsync(new SearchManagementFetcher(this.context), new SearchManagementSaver(this.callback));
        }
    }

    @Override
    public Object invoke(Object p1) {
        // A null argument selects the asset fallback.
        handleSearchData((String) p1);
        return Unit.INSTANCE;
    }

    SearchManagementCallback(Function0<Unit> callback, Context context) {
        super(1);
        this.callback = callback;
        this.context = context;
    }
}
