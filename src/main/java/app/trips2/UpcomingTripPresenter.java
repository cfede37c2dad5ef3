/*
 * Drives the upcoming-trips fragment from the app store. register subscribes through
 * DestinationMapper and starts destination image loading. newState then stores and sorts the
 * upcoming trips and reports loading, loaded and not-found through callbacks that the fragment
 * sets, while image maps pushed by ImageResolver's observable go to the destination-images
 * callback. unregister removes the store subscription and disposes the image subscription, so the
 * two calls should be paired. The other methods dispatch store actions for refresh, loading,
 * navigation and analytics, or route taps to a TripWebNavigator built from the fragment's context.
 */
package app.trips2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.booking2.AddTripDialogAction;
import app.booking2.ListChangedEvent;
import app.booking2.NavigationRequest;
import app.booking2.PageLoadEvent;
import app.booking2.PageViewEvent;
import app.booking2.RefreshRequest;
import app.booking2.TripListLoadingAction;
import app.booking2.TripListResetAction;
import app.booking2.TripListStopLoadingAction;

import app.images.ImageResolver;

import preferences.AppPreferences;

import app.recentsearch.ui.ImageLoader;

import app.state.TripListState;

import app.trip4.TripObject;

import app.trips3.DestinationImageScheduler;

import appstore.AppStoreHolder;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.StoreSubscriber;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import io.reactivex.disposables.Disposable;

public final class UpcomingTripPresenter implements StoreSubscriber<TripListState> {
   private final WeakReference<Fragment> fragmentRef;
   private final TripWebNavigator navigator;
   private final ImageLoader imageWorker;
   /**
    * Set only when the fragment has a context at construction; loadDestinationImages throws if it
    * was never set.
    */
   private Context safeContext;
   /**
    * The no-argument Handler binds to the constructing thread's looper, so the presenter must be
    * built on a thread that has one.
    */
   private final Handler mainHandler;
   /**
    * Replaced by the store's list on each non-empty state and then sorted in place.
    */
   private List<TripObject> trips;
   private Function0<Unit> tripsLoadedCallback;
   /**
    * Receives false when trips were loaded and true when the list is null or empty, or when no
    * loaded callback ran.
    */
   private Function1<? super Boolean, Unit> loadingStateCallback;
   private Function1<? super Map<Integer, String>, Unit> destinationImagesCallback;
   private Function0<Unit> noTripsCallback;
   /**
    * Created on each register and disposed by unregister.
    */
   private Disposable subscription;

   public UpcomingTripPresenter(WeakReference<Fragment> upcomingTripFragmentRef, ImageLoader destinationImageNetworkCallWorker) {
      Intrinsics.checkNotNullParameter(upcomingTripFragmentRef, "upcomingTripFragmentRef");
      Intrinsics.checkNotNullParameter(destinationImageNetworkCallWorker, "destinationImageNetworkCallWorker");
      this.fragmentRef = upcomingTripFragmentRef;
      this.imageWorker = destinationImageNetworkCallWorker;
      Fragment fragment = (Fragment)upcomingTripFragmentRef.get();
      Context context;
      if (fragment != null) {
         Context fragmentContext = fragment.getContext();
         context = fragmentContext;
      } else {
         context = null;
      }

      // Throws NullPointerException if the fragment or its context is missing.
      Intrinsics.checkNotNull(context);
      WeakReference contextRef = new WeakReference(context);
      this.navigator = new TripWebNavigator(contextRef);
      this.mainHandler = new Handler();
      this.trips = (List)(new ArrayList());
      fragment = (Fragment)upcomingTripFragmentRef.get();
      if (fragment != null) {
         Context currentContext = fragment.getContext();
         if (currentContext != null) {
            this.safeContext = currentContext;
         }
      }

   }

