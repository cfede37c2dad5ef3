/*
 * Binds the empty-list layout, whose root must be a FrameLayout with a required EmptyView and
 * RecyclerView beneath it. inflate builds the view from the layout resource and then calls bind.
 * bind casts the root, checks both children and stores the root twice: privately for getRoot and
 * publicly as container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding wrapper for {@link app.res.ResourceIdsMain#emptyListLayout}.
 * The layout contains an EmptyView and a RecyclerView.
 */
public final class EmptyListBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same FrameLayout object as rootView, because both come from casting the single
     * view passed to bind.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    private EmptyListBinding(
        @NonNull FrameLayout rootView,
        @NonNull FrameLayout container,
        @NonNull EmptyView emptyView,
        @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.container = container;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the root cast in bind; this is the view a caller must place itself when inflate ran
     * with attachToParent false.
     */
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating against parent without attaching gives the root layout params from the parent;
        // attachment is done below only on request.
        View rootView = inflater.inflate(ResourceIdsMain.emptyListLayout, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true and parent is null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static EmptyListBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root that is not a FrameLayout throws a ClassCastException
        // before either child lookup runs.
        FrameLayout container = (FrameLayout) rootView;
        EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(rootView, ViewIds.emptyListEmptyView);
        if (emptyView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.emptyListEmptyView)
            );
        }

        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, ViewIds.emptyListRecyclerView);
        if (recyclerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.emptyListRecyclerView)
            );
        }

        // The root is cast again here; this cannot fail, since the earlier cast of the same object
        // has already succeeded.
        return new EmptyListBinding(
                (FrameLayout) rootView,
                container,
                emptyView,
                recyclerView
        );
    }
}
