/*
 * Implements AnalyticsTracker as one shared instance whose every method only checks its arguments
 * for null and then returns, recording nothing. A caller passing null still gets an exception, so
 * swapping this tracker in does not hide such calls. No state is kept, so calls can come in any
 * order, and a session may end without ever having started.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpAnalyticsTracker implements AnalyticsTracker {
    /**
     * The private constructor below leaves this field as the only instance, so every caller shares
     * one object.
     */
    public static final NoOpAnalyticsTracker INSTANCE = new NoOpAnalyticsTracker();

    private NoOpAnalyticsTracker() {
    }

    @Override
    public void endSession(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void resumeSession(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void setCustomProperty(String key, Object data) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void setSuperProperty(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public void setUserId(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void setUserProperty(String key, Object data) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void startSession(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void trackAnalyticsData(AnalyticsData analyticsData) {
        Intrinsics.checkNotNullParameter(analyticsData, "analyticsData");
    }

    /**
     * The event is dropped, yet context, key and properties must each be non-null; an empty
     * properties map is accepted.
     */
    @Override
    public void trackEvent(Context context, String key, HashMap<String, Object> properties) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(properties, "properties");
    }
}
