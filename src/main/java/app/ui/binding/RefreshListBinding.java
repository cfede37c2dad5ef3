/*
 * Binds a pull-to-refresh list layout whose SwipeRefreshLayout root wraps a container, an
 * empty-state view and a RecyclerView. inflate creates the tree and passes it to bind, which casts
 * the root and finds the three children in order, throwing with the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;

import app.res.ResourceIdsMain;
import app.res.ViewIds;

public final class RefreshListBinding {

    /**
     * Same object as refreshLayout; getRoot returns it.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView list;

    private RefreshListBinding(
            @NonNull SwipeRefreshLayout rootView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull LinearLayout container,
            @NonNull EmptyView emptyView,
            @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.container = container;
        this.emptyView = emptyView;
        this.list = list;
    }

    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static RefreshListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind gets this layout's own root; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(ResourceIdsMain.refreshListLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException before any id is checked; the root is taken by cast because
            // findChildViewById searches only below it.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            id = ViewIds.refreshContainer;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.refreshEmptyView;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = ViewIds.refreshList;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new RefreshListBinding((SwipeRefreshLayout) rootView, refreshLayout, container, emptyView,
                    list);
        }
        // e.g. a layout lacking refreshEmptyView passes the container check, breaks at the second
        // lookup, and the message names refreshEmptyView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
