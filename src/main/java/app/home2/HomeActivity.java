/*
 * Runs the home screen. Creation resets two stored preference values, installs a login service,
 * arms the home-card load on the connectivity receiver and queues a periodic trip refresh. Each
 * resume sends trip and language data to the watch and, unless this instance is a LaunchActivity,
 * refreshes frequent flyer, trip-list and profile data. Home-card loading is a chain: the receiver
 * callback hands the load step to the encryption loader, the load step runs a version check, and
 * only when no upgrade is required does the status string pass through ConnectivityForwarder to
 * DynamicHomeCardCallback. Two flags, both true at creation, mark the first trip-list and profile
 * refreshes, which take a different path from later ones.
 */
package app.home2;

import app.watch.WatchDataSync;
import app.booking2.ProfileRefreshAction;
import app.booking3.TripListStore;
import app.navigation.AppHelper;
import app.navigation.BravaRenManager;
import app.config2.AppConfig;
import app.dhp.customcard.HomePageDataManager;
import app.base.LocaleAwareActivity;
import app.upgrade.UpgradeDialogFragment;
import app.upgrade.UpgradeListener;
import app.flags.FeatureFlags;
import app.network3.ConnectivityReceiver;
import app.storage.bridge.RecordStore;
import app.loyalty.FrequentFlyerUpdater;
import app.loyalty3.ActivityRestarter;
import app.loyalty2.LoyaltyConfigService;
import app.auth2.LoginManager;
import app.ext.ResourceUtils;
import app.ext.StringUtilsKt;
import app.init.AppInitializer;
import logging.Logger;
import preferences.AppPreferences;
import settings.AppSettings;
import app.trip4.TripObject;
import app.encryption.EncryptionLoader;
import app.encryption.PackageEncryptionChecker;
import app.version.VersionChecker;
import appstore.AppStoreHolder;
import analytics.AnalyticsWrapper;
import com.dalrotia.mdesmdp.AppController;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.app.aircaraibes.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.dalrotia.mdesmdp.services.periodic.FirstTripPeriodicRefreshWorker;
import java.util.ArrayList;
import java.util.Locale;

public class HomeActivity extends LocaleAwareActivity implements UpgradeListener {

    /**
     * Assigned only in showForceUpgradeDialog, while styleDialog and updateText dereference it, so
     * those two need the dialog to have been shown first.
     */
    private UpgradeDialogFragment forceUpgradeDialog;
    /**
     * Preference key for the last trip refresh time, read by isRefreshDue against
     * System.currentTimeMillis, so it holds milliseconds; an absent value reads as 0.
     */
    private final String bravaRenTimeKey = "TRIP_REFRESH_TIME";
    /**
     * Preference flag consumed by isRefreshDue: when it is set, it is cleared and the time-based
     * check runs even if the activity was never paused.
     */
    private final String navigatedFromWebviewKey = "NAVIGATED_FROM_WEBVIEW";
    /**
     * Set on the first onPause and never cleared here, so after any pause isRefreshDue always
     * falls through to the interval check.
     */
    private boolean paused;
    /**
     * This activity itself, assigned in onCreate; later callbacks use it for the package name, for
     * the locale and as the AppCompatActivity passed to the restarter.
     */
    private Context safeContext;
    /**
     * Registered in onStart and unregistered in onStop; runWhenReady sets the connectivity
     * callback it carries.
     */
    private ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    /**
     * Cleared after the first non-empty stored trip list is opened; while it is true,
     * refreshTripList opens the trip without asking isRefreshDue.
     */
    private boolean tripListRefreshPending = true;
    /**
     * Cleared after the first successful profile lookup, which takes the full-refresh path in
     * refreshProfile.
     */
    private boolean launchRefreshPending = true;

    @Override
    public void updateText() {
        updateForceUpgradeText();
    }

    /**
     * When the controller's enabled flag is set, runs the update with true and the first-update
     * callback, loads the loyalty profile if enableALMS is true, then flips the flag; otherwise it
     * runs the default update.
     */
    private void updateFrequentFlyer() {
        AppController.Companion appController = AppController.Companion;
        if (appController.getInstance().isEnabled()) {
            FrequentFlyerUpdater.INSTANCE.updateFrequentFlyer(this, true, FirstFrequentFlyerUpdateCallback.INSTANCE);
            if (StringUtilsKt.toBoolean(AppConfig.instance.getParameter("enableALMS"))) {
                enableAlms();
            }
            // XOR with true negates the flag, and it was true to get here, so it is stored as
            // false and later calls take the default update below.
            appController.getInstance().setEnabled(true ^ appController.getInstance().isEnabled());
            return;
        }
        // The mask 2 leaves the boolean parameter at its declared default, so the false given here
        // is not the value used.
        FrequentFlyerUpdater.updateFrequentFlyer$default(FrequentFlyerUpdater.INSTANCE, this, false, FrequentFlyerUpdateCallback.INSTANCE, 2, null);
    }

