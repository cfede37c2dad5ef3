/*
 * View binding for a labelled list section: bind checks for a label TextView and a RecyclerView
 * under a ConstraintLayout root and keeps all three for callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIdsMain;
import app.res.ViewIds;

public final class ListSectionBinding {
    private final ConstraintLayout rootView;
    public final TextView label;
    public final RecyclerView list;

    private ListSectionBinding(ConstraintLayout rootView, TextView label, RecyclerView list) {
        this.rootView = rootView;
        this.label = label;
        this.list = list;
    }

    /**
     * Checks the label first and then the list. A missing view leaves its ID in id for the
     * exception message, and a view found with the wrong type throws ClassCastException.
     */
    public static ListSectionBinding bind(View view) {
        int id = ViewIds.sectionLabel;
        TextView label = (TextView)ViewBindings.findChildViewById(view, id);
        if(label != null) {
            id = ViewIds.sectionList;
            RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if(list != null) {
                return new ListSectionBinding((ConstraintLayout)view, label, list);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only after inflation, so bind always works on the section
        // layout rather than on parent.
        View view = inflater.inflate(ResourceIdsMain.listSection, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Returns the ConstraintLayout that bind received, which is the inflated layout when inflate
     * was used.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
