/*
 * Forwards login-state changes from the app store to a Callback. While loading it calls onCancel,
 * otherwise onReady, and after that onError when a non-blank error message is present. The
 * observer subscribes in its constructor, and detach drops the callback and unsubscribes.
 */
package app.statebinding;

import appstore.AppStoreHolder;

import app.callback.Callback;

import org.rekotlin.StoreSubscriber;

import app.state.LoginState;

import kotlin.text.StringsKt;

public final class LoadingStateObserver implements StoreSubscriber<LoginState> {
    private Callback view;

    public LoadingStateObserver(Callback callback) {
        this.view = callback;
        AppStoreHolder.getAppStore().subscribe(this, StateSelector.INSTANCE);
    }

    @Override
    public void newState(LoginState loginState) {
        if (loginState != null) {
            Callback callback = LoadingStateObserver.this.view;
            // After detach the view is null, so a late notification does nothing.
            if (callback == null) {
                return;
            }
            if (loginState.isLoading()) {
                callback.onCancel();
            } else if (!loginState.isLoading()) {
                callback.onReady();
            }
            String errorMessage = loginState.getErrorMessage();
            // The error is reported only once loading has finished, and always after onReady.
            if (!(errorMessage == null || StringsKt.isBlank(errorMessage)) && !loginState.isLoading()) {
                callback.onError(String.valueOf(loginState.getErrorMessage()));
            }
        }
    }

    public final void detach() {
        this.view = null;
        AppStoreHolder.getAppStore().unsubscribe(this);
    }
}
