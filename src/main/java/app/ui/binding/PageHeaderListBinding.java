/*
 * View binding for a layout with a page header above a list. bind requires both children under a
 * ConstraintLayout root. The header and list are exposed as recentSearchHeader and
 * recentSearchList, names that differ from their layout IDs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

public final class PageHeaderListBinding {
    /**
     * Holds the PageHeader that bind finds under ViewIds.pageHeader.
     */
    public final PageHeader recentSearchHeader;
    private final ConstraintLayout rootView;
    /**
     * Holds the RecyclerView that bind finds under ViewIds.pageList.
     */
    public final RecyclerView recentSearchList;

    private PageHeaderListBinding(ConstraintLayout rootView, PageHeader pageHeader, RecyclerView list) {
        this.rootView = rootView;
        this.recentSearchHeader = pageHeader;
        this.recentSearchList = list;
    }

    /**
     * Looks up the header before the list. Whichever is missing first is named in the
     * NullPointerException through the current value of id.
     */
    public static PageHeaderListBinding bind(View view) {
        int id = ViewIds.pageHeader;
        PageHeader pageHeader = (PageHeader)ViewBindings.findChildViewById(view, id);
        if(pageHeader != null) {
            id = ViewIds.pageList;
            RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if(list != null) {
                return new PageHeaderListBinding((ConstraintLayout)view, pageHeader, list);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflating without attaching and then calling addView when asked keeps bind working on the
     * new layout itself.
     */
    public static PageHeaderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdsMain.pageHeaderList, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
