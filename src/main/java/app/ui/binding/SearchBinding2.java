/*
 * Turns the search2 layout into typed view references, stopping at the first required child that
 * is absent. inflate builds the view tree, optionally adds it to the parent, then hands it to
 * bind, which looks up each child by id in a fixed order and builds the binding only when all are
 * found. The constructor also fills four alias fields that point at view objects already held
 * under other names, so a change made through either name affects the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uikit.airportselector.AirportSelector;

import resources.IdRes;
import resources.LayoutRes;

/**
 * Instances exist only through inflate or bind, so every public field is non-null once one is
 * returned.
 */
public final class SearchBinding2 {
    private final ConstraintLayout rootView;

    public final ConstraintLayout searchLayout;

    public final TextView labelView;

    public final ConstraintLayout container;

    public final AirportSelector airportSelector;

    public final TextView titleView;

    public final ConstraintLayout footerLayout;

    public final TextView hintView;

    public final ImageView iconView;

    public final TextView actionText;

    // The names the multi-city list (app.multicity.MultiCityAdapter) reads the same views under.
    public final AirportSelector multiCityAirportSelector;

    public final TextView emptyDateText;

    public final ConstraintLayout dateSelectedContainer;

    public final ImageView multiCityDelete;

    private SearchBinding2(ConstraintLayout rootView, ConstraintLayout searchLayout, TextView labelView,
            ConstraintLayout container, AirportSelector airportSelector, TextView titleView,
            ConstraintLayout footerLayout, TextView hintView, ImageView iconView,
            TextView actionText) {
        this.rootView = rootView;
        this.searchLayout = searchLayout;
        this.labelView = labelView;
        this.container = container;
        this.airportSelector = airportSelector;
        this.titleView = titleView;
        this.footerLayout = footerLayout;
        this.hintView = hintView;
        this.iconView = iconView;
        this.actionText = actionText;
        // These four assignments reuse existing views instead of looking them up, so
        // multiCityDelete and iconView are the same ImageView.
        this.multiCityAirportSelector = airportSelector;
        this.emptyDateText = labelView;
        this.dateSelectedContainer = searchLayout;
        this.multiCityDelete = iconView;
    }


    public static SearchBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int resId = LayoutRes.search2;
        // Inflating with attach set to false and then calling addView lets the caller decide on
        // attaching. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(resId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        } 
        return SearchBinding2.bind(root);
    }

    public static SearchBinding2 bind(View rootView) {
        // id always holds the id of the most recent lookup, so after a null result it names the
        // view that was missing; for example, if the label lookup fails, id is still search2Label.
        int id = IdRes.search2Layout;
        ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
        if (searchLayout != null) {
            id = IdRes.search2Label;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView != null) {
                // container is not looked up; it is the root itself. The cast needs a
                // ConstraintLayout root, else it throws ClassCastException before any later
                // lookup.
                ConstraintLayout container = (ConstraintLayout) rootView;
                id = IdRes.search2AirportSelector;
                AirportSelector airportSelector = ViewBindings.findChildViewById(rootView, id);
                if (airportSelector != null) {
                    id = IdRes.search2Title;
                    TextView titleView = ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        id = IdRes.search2Footer;
                        ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                        if (footerLayout != null) {
                            id = IdRes.search2Hint;
                            TextView hintView = ViewBindings.findChildViewById(rootView, id);
                            if (hintView != null) {
                                id = IdRes.search2Icon;
                                ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                                if (iconView != null) {
                                    id = IdRes.search2ActionText;
                                    TextView actionText = ViewBindings.findChildViewById(rootView, id);
                                    if (actionText != null) {
                                        return new SearchBinding2((ConstraintLayout) rootView, searchLayout, labelView, container, airportSelector, titleView, footerLayout, hintView, iconView, actionText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; the resource name of that id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root passed to bind, the same object as container.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
