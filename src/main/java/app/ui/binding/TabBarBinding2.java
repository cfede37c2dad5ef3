/*
 * Binds a tab bar layout with three required children: a container, a title and a tab selector.
 * bind looks them up in that order and casts the root to ConstraintLayout. A missing child throws
 * NullPointerException naming the first absent id. inflate inflates, optionally attaches, then
 * binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uikit.tabselector.TabSelector;

public final class TabBarBinding2 {
    public final ConstraintLayout container;
    public final TextView titleView;
    public final TabSelector tabSelector;

    private TabBarBinding2(ConstraintLayout root, ConstraintLayout container, TextView titleView, TabSelector tabSelector) {
        this.container = container;
        this.titleView = titleView;
        this.tabSelector = tabSelector;
    }

    /**
     * id is updated before each lookup. If the tab selector is missing, the message names
     * tabBarTabs.
     */
    public static TabBarBinding2 bind(View view) {
        int id = IdRes.tabBarContainer; ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = IdRes.tabBarTitle; TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = IdRes.tabBarTabs; TabSelector tabs = (TabSelector) ViewBindings.findChildViewById(view, id);
                if (tabs != null) {
                    // The root cast runs only once all three children are found, and a root of
                    // another type throws ClassCastException.
                    return new TabBarBinding2((ConstraintLayout) view, container, title, tabs);
                }
            }
        }
        // id holds the id of the first view that was not found
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TabBarBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent; the root is added before bind checks its
        // children.
        View root = inflater.inflate(LayoutRes.tabBar2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
