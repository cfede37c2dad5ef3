/*
 * Hosts a list screen inside an inflated EmptyListBinding layout and exposes its parts through the
 * RecentSearchView getters and setters. onCreateView caches the context and inflates the binding.
 * onViewCreated then stores the empty view and recycler view, builds an
 * app.trips2.PastTripPresenter adapter around a weak reference to this fragment, and creates an
 * app.trips.PastTripPresenter from the cached context and this fragment, calling its onStart.
 * After that, onStart and onStop forward to that presenter's onResume and onPause.
 */
package app.triplist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.recentsearch.ui.RecentSearchView;
import app.trips.PastTripPresenter;
import app.ui.binding.EmptyListBinding;

import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class PastTripFragment extends Fragment implements RecentSearchView {
    /**
     * Used only by the setPresenter and getPresenter pair; getPresenter returns it unchecked, so
     * it may be null.
     */
    private TripListAdapter listener;
    private EmptyListBinding binding;
    /**
     * Copied from getContext() in onCreateView and left unchanged when that returns null; if it
     * was never set, onViewCreated throws with the name safeContext.
     */
    private Context context;
    private Fragment safeFragment;
    private PastTripPresenter presenter;

    public RecyclerView pastTripListView;
    public EmptyView pastTripEmptyView;
    public app.trips2.PastTripPresenter pastTripListStateHandler;

    /**
     * Throws if called before onCreateView assigns the binding, so every use must come after view
     * inflation.
     */
    private EmptyListBinding getBinding() {
        EmptyListBinding emptyListBinding = this.binding;
        Intrinsics.checkNotNull(emptyListBinding);
        return emptyListBinding;
    }

    @Override
    public void setContainer(FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        Intrinsics.checkNotNullParameter(emptyView, "<set-?>");
        pastTripEmptyView = emptyView;
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        pastTripListView = recyclerView;
    }

    @Override
    public void setAdapter(app.trips2.PastTripPresenter stateHandler) {
        Intrinsics.checkNotNullParameter(stateHandler, "<set-?>");
        pastTripListStateHandler = stateHandler;
    }

    /**
     * Throws UninitializedPropertyAccessException until onViewCreated has called setAdapter; the
     * trailing return is never reached because the call before it always throws.
     */
    @Override
    public app.trips2.PastTripPresenter getAdapter() {
        app.trips2.PastTripPresenter stateHandler = pastTripListStateHandler;
        if (stateHandler != null) {
            return stateHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pastTripListStateHandler");
        return null;
    }

    @Override
    public void setPresenter(TripListAdapter tripListAdapter) {
        listener = tripListAdapter;
    }

    @Override
    public TripListAdapter getPresenter() {
        return listener;
    }

    /**
     * Follows the same pattern as getAdapter and throws until onViewCreated has stored the empty
     * view.
     */
    @Override
    public EmptyView getEmptyView() {
        EmptyView emptyView = pastTripEmptyView;
        if (emptyView != null) {
            return emptyView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pastTripEmptyView");
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView recyclerView = pastTripListView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pastTripListView");
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = getContext();
        if (context != null) {
            this.context = context;
        }
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = EmptyListBinding.inflate(inflater, container, false);
        FrameLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This is null before the first onViewCreated, but the fragment lifecycle runs
        // onViewCreated before onStart, so the first start already reaches onResume.
        PastTripPresenter pastTripPresentation = presenter;
        if (pastTripPresentation != null) {
            pastTripPresentation.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        PastTripPresenter pastTripPresentation = presenter;
        if (pastTripPresentation != null) {
            pastTripPresentation.onPause();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Keeps this fragment so it can be wrapped in a WeakReference, which lets the adapter
        // reach it without keeping it reachable.
        safeFragment = this;
        FrameLayout frameLayout = getBinding().container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.pastTripContainerView");
        setContainer(frameLayout);

        EmptyView emptyView = getBinding().emptyView;
        Intrinsics.checkNotNullExpressionValue(emptyView, "binding.pastTripEmptyView");
        setEmptyView(emptyView);

        setRecyclerView(getBinding().recyclerView);
        Fragment fragment = safeFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeFragment");
            fragment = null;
        }
        WeakReference<Fragment> weakReference = new WeakReference<>(fragment);
        setAdapter(new app.trips2.PastTripPresenter(weakReference));
        Context safeContext = context;
        if (safeContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            safeContext = null;
        }
        // Built last, after the empty view, recycler view and adapter are stored, because their
        // getters throw while those fields are null; this fragment is passed for two constructor
        // parameters.
        presenter = new PastTripPresenter(safeContext, this, this);
        presenter.onStart();
    }
}
