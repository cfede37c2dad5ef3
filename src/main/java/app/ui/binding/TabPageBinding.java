/*
 * Binds a tab page whose LinearLayout root holds a page header and a tab view pager. inflate
 * creates the tree unattached and optionally adds it to the parent, then bind resolves both
 * children or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.tabviewpager.TabViewPager;

import app.res.ResourceIdsMain;
import app.res.ViewIds;

public final class TabPageBinding {

    /**
     * Same object as rootLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final PageHeader header;

    @NonNull
    public final TabViewPager pager;

    private TabPageBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout rootLayout,
            @NonNull PageHeader header,
            @NonNull TabViewPager pager) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.header = header;
        this.pager = pager;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TabPageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(ResourceIdsMain.tabPageLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabPageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before either id is checked.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = ViewIds.pageHeader;
            PageHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = ViewIds.tabViewPager;
            TabViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            return new TabPageBinding((LinearLayout) rootView, rootLayout, header, pager);
        }
        // e.g. with the header present but no tabViewPager, id was last set to
        // ViewIds.tabViewPager and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
