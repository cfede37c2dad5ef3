/*
 * Describes a list screen through getters and setters for a RecyclerView, an EmptyView, a
 * PastTripPresenter held as its adapter and a TripListAdapter held as its presenter, plus a
 * FrameLayout container setter.
 */
package app.recentsearch.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;

import app.triplist.TripListAdapter;
import app.trips2.PastTripPresenter;

public interface RecentSearchView {
    void setAdapter(PastTripPresenter pastTripPresenter);

    RecyclerView getRecyclerView();

    EmptyView getEmptyView();

    void setRecyclerView(RecyclerView recyclerView);

    void setPresenter(TripListAdapter tripListAdapter);

    void setContainer(FrameLayout frameLayout);

    TripListAdapter getPresenter();

    PastTripPresenter getAdapter();

    void setEmptyView(EmptyView emptyView);
}
