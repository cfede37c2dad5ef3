/*
 * Keeps the upcoming boarding pass screen in step with store state and fetches destination images
 * for the flights shown. newState shows the fragment's empty view or its pass list, passes
 * non-empty upcoming data to a caller-supplied callback, and copies that data into a static cache
 * shared by all instances. register subscribes to the store and starts the image flow: two seconds
 * later the cached flights are sent to DestinationImageIntentService, and each image update from
 * ImageResolver asks the fragment to refresh. unregister unsubscribes, cancels the pending request
 * and disposes the image subscription.
 */
package app.boardingpass5;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.core.app.JobIntentService;

import app.boardingpass6.FlightID;
import app.boardingpass7.UpcomingBoardingPassFragment;
import app.boardingpass4.BoardingPassUtilsKt;
import app.state.BoardingPassState;

import com.dalrotia.mdp.uiKitCommon.imagemanager.service.DestinationImageIntentService;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

import kotlin.jvm.functions.Function1;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.images.ImageResolver;

import org.rekotlin.StoreSubscriber;

public final class UpcomingBoardingPassObserver implements StoreSubscriber<BoardingPassState> {

    public static final UpcomingBoardingPassCompanion Companion = new UpcomingBoardingPassCompanion(null);
    /**
     * Static, so it outlives each observer, and requestDestinationImages reads whatever the latest
     * newState of any instance stored here. It starts empty, which turns an early request into a
     * no-op.
     */
    private static List<FlightID> cachedFlights = new ArrayList();
    /**
     * Set only in the constructor, and only when the fragment is present and has a context.
     * requestDestinationImages throws if it is still null when there are flights to request.
     */
    private Context context;

    private final Handler handler;
    private Disposable imageSubscription;

    public Function1<? super List<FlightID>, Unit> populateBoardingPassCallback;
    private final WeakReference<UpcomingBoardingPassFragment> fragmentRef;

    // Requests destination images after a short delay and refreshes the fragment when they arrive.
    private void startImageRequests() {
        // The request fires once, 2000 ms after register, using the flights cached by then.
        // unregister cancels it if it is still pending. Any map from the image updates triggers a
        // refresh, and the map itself is ignored.
        handler.postDelayed(() -> requestDestinationImages(this), 2000);

        imageSubscription = ImageResolver.companion.getImageUpdates().subscribe(it -> onImagesReady(this, it));
    }

    private static final void requestDestinationImages(UpcomingBoardingPassObserver upcomingBoardingPassObserver) {
        Intrinsics.checkNotNullParameter(upcomingBoardingPassObserver, "this$0");

        // Built from the static cache rather than from the latest state; an empty result skips
        // both the request and the log.
        HashMap flightPairs = BoardingPassUtilsKt.mapUpperCaseByIndex(cachedFlights);

        if (!flightPairs.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("imagesRequested", flightPairs);

            Context context = upcomingBoardingPassObserver.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("safeContext");
                context = null;
            }
            JobIntentService.enqueueWork(context, DestinationImageIntentService.class, 654, intent);

            Logger.log("Destination images " + flightPairs);
        }
    }

    private static final void onImagesReady(UpcomingBoardingPassObserver upcomingBoardingPassObserver, Map map) {
        Intrinsics.checkNotNullParameter(upcomingBoardingPassObserver, "this$0");

        // Unlike newState, this checks only that the fragment has not been collected, not that it
        // is still added.
        UpcomingBoardingPassFragment fragment = upcomingBoardingPassObserver.fragmentRef.get();

        if (fragment != null) {
            fragment.refreshBoardingPasses();
        }
    }

    public UpcomingBoardingPassObserver(WeakReference<UpcomingBoardingPassFragment> upcomingBoardingPassFragmentRef) {
        Intrinsics.checkNotNullParameter(upcomingBoardingPassFragmentRef, "upcomingBoardingPassFragmentRef");

        fragmentRef = upcomingBoardingPassFragmentRef;

        // Handler() binds to the constructing thread's Looper, so the constructor must run on a
        // thread that has one, and the delayed request runs there.
        handler = new Handler();

        UpcomingBoardingPassFragment fragment = upcomingBoardingPassFragmentRef.get();
        if (fragment != null) {
            Context context = fragment.getContext();
            if (context != null) {
                this.context = context;
            }
        }
    }

    @Override
    public void newState(BoardingPassState state) {
        UpcomingBoardingPassFragment fragment = fragmentRef.get();
        if (fragment != null && fragment.isAdded() && state != null) {
            // A null or empty upcoming list shows the empty view and leaves cachedFlights
            // unchanged, so a later image request still uses the previous flights.
            if (state.getUpcomingBoardingPassData() == null) {
                updateVisibility(fragment, true);
                return;
            }

            Collection data = state.getUpcomingBoardingPassData();

            Intrinsics.checkNotNull(data);
            if (data.isEmpty()) {
                updateVisibility(fragment, true);
            } else {
                updateVisibility(fragment, false);
                getPopulateBoardingPassCallback().invoke(state.getUpcomingBoardingPassData());
                // toList takes a snapshot for the image request. It is stored only after the
                // callback returns, so a throwing callback leaves the previous cache in place.
                cachedFlights = CollectionsKt.toList(state.getUpcomingBoardingPassData());
            }
        }
    }

    /**
     * Subscribes this observer to the store and starts the destination image requests.
     * <p>
     * The {@link UpcomingStreamMapper} selects the boarding pass state
     * from the app state and skips consecutive equal values before they are
     * delivered to {@link #i}.
     *
     * @see UpcomingStreamMapper
     */
    public final void register() {
        appstore.AppStoreHolder.getAppStore().subscribe(this, UpcomingStreamMapper.INSTANCE);

        startImageRequests();
    }


    /**
     * Removes this observer from the store so it will no longer
     * receive state updates, and disposes the image subscription.
     */
    public final void unregister() {
        appstore.AppStoreHolder.getAppStore().unsubscribe(this);
        // Passing null removes every pending callback and message on this handler, including the
        // delayed image request.
        handler.removeCallbacksAndMessages(null);

        Disposable subscription = this.imageSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }

    private void updateVisibility(UpcomingBoardingPassFragment fragment, boolean isEmpty) {
        if (isEmpty) {
            fragment.showEmptyState();
        } else {
            fragment.showBoardingPasses();
        }
    }

    /**
     * Returns the callback, narrowing its wildcard type by cast. When none was set it throws
     * UninitializedPropertyAccessException, so it must be set before a state with upcoming entries
     * arrives.
     */
    public final Function1<List<FlightID>, Unit> getPopulateBoardingPassCallback() {
        Function1<? super List<FlightID>, Unit> callback = this.populateBoardingPassCallback;
        if (callback != null) {
            return (Function1<List<FlightID>, Unit>) (Function1) callback;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("populateBoardingPass");
            return null;
        }
    }

    public final void setPopulateBoardingPassCallback(Function1<? super List<FlightID>, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.populateBoardingPassCallback = callback;
    }

    public static final class UpcomingBoardingPassCompanion {
        private UpcomingBoardingPassCompanion() {
        }

        public UpcomingBoardingPassCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
