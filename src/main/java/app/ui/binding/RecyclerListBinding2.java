/*
 * Binds a layout with a title TextView and a RecyclerView under a ConstraintLayout root. inflate
 * builds LayoutRes.recyclerListLayout and passes it to bind, which requires the title and then the
 * list and keeps the root for getRootView.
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

public final class RecyclerListBinding2 {
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    /**
     * Takes the title before the recycler, the reverse of field order, to match bind's lookup
     * order.
     */
    private RecyclerListBinding2(ConstraintLayout rootView, TextView titleView,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only gives layout params here; addView attaches, and it throws on a null parent
        // when attachToParent is true.
        View root = inflater.inflate(LayoutRes.recyclerListLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerListBinding2 bind(View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = IdRes.recyclerListTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = IdRes.recyclerListRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast is checked only once both lookups have succeeded.
            return new RecyclerListBinding2((ConstraintLayout) rootView, titleView, recyclerView);
        }
        // When the title and the list are both missing, only the title is reported, since its
        // lookup comes first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
