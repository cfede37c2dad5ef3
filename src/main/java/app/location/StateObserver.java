/*
 * Turns home-state updates from the app store into two optional callbacks. register subscribes
 * through StateFilter, so newState runs only when the home state changes. newState then runs
 * onTrueCallback or onFalseCallback according to the location-enabled flag, and unregister stops
 * delivery.
 */
package app.location;

import app.state.HomeState;

import appstore.AppStoreHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import org.rekotlin.StoreSubscriber;

public final class StateObserver implements StoreSubscriber<HomeState> {
    /**
     * A null callback means nothing happens for that flag value. Either callback can be set or
     * replaced at any time.
     */
    private Function0<Unit> onFalseCallback;
    private Function0<Unit> onTrueCallback;

    public final Function0<Unit> getOnFalseCallback() {
        return this.onFalseCallback;
    }

    public final Function0<Unit> getOnTrueCallback() {
        return this.onTrueCallback;
    }

    @Override
    public void newState(HomeState homeState) {
        // Without a state or a flag neither callback runs.
        if (homeState != null) {
            Boolean isLocationEnabled = homeState.isLocationEnabled();
            if (isLocationEnabled != null) {
                if (isLocationEnabled.booleanValue()) {
                    Function0<Unit> onTrueCallback = getOnTrueCallback();
                    if (onTrueCallback != null) {
                        onTrueCallback.invoke();
                    }
                } else {
                    Function0<Unit> onFalseCallback = getOnFalseCallback();
                    if (onFalseCallback != null) {
                        onFalseCallback.invoke();
                    }
                }
            }
        }
    }

    public final void register() {
        AppStoreHolder.getAppStore().subscribe(this, StateFilter.INSTANCE);
    }

    public final void setOnFalseCallback(Function0<Unit> callback) {
        this.onFalseCallback = callback;
    }

    public final void setOnTrueCallback(Function0<Unit> callback) {
        this.onTrueCallback = callback;
    }

    /**
     * The callbacks are kept after unsubscribing, so calling register again resumes them without
     * setting them anew.
     */
    public final void unregister() {
        AppStoreHolder.getAppStore().unsubscribe(this);
    }
}
