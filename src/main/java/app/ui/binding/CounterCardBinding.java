/*
 * Binds the counter card layout: a CounterView plus label, divider, icon, badge icon and value
 * views, all of them required. inflate builds LayoutRes.counterCardLayout and passes the root to
 * bind. bind looks the six children up in a fixed order and throws, naming the first missing id.
 * The root must be a RelativeLayout, which only the cast at construction checks, after every
 * lookup has succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.IdRes;
import app.res.LayoutRes;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uikit.counterview.CounterView;

public final class CounterCardBinding {
    public final CounterView counterView;

    public final ImageView iconView;

    public final TextView labelView;

    public final TextView valueView;

    /**
     * Typed as plain View, so any widget class under IdRes.counterDivider satisfies the lookup.
     */
    public final View dividerView;

    public final ImageView badgeIconView;

    /**
     * Argument order differs from field declaration order and follows bind's lookup order, so a
     * reorder here must be matched at the call in bind.
     */
    private CounterCardBinding(RelativeLayout rootView, CounterView counterView, TextView labelView,
            View dividerView, ImageView iconView, ImageView badgeIcon, TextView valueView) {
        this.counterView = counterView;
        this.labelView = labelView;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.badgeIconView = badgeIcon;
        this.valueView = valueView;
    }

    public static CounterCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false gives the root layout params from parent without attaching it;
        // addView then attaches when requested.
        View root = inflater.inflate(LayoutRes.counterCardLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CounterCardBinding bind(View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = IdRes.counterView;
            CounterView counterView = ViewBindings.findChildViewById(rootView, id);
            if (counterView == null) {
                break missingId;
            }

            id = IdRes.counterLabel;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = IdRes.counterDivider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = IdRes.counterIcon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = IdRes.counterBadgeIcon;
            ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = IdRes.counterValue;
            TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
            if (valueTextView == null) {
                break missingId;
            }

            // The RelativeLayout cast comes last, so a wrong root type surfaces as
            // ClassCastException only when all six children were found.
            return new CounterCardBinding((RelativeLayout) rootView, counterView, labelView, dividerView, iconView, badgeIcon, valueTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
