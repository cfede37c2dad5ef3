package com.dalrotia.mdesmdp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdp.uikit.autocomplete.adapter.GeoCoderIntentService;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.booking2.NavigationRequest;
import app.company.ProfileFragment;
import app.config2.AppConfig;
import app.init.AppInitializer;
import app.login.LoginFragment;
import app.storage.bridge.RecordStore;
import appstore.AppStoreHolder;
import kotlin.Unit;
import preferences.AppPreferences;
import server.LaunchHandlers;
import server.LocalServer;
import server.LoyaltyHandlers;
import settings.AppSettings;

/** Starts the program as the launcher does and follows the screens it opens (for the tests and StartScreen). */
public final class StartDriver {
    private StartDriver() {
    }

    /** Starts the stand-in web server and returns its host (host:port) for the baseParams host setting. */
    public static String startServer() {
        String base = LocalServer.start();
        LaunchHandlers.register("/booking", "app");
        return base.substring("http://".length());
    }

    /** Points the baseParams host setting at HOST. */
    public static void useHost(String host) {
        AppConfig.Companion.putBaseParams("{\"host\":\"" + host + "\"}");
    }

    /** A user who already chose country and language and answered the cookie question. */
    public static void returningUser() {
        AppPreferences.INSTANCE.getPreferences().edit()
                .putString("LANGUAGE", "GB")
                .putString("COUNTRY_SITE", "GB")
                .putBoolean("isSelectionScreenShown", true)
                .putBoolean("migrationNeeded", false)
                .putInt("appGuidanceVersion", 1)
                .putLong("COOKIE_PREFERENCE_INTERVAL", System.currentTimeMillis() + 86_400_000L)
                .commit();
    }

    /** Deletes the stored records KEYS (the app database outlives a test in this JVM) and waits until they are gone. */
    public static void forget(String... keys) {
        int[] deleted = new int[1];
        for (String key : keys) {
            RecordStore.deleteKey(key, () -> { deleted[0]++; return Unit.INSTANCE; });
        }
        settle(() -> deleted[0] == keys.length);
    }

    /** The stored record KEY (null when there is none), once the record store has answered. */
    public static String stored(String key) {
        String[] value = new String[1];
        boolean[] read = new boolean[1];
        RecordStore.getValue(key, v -> { value[0] = v; read[0] = true; return Unit.INSTANCE; });
        settle(() -> read[0]);
        return value[0];
    }

    /** The stored record KEY once UNTIL holds for it (the program writes off the main thread), else as last read (null when none). */
    public static String stored(String key, java.util.function.Predicate<String> until) {
        String[] value = new String[1];
        settle(() -> (value[0] = stored(key)) != null && until.test(value[0]));
        return value[0];
    }

    /** Stores VALUE under KEY and waits until it is written. */
    public static void store(String key, String value) {
        boolean[] saved = new boolean[1];
        RecordStore.putValue(key, value, id -> { saved[0] = true; return Unit.INSTANCE; });
        settle(() -> saved[0]);
    }

