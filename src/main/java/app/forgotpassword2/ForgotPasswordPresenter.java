/*
 * Connects a forgot-password screen to the app store. register subscribes this presenter with
 * StatusFlowSelector, and newState turns each delivered ForgotPasswordState into calls on
 * callbacks the screen sets beforehand. postOperation, postToggle and publishUpdate dispatch the
 * start, email-sent and finished actions, whose handling decides later states. unregister stops
 * the updates.
 */
package app.forgotpassword2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.booking2.ForgotPasswordStart;
import app.booking2.ForgotPasswordEmailSent;
import app.booking2.ForgotPasswordFinished;

import appstore.AppStoreHolder;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.rekotlin.StoreSubscriber;

import app.state.ForgotPasswordState;

public final class ForgotPasswordPresenter implements StoreSubscriber<ForgotPasswordState> {

    private Function0<Unit> completeCallback;
    private Function1<? super String, Unit> messageCallback;
    private Function0<Unit> successCallback;
    private Function0<Unit> failureCallback;

    public ForgotPasswordPresenter(Fragment forgotPasswordFragment, Context context) {
        new WeakReference<>(forgotPasswordFragment);
        new WeakReference<>(context);
    }

    public final Function0<Unit> getFailureCallback() {
        return failureCallback;
    }

    public final Function0<Unit> getCompleteCallback() {
        return completeCallback;
    }

    public final Function0<Unit> getSuccessCallback() {
        return successCallback;
    }

    /**
     * Dispatches ForgotPasswordFinished; the presenter sees any resulting change only through
     * newState while registered.
     */
    public final void publishUpdate() {
        AppStoreHolder.getAppStore().dispatch(new ForgotPasswordFinished());
    }

    @Override
    public void newState(ForgotPasswordState state) {
        // A null state is ignored. Otherwise exactly one of success (while loading) or failure
        // (when not loading) runs, because the second test always holds when reached; a set
        // emailSent flag then also runs complete. Example: loading false with email sent true
        // calls failure, then complete. Callbacks left unset are skipped.
        if (state != null) {
            if (state.isLoading()) {
                Function0<Unit> callback = getSuccessCallback();
                if (callback != null) {
                    callback.invoke();
                }
            } else if (!state.isLoading()) {
                Function0<Unit> callback = getFailureCallback();
                if (callback != null) {
                    callback.invoke();
                }
            }
            if (state.isEmailSent()) {
                Function0<Unit> callback = getCompleteCallback();
                if (callback != null) {
                    callback.invoke();
                }
            }
        }
    }

    /**
     * Must be called before state changes can reach newState; pair it with unregister so the store
     * stops calling this presenter.
     */
    public final void register() {
        AppStoreHolder.getAppStore().subscribe(this, StatusFlowSelector.INSTANCE);
    }

    public final void unregister() {
        AppStoreHolder.getAppStore().unsubscribe(this);
    }

    public final void setFailureCallback(Function0<Unit> callback) {
        failureCallback = callback;
    }

    public final void setCompleteCallback(Function0<Unit> callback) {
        completeCallback = callback;
    }

    public final void setMessageCallback(Function1<? super String, Unit> callback) {
        messageCallback = callback;
    }

    public final void setSuccessCallback(Function0<Unit> callback) {
        successCallback = callback;
    }

    public final void postOperation() {
        AppStoreHolder.getAppStore().dispatch(new ForgotPasswordStart());
    }

    public final void postToggle(boolean stateBoolean) {
        AppStoreHolder.getAppStore().dispatch(new ForgotPasswordEmailSent(stateBoolean));
    }
}
