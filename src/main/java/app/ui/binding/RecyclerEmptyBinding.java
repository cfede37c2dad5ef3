/*
 * Binds a ConstraintLayout that contains an EmptyView and a RecyclerView. bind looks up the empty
 * view before the recycler and throws NullPointerException naming the first id it cannot find.
 * inflate creates the tree, optionally attaches it to a parent, and then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;

public final class RecyclerEmptyBinding {

    private final ConstraintLayout rootView;
    public final EmptyView emptyView;

    public final RecyclerView recyclerView;

    private RecyclerEmptyBinding(ConstraintLayout rootView, EmptyView emptyView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    public static RecyclerEmptyBinding bind(View view) {
        // The empty view is checked first. If both children are absent, the message names
        // IdRes.recyclerEmptyView.
        int viewId = IdRes.recyclerEmptyView;
        EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(view, viewId);
        if (emptyView != null) {
            viewId = IdRes.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
            if (recyclerView != null) {
                // The root cast runs only after both children exist. A root that is not a
                // ConstraintLayout throws ClassCastException.
                return new RecyclerEmptyBinding((ConstraintLayout) view, emptyView, recyclerView);
            }
        }
        // viewId is the failing id, for example IdRes.recyclerView when only the recycler is
        // missing.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static RecyclerEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // The view is added to root only when attachToParent is true, and root must be non-null in
        // that case.
        View view = inflater.inflate(LayoutRes.recyclerEmpty, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