   /**
    * Called from register right after subscribing, it passes whatever trips holds at that moment
    * to the worker.
    */
   private final void loadDestinationImages() {
      ImageLoader worker = this.imageWorker;
      List tripList = this.trips;
      Context context = this.safeContext;
      if (context == null) {
         // This call throws, so the null assignment after it is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("safeContext");
         context = null;
      }

      worker.loadImages(tripList, (Context)context, this.mainHandler);
      // Forwards each destination image update to the registered callback.
      this.subscription = ImageResolver.Companion.getImageObservable().subscribe(map -> notifyDestinationImages(this, map));
   }

   /**
    * While no images callback is set, each emission is dropped by this presenter.
    */
   private static final void notifyDestinationImages(UpcomingTripPresenter presenter, Map images) {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      Function1 imagesCallback = presenter.destinationImagesCallback;
      if (imagesCallback != null) {
         Intrinsics.checkNotNullExpressionValue(images, "it");
         imagesCallback.invoke(images);
      }

   }

   // Uses the default image worker when bit 2 of the mask is set.
   public UpcomingTripPresenter(WeakReference reference, ImageLoader imageWorker, int mask, DefaultConstructorMarker marker) {
      this(reference, (mask & 2) != 0 ? (ImageLoader)(new DestinationImageScheduler()) : imageWorker);
   }

   public final Function0<Unit> getTripsLoadedCallback() {
      return this.tripsLoadedCallback;
   }

   public final Function0<Unit> getNoTripsCallback() {
      return this.noTripsCallback;
   }

   public final Function1<Boolean, Unit> getLoadingStateCallback() {
      return (Function1<Boolean, Unit>)this.loadingStateCallback;
   }

   public final List<TripObject> getTrips() {
      return this.trips;
   }

   public final void refreshTrips() {
      AppStoreHolder.getAppStore().dispatch(new RefreshRequest());
   }

   public final void openTripDetails(String dalsaBex, String lastName) {
      Intrinsics.checkNotNullParameter(dalsaBex, "dalsaBex");
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      // This path opens the pay-now trip page, not the trip details page that
      // openTripDetailsFromCard opens.
      this.navigator.openTripPage(dalsaBex, lastName);
   }

   public final void openProfile(AppCompatActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Mask 8 with no bundle lets NavigationRequest use the default for its fourth argument.
      AppStoreHolder.getAppStore().dispatch(new NavigationRequest("MYTRIPS", "PROFILE_CLICK", new WeakReference(activity), (Bundle)null, 8, (DefaultConstructorMarker)null));
   }

   @Override
   public void newState(TripListState state) {
      Fragment fragment = (Fragment)this.fragmentRef.get();
      // Ignored once the fragment is collected or detached.
      if (fragment != null && fragment.isAdded() && state != null) {
         List<TripObject> upcomingTrips = state.getUpcomingTripObjects();
         // Stays null when no callback ran, which falls back to reporting an empty list.
         Unit handled = null;
         if (upcomingTrips != null) {
            // For example, with three trips the list is stored, sorted, reported as loading false,
            // and then the loaded callback runs.
            if (!upcomingTrips.isEmpty()) {
               this.setTrips(upcomingTrips);
               List<TripObject> currentTrips = this.getTrips();
               // A one-element list skips sorting. sortWith reorders in place, and setTrips stored
               // the same reference, so the state's list is reordered too.
               if (currentTrips.size() > 1) {
                  CollectionsKt.sortWith(currentTrips, new TripComparator());
               }

               // Loading false is reported before the loaded callback.
               Function1<Boolean, Unit> loadingCallback = this.getLoadingStateCallback();
               if (loadingCallback != null) {
                  loadingCallback.invoke(false);
               }

               Function0<Unit> loadedCallback = this.getTripsLoadedCallback();
               if (loadedCallback != null) {
                  loadedCallback.invoke();
                  // handled is set only when a loaded callback exists. If it is missing, the
                  // fallback below also reports true, so the loading callback sees false and then
                  // true.
                  handled = Unit.INSTANCE;
               }
            } else {
               Function1<Boolean, Unit> loadingCallback = this.getLoadingStateCallback();
               if (loadingCallback != null) {
                  loadingCallback.invoke(true);
                  handled = Unit.INSTANCE;
               }
            }
         }

         // Covers a null list and the cases above where the needed callback was unset.
         if (handled == null) {
            Function1<Boolean, Unit> loadingCallback = this.getLoadingStateCallback();
            if (loadingCallback != null) {
               loadingCallback.invoke(true);
            }
         }

         state.getTripListNotFoundError();
         // Checked after the list handling and independent of it; the no-trips callback runs on
         // every state that carries the flag.
         if (state.getTripListNotFoundError()) {
            Function0<Unit> notFoundCallback = this.getNoTripsCallback();
            if (notFoundCallback != null) {
               notFoundCallback.invoke();
            }
         }
      }

   }

