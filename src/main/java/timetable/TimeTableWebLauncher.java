/*
 * Asks the store for timetable web view data and hands the result to a one-shot callback. launch
 * records the callback, reads host, site and language settings from AppConfig and DxRequestClient,
 * and dispatches a TimeTableWebViewHolder built from the selected trip, airports and calendar
 * times. WebViewReducer turns that action into new WebViewData. The store then passes the changed
 * web view slice to newState, which invokes the recorded callback once and drops it. subscribe
 * must come before launch, as TimeTablePresenter.openTimeTable does, for the resulting state to be
 * seen.
 */
package timetable;

import android.content.Context;

import appstore.AppStoreHolder;
import app.booking.DxRequestClient;
import app.booking2.TimeTableWebViewHolder;
import app.config2.AppConfig;
import app.state.WebViewState;
import app.timetable3.TimeTableData;
import app.timetable3.TimeTableWebViewData;
import webview.WebViewData;
import app.appstate.AppEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.rekotlin.StoreSubscriber;
import org.rekotlin.Subscription;

public final class TimeTableWebLauncher implements StoreSubscriber<WebViewState> {
    /**
     * Kept for reading config properties in launch.
     */
    private Context context;
    @Nullable
    private Function1<? super WebViewData, Unit> webViewListener;

    public TimeTableWebLauncher(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void launch(@NotNull TimeTableData timeTableData, @NotNull Function1<? super WebViewData, Unit> timeTableWebView) {
        Intrinsics.checkNotNullParameter(timeTableData, "timeTableData");

        Intrinsics.checkNotNullParameter(timeTableWebView, "timeTableWebView");

        // Set before dispatching, so the callback is already in place when the resulting state
        // arrives.
        this.webViewListener = timeTableWebView;
        String host = AppConfig.instance.getBaseParam("host");
        // DX_SITE_NAME and DX_SITE_CODE are read from DxRequestClient's properties for this
        // context; the other values are AppConfig base parameters.
        String siteName = DxRequestClient.instance.getConfigProperty(this.context, "DX_SITE_NAME");
        String siteNumber = AppConfig.instance.getBaseParam("protocol");

        String baseUrl = AppConfig.instance.getBaseParam("countrySite");
        String companyId = DxRequestClient.instance.getConfigProperty(this.context, "DX_SITE_CODE");
        String lang = AppConfig.instance.getBaseParam("language");
        String username = AppConfig.instance.getBaseParam("externalId");
        String password = AppConfig.instance.getBaseParam("siteOfficeID");

        // The second argument is the literal "DX". The request combines the selected trip type,
        // the airport codes, the calendar times, the config values above and the current session
        // id.
        AppStoreHolder.getAppStore().dispatch(new TimeTableWebViewHolder(AppConfig.instance.getLocalization("tx_merciapps_timetable_search"), "DX", new TimeTableWebViewData(timeTableData.getTripData().getSelectedTrip().getType(), timeTableData.getAirportData().getDepCode(), timeTableData.getAirportData().getArrCode(), timeTableData.getCalendarData().getDepTime(), timeTableData.getCalendarData().getArrTime(), host, siteName, siteNumber, baseUrl, companyId, lang, username, password, app.regex.AppConfig.getSessionId())));
    }

    /**
     * Passes the web view data to the pending listener once and then clears the listener
     *
     * @param state : WebViewState emitted by the store
     */
    @Override
    public void newState(@Nullable WebViewState state) {
        if (state != null) {
            Function1<? super WebViewData, Unit> webViewDataFunction1 = this.webViewListener;
            // With no pending callback, the state is ignored.
            if (webViewDataFunction1 != null) webViewDataFunction1.invoke(state.getWebViewData());
            // Cleared even when no callback was set, so each launch yields at most one callback
            // call.
            this.webViewListener = null;
        }
    }

    public final void subscribe() {
        // Web view states reach newState only when they differ from the previous one.
        AppStoreHolder.getAppStore().subscribe(this, WebViewStateSelector.INSTANCE);
    }

    public final void unsubscribe() {
        AppStoreHolder.getAppStore().unsubscribe(this);
    }

    static final class WebViewStateSelector extends Lambda<Subscription<WebViewState>> implements Function1<Subscription<AppEvent>, Subscription<WebViewState>> {
        public static final WebViewStateSelector INSTANCE = new WebViewStateSelector();

        WebViewStateSelector() {
            super(1);
        }

        @Override
        public final Subscription<WebViewState> invoke(@NotNull Subscription<AppEvent> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.select(WebViewStateMapper.INSTANCE).skipRepeats(WebViewStateEquality.INSTANCE);
        }

        static final class WebViewStateEquality extends Lambda<Boolean> implements Function2<WebViewState, WebViewState, Boolean> {
            public static final WebViewStateEquality INSTANCE = new WebViewStateEquality();

            WebViewStateEquality() {
                super(2);
            }

            @Override
            public final Boolean invoke(@Nullable WebViewState previous, @Nullable WebViewState current) {
                // Both states null, or equal, counts as a repeat, so skipRepeats passes on only
                // changed web view states.
                return previous != null ? (previous.equals(current)) : (current == null);
            }
        }

        static final class WebViewStateMapper extends Lambda<WebViewState> implements Function1<AppEvent, WebViewState> {
            public static final WebViewStateMapper INSTANCE = new WebViewStateMapper();

            WebViewStateMapper() {
                super(1);
            }

            @Override
            public final WebViewState invoke(@NotNull AppEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Picks the web view slice out of the whole app state.
                return it.getWebViewState();
            }
        }
    }
}
