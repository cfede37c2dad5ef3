/*
 * Connects the trip screen fragment to the app store. It dispatches actions for refresh, trip
 * lists, navigation and page views. After register, newState receives each trip list state and
 * chooses among the fragment's callbacks: no-trips while loading, trips-available otherwise, and
 * an alert when the add-trip dialog flag is set. The fragment is held weakly, and states are
 * ignored once it is gone or detached. Trip detail taps go to a TripWebNavigator built from the
 * fragment's context.
 */
package app.trips2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.booking2.AlertEvent;
import app.booking2.NavigationRequest;
import app.booking2.PageViewEvent;
import app.booking2.RefreshRequest;
import app.booking2.TripObjectList;
import app.booking2.TripObjectListTwo;

import preferences.AppPreferences;

import app.state.TripListState;

import app.trip4.TripObject;

import appstore.AppStoreHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.StoreSubscriber;

import java.lang.ref.WeakReference;
import java.util.List;

public final class TripPresenter implements StoreSubscriber<TripListState> {
   private final WeakReference<Fragment> fragmentRef;
   private final TripWebNavigator navigator;
   /**
    * This and the two callbacks below may be null; newState skips any that are unset.
    */
   private Function0<Unit> onTripsAvailableCallback;
   private Function0<Unit> onAlertCallback;
   private Function0<Unit> onNoTripsCallback;

   public TripPresenter(WeakReference<Fragment> tripFragmentRef) {
      Intrinsics.checkNotNullParameter(tripFragmentRef, "tripFragmentRef");
      this.fragmentRef = tripFragmentRef;
      Fragment fragment = (Fragment)tripFragmentRef.get();
      Context context;
      if (fragment != null) {
         Context fragmentContext = fragment.getContext();
         context = fragmentContext;
      } else {
         context = null;
      }

      // Throws NullPointerException if the fragment or its context is missing at construction.
      Intrinsics.checkNotNull(context);
      WeakReference contextRef = new WeakReference(context);
      this.navigator = new TripWebNavigator(contextRef);
      fragment = (Fragment)tripFragmentRef.get();
      if (fragment != null) {
         Context currentContext = fragment.getContext();
         if (currentContext != null) {
            this.validateContext(currentContext);
         }
      }

   }

   public final Function0<Unit> getTripsAvailableCallback() {
      return this.onTripsAvailableCallback;
   }

   public final Function0<Unit> getAlertCallback() {
      return this.onAlertCallback;
   }

   public final Function0<Unit> getNoTripsCallback() {
      return this.onNoTripsCallback;
   }

   public final void requestFeatureFlagsIfNeeded() {
      // Dispatches a refresh only while the "ff_request" preference is false or absent; once it is
      // true, this does nothing.
      if (!AppPreferences.Companion.getPreferences().getBoolean("ff_request", false)) {
         AppStoreHolder.getAppStore().dispatch(new RefreshRequest());
      }

   }

   public final void postTripListEvent(List<TripObject> tripObjects) {
      Intrinsics.checkNotNullParameter(tripObjects, "tripObjects");
      // Only dispatches; the presenter keeps no copy of the list.
      AppStoreHolder.getAppStore().dispatch(new TripObjectList(tripObjects));
   }

   public final void postTripObjectsEvent(List<TripObject> tripObjects) {
      Intrinsics.checkNotNullParameter(tripObjects, "tripObjects");
      AppStoreHolder.getAppStore().dispatch(new TripObjectListTwo(tripObjects));
   }

   public final void postWebViewEvent(String source, String destination, WeakReference<AppCompatActivity> reference, Bundle bundle) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(destination, "destination");
      // reference and bundle may be null and are passed to the navigation action unchanged.
      AppStoreHolder.getAppStore().dispatch(new NavigationRequest(source, destination, reference, bundle));
   }

   @Override
   public void newState(TripListState state) {
      Fragment fragment = (Fragment)this.fragmentRef.get();
      if (fragment != null && fragment.isAdded() && state != null) {
         Function0<Unit> callback;
         // The loading flag alone selects the callback, so at most one of no-trips or
         // trips-available runs per state.
         if (state.isLoading()) {
            callback = this.getNoTripsCallback();
            if (callback != null) {
               callback.invoke();
            }
         } else {
            callback = this.getTripsAvailableCallback();
            if (callback != null) {
               callback.invoke();
            }
         }

         // Checked independently of loading, so the alert can follow either callback. AlertEvent
         // is dispatched even when no alert callback is set.
         if (state.getShowAddTripDialog()) {
            AppStoreHolder.getAppStore().dispatch(new AlertEvent());
            callback = this.getAlertCallback();
            if (callback != null) {
               callback.invoke();
            }
         }
      }

   }

   public final void openTripDetails(String dalsaBex, String lastName, String key) {
      Intrinsics.checkNotNullParameter(dalsaBex, "dalsaBex");
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      Intrinsics.checkNotNullParameter(key, "key");
      // Here the caller supplies the key, which TripWebNavigator uses as the web view input mode;
      // the source is always "TRIP_PAGE".
      this.navigator.openTripDetailsPage(dalsaBex, lastName, key, "TRIP_PAGE");
   }

   public final void setTripsAvailableCallback(Function0<Unit> callback) {
      this.onTripsAvailableCallback = callback;
   }

   public final void setAlertCallback(Function0<Unit> callback) {
      this.onAlertCallback = callback;
   }

   public final void validateContext(Context context) {
      Intrinsics.checkNotNullParameter(context, "<set-?>");
   }

   public final void setNoTripsCallback(Function0<Unit> callback) {
      this.onNoTripsCallback = callback;
   }

   public final void trackScreenView() {
      AppStoreHolder.getAppStore().dispatch(new PageViewEvent());
   }

   /**
    * After this call, newState receives only TripListState; pair it with unregister.
    */
   public final void register() {
      AppStoreHolder.getAppStore().subscribe((StoreSubscriber)this, TripMapper.INSTANCE);
   }

   public final void unregister() {
      AppStoreHolder.getAppStore().unsubscribe((StoreSubscriber)this);
   }
}
