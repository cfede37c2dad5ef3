/*
 * Wraps a card layout so callers get typed references to its title, subtitle, icon, footer and the
 * card root. inflate() creates the card layout and hands it to bind(), which checks seven required
 * children in a fixed order. bind() either returns a binding or throws NullPointerException naming
 * the first missing child. The guideline, the body LinearLayout and the end RelativeLayout must be
 * present, but the binding exposes no field for them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and is set once by the private constructor. bind() calls that constructor
 * only after every lookup succeeds, so none of the fields is null.
 */
public final class CardBodyBinding {
    public final TextView titleText;
    /**
     * cardLayout is the root view itself: bind() passes the same cast root for both the first and
     * the third constructor arguments.
     */
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout footerLayout;
    public final TextView subtitleText;
    public final ImageView iconView;

    /**
     * The first argument, the guideline, the LinearLayout and the RelativeLayout are not assigned.
     * The root still reaches a field, because the same object arrives again as the third argument
     * and is stored as cardLayout.
     */
    private CardBodyBinding(ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, Guideline guideline, LinearLayout linearLayout, ConstraintLayout constraintLayout3, TextView textView2, ImageView imageView, RelativeLayout relativeLayout) {
        this.titleText = textView;
        this.cardLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.subtitleText = textView2;
        this.iconView = imageView;
    }

    public static CardBodyBinding bind(View view) {
        // i always holds the id being looked up and keeps it when that lookup returns null. For
        // example, if everything up to card_subtitle_text is found and card_icon_view is missing,
        // the message names card_icon_view.
        int i = IdRes.card_title_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // This cast runs only after the title is found. A root of the wrong type that also
            // lacks the title therefore reports the missing title instead of a ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = IdRes.card_guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = IdRes.card_body_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = IdRes.card_footer_layout;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout2 != null) {
                        i = IdRes.card_subtitle_text;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = IdRes.card_icon_view;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                // card_end_layout is the last required child. Adding a new
                                // required view after it in this chain would change which id gets
                                // reported when several views are missing.
                                i = IdRes.card_end_layout;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                if (relativeLayout != null) {
                                    return new CardBodyBinding(constraintLayout, textView, constraintLayout, guideline, linearLayout, constraintLayout2, textView2, imageView, relativeLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName converts the id stored in i
        // into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The view is inflated detached and added only when attachToParent is true. A null viewGroup with attachToParent true
     * throws at addView.
     */
    public static CardBodyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed to inflate() only so the root gets suitable layout params.
        // Attaching is left to the explicit addView below.
        View inflate = layoutInflater.inflate(LayoutRes.card_body, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind() is called after the optional addView, so a missing child throws while the card is
        // already in viewGroup.
        return bind(inflate);
    }
}