   /** Asks the trip page for its add-trip dialog. */
   public final void openAddTrip() {
      AppStoreHolder.getAppStore().dispatch(new AddTripDialogAction());
   }

   /** Opens the booking in the web view for check-in. */
   public final void openCheckin(String dalsaBex, String lastName) {
      // The fixed key "CHECKIN" reaches the web view bundle as its input mode; unlike the other
      // navigation methods, this one has no null checks.
      this.navigator.openTripDetailsPage(dalsaBex, lastName, "CHECKIN", "TRIP_PAGE");
   }

   public final void showLoading() {
      AppStoreHolder.getAppStore().dispatch(new TripListLoadingAction());
   }

   public final void hideLoading() {
      // Same action as stopRefreshing.
      AppStoreHolder.getAppStore().dispatch(new TripListStopLoadingAction());
   }

   public final void stopRefreshing() {
      AppStoreHolder.getAppStore().dispatch(new TripListStopLoadingAction());
   }

   /** Clears the not-found flag once it has been reported. */
   public final void onNoTripsFound() {
      AppStoreHolder.getAppStore().dispatch(new TripListResetAction());
   }

   public final void sendPageLoadEvent() {
      AppStoreHolder.getAppStore().dispatch(new PageLoadEvent());
   }

   public final void openTripDetailsFromCard(String dalsaBex, String lastName) {
      Intrinsics.checkNotNullParameter(dalsaBex, "dalsaBex");
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      // Mask 4 sets the key to "", so this opens trip details with an empty input mode before
      // recording "TripCardClick" as the flow source.
      TripWebNavigator.openTripDetailsPageWithDefaults$default(this.navigator, dalsaBex, lastName, (String)null, "TRIP_PAGE", 4, (Object)null);
      SharedPreferences.Editor editor = AppPreferences.Companion.getPreferences().edit();
      Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
      editor.putString("FLOW_SOURCE", "TripCardClick");
      editor.apply();
   }

   public final void setTripsLoadedCallback(Function0<Unit> callback) {
      this.tripsLoadedCallback = callback;
   }

   public final void setNoTripsCallback(Function0<Unit> callback) {
      this.noTripsCallback = callback;
   }

   public final void setLoadingStateCallback(Function1<? super Boolean, Unit> callback) {
      this.loadingStateCallback = callback;
   }

   public final void setTrips(List<TripObject> trips) {
      Intrinsics.checkNotNullParameter(trips, "<set-?>");
      this.trips = trips;
   }

   public final void setDestinationImagesCallback(Function1<? super Map<Integer, String>, Unit> callback) {
      this.destinationImagesCallback = callback;
   }

   public final void notifyListChanged() {
      AppStoreHolder.getAppStore().dispatch(new ListChangedEvent());
   }

   public final void trackScreenView() {
      AppStoreHolder.getAppStore().dispatch(new PageViewEvent());
   }

   public final void register() {
      // Subscribes first, then starts image loading with the trips held at this point.
      AppStoreHolder.getAppStore().subscribe((StoreSubscriber)this, DestinationMapper.INSTANCE);
      this.loadDestinationImages();
   }

   public final void unregister() {
      // Disposing after unsubscribing also stops image updates; the callbacks stay set for a later
      // register.
      AppStoreHolder.getAppStore().unsubscribe((StoreSubscriber)this);
      Disposable imageSubscription = this.subscription;
      if (imageSubscription != null) {
         imageSubscription.dispose();
      }

   }
}
