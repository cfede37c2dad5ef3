/*
 * Binds the list-screen layout, whose root is a ConstraintLayout, to a header, two lists, a
 * divider and two panels. inflate creates the layout and hands the root to bind. bind looks these
 * views up in a fixed order and returns a holder only if all six exist. Otherwise it throws naming
 * the first missing id. getRoot returns the root for callers that need the whole screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import resources.IdRes;
import resources.LayoutRes;

public final class ListScreenBinding {
    private final ConstraintLayout rootView;

    /**
     * The first RecyclerView; secondList is a separate view with its own id, and both must exist
     * for bind to succeed.
     */
    public final RecyclerView list;

    /**
     * A PageHeader, so the view with this id must be of that class or bind throws
     * ClassCastException during the lookup.
     */
    public final PageHeader header;

    public final View divider;

    public final LinearLayout leftPanel;

    public final RecyclerView secondList;

    public final LinearLayout rightPanel;

    private ListScreenBinding(ConstraintLayout rootView, RecyclerView list, PageHeader header,
            View divider, LinearLayout leftPanel, RecyclerView secondList,
            LinearLayout rightPanel) {
        this.rootView = rootView;
        this.list = list;
        this.header = header;
        this.divider = divider;
        this.leftPanel = leftPanel;
        this.secondList = secondList;
        this.rightPanel = rightPanel;
    }


    /**
     * Inflates with parent for layout params but attaches manually, so attachToParent true with a
     * null parent fails at addView.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int resId = LayoutRes.listScreen;
        View root = inflater.inflate(resId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        } 
        return ListScreenBinding.bind(root);
    }

    /**
     * Lookups search the root's descendants; id tracks the current lookup so the failure message
     * can name exactly the view that was not found.
     */
    public static ListScreenBinding bind(View rootView) {
        int id = IdRes.listScreenList;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
            id = IdRes.listScreenHeader;
            PageHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                id = IdRes.listScreenDivider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = IdRes.listScreenLeftPanel;
                    LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
                    if (leftPanel != null) {
                        id = IdRes.listScreenSecondList;
                        RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
                        if (secondList != null) {
                            id = IdRes.listScreenRightPanel;
                            LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
                            if (rightPanel != null) {
                                // The root is cast only after all six views are found, so a
                                // non-ConstraintLayout root throws ClassCastException here rather
                                // than earlier.
                                return new ListScreenBinding((ConstraintLayout) rootView, list, header, divider, leftPanel, secondList, rightPanel);
                            }
                        }
                    }
                }
            }
        }
        // Example: with list, header and divider present but no left panel, id is
        // listScreenLeftPanel, and the second list and right panel are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root that bind received, typed as the ConstraintLayout cast there.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
