/*
 * Decides whether to show a rating prompt once a configured number of days has passed, and keeps
 * the last show time in app preferences.
 */
package app.rating2;

import app.config2.AppConfig;
import app.ext.StringUtilsKt;
import preferences.AppPreferences;

public final class RatingPrompt {
    public static final RatingPrompt INSTANCE = new RatingPrompt();

    private RatingPrompt() {
    }

    public final long getRatingShowTime() {
        // Returns 0 when nothing was saved, so the first check counts the days since the epoch.
        return AppPreferences.instance.getPreferences().getLong("rating_show_time", 0);
    }

    public final boolean shouldShowRatingPrompt() {
        long ratingShowTime = getRatingShowTime();
        // A negative stored time always returns false.
        if (ratingShowTime >= 0) {
            long currentTimeMillis = System.currentTimeMillis();
            // whole days since the prompt was last shown
            if ((currentTimeMillis - ratingShowTime) / 86400000 >= StringUtilsKt.toIntOrZero(AppConfig.instance.getParameterValue("appFeedbackLaterChk"))) {
                // Saving the time here restarts the wait. For example, with a threshold of 5 and a
                // last show 3 days ago, 3 >= 5 fails and the method returns false.
                saveRatingShowTime(currentTimeMillis);
                return true;
            }
        }
        return false;
    }

    public final void saveRatingShowTime(long timeMillis) {
        AppPreferences.instance.getPreferences().edit().putLong("rating_show_time", timeMillis).apply();
    }
}
