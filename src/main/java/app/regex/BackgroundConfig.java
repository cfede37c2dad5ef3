package app.regex;

import settings.AppSettings;

/** The key that picks the home page background when no location is known: the site's country. */
public final class BackgroundConfig {
    private BackgroundConfig() {}

    public static String getBackgroundKey() {
        return AppSettings.getCountry();
    }
}
