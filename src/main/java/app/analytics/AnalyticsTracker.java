/*
 * Declares the analytics calls the app makes: session start, resume and end tied to an Activity,
 * user and property setters, and tracking of one named event or a whole AnalyticsData record.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

public interface AnalyticsTracker {
    void endSession(Activity activity);

    void resumeSession(Activity activity);

    void setCustomProperty(String key, Object data);

    void setSuperProperty(String key, String value);

    void setUserId(String data);

    void setUserProperty(String key, Object data);

    void startSession(Activity activity);

    void trackAnalyticsData(AnalyticsData analyticsData);

    void trackEvent(Context context, String key, HashMap<String, Object> properties);
}
