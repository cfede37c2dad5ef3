package app.booking2;

import android.os.Bundle;

import androidx.appcompat.app.d_2;

import app.events.Event;

import java.lang.ref.WeakReference;

import rn.k_2;

public final class NavigationRequest implements Event {

    private final String source;
    private final String destination;
    private final Bundle extras;
    private final WeakReference<d_2> activityRefHolder;

    /**
     * The activity reference and extras are not passed to k_2.e, so they may be null.
     */
    public NavigationRequest(String source, String destination, WeakReference<d_2> activityRefHolder, Bundle extras) {

        k_2.e(source, "source");
        k_2.e(destination, "destination");
        this.source = source;
        this.destination = destination;
        this.activityRefHolder = activityRefHolder;
        this.extras = extras;
    }

    // Bits 4 and 8 of defaults replace the activity reference and the extras with null.
    public NavigationRequest(String source, String destination, WeakReference activityRefHolder, Bundle extras, int defaults, rn.g_2 marker) {
        this(source, destination, (defaults & 4) != 0 ? null : activityRefHolder, (defaults & 8) != 0 ? null : extras);
    }

    public WeakReference<d_2> getActivityRef() {
        return activityRefHolder;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getDestination() {
        return destination;
    }

    public String getSource() {
        return source;
    }
}
