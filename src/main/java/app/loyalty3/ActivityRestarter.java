package app.loyalty3;

import androidx.appcompat.app.d_2;

import appstore.AppStoreHolder;

import bus.EventBus;

import core.AppEvent;

import app.booking2.NavigationRequest;

import java.lang.ref.WeakReference;

public final class ActivityRestarter {
    public static final ActivityRestarter INSTANCE = new ActivityRestarter();

    private ActivityRestarter() {}

    /**
     * Posts a RESTART navigation request for the given activity.
     */
    public final void notifyRestart(d_2 safeActivity) {
        EventBus<AppEvent> bus = AppStoreHolder.getBus();
        String simpleName = safeActivity.getClass().getSimpleName();
        // The weak reference lets the activity be collected even if the event outlives it.
        WeakReference reference = new WeakReference<>(safeActivity);
        bus.post(new NavigationRequest(simpleName, "RESTART", reference, null, 8, null));
    }
}
