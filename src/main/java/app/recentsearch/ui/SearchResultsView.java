/*
 * Describes a refreshable list screen through getters and setters for a RecyclerView, a
 * SwipeRefreshLayout and an EmptyView, an UpcomingTripPresenter held as its adapter and a
 * TripListAdapter held as its presenter. It also has a setter for a LinearLayout container.
 */
package app.recentsearch.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;

import app.triplist.TripListAdapter;
import app.trips2.UpcomingTripPresenter;

public interface SearchResultsView {
    UpcomingTripPresenter getAdapter();

    EmptyView getEmptyView();

    TripListAdapter getPresenter();

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeRefresh();

    void setAdapter(UpcomingTripPresenter upcomingTripPresenter);

    void setContainer(LinearLayout linearLayout);

    void setEmptyView(EmptyView emptyView);

    void setPresenter(TripListAdapter tripListAdapter);

    void setRecyclerView(RecyclerView recyclerView);

    void setSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout);
}
