package settings;

import java.util.TimeZone;

import preferences.AppPreferences;

/** The time zone chosen in Settings (SELECTED_TIMEZONE), else the device's. */
public final class TimeZoneSettings {
    private TimeZoneSettings() {
    }

    public static String getTimeZone() {
        return AppPreferences.INSTANCE.getPreferences().getString("SELECTED_TIMEZONE", TimeZone.getDefault().getID());
    }
}