    /** Replaces KEY's stored record (a JSON object) by the record with NAME set to VALUE; returns the record it replaced. */
    public static String change(String key, String name, String value) {
        String old = stored(key);
        try {
            store(key, new JSONObject(old).put(name, value).toString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return old;
    }

    /** Forgets the stored searches (recent and last). */
    public static void forgetSearches() {
        forget("recent_search_data_key", "search_data_key");
    }

    /** Runs the main looper and lets background work finish until DONE holds or 10 s pass. */
    public static void settle(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Waits for ACTIVITY to start another screen and starts it; null when none was started. */
    public static Activity next(Activity activity) {
        Intent[] started = new Intent[1];
        settle(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0] == null ? null : open(started[0]);
    }

    private static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the program for a returning user as the launcher does; once the launcher has loaded the site's
     * settings, SETTINGS (a JSON object of setting names and values) are added to them, then the main window
     * opens with them. Returns the main window.
     */
    public static AppCompatActivity startWith(String settings) {
        return startWith(settings, null);
    }

    /** As startWith(SETTINGS), the launcher started with INTENT (e.g. a link it opens; null: as from the home screen). */
    public static AppCompatActivity startWith(String settings, Intent intent) {
        returningUser();
        Activity launch = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        Intent[] started = new Intent[1];
        settle(() -> (started[0] = shadowOf(launch).getNextStartedActivity()) != null);
        addSettings(settings);
        return (AppCompatActivity) open(started[0]);
    }

    /** Adds SETTINGS (a JSON object of setting names and values) to the settings of the site's app data (GB). */
    public static void addSettings(String settings) {
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open("www/custom/json/GB_appdata.json")) {
            JSONObject site = new JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getJSONObject("data").getJSONObject("booking").getJSONObject("mindexa").getJSONObject("siteParam");
            JSONObject added = new JSONObject(settings);
            for (java.util.Iterator<String> keys = added.keys(); keys.hasNext(); ) {
                String key = keys.next();
                site.put(key, added.getString(key));
            }
            AppConfig.Companion.parseParameters(site.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Loads the texts and error messages of the GB site's shipped app data as AppConfig loads app data, for a screen a test opens without the start. */
    public static void siteTexts() {
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open("www/custom/json/GB_appdata.json")) {
            String site = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            AppConfig.Companion.loadLocalizations(site);
            AppConfig.Companion.loadErrors(site);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The profile hub of a logged-in member, reached from the start: the loyalty stand-in knows Anna Lind
     * (anna@example.com, PIN 4321, card 100200300); the program starts for a returning user, takes the settings
     * (loginUrl, profileType ALMS, the stand-in's host, and each setting named in ENABLED set to "true"), logs her
     * in and opens the profile (PROFILE_CLICK). Returns the main window, showing the hub with her name.
     */
    public static AppCompatActivity loggedInProfileHub(String... enabled) {
        String base = LocalServer.start();
        String host = base.substring("http://".length());
        LoyaltyHandlers.register("/profile/digitalProfile", "/loyalty/token", "key-7");
        LoyaltyHandlers.enrol("anna@example.com", "4321", "Anna", "Lind", "100200300", "12000", "Gold");
        returningUser();
        AppCompatActivity main = (AppCompatActivity) next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        StringBuilder parameters = new StringBuilder("{\"loginUrl\":\"" + base + "/profile/digitalProfile\",\"profileType\":\"ALMS\","
                + "\"host\":\"" + host + "\"");
        for (String name : enabled) {
            parameters.append(",\"").append(name).append("\":\"true\"");
        }
        AppConfig.Companion.parseParameters(parameters.append('}').toString());
        AppConfig.Companion.putBaseParams("{\"protocol\":\"http\",\"host\":\"" + host + "\"}");

        Boolean[] loggedIn = new Boolean[1];
        AppInitializer.Companion.getInstance().login("anna@example.com", "4321", ok -> { loggedIn[0] = ok; return Unit.INSTANCE; });
        settle(() -> loggedIn[0] != null);
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "PROFILE_CLICK", new WeakReference<>(main), new Bundle()));
        settle(() -> shown(main) instanceof ProfileFragment && ((ProfileFragment) shown(main)).profileName.getText().length() > 0);
        return main;
    }

    /** Nobody is logged in: a member's session and stored profile left in the process by an earlier test are forgotten. */
    public static void noMember() {
        AppSettings.setLoggedIn(false);
        int[] deleted = new int[1];
        RecordStore.deleteKey("DB_USERPROFILES", () -> { deleted[0]++; return Unit.INSTANCE; });
        RecordStore.deleteKey("DB_USERPROFILES_RESPONSE", () -> { deleted[0]++; return Unit.INSTANCE; });
        settle(() -> deleted[0] == 2);
    }

    /**
     * The login page, reached from the start with nobody logged in: the loyalty stand-in knows Anna Lind
     * (anna@example.com, PIN 4321) and Ben Okafor (ben@example.com, PIN 9999); the program starts for a returning
     * user with the site's settings, the profile server's (loginUrl, profileType ALMS, enableALMS, the stand-in's
     * host) and SETTINGS (a JSON object, which may override those); the profile button (PROFILE_CLICK) opens the login page. Returns the
     * main window showing it.
     */
    public static AppCompatActivity loginPage(String settings) {
        String base = LocalServer.start();
        String host = base.substring("http://".length());
        LoyaltyHandlers.register("/profile/digitalProfile", "/loyalty/token", "key-7");
        LoyaltyHandlers.enrol("anna@example.com", "4321", "Anna", "Lind", "100200300", "12000", "Gold");
        LoyaltyHandlers.enrol("ben@example.com", "9999", "Ben", "Okafor", "100200400", "500", "Blue");
        noMember();
        AppCompatActivity main;
        try {
            JSONObject all = new JSONObject().put("loginUrl", base + "/profile/digitalProfile").put("profileType", "ALMS")
                    .put("enableALMS", "true").put("host", host);
            JSONObject added = new JSONObject(settings);
            for (java.util.Iterator<String> keys = added.keys(); keys.hasNext(); ) {
                String key = keys.next();
                all.put(key, added.getString(key));
            }
            main = startWith(all.toString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        AppConfig.Companion.putBaseParams("{\"protocol\":\"http\",\"host\":\"" + host + "\"}");
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "PROFILE_CLICK", new WeakReference<>(main), new Bundle()));
        settle(() -> shown(main) instanceof LoginFragment);
        return main;
    }

    /**
     * The user answers the permission request that ACTIVITY made last, in the system's dialog: grants the permissions
     * it asked for (or refuses them), and the system hands the answer back to the activity.
     */
    public static void answerPermissions(Activity activity, boolean granted) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] answers = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(answers, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (granted) {
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        settle(() -> true);
    }

    /**
     * The phone is at LAT, LNG: its location service reports the position, and once the program has asked its
     * geocoder for the country there (the queued work of GeoCoderIntentService, whose result the program then
     * watches), the system runs that work. The phone's geocoder is CountryGeocoder (a test names it in its Config
     * shadows).
     */
    public static void deviceAt(double lat, double lng) {
        Location position = new Location(LocationManager.GPS_PROVIDER);
        position.setLatitude(lat);
        position.setLongitude(lng);
        position.setTime(System.currentTimeMillis());
        try {
            shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(position);
            settle(() -> GeoCoderIntentService.companion.getResultSubject().hasObservers());
            java.lang.reflect.Method work = GeoCoderIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
            work.setAccessible(true);
            work.invoke(Robolectric.setupService(GeoCoderIntentService.class), new Intent().setAction(GeoCoderIntentService.getDecodeAction())
                    .putExtra(GeoCoderIntentService.getLocationExtraKey(), position));
            settle(() -> true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The phone's geocoder (a host): the country of a position in Guadeloupe (GP), Martinique (MQ) or mainland France (FR). */
    @Implements(Geocoder.class)
    public static class CountryGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            String country = lat > 15.8 && lat < 16.6 && lng > -61.9 && lng < -61.0 ? "GP"
                    : lat > 14.3 && lat < 14.95 && lng > -61.3 && lng < -60.8 ? "MQ"
                    : lat > 42.3 && lat < 51.1 && lng > -4.8 && lng < 8.2 ? "FR" : null;
            if (country == null) {
                return new ArrayList<>();
            }
            Address address = new Address(java.util.Locale.FRANCE);
            address.setCountryCode(country);
            List<Address> found = new ArrayList<>();
            found.add(address);
            return found;
        }
    }

    /** The alert that the program shows (the last one still showing), or null. */
    public static androidx.appcompat.app.AlertDialog alert() {
        androidx.appcompat.app.AlertDialog shown = null;
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()) {
                shown = (androidx.appcompat.app.AlertDialog) dialog;
            }
        }
        return shown;
    }

    /** The user taps BUTTON (DialogInterface.BUTTON_POSITIVE ...) of the program's alert, and the alert handles it. */
    public static void answerAlert(int button) {
        alert().getButton(button).performClick();
        settle(() -> true);
    }

    /** The page shown in MAIN's container. */
    public static Fragment shown(AppCompatActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The texts of the visible text views in VIEW and below it, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
