/*
 * Gives callers typed references to a page's header, action button, tab strip and pager inside a
 * LinearLayout root. inflate builds the view from LayoutRes.page_layout and passes it to bind.
 * bind checks each required child by ID, throws a NullPointerException naming the first absent
 * one, and hands the views to the private constructor. Unlike the public view fields, the root is
 * reachable only through getRootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.google.android.material.tabs.TabLayout;

import res.IdRes;
import res.LayoutRes;

/**
 * View binding for a LinearLayout with a page header, an action button, tabs and a pager.
 */
public final class PageLayoutBinding {

    /**
     * Private and read through getRootLayout; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final PageHeader headerView;
    @NonNull
    public final ActionButton actionButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    private PageLayoutBinding(
            @NonNull LinearLayout root,
            @NonNull PageHeader headerView,
            @NonNull ActionButton actionButton,
            @NonNull LinearLayout contentLayout,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootLayout = root;
        this.headerView = headerView;
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static PageLayoutBinding bind(@NonNull View rootView) {
        // Lookups run header, action button, tab layout, pager, and the first absent ID throws a
        // NullPointerException naming it. The root cast comes after the first two lookups, so a
        // root that is not a LinearLayout fails with ClassCastException before the tab and pager
        // IDs are checked.
        int id;

        id = IdRes.page_header_view;
        PageHeader headerView = (PageHeader) ViewBindings.findChildViewById(rootView, id);
        if (headerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.page_action_button;
        ActionButton actionButton = (ActionButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        LinearLayout contentLayout = (LinearLayout) rootView;

        id = IdRes.page_tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.page_view_pager;
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The same cast root fills both the root and contentLayout slots of the constructor.
        return new PageLayoutBinding(
                contentLayout,
                headerView,
                actionButton,
                contentLayout,
                tabLayout,
                viewPager);
    }

    @NonNull
    public static PageLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the page root rather than parent, which bind
        // needs, and parent still provides the LayoutParams; attaching is done here only when
        // attachToParent is true.
        View root = inflater.inflate(LayoutRes.page_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
