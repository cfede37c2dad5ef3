/*
 * Binds the card layout's icon, title, secondary image and image container to public fields.
 * inflate builds LayoutRes.cardLayout and defers to bind, which requires all four children and
 * fails on the first absent one. The icon, secondary image and container ids are the same ones
 * LoadingStateBinding looks up, so both layouts share those child ids. Only the child views are
 * kept, and the class offers no getRootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.IdRes;
import app.res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class CardBinding3 {
    public final ImageView iconView;

    public final ImageView badgeView;

    public final FrameLayout containerLayout;

    public final TextView titleView;

    private CardBinding3(ConstraintLayout rootView, ImageView iconView, ConstraintLayout root,
            TextView titleView, ImageView badgeView, FrameLayout containerLayout) {
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
    }

    public static CardBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout params, and addView does the attaching, so a null
        // parent with attachToParent true throws.
        View root = inflater.inflate(LayoutRes.cardLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardBinding3 bind(View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = IdRes.iconImage;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // The cast runs after the icon lookup, so a missing icon is reported before a
            // non-ConstraintLayout root fails the cast.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = IdRes.cardTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = IdRes.secondaryImage;
            ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = IdRes.imageContainer;
            FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            return new CardBinding3((ConstraintLayout) rootView, iconView, root, titleView, badgeView, containerLayout);
        }
        // id still holds the id whose lookup failed; for example, a missing title reports the
        // resource name of IdRes.cardTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
