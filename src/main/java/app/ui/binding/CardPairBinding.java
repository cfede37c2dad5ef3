/*
 * Keeps typed references to the views of one card layout, so callers can use the children without
 * looking them up by id again. inflate builds the view tree from the layout resource and passes it
 * to bind. bind fetches each required child by id in a fixed order and stops at the first one that
 * is absent. The result exposes those children as final fields and the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class CardPairBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView titleText;
    /**
     * Holds the same ConstraintLayout object as rootView, because bind passes the cast root for
     * both arguments.
     */
    public final ConstraintLayout constraintLayout2;
    public final ImageView secondImageView;
    public final TextView subtitleText;

    /**
     * The guideline argument makes bind require that view in the layout, but no field stores it.
     */
    private CardPairBinding(ConstraintLayout rootView, Guideline guideline, ImageView imageView,
            TextView titleText, ConstraintLayout constraintLayout2, ImageView secondImageView,
            TextView subtitleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.constraintLayout2 = constraintLayout2;
        this.secondImageView = secondImageView;
        this.subtitleText = subtitleText;
    }

    public static CardPairBinding bind(View view) {
        // viewId always holds the id of the latest lookup. When a lookup returns null and control
        // drops out of the nested ifs, viewId is the id of the view that was missing.
        int viewId = IdRes.cardGuideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, viewId);
        if (guideline != null) {
            viewId = IdRes.cardImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (imageView != null) {
                viewId = IdRes.cardTitleText;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (textView != null) {
                    // The root is cast only after the guideline, image and title are found. If the
                    // root is not a ConstraintLayout, the result is a ClassCastException instead
                    // of the missing-view error.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    viewId = IdRes.cardSecondImage;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                    if (imageView2 != null) {
                        viewId = IdRes.cardSubtitleText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (textView2 != null) {
                            return new CardPairBinding(layout, guideline, imageView, textView, layout, imageView2,
                                    textView2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if cardImage is absent, viewId is
        // still IdRes.cardImage here, so the message names that resource.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CardPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // Passing root with attach set to false lets the inflater build layout params from root
        // without adding the view. The addView below is then the only attach, and it runs before
        // binding. Root must be non-null when attachToParent is true.
        View view = inflater.inflate(LayoutRes.cardPair, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
