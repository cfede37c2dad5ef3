package com.dalrotia.mdesmdp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import app.config2.AppConfig;
import preferences.AppPreferences;
import server.LocalServer;
import server.Part1Handlers;

/** Starts the program as the launcher does and follows the screens it opens (for the tests and StartScreen). */
public final class StartDriver {
    private StartDriver() {
    }

    /** Starts the stand-in web server and returns its host (host:port) for the baseParams host setting. */
    public static String startServer() {
        String base = LocalServer.start();
        Part1Handlers.register("/booking", "app");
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
        if (started[0] == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
