/*
 * Event asking for navigation from a source to a destination. It can carry a weak reference to the
 * activity and an optional Bundle of extras. The first and third constructors both delegate to the
 * four-argument one, which holds the null checks and field assignments. Holding the activity
 * weakly means this event does not keep the activity alive.
 */
package app.booking2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.events.Event;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationRequest implements Event {

    private final String source;
    private final String destination;
    private final Bundle extras;
    private final WeakReference<AppCompatActivity> activityRefHolder;

    /**
     * The activity reference and extras are not passed to Intrinsics.checkNotNullParameter, so they may be null.
     */
    public NavigationRequest(String source, String destination, WeakReference<? extends AppCompatActivity> activityRefHolder) {
        // Extras default to null here.
        this(source, destination, activityRefHolder, null);
    }

    /**
     * The cast is needed because a WeakReference of a subtype is not assignable to
     * WeakReference<AppCompatActivity>. Reading through it still yields an AppCompatActivity.
     */
    @SuppressWarnings("unchecked")
    public NavigationRequest(String source, String destination, WeakReference<? extends AppCompatActivity> activityRefHolder, Bundle extras) {

        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.source = source;
        this.destination = destination;
        this.activityRefHolder = (WeakReference<AppCompatActivity>) activityRefHolder;
        this.extras = extras;
    }

    // Bits 4 and 8 of defaults replace the activity reference and the extras with null.
    public NavigationRequest(String source, String destination, WeakReference activityRefHolder, Bundle extras, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, defaults 12 (4|8) nulls both values, while defaults 0 passes them through.
        // No bit affects source or destination, so they have no default.
        this(source, destination, (defaults & 4) != 0 ? null : activityRefHolder, (defaults & 8) != 0 ? null : extras);
    }

    /**
     * Both the reference and its referent may be null, so callers must check each.
     */
    public WeakReference<AppCompatActivity> getActivityRef() {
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
