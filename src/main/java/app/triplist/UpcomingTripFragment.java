/*
 * Shows a refreshable list with an empty view, built from an inflated RefreshListBinding and
 * exposed through the SearchResultsView getters and setters. onCreateView caches the context and
 * the host activity. onViewCreated stores the empty view, recycler view and swipe refresh layout,
 * creates an app.trips2.UpcomingTripPresenter adapter over a weak reference to this fragment, then
 * builds an app.trips.UpcomingTripPresenter from the context, this fragment and the activity and
 * calls init. onStart forwards to onFlightsLoaded and onStop forwards to onRefresh on that
 * presenter. onDestroyView drops the presenter, listener, adapter, views and binding, so the
 * checked accessors throw until the next onViewCreated.
 */
package app.triplist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.recentsearch.ui.SearchResultsView;
import app.trips.UpcomingTripPresenter;
import app.ui.binding.RefreshListBinding;

import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class UpcomingTripFragment extends Fragment implements SearchResultsView {
    private RefreshListBinding binding;
    /**
     * Filled in onCreateView by casting the host activity; a host that is not an AppCompatActivity
     * fails there with ClassCastException.
     */
    private AppCompatActivity activity;
    private Context context;
    /**
     * Returned unchecked by getPresenter, so callers may see null, including after onDestroyView
     * clears it.
     */
    private TripListAdapter listener;
    private UpcomingTripPresenter presenter;
    private Fragment fragment;

    public RecyclerView upcomingTripListView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public EmptyView upcomingTripEmptyView;
    public app.trips2.UpcomingTripPresenter upcomingTripListStateHandler;

    /**
     * Throws before onCreateView and again after onDestroyView sets the binding to null.
     */
    private RefreshListBinding getBinding() {
        RefreshListBinding refreshListBinding = this.binding;
        Intrinsics.checkNotNull(refreshListBinding);
        return refreshListBinding;
    }

    @Override
    public void setContainer(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        Intrinsics.checkNotNullParameter(emptyView, "<set-?>");
        upcomingTripEmptyView = emptyView;
    }

    @Override
    public void setSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        Intrinsics.checkNotNullParameter(swipeRefreshLayout, "<set-?>");
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        upcomingTripListView = recyclerView;
    }

    @Override
    public void setAdapter(app.trips2.UpcomingTripPresenter stateHandler) {
        Intrinsics.checkNotNullParameter(stateHandler, "<set-?>");
        upcomingTripListStateHandler = stateHandler;
    }

    @Override
    public void setPresenter(TripListAdapter tripListAdapter) {
        listener = tripListAdapter;
    }

    @Override
    public EmptyView getEmptyView() {
        EmptyView emptyView = upcomingTripEmptyView;
        if (emptyView != null) {
            return emptyView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("upcomingTripEmptyView");
        return null;
    }

    /**
     * Throws until onViewCreated stores the layout and again after onDestroyView clears it.
     */
    @Override
    public SwipeRefreshLayout getSwipeRefresh() {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            return swipeRefreshLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView recyclerView = upcomingTripListView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("upcomingTripListView");
        return null;
    }

    @Override
    public app.trips2.UpcomingTripPresenter getAdapter() {
        app.trips2.UpcomingTripPresenter stateHandler = upcomingTripListStateHandler;
        if (stateHandler != null) {
            return stateHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("upcomingTripListStateHandler");
        return null;
    }

    @Override
    public TripListAdapter getPresenter() {
        return listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = getContext();
        if (context != null) {
            this.context = context;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The cast happens only when getActivity() is non-null; otherwise the field keeps its
            // previous value, and if it was never set, onViewCreated throws with the name
            // safeActivity.
            this.activity = (AppCompatActivity) activity;
        }
        binding = RefreshListBinding.inflate(inflater, container, false);
        // The refresh layout is the root of the inflated hierarchy; with attachToRoot false, the
        // fragment manager attaches it to the container.
        SwipeRefreshLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Null before the first onViewCreated and after onDestroyView, and in both cases the call
        // is skipped. On the first start the presenter is already built, since onViewCreated runs
        // before onStart.
        UpcomingTripPresenter upcomingTripPresentation = presenter;
        if (upcomingTripPresentation != null) {
            upcomingTripPresentation.onFlightsLoaded();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        UpcomingTripPresenter upcomingTripPresentation = presenter;
        if (upcomingTripPresentation != null) {
            upcomingTripPresentation.onRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Kept so it can be wrapped in a WeakReference, which lets the adapter refer to this
        // fragment without keeping it reachable.
        fragment = this;

        LinearLayout container = getBinding().container;
        Intrinsics.checkNotNullExpressionValue(container, "binding.upcomingTripContainerView");
        setContainer(container);

        EmptyView emptyView = getBinding().emptyView;
        Intrinsics.checkNotNullExpressionValue(emptyView, "binding.upcomingTripEmptyView");
        setEmptyView(emptyView);

        setRecyclerView(getBinding().list);
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.swipeContainer");
        setSwipeRefresh(swipeRefreshLayout);

        Fragment safeFragment = fragment;
        if (safeFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeFragment");
            safeFragment = null;
        }
        WeakReference<Fragment> weakReference = new WeakReference<>(safeFragment);
        // second constructor argument is left to its default value
        app.trips2.UpcomingTripPresenter adapter = new app.trips2.UpcomingTripPresenter(weakReference, null, 2, null);
        setAdapter(adapter);
        Context safeContext = context;
        if (safeContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            safeContext = null;
        }
        AppCompatActivity safeActivity = activity;
        if (safeActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeActivity");
            safeActivity = null;
        }
        // Created only after every view and the adapter are stored, because their getters throw
        // while unset; this fragment fills two constructor parameters, and the activity comes
        // last.
        presenter = new UpcomingTripPresenter(safeContext, this, this, safeActivity);
        presenter.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these lets the old view hierarchy be collected and makes onStart and onStop
        // skip the presenter. The context, activity and fragment fields are kept; the next
        // onCreateView and onViewCreated reassign them when new values are available.
        presenter = null;
        listener = null;
        upcomingTripListStateHandler = null;
        upcomingTripListView = null;
        swipeRefreshLayout = null;
        upcomingTripEmptyView = null;
        binding = null;
    }

}
