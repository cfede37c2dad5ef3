/*
 * Binds a ConstraintLayout that contains a RecyclerView and an EmptyView. The recycler is looked
 * up first, then the empty view, and the first one missing causes a NullPointerException that
 * names its resource. inflate creates the tree, optionally attaches it to a parent, and then binds
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class ListEmptyBinding {

    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final EmptyView emptyView;

    private ListEmptyBinding(ConstraintLayout rootView, RecyclerView recyclerView, EmptyView emptyView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public static ListEmptyBinding bind(View view) {
        // The recycler's id is checked first. If both children are absent, the message names
        // IdRes.recyclerView.
        int viewId = IdRes.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
        if (recyclerView != null) {
            viewId = IdRes.listEmptyView;
            EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(view, viewId);
            if (emptyView != null) {
                // The root is cast only after both children exist. A root of another type raises
                // ClassCastException.
                return new ListEmptyBinding((ConstraintLayout) view, recyclerView, emptyView);
            }
        }
        // viewId is the id whose lookup returned null, for example IdRes.listEmptyView when only
        // the empty view is missing.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // The inflater never attaches the view. attachToParent alone decides whether it is added
        // to root, and root must then be non-null.
        View view = inflater.inflate(LayoutRes.listEmpty, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
