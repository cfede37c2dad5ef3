/*
 * Binds a past-trips fragment to the app store. Once register subscribes through PastTripMapper,
 * each trip list state reaches newState, which stores the past trips and reports an empty or
 * loaded state through callbacks that the fragment sets. The fragment is held weakly, and states
 * are dropped once it is collected or detached. Tapping a trip goes to TripWebNavigator, which
 * opens trip details, and records the flow source in preferences. unregister removes the
 * subscription, so it should be paired with register.
 */
package app.trips2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import preferences.AppPreferences;
import app.state.TripListState;
import app.trip4.TripObject;

import appstore.AppStoreHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.StoreSubscriber;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PastTripPresenter implements StoreSubscriber<TripListState> {
   /**
    * Weak so the presenter does not keep the fragment alive; newState checks it on every call.
    */
   private final WeakReference<Fragment> fragmentRef;
   private final TripWebNavigator navigator;
   /**
    * Invoked only after a non-empty past-trip list has been stored, so the fragment can redraw
    * from getTrips.
    */
   private Function0<Unit> tripsLoadedCallback;
   /**
    * Starts as an empty list and is replaced, never appended to, on each non-empty state.
    */
   private List<TripObject> trips;
   /**
    * Receives true when the past-trip list is null or empty and false when trips were loaded;
    * while it is null, nothing is reported.
    */
   private Function1<? super Boolean, Unit> emptyStateCallback;

   public PastTripPresenter(WeakReference<Fragment> pastTripFragmentRef) {
      Intrinsics.checkNotNullParameter(pastTripFragmentRef, "pastTripFragmentRef");
      this.fragmentRef = pastTripFragmentRef;
      Fragment fragment = (Fragment)pastTripFragmentRef.get();
      Context context;
      if (fragment != null) {
         Context fragmentContext = fragment.getContext();
         context = fragmentContext;
      } else {
         context = null;
      }

      // Throws NullPointerException if the fragment is already gone or has no context, so the
      // presenter must be built while the fragment is attached.
      Intrinsics.checkNotNull(context);
      WeakReference contextRef = new WeakReference(context);
      this.navigator = new TripWebNavigator(contextRef);
      this.trips = (List)(new ArrayList());
      fragment = (Fragment)pastTripFragmentRef.get();
      if (fragment != null) {
         fragment.getContext();
      }

   }

   public final Function0<Unit> getTripsLoadedCallback() {
      return this.tripsLoadedCallback;
   }

   public final List<TripObject> getTrips() {
      return this.trips;
   }

   public final Function1<Boolean, Unit> getEmptyStateCallback() {
      return (Function1<Boolean, Unit>)this.emptyStateCallback;
   }

   @Override
   public void newState(TripListState state) {
      Fragment fragment = (Fragment)this.fragmentRef.get();
      // States that arrive after the fragment is collected or detached are ignored, so no callback
      // touches a dead view.
      if (fragment != null && fragment.isAdded() && state != null) {
         Function1<Boolean, Unit> emptyCallback;
         if (state.getPastTripObjects() != null) {
            Collection pastTrips = state.getPastTripObjects();
            Intrinsics.checkNotNull(pastTrips);
            // A non-empty list replaces trips, and the empty-state callback gets false before the
            // loaded callback runs.
            if (!pastTrips.isEmpty()) {
               List<TripObject> loadedTrips = state.getPastTripObjects();
               Intrinsics.checkNotNull(loadedTrips);
               this.setTrips(loadedTrips);
               emptyCallback = this.getEmptyStateCallback();
               if (emptyCallback != null) {
                  emptyCallback.invoke(false);
               }

               Function0<Unit> loadedCallback = this.getTripsLoadedCallback();
               if (loadedCallback != null) {
                  loadedCallback.invoke();
               }
            } else {
               // An empty list reports true but leaves the previously stored trips in place.
               emptyCallback = this.getEmptyStateCallback();
               if (emptyCallback != null) {
                  emptyCallback.invoke(true);
               }
            }
         } else {
            // A null list is reported the same way as an empty one.
            emptyCallback = this.getEmptyStateCallback();
            if (emptyCallback != null) {
               emptyCallback.invoke(true);
            }
         }
      }

   }

   public final void openTripDetails(String dalsaBex, String lastName) {
      Intrinsics.checkNotNullParameter(dalsaBex, "dalsaBex");
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      // Mask 4 applies the default empty key, so this call is openTripDetailsPage(dalsaBex,
      // lastName, "", "TRIP_PAGE").
      TripWebNavigator.openTripDetailsPageWithDefaults$default(this.navigator, dalsaBex, lastName, (String)null, "TRIP_PAGE", 4, (Object)null);
      // Records the trip-card tap as the flow source; apply writes asynchronously, so the tap is
      // not blocked on disk.
      SharedPreferences.Editor editor = AppPreferences.Companion.getPreferences().edit();
      Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
      editor.putString("FLOW_SOURCE", "TripCardClick");
      editor.apply();
   }

   public final void setTripsLoadedCallback(Function0<Unit> callback) {
      this.tripsLoadedCallback = callback;
   }

   public final void setTrips(List<TripObject> trips) {
      Intrinsics.checkNotNullParameter(trips, "<set-?>");
      this.trips = trips;
   }

   public final void setEmptyStateCallback(Function1<? super Boolean, Unit> callback) {
      this.emptyStateCallback = callback;
   }

   /**
    * After this call, newState receives only the TripListState slice chosen by PastTripMapper.
    */
   public final void register() {
      AppStoreHolder.getAppStore().subscribe((StoreSubscriber)this, PastTripMapper.INSTANCE);
   }

   /**
    * Stops newState updates; the callbacks stay set for a later register.
    */
   public final void unregister() {
      AppStoreHolder.getAppStore().unsubscribe((StoreSubscriber)this);
   }
}
