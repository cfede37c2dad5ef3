/*
 * Drives a past-trips screen. It reacts to trip-list events, builds or refreshes the
 * TripListAdapter held by a RecentSearchView, and switches between the list and an empty state.
 * Selecting a trip, or releasing its Refund button, opens the trip details through the view's
 * adapter. The other trip events are passed on to a no-op listener. onStart registers the
 * callbacks that bring loaded trips and empty-state changes back here. onResume and onPause
 * register and unregister the view's adapter around the visible period.
 */
package app.trips;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.ref.WeakReference;

import app.config2.AppConfig;
import app.ext.ResourceUtils;
import app.recentsearch.ui.RecentSearchView;
import app.res.DrawableIds;
import app.trip.fragments.TripFragmentTags;
import app.trip.model.NoOpTripListener;
import app.trip.model.TripButtonType;
import app.trip.model.TripListener;
import app.triplist.TripListAdapter;
import app.trip4.TripObject;

/**
 * Presents past trip list which handles trip processing.
 */
public class PastTripPresenter implements TripListener {

    /**
     * Supplies the adapter, presenter, recycler view and empty view; every UI change made here
     * goes through it.
     */
    private final RecentSearchView view;

    // Receives the trip and button events this presenter does not handle itself.
    private final NoOpTripListener dataSource = NoOpTripListener.INSTANCE;

    /**
     * Held weakly so the presenter does not keep the Context alive; displayPastTripList does
     * nothing once the reference is cleared.
     */
    private WeakReference<Context> contextRef;

    public PastTripPresenter(Context context, Fragment fragment, RecentSearchView pastTripFragmentInterface) {
        this.view = pastTripFragmentInterface;
        this.contextRef = new WeakReference<>(context);
        new WeakReference<>(fragment);
    }

    @Override
    public void onTripSelected(TripObject tripObject, int position) {
        // Opens details keyed by the trip's booking reference and last name; the list position is
        // not used.
        view.getAdapter().openTripDetails(String.valueOf(tripObject.getBookingRef()),
                String.valueOf(tripObject.getLastName()));
    }

    @Override
    public void onTripButtonPressed(TripObject tripObject, TripButtonType tripButtonType, int position) {
        dataSource.onTripButtonPressed(tripObject, tripButtonType, position);
    }

    @Override
    public void onTripButtonTapped(TripObject tripObject, TripButtonType tripButtonType) {
        dataSource.onTripButtonTapped(tripObject, tripButtonType);
    }

    @Override
    public void onTripButtonReleased(TripObject tripObject, TripButtonType tripButtonType, int position) {
        // Only a Refund release opens the trip details; releases of any other button type are
        // ignored.
        if (tripButtonType instanceof TripButtonType.Refund) {
            view.getAdapter().openTripDetails(String.valueOf(tripObject.getBookingRef()),
                    String.valueOf(tripObject.getLastName()));
        }
    }

    @Override
    public void onTripRefreshed(TripObject tripObject) {
        dataSource.onTripRefreshed(tripObject);
    }

    @Override
    public void onTripDismissed(TripObject tripObject) {
        dataSource.onTripDismissed(tripObject);
    }

    public final void displayPastTripList() {
        Context context = contextRef.get();
        if (context != null) {
            // The first call creates the list adapter over the trips the view's adapter currently
            // holds, tagged as the past-trip fragment; later calls reuse it, replacing its trips
            // and signalling a full data change.
            if (view.getPresenter() == null) {
                view.setPresenter(new TripListAdapter(view.getAdapter().getTrips(),
                        context,
                        this,
                        TripFragmentTags.INSTANCE.getPastTripFragment()));
            } else {
                if (view.getPresenter() != null) {
                    view.getPresenter().setTrips(view.getAdapter().getTrips());
                }
                if (view.getPresenter() != null) {
                    view.getPresenter().notifyDataSetChanged();
                }
            }

            LinearLayoutManager linearLayoutManager;
            linearLayoutManager = new LinearLayoutManager(context);

            // A fresh LinearLayoutManager is attached on each call, so the list is always laid out
            // vertically when redisplayed.
            view.getRecyclerView().setLayoutManager(linearLayoutManager);
            view.getRecyclerView().setAdapter(view.getPresenter());

            if (view.getPresenter() != null) {
                view.getPresenter().requestImages();
            }
        }
    }

    public void onPause() {
        // Pairs with onResume, so the view's adapter is registered only while the screen is
        // resumed.
        view.getAdapter().unregister();
    }

    public void onResume() {
        // Re-registers the view's adapter and dismisses any dialog the list adapter may still be
        // showing.
        view.getAdapter().register();

        if (view.getPresenter() != null) {
            view.getPresenter().dismissDialog();
        }
    }

    public void onStart() {
        registerCallbacks();
    }

    public final void showTripList() {
        view.getEmptyView().setVisibility(View.GONE);
        view.getRecyclerView().setVisibility(View.VISIBLE);
    }

    public void registerCallbacks() {
        // Each call sets new action objects constructed with this presenter, one for loaded trips
        // and one for empty-state changes.
        view.getAdapter().setTripsLoadedCallback(new DisplayListAction(this));
        view.getAdapter().setEmptyStateCallback(new EmptyToggleAction(this));
    }

    public final void showEmptyView() {
        view.getRecyclerView().setVisibility(View.GONE);
        view.getEmptyView().setVisibility(View.VISIBLE);
        // Texts are looked up by key from the app configuration's localization. The icon is
        // resolved with the empty icon's own context rather than contextRef, so this works even
        // after that weak reference is cleared.
        view.getEmptyView().getEmptyHeadingText().setText(AppConfig.instance.getLocalization("tx_merciapps_no_trips_avail"));
        view.getEmptyView().getEmptyContentText().setText(AppConfig.instance.getLocalization("tx_merciapps_add_trips_msg"));
        ImageView imageView = view.getEmptyView().getEmptyIcon();
        Context context = view.getEmptyView().getEmptyIcon().getContext();
        imageView.setImageDrawable(ResourceUtils.getDrawable(context, DrawableIds.emptyTripsIcon));
    }

    /**
     * Either shows the empty state and hides the list, or the reverse; the two views are always
     * switched as a pair.
     */
    public final void toggleEmptyView(boolean isEmpty) {
        if (isEmpty) {
            showEmptyView();
        } else {
            showTripList();
        }
    }
}
