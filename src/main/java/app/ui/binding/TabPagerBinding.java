/*
 * Binds a layout whose root must be a LinearLayout with a required TabView and ViewPager beneath
 * it. inflate creates the view from the layout resource and then calls bind, which checks both
 * children before casting the root and building the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import com.dalrotia.mdp.uikit.tabview.TabView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding wrapper for {@link app.res.ResourceIdsMain#tabPagerLayout}.
 * The layout contains one TabView and ViewPager.
 */
public final class TabPagerBinding {
    /**
     * Found by ViewIds.tabPagerTabView; bind throws with that resource name if it is absent.
     */
    @NonNull
    public final TabView tabView;

    /**
     * An androidx ViewPager, which is the second and last lookup in bind.
     */
    @NonNull
    public final ViewPager viewPager;

    private TabPagerBinding(
        @NonNull LinearLayout rootView,
        @NonNull TabView tabView,
        @NonNull ViewPager viewPager
    ) {
        this.tabView = tabView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static TabPagerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent supplies layout params without attaching; attachment happens below only if
        // requested.
        View rootView = inflater.inflate(ResourceIdsMain.tabPagerLayout, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when parent is null and attachToParent is true.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        // The search covers views beneath rootView only, so the root itself cannot satisfy this
        // ID.
        TabView tabView = (TabView) ViewBindings.findChildViewById(rootView, ViewIds.tabPagerTabView);
        if (tabView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.tabPagerTabView)
            );
        }

        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, ViewIds.tabPagerViewPager);
        if (viewPager == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.tabPagerViewPager)
            );
        }

        // The root is cast to LinearLayout after both checks, so a root of the wrong class throws
        // a ClassCastException only when both children exist.
        return new TabPagerBinding(
                (LinearLayout) rootView,
                tabView,
                viewPager
        );
    }
}
