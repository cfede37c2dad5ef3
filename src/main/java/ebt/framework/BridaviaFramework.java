/*
 * Single entry point that a host app uses to start a boarding-pass check-in. Companion.initialize
 * creates and stores the one shared instance from the host's activity, app id, optional email,
 * callback and listener. It then starts a session right away with an empty trip repository, and
 * passes the app id to BridaviaEbtLibrary when that id is not empty. startWithBcbps then builds an
 * API client, wraps the given boarding-pass strings in check-in and eligibility requests, and
 * restarts the session with them. After that it launches BridaviaUpdateEbtActivity. The $default
 * methods fill omitted arguments from a bit mask, in the style of Kotlin default parameters.
 */
package ebt.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.boarding.ClientInfo;
import app.boarding.FlowType;
import app.net.checkin.TripApiClient;
import app.net.checkin.TripService;
import com.bridavia.ebtframework.ui.BridaviaUpdateEbtActivity;
import com.bridavia.ebtlibrary.BridaviaEbtLibrary;
import di.CheckInComponent;
import logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import trips.CheckInRequest;
import trips.EligibilityRequest;
import trips2.EmptyTripRepository;
import trips2.TripDataSource;

import java.util.List;
import java.util.Locale;

public final class BridaviaFramework {
    private final Activity activity;
    private final String appUuid;
    private final ResultCallback callback;
    private final String email;
    /**
     * Starts as BOARDING_PASSES_FLOW and changes only in beginFlow.
     */
    private FlowType flow;
    private final FrameworkListener listener;
    private Locale locale;

    /**
     * Null until initialize runs; each later initialize call replaces it, and earlier instances
     * are no longer returned.
     */
    private static BridaviaFramework instance = null;

    public static final Companion Companion = new Companion();

    private BridaviaFramework(Activity activity, String appUuid, String email, ResultCallback resultCallback, FrameworkListener frameworkListener) {
        this.activity = activity;
        this.appUuid = appUuid;
        this.email = email;
        this.callback = resultCallback;
        this.listener = frameworkListener;
        this.flow = FlowType.BOARDING_PASSES_FLOW;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Mask bit 4 clears email, bit 8 clears the callback and bit 16 clears the listener;
         * activity and appUuid have no defaults. For example, mask 12 passes null email and
         * callback but keeps the listener.
         */
        public static BridaviaFramework initialize$default(Companion companion, Activity activity, String appUuid, String email, ResultCallback resultCallback, FrameworkListener frameworkListener, int mask, Object handler) {
            if ((mask & 4) != 0) {
                email = null;
            }
            if ((mask & 8) != 0) {
                resultCallback = null;
            }
            if ((mask & 16) != 0) {
                frameworkListener = null;
            }
            return companion.initialize(activity, appUuid, email, resultCallback, frameworkListener);
        }

        /**
         * Unlike the static getter, this throws rather than returning null before initialize.
         */
        public final BridaviaFramework getInstance() {
            BridaviaFramework result = BridaviaFramework.getInstance();
            if(result == null) {
                throw new IllegalStateException("Framework must first be initialised before you can get the instance.");
            }
            return result;
        }

        public final BridaviaFramework initialize(
                Activity activity,
                String appUuid,
                String email,
                ResultCallback topLevelCallback,
                FrameworkListener listener
        ) {
            // Only activity and appUuid are required; the other three may be null.
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(appUuid, "appUuid");
            BridaviaFramework.setInstance(new BridaviaFramework(activity, appUuid, email, topLevelCallback, listener));
            BridaviaFramework result = BridaviaFramework.getInstance();
            Intrinsics.checkNotNull(result);
            // The register, deregister, firmware and image screens that the host starts next work
            // in this session, with the host's app id (startWithBcbps starts its own).
            result.setupSession(null, null);
            // An empty app id leaves whatever id the library already holds.
            if (!appUuid.isEmpty()) {
                BridaviaEbtLibrary.Companion.getInstance(activity).setAppUuid(appUuid);
            }
            return result;
        }
    }

    public static final BridaviaFramework getInstance() {
        return instance;
    }

    public static final void setInstance(BridaviaFramework instanceOfBridaviaFramework) {
        instance = instanceOfBridaviaFramework;
    }

