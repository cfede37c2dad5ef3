/*
 * Singleton that asks the app-wide store to restart an activity by dispatching a navigation
 * request for it.
 */
package app.loyalty3;

import androidx.appcompat.app.AppCompatActivity;

import appstore.AppStoreHolder;

import org.rekotlin.Store;

import app.appstate.AppEvent;

import app.booking2.NavigationRequest;

import java.lang.ref.WeakReference;

public final class ActivityRestarter {
    public static final ActivityRestarter INSTANCE = new ActivityRestarter();

    private ActivityRestarter() {}

    /**
     * Posts a RESTART navigation request for the given activity.
     */
    public final void notifyRestart(AppCompatActivity safeActivity) {
        Store<AppEvent> bus = AppStoreHolder.getAppStore();
        String simpleName = safeActivity.getClass().getSimpleName();
        WeakReference reference = new WeakReference<>(safeActivity);
        // Identifies the activity by its simple class name and holds it only weakly, so a pending
        // request does not keep it from being collected.
        bus.dispatch(new NavigationRequest(simpleName, "RESTART", reference, null, 8, null));
    }
}
