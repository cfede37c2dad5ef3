package app.dx.search;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;
import org.rekotlin.Store;
import org.rekotlin.StoreSubscriber;

import java.util.Objects;

import app.appstate.AppEvent;
import app.availability.AvailabilityData;
import app.booking.DxRequestClient;
import app.booking.model.CalendarData;
import app.booking.model.SearchData;
import app.booking2.LinkData;
import app.booking2.WebViewResetAction;
import app.config2.AppConfig;
import app.ext.StringUtilsKt;
import app.network.RequestHelper;
import app.search.params.SearchParamBuilder;
import app.state.WebViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import webview.WebViewData;

/**
 * Sends a flight search to the booking engine: the search form's data and the site settings make
 * the AvailabilityData, SearchParamBuilder turns it into the request (URL and posted form), and the
 * request goes to the web view state. The first web view state with a URL after that is handed to
 * the caller, like the timetable's launcher does.
 */
public final class DxSearchLauncher implements StoreSubscriber<WebViewState> {
    private final Store<AppEvent> store;
    private final Context context;
    private Function1<? super WebViewData, Unit> onSuccess;

    public DxSearchLauncher(Store<AppEvent> store, Context context) {
        this.store = store;
        this.context = context;
    }

    public final void subscribe() {
        store.subscribe(this, it -> it.select(AppEvent::getWebViewState).skipRepeats(Objects::equals));
    }

    /** A search still running when this is called no longer reaches its caller. */
    public final void unsubscribe() {
        onSuccess = null;
        store.unsubscribe(this);
    }

    @Override
    public void newState(WebViewState state) {
        Function1<? super WebViewData, Unit> listener = onSuccess;
        if (state != null && listener != null && state.getWebViewData() != null && state.getWebViewData().getUrl() != null) {
            onSuccess = null;
            listener.invoke(state.getWebViewData());
        }
    }

    public final void startSearch(SearchData searchData, boolean allowCustomMkt, Function1<? super WebViewData, Unit> onSuccess,
            Function1<? super String, Unit> onError) {
        // The web view state is emptied first: a search made again with the same request is
        // otherwise an equal state, which the subscription skips.
        store.dispatch(new WebViewResetAction());
        this.onSuccess = onSuccess;
        AvailabilityData availabilityData = toAvailabilityData(searchData, allowCustomMkt);
        String bookingType = AppConfig.instance.getParameter("bookingType").toUpperCase();
        try {
            JSONObject searchJson = new JSONObject(SearchDataKt.buildSearchJson(availabilityData));
            SearchParamBuilder.requestResultPage("", bookingType, availabilityData, searchJson,
                    searchData.getCabinData().getMultiCityFP(), false,
                    webViewData -> {
                        store.dispatch(new LinkData(webViewData.getTitle(), webViewData.getType(), webViewData.getUrl(), webViewData.getParams()));
                        return Unit.INSTANCE;
                    });
        } catch (JSONException e) {
            this.onSuccess = null;
            onError.invoke(String.valueOf(e.getMessage()));
        }
    }

    private AvailabilityData toAvailabilityData(SearchData searchData, boolean allowCustomMkt) {
        AppConfig.ConfigLoader config = AppConfig.instance;
        DxRequestClient client = DxRequestClient.instance;
        CalendarData calendarData = searchData.getCalendarData();
        // With a custom market allowed, the market the user chose is the country site.
        String countrySite = allowCustomMkt ? app.regex.AppConfig.getCountrySite() : config.getBaseParam("countrySite");
        boolean showCabinClass = StringUtilsKt.toBoolean(config.getParameter("showCabinClass"));
        String dateRangeValue = searchData.getFlexibleDateData().isFlexibleDatesEnabled() ? "3" : "0";
        // The dates go with their zone from the time pairs, which keep a recent search's dates
        // when the form takes it without them (depTime 0), as its flight segments do.
        return new AvailabilityData(
                searchData.getTripData().getSelectedTrip().getType(),
                searchData.getAirportData().getDepCode(),
                searchData.getAirportData().getArrCode(),
                calendarData.getDepTimePair().getFirst(),
                calendarData.getArrTimePair().getFirst(),
                searchData.getPaxData(),
                searchData.getPaymentMethodData(),
                searchData.getCabinData().getSelectedCabin().getCode(),
                config.getBaseParam("host"),
                client.getConfigProperty(context, "DX_SITE_NAME"),
                config.getBaseParam("protocol"),
                countrySite,
                client.getConfigProperty(context, "DX_SITE_CODE"),
                config.getBaseParam("language"),
                config.getBaseParam("externalId"),
                config.getBaseParam("siteOfficeID"),
                RequestHelper.helper.getAppVersionName(),
                searchData.getFlexibleDateData().isFlexibleDatesEnabled(),
                dateRangeValue,
                showCabinClass,
                config.getParameter("defaultCFF"),
                config.getParameter("defaultCabinClass"),
                app.booking.search.SearchDataKt.isRouteValid(searchData),
                false,
                app.regex.AppConfig.getEncryptionType(),
                app.regex.AppConfig.getEncryption(),
                searchData.getPromoCode(),
                searchData.getCorporateCode(),
                searchData.isPayWithMilesChecked(),
                searchData.getMultiCityList(),
                calendarData.getDepTimePair().getSecond(),
                searchData.isCurrencyPrefChecked() ? searchData.getPreferredCurrency() : "");
    }
}
