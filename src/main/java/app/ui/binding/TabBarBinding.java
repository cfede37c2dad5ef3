/*
 * Binds a layout whose root is itself the CustomTabLayout. It performs no child lookups, so bind
 * only checks for null and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrotia.mdp.uikit.tabview.tablayout.CustomTabLayout;

import java.util.Objects;

import resources.LayoutRes;

public final class TabBarBinding {
    public final CustomTabLayout tabLayout;

    private TabBarBinding(CustomTabLayout rootView, CustomTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }


    public static TabBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent provides layout params during inflation; the root is added to it only when
        // attachToParent is true.
        int resId = LayoutRes.tabBar;
        View root = inflater.inflate(resId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        } 
        return TabBarBinding.bind(root);
    }

    public static TabBarBinding bind(View rootView) {
        // Throws NullPointerException with the message "rootView" when given null, before the
        // cast.
        Objects.requireNonNull(rootView, "rootView");
        // The root view is the tab layout itself.
        CustomTabLayout tabLayout = (CustomTabLayout) rootView;
        // A root of any class other than CustomTabLayout throws ClassCastException at the cast
        // above.
        return new TabBarBinding((CustomTabLayout) rootView, tabLayout);
    }

}
