/*
 * Binds a layout holding a RecyclerView and a footer TextView under a ConstraintLayout root.
 * inflate builds LayoutRes.listWithFooterLayout and passes the root to bind. bind requires both
 * children, the recycler first, and keeps the root for getRootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.IdRes;
import app.res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class ListWithFooterBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final TextView footerView;

    private ListWithFooterBinding(ConstraintLayout rootView, RecyclerView recyclerView,
            TextView footerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static ListWithFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; parent only supplies layout params, and addView attaches when asked.
        View root = inflater.inflate(LayoutRes.listWithFooterLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListWithFooterBinding bind(View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = IdRes.footerListRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = IdRes.footerListFooter;
            TextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            // The root cast is checked only here, after both lookups succeed, so missing children
            // are reported ahead of a wrong root type.
            return new ListWithFooterBinding((ConstraintLayout) rootView, recyclerView, footerView);
        }
        // If both children are missing, only the recycler view is named, because the first null
        // lookup breaks out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
