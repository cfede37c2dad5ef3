/*
 * Relays changes in the confirm-password slice of the app store to callbacks set by its owner.
 * register subscribes through StatusFlowMapper, which narrows store events to ConfirmPasswordState
 * and drops repeats. unregister removes that subscription, and deliveries to newState continue
 * until it is called.
 */
package app.password;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.state.ConfirmPasswordState;

import appstore.AppStoreHolder;

import kotlin.Unit;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.StoreSubscriber;

public final class ConfirmPasswordObserver implements StoreSubscriber<ConfirmPasswordState> {
    /**
     * Each callback is optional; newState skips any that is null.
     */
    private Function0<Unit> failureCallback;
    private Function0<Unit> retryCallback;
    private Function0<Unit> successCallback;
    private Function1<? super String, Unit> messageCallback;

   public ConfirmPasswordObserver(Fragment confirmPasswordFragment, Context context) {
      Intrinsics.checkNotNullParameter(confirmPasswordFragment, "confirmPasswordFragment");
      Intrinsics.checkNotNullParameter(context, "context");
      // The references are created but not kept.
      new WeakReference<>(confirmPasswordFragment);
      new WeakReference<>(context);
   }

   public final Function0<Unit> getFailureCallback() {
      return this.failureCallback;
   }

   public final Function0<Unit> getSuccessCallback() {
      return this.successCallback;
   }

   public final Function0<Unit> getRetryCallback() {
      return this.retryCallback;
   }

   @Override
   public void newState(ConfirmPasswordState data) {
      // A null state is ignored. Otherwise exactly one of success (while isLoading is true) or
      // failure (while it is false) runs, and retry runs as well whenever isPasswordChanged is
      // true; a state that is loading with the password changed calls success, then retry.
      if (data != null) {
         if (data.isLoading()) {
            Function0<Unit> callback = this.getSuccessCallback();
            if (callback != null) {
               callback.invoke();
            }
         } else if (!data.isLoading()) {
            Function0<Unit> callback = this.getFailureCallback();
            if (callback != null) {
               callback.invoke();
            }
         }

         if (data.isPasswordChanged()) {
            Function0<Unit> callback = this.getRetryCallback();
            if (callback != null) {
               callback.invoke();
            }
         }
      }
   }

   public final void register() {
      // Subscribes this observer with StatusFlowMapper as the selector, so newState receives only
      // distinct ConfirmPasswordState values.
      AppStoreHolder.getAppStore().subscribe(this, StatusFlowMapper.INSTANCE);
   }

   public final void unregister() {
      AppStoreHolder.getAppStore().unsubscribe(this);
   }

   public final void setFailureCallback(Function0<Unit> failureCallback) {
      this.failureCallback = failureCallback;
   }

   public final void setMessageCallback(Function1<? super String, Unit> messageCallback) {
      this.messageCallback = messageCallback;
   }

   public final void setSuccessCallback(Function0<Unit> successCallback) {
      this.successCallback = successCallback;
   }

   public final void setRetryCallback(Function0<Unit> retryCallback) {
      this.retryCallback = retryCallback;
   }
}
