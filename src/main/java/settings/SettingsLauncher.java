package settings;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import app.ext.ViewExtKt;

/** Opens the system settings screen a permission prompt sends the user to; puts the keyboard away. */
public final class SettingsLauncher {
    private SettingsLauncher() {
    }

    /** The system settings home, where Bluetooth and location are switched on. */
    public static void openSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    /**
     * Called by the start screen just before it leaves (a valid e-mail, the terms link): puts away
     * the keyboard of the field being typed in. No settings page is opened.
     */
    public static void openAppSettings(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            ViewExtKt.hideKeyboard(focused, null);
        }
    }
}