    /**
     * The configured host and the path are joined with no separator added, so a configured host
     * needs its own trailing slash. With an empty setting and mock true, the result is the default
     * host followed by "mockapi/".
     */
    private TripApiClient buildApiUrl(boolean mock) {
        // The check-in server's address comes from the app's settings; the live one by default.
        String host = app.config2.AppConfig.instance.getConfigValue("bridaViaBaseUrl");
        StringBuilder append = new StringBuilder().append(host.isEmpty() ? "https://dcs-api.luggage.example/" : host);
        String apiPath = mock ? "mockapi/" : "api/";
        String base = append.append(apiPath).toString();
        return new TripApiClient(base, true);
    }

    // Registers a default log sink only when none is present yet
    private void ensureInitialized() {
        var sinks = Logger.getSinks();
        if (sinks.isEmpty()) {
            Logger.addSink(new Logger.ConsoleSink());
        }
    }

    /**
     * Mask bit 2 resets isTest to false, bit 4 clears the token and bit 8 clears the
     * dangerous-goods string; bcbps is always required.
     */
    public static void startWithBcbpsDefault(BridaviaFramework framework, List bcbps, boolean isTest, String accessToken, String showDangerousGoodsString, int mask, Object handler) {
        if ((mask & 2) != 0) {
            isTest = false;
        }
        if ((mask & 4) != 0) {
            accessToken = null;
        }
        if ((mask & 8) != 0) {
            showDangerousGoodsString = null;
        }
        framework.startWithBcbps(bcbps, isTest, accessToken, showDangerousGoodsString);
    }

    /**
     * Extras that are null are left out, so the screen sees a missing key rather than a null
     * value.
     */
    private void openUpdateActivity(String accessToken, String showDangerousGoodsString) {
        Intent intent = new Intent(this.activity, BridaviaUpdateEbtActivity.class);

        // Add extras only when they are set
        if (email != null) {
            intent.putExtra("extra_email_address", email);
        }
        if (accessToken != null) {
            intent.putExtra("extra_access_token", accessToken);
        }

        if (showDangerousGoodsString != null) {
            intent.putExtra("extra_show_dangerous_goods", showDangerousGoodsString);
        }

        this.activity.startActivity(intent);
    }

    /**
     * The session must be rebuilt before the activity starts so that the new screen finds the new
     * navigator and adapter. startWithBcbps always passes a navigator, so that path always sets
     * BOARDING_PASSES_FLOW.
     */
    private void beginFlow(FlowProvider navigator, BcbpProvider adapter, String accessToken, String showDangerousGoodsString) {
        this.flow = ((navigator != null) ? FlowType.BOARDING_PASSES_FLOW : FlowType.CHECK_IN_FLOW);
        setupSession(navigator, adapter);
        openUpdateActivity(accessToken, showDangerousGoodsString);
    }

    /**
     * Each call resets the library and re-creates the check-in component, so state from a previous
     * session is dropped. A null navigator falls back to EmptyTripRepository; the adapter is
     * passed on as given, even when null.
     */
    private void setupSession(FlowProvider navigator, BcbpProvider adapter) {
        BridaviaEbtLibrary.Companion.reset();
        CheckInComponent.Companion companion = CheckInComponent.companion;
        companion.init();

        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
        // The application context is used rather than the activity, so the component does not hold
        // the host activity.
        companion.start(applicationContext, (navigator != null) ? navigator : EmptyTripRepository.INSTANCE, adapter);
        ensureInitialized();
    }

    public final FrameworkListener getListener() {
        return this.listener;
    }

    public final String getAppUuid() {
        return this.appUuid;
    }

    public final FlowType getFlow() {
        return this.flow;
    }

    public final ResultCallback getCallback() {
        return this.callback;
    }

    public final Locale getLocale() {
        return this.locale;
    }

    /**
     * isTest picks the mock API path; the token and dangerous-goods string only become extras on
     * the launched screen.
     */
    public final void startWithBcbps(List<String> bcbps, boolean isTest, String accessToken, String showDangerousGoodsString) {
        Intrinsics.checkNotNullParameter(bcbps, "bcbps");
        TripService api = buildApiUrl(isTest).getApi();

        // Reads the app id on each call, so it reports the id stored on this instance.
        TripDataSource source = new TripDataSource() {
            @Override
            public ClientInfo getTrips() {
                return new ClientInfo(getAppUuid());
            }
        };

        // Both requests share the same API and data source; the check-in request acts as the
        // navigator, which selects the boarding-passes flow.
        beginFlow(new CheckInRequest(api, source, bcbps), new EligibilityRequest(api, source), accessToken, showDangerousGoodsString);
    }
}
