/*
 * Binds the animated empty-state layout to typed fields, so callers reach its icon, Lottie
 * animation, button row, message and close icon without their own lookups. inflate builds
 * LayoutRes.animatedEmptyStateLayout and hands the root to bind. bind looks up each required child
 * by id in a fixed order and throws on the first one that is absent. The root is exposed twice,
 * through getRootView and through contentLayout, and both refer to the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.IdRes;
import app.res.LayoutRes;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedEmptyStateBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind passes the one cast root for both constructor
     * arguments.
     */
    public final ConstraintLayout contentLayout;

    public final LinearLayout buttonLayout;

    public final ImageView closeIconView;

    public final TextView messageView;

    public final LottieAnimationView animationView;

    public final ImageView iconView;

    private AnimatedEmptyStateBinding(ConstraintLayout rootView, ImageView iconView,
            LottieAnimationView animationView, LinearLayout buttonLayout,
            ConstraintLayout root, TextView messageView, ImageView closeIconView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.animationView = animationView;
        this.buttonLayout = buttonLayout;
        this.contentLayout = root;
        this.messageView = messageView;
        this.closeIconView = closeIconView;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static AnimatedEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so parent only supplies layout
        // params and addView does the attaching. With attachToParent true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(LayoutRes.animatedEmptyStateLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AnimatedEmptyStateBinding bind(View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = IdRes.animatedEmptyStateIcon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = IdRes.animatedEmptyStateAnimation;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = IdRes.animatedEmptyStateButtonLayout;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            // The cast sits mid-sequence: a missing icon, animation or button row is reported
            // before a root that is not a ConstraintLayout fails with ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = IdRes.animatedEmptyStateMessage;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = IdRes.animatedEmptyStateCloseIcon;
            ImageView closeIconView = ViewBindings.findChildViewById(rootView, id);
            if (closeIconView == null) {
                break missingId;
            }

            return new AnimatedEmptyStateBinding((ConstraintLayout) rootView, iconView, animationView, buttonLayout, root, messageView, closeIconView);
        }
        // Reached only through a break, so id holds the id whose lookup returned null.
        // getResourceName turns it into the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
