/*
 * Binds the list page layout: an EmptyView, a PageHeader and a RecyclerView inside a
 * ConstraintLayout root. inflate builds LayoutRes.listPageLayout and defers to bind. bind requires
 * the three children in order, throws naming the first missing one, and keeps the root for
 * getRootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.IdRes;
import app.res.LayoutRes;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

public final class ListPageBinding {
    private final ConstraintLayout rootView;

    public final EmptyView emptyView;

    public final PageHeader pageHeader;

    public final RecyclerView recyclerView;

    private ListPageBinding(ConstraintLayout rootView, ConstraintLayout root, EmptyView emptyView,
            PageHeader pageHeader, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.pageHeader = pageHeader;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static ListPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only and addView does the attaching, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(LayoutRes.listPageLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListPageBinding bind(View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of the wrong type fails with
            // ClassCastException whether or not the children exist.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = IdRes.listPageEmptyView;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = IdRes.listPageHeader;
            PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
            if (pageHeader == null) {
                break missingId;
            }

            id = IdRes.listPageRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ListPageBinding((ConstraintLayout) rootView, root, emptyView, pageHeader, recyclerView);
        }
        // If only the header is missing, id is IdRes.listPageHeader here and the message carries
        // its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