    /**
     * Applies the saved language right after the base context is attached, before onCreate, so
     * resources resolve in that locale from the start.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        applyLocale(AppSettings.getDefaultLangCode());
    }

    /**
     * Also required by UpgradeListener; like updateText it works only once forceUpgradeDialog
     * exists.
     */
    @Override
    public void styleDialog() {
        forceUpgradeDialog.applyDialogTheme(R.color.colorPrimaryDark);
        forceUpgradeDialog.setWindowAnimations(R.style.DialogAnimation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        safeContext = this;
        // Sets login to the string "false" and lastSearchSince to "0"; commit writes
        // synchronously, so both values are stored before the login service and the home-card
        // steps below run.
        SharedPreferences.Editor editor = AppPreferences.instance.getPreferences().edit();
        editor.putString("login", "false");
        editor.putString("lastSearchSince", "0");
        editor.commit();
        // The second constructor argument keeps its Kotlin default value.
        AppInitializer.Companion.getInstance().setLoginService(new LoginManager(this));
        // Only sets the callback on the connectivity receiver; nothing is loaded at this point.
        loadHomeCard();
        schedulePeriodicTripRefresh();
    }

    /**
     * Keeps one periodic refresh of the first upcoming trip queued (every 15 minutes, the work
     * manager's shortest period, when online); an already queued one is kept.
     */
    private final void schedulePeriodicTripRefresh() {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(FirstTripPeriodicRefreshWorker.class, 15, TimeUnit.MINUTES)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        // Because the work is unique by name with KEEP, recreating the activity leaves the
        // existing schedule and its timing as they are.
        WorkManager.getInstance(getApplicationContext()).enqueueUniquePeriodicWork("FIRST_TRIP_PERIODIC_REFRESH", ExistingPeriodicWorkPolicy.KEEP, request);
    }

    @Override
    protected void onDestroy() {
        // Clears the version checker's in-progress flag before teardown, as the dialog's close
        // action also does.
        VersionChecker.INSTANCE.setCheckInProgress(false);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Read by isRefreshDue; the analytics session ended here is the one onResume resumes.
        paused = true;
        AnalyticsWrapper.instance.endSession(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsWrapper.instance.resumeSession(this);
        // Reapplies the saved language on every resume, not only when the base context is
        // attached.
        ResourceUtils.setLocale2(safeContext, AppSettings.getDefaultLangCode());
        // Watch data is sent on every resume, including when this instance is a LaunchActivity.
        sendWatchData();
        // A LaunchActivity instance skips the frequent flyer, trip-list and profile refreshes and
        // the restart check.
        if (!(this instanceof LaunchActivity)) {
            updateFrequentFlyer();
            AppConfig.ConfigLoader configLoader = AppConfig.instance;
            String tripCardSync = configLoader.getParameter("tripCardSync");
            // The trip list is refreshed only when tripCardSync reads as true, with false as the
            // fallback value.
            if (StringUtilsKt.toBooleanOrDefault(tripCardSync, false)) {
                refreshTripList();
            }
            refreshProfile();
            // When the config reports missing data, the restarter is notified with this activity,
            // cast from safeContext.
            if (configLoader.hasMissingData()) {
                ActivityRestarter activityRestarter = ActivityRestarter.INSTANCE;
                AppCompatActivity activity = (AppCompatActivity) safeContext;
                activityRestarter.notifyRestart(activity);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop, so connectivity broadcasts reach the receiver only between start and
        // stop.
        registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        AnalyticsWrapper.instance.startSession(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }

    private final void loadHomeCard() {
        runWhenReady(new Function0() {
            @Override
            public Object invoke() {
                // When the step runs, it checks the version, and the status string then goes to
                // DynamicHomeCardCallback with the configured card as the fallback for null.
                checkConnectivity(HomeActivity.this, new DynamicHomeCardCallback(HomeActivity.this));
                return Unit.INSTANCE;
            }
        });
    }

    private final void refreshTripList() {
        // Loads the stored DB_TRIPLIST record. Null or empty data only logs. The first non-empty
        // load after creation opens the first trip and clears the pending flag, and later loads
        // open it only when isRefreshDue returns true.
        RecordStore.companion.load("DB_TRIPLIST", new Function1() {
            public final void handle(String responseString) {
                boolean isEmpty = true;
                if (responseString != null && responseString.length() != 0) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    Logger.log("There is no data stored thus skipping the refresh");
                } else if (isTripListRefreshPending(HomeActivity.this)) {
                    openTrip(HomeActivity.this, responseString);
                    setTripListRefreshPending(HomeActivity.this, false);
                } else if (checkRefreshDue(HomeActivity.this)) {
                    openTrip(HomeActivity.this, responseString);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((String) obj);
                return Unit.INSTANCE;
            }
        });
    }

    private final void sendWatchData() {
        // Sends the stored trip list as TYPE_TRIP, and then the language code as TYPE_LANGUAGE;
        // the language send is issued right after the load is requested, not inside its callback.
        RecordStore.companion.load("DB_TRIPLIST", new Function1() {
            public final void handle(String responseString) {
                boolean isEmpty = true;
                if (responseString != null && responseString.length() != 0) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    // A null record becomes an empty string, so the watch always receives a string
                    // payload.
                    WatchDataSync.instance.sendToWatch(HomeActivity.this, "", "TYPE_TRIP");
                } else {
                    WatchDataSync.instance.sendToWatch(HomeActivity.this, responseString, "TYPE_TRIP");
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((String) obj);
                return Unit.INSTANCE;
            }
        });
        WatchDataSync watchDataSync = WatchDataSync.instance;
        String languageJson;
        try {
            // For example, a language code of fr gives {"LANGUAGE":"fr"}.
            languageJson = new JSONObject().put("LANGUAGE", AppSettings.getDefaultLangCode()).toString();
        } catch (JSONException e) {
            // A JSONException from put is rethrown unchecked, because this method declares no
            // checked exceptions.
            throw new RuntimeException(e);
        }
        watchDataSync.sendToWatch(this, languageJson, "TYPE_LANGUAGE");
    }

    private final void performLogin(TripObject tripObject) {
        // The feature flag is enabled before the null checks below, so it stays set even if one of
        // them throws.
        FeatureFlags.setEnabled(true);
        BravaRenManager bravaRenManager = BravaRenManager.instance;
        Context applicationContext = getApplicationContext();
        String bookingRef = tripObject.getBookingRef();
        // checkNotNull throws when the booking reference or the last name is null, so the session
        // start is never called without both.
        Intrinsics.checkNotNull(bookingRef);
        String lastName = tripObject.getLastName();
        Intrinsics.checkNotNull(lastName);
        bravaRenManager.startBravaRen(applicationContext, bookingRef, lastName, new Function1() {
            public final void handle(boolean isSuccess) {
                // Only a successful start subscribes the home page data manager, using the
                // application context; a failure does nothing.
                if (isSuccess) {
                    HomePageDataManager.INSTANCE.subscribe(HomeActivity.this.getApplicationContext());
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }
        });
    }

    private final void openFirstTrip(String response) {
        // The second and third parse arguments are false, their defaults. Only the first
        // trip after filtering and sorting is opened, and an empty result does nothing.
        ArrayList filteredList = AppHelper.filterAndSortTrips(TripListStore.instance.parseTripList(response, false, false));
        if (!filteredList.isEmpty()) {
            TripObject trip = (TripObject) filteredList.get(0);
            // When the running package equals the configured app package, the package encryption
            // check runs first and login follows in its callback; otherwise login starts right
            // away.
            boolean isDefaultAppPackage = Intrinsics.areEqual(safeContext.getPackageName(), AppSettings.getAppPackage());
            if (isDefaultAppPackage) {
                PackageEncryptionChecker packageEncryptionChecker = PackageEncryptionChecker.instance;
                String packageName = safeContext.getPackageName();
                // A null package name falls back to a fixed package name before the check.
                if (packageName == null) {
                    packageName = "com.dalrotia.mdp";
                }
                packageEncryptionChecker.checkPackage(packageName, new Function1() {
                    public final void handle(boolean success) {
                        // Login starts whatever the encryption check reports, because success is
                        // not read.
                        startLogin(HomeActivity.this, trip);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle(((Boolean) obj).booleanValue());
                        return Unit.INSTANCE;
                    }
                });
                // Returns so that login is not started here as well, because the callback starts
                // it.
                return;
            }
            performLogin(trip);
        }
    }

    private final void showForceUpgradeDialog() {
        // The first action opens the store page and logs the click; the second clears the version
        // checker's in-progress flag and finishes this activity.
        UpgradeDialogFragment upgradeDialog = UpgradeDialogFragment.factory.create(this, new Function0() {
            @Override
            public Object invoke() {
                Context applicationContext = HomeActivity.this.getApplicationContext();
                AppHelper.openStoreLink(applicationContext);
                Logger.log("Force Upgrade Clicked");
                return Unit.INSTANCE;
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                VersionChecker.INSTANCE.setCheckInProgress(false);
                finish();
                return Unit.INSTANCE;
            }
        });
        // Stored before show, so styleDialog and updateText can reach the dialog while it is
        // displayed.
        forceUpgradeDialog = upgradeDialog;
        upgradeDialog.show(getSupportFragmentManager(), "forceUpgrade");
    }

    private final void applyLocale(String locale) {
        // The code is turned into a Locale that becomes the process default and is also set on
        // this activity's resources configuration.
        Locale myLocale = StringUtilsKt.countryToLocale(locale);
        Locale.setDefault(myLocale);
        ResourceUtils.setLocale2(this, locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(myLocale);
        resources.updateConfiguration(resources.getConfiguration(), resources.getDisplayMetrics());
    }

    /**
     * This and the following static helpers forward to private members or read and write private
     * fields for the anonymous callbacks in this class.
     */
    public static final void checkConnectivity(HomeActivity this$0, Function1 callback) {
        this$0.observeConnectivity(callback);
    }

    public static final boolean checkRefreshDue(HomeActivity homeActivity) {
        return homeActivity.isRefreshDue();
    }

    public static final boolean isTripListRefreshPending(HomeActivity $this) {
        return $this.tripListRefreshPending;
    }

    public static final boolean isLaunchRefreshPending(HomeActivity $this) {
        return $this.launchRefreshPending;
    }

    public static final Context getSafeContext(HomeActivity $this) {
        return $this.safeContext;
    }

    public static final void startLogin(HomeActivity this$0, TripObject trip) {
        this$0.performLogin(trip);
    }

    public static final void openTrip(HomeActivity this$0, String response) {
        this$0.openFirstTrip(response);
    }

    public static final void setTripListRefreshPending(HomeActivity $this, boolean pending) {
        $this.tripListRefreshPending = pending;
    }

    public static final void setLaunchRefreshPending(HomeActivity $this, boolean pending) {
        $this.launchRefreshPending = pending;
    }

    public static final void triggerForceUpgrade(HomeActivity homeActivity) {
        homeActivity.showForceUpgradeDialog();
    }

    private final void observeConnectivity(Function1 callback) {
        // The wrapped callback gets the status string only when no upgrade is required; the log
        // line runs right after the check is requested.
        checkLoginStatus(new ConnectivityForwarder(callback));
        Logger.logEvent("Connectivity Change received");
    }

    private final void fetchUserProfiles(Function1 callback) {
        // LoginStatusCallback turns the presence of the stored profiles response into the
        // logged-in flag and passes that Boolean to callback.
        RecordStore.companion.load("DB_USERPROFILES_RESPONSE", new LoginStatusCallback(callback));
    }

    /**
     * Before any pause, and with no webview return flagged, a refresh is always due. Otherwise the
     * interval in minutes comes from tripCardRefreshInterval, and is 15 when that parameter is
     * missing or not a number.
     */
    private final boolean isRefreshDue() {
        AppPreferences prefs = AppPreferences.instance;
        // A set flag is cleared and forces the time check even before any pause; apply writes in
        // the background, but the in-memory value changes at once.
        if (prefs.getPreferences().getBoolean(navigatedFromWebviewKey, false)) {
            SharedPreferences.Editor editor = prefs.getPreferences().edit();
            editor.putBoolean(navigatedFromWebviewKey, false);
            editor.apply();
        } else if (!paused) {
            return true;
        }
        Long parsedInterval = StringsKt.toLongOrNull(AppConfig.instance.getParameter("tripCardRefreshInterval"));
        long interval = parsedInterval == null ? 15L : parsedInterval.longValue();
        // Reads 0 when no time is stored, which makes the refresh due at any realistic current
        // time.
        long lastTimeRefreshingTrip = prefs.getPreferences().getLong(bravaRenTimeKey, 0);
        long currentTime = System.currentTimeMillis();
        // Example: an interval of 15 gives 900000 ms. With a last refresh of 1000000 and now at
        // 1950000, the 950000 elapsed makes it due; at 1800000 the 800000 elapsed does not. A
        // stored time at or after now is never due.
        return currentTime > lastTimeRefreshingTrip && currentTime - lastTimeRefreshingTrip > interval * 60000;
    }

    private final void updateForceUpgradeText() {
        AppPreferences appPreferences = AppPreferences.instance;
        // Texts stored in preferences win over the localized defaults given as fallback values.
        String forcedText = appPreferences.getPreferences().getString("FORCE_UPGRADE_TEXT", AppConfig.instance.getLocalization("tx_merciapps_upgrade_forced"));
        String title = "";
        // A null forced text becomes empty before its placeholders are filled with the app name,
        // and a null required text leaves the title empty.
        String upfrontMessage = StringUtilsKt.fillPlaceholders(forcedText == null ? "" : forcedText, CollectionsKt.listOf(getString(R.string.app_name)));
        String requiredText = appPreferences.getPreferences().getString("FORCE_UPGRADE_REQUIRED_TEXT", AppConfig.instance.getLocalization("tx_merciapps_upgrade_required"));
        if (requiredText != null) {
            title = requiredText;
        }
        String requiredMessage = title;
        forceUpgradeDialog.showContent(ResourceUtils.getDrawable(safeContext, R.drawable.img_force_upgrade_bg), requiredMessage, upfrontMessage, AppConfig.instance.getLocalization("tx_merciapps_upgrade"));
    }

    private final void runWhenReady(Function0 onReady) {
        // Sets the receiver's callback, so only the onReady from the latest call is kept. Each
        // time the callback runs, unless this is a LaunchActivity, the encryption loader gets the
        // package name and onReady in a weak reference.
        connectivityReceiver.setConnectivityCallback(new Function0() {
            @Override
            public Object invoke() {
                if (!(HomeActivity.this instanceof LaunchActivity)) {
                    EncryptionLoader encryptionLoader = EncryptionLoader.instance;
                    HomeActivity homeActivity = HomeActivity.this;
                    Context safeContext = HomeActivity.getSafeContext(homeActivity);
                    String packageName = safeContext.getPackageName();
                    // Uses the same fixed fallback as openFirstTrip when the package name is null.
                    if (packageName == null) {
                        packageName = "com.dalrotia.mdp";
                    }
                    encryptionLoader.fetchEncryption(packageName, new WeakReference(onReady));
                }
                return Unit.INSTANCE;
            }
        });
    }

    private final void enableAlms() {
        // Uses a new loyalty service bound to this activity, and FrequentFlyerCallback receives
        // the result.
        new LoyaltyConfigService(safeContext).loadProfile(FrequentFlyerCallback.INSTANCE);
    }

    private final void checkLoginStatus(Function1 callback) {
        // The version checker gets only a weak reference to the application context. When an
        // upgrade is required, the force-upgrade dialog is shown and callback is not called;
        // otherwise callback receives the login status string.
        VersionChecker.INSTANCE.checkVersion(new WeakReference(getApplicationContext()), new Function2() {
            public final void handle(boolean upgradeRequired, String loginStatus) {
                if (upgradeRequired) {
                    triggerForceUpgrade(HomeActivity.this);
                } else {
                    callback.invoke(loginStatus);
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                handle(((Boolean) obj).booleanValue(), (String) obj2);
                return Unit.INSTANCE;
            }
        });
    }

    public final void refreshProfile() {
        // Acts only when the lookup reports success. The first success after creation dispatches a
        // full refresh and loads stored profiles for the welcome text. Later successes use the
        // due-time check, with its force flag at the default.
        fetchUserProfiles(new Function1() {
            public final void handle(boolean success) {
                if (success) {
                    if (isLaunchRefreshPending(HomeActivity.this)) {
                        AppStoreHolder.getAppStore().dispatch(new ProfileRefreshAction());
                        // The full refresh reports to a no-op callback, so only its side effects
                        // matter here.
                        AppInitializer.Companion.getInstance().getLoginService().refreshProfileWithCallback(NoOpBooleanCallback.INSTANCE);
                        // Cleared here, so every later success during this activity's life takes
                        // the refreshProfile path below.
                        setLaunchRefreshPending(HomeActivity.this, false);
                        Logger.log("Refreshing Profile each time application is killed and launched");
                        RecordStore.companion.load("DB_USERPROFILES", WelcomeTextCallback.INSTANCE);
                        return;
                    }
                    AppInitializer.Companion.getInstance().getLoginService().refreshProfile();
                    Logger.log("Refreshing Profile based on sync time");
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }
        });
    }
}
