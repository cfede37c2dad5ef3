package app.navigation;

/**
 * Storage key for refresh-related SharedPreferences.
 */
public final class RefreshKeys {

    /**
     * Preferences key holding the last successful refresh time in epoch milliseconds.
     */
    private static final String refreshTimeKey = "TRIP_REFRESH_TIME";

    /** SharedPreferences key used to store the timestamp of the last trip refresh */
    public static final String getRefreshTimeKey() {
        return refreshTimeKey;
    }

}
