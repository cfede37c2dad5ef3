/*
 * Binds the second card layout to a holder of public final view references. inflate creates the
 * layout and hands its root to bind, which looks up fourteen children one after another, from the
 * title through the six detail text views. It returns a holder only when every lookup succeeds.
 * The first missing view stops the chain, and bind throws with that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import resources.IdRes;
import resources.LayoutRes;

public final class CardBinding2 {
    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView priceView;

    public final TextView dateView;

    public final ImageView iconView;

    public final TextView labelView;

    public final FrameLayout frame;

    public final ConstraintLayout firstRow;

    /**
     * The layout's root, cast to ConstraintLayout in bind; it is exposed directly because this
     * class has no getRoot accessor.
     */
    public final ConstraintLayout rootView;

    public final TextView detailOne;

    public final TextView detailTwo;

    public final TextView detailThree;

    public final TextView detailFour;

    public final TextView detailFive;

    public final TextView detailSix;

    /**
     * Private, so bind is the only way to build a holder, which means every stored reference has
     * passed a non-null check.
     */
    private CardBinding2(ConstraintLayout rootView, TextView titleView, TextView subtitleView,
            TextView priceView, TextView dateView, ImageView iconView, TextView labelView,
            FrameLayout frame, ConstraintLayout firstRow, ConstraintLayout rootView2,
            TextView detailOne, TextView detailTwo, TextView detailThree, TextView detailFour,
            TextView detailFive, TextView detailSix) {
        this.rootView = rootView2;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.frame = frame;
        this.firstRow = firstRow;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
        this.detailSix = detailSix;
    }


    /**
     * The parent supplies layout params during inflation while attaching stays manual; with
     * attachToParent false, the caller must add getRoot-less rootView itself if the card is to be
     * shown.
     */
    public static CardBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int resId = LayoutRes.card2;
        View root = inflater.inflate(resId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        } 
        return CardBinding2.bind(root);
    }

    /**
     * findChildViewById searches the descendants of the root but never the root itself, so a root
     * that is not a ViewGroup finds nothing and the failure reports card2Title.
     */
    public static CardBinding2 bind(View rootView) {
        int id = IdRes.card2Title;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = IdRes.card2Subtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView != null) {
                id = IdRes.card2Price;
                TextView priceView = ViewBindings.findChildViewById(rootView, id);
                if (priceView != null) {
                    id = IdRes.card2Date;
                    TextView dateView = ViewBindings.findChildViewById(rootView, id);
                    if (dateView != null) {
                        id = IdRes.card2Icon;
                        // Each lookup returns the declared type through a generic cast, so a view
                        // that has the right id but a different class, such as a TextView under
                        // the icon id, throws ClassCastException instead of reaching the
                        // missing-view message.
                        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                        if (iconView != null) {
                            id = IdRes.card2Label;
                            TextView labelView = ViewBindings.findChildViewById(rootView, id);
                            if (labelView != null) {
                                id = IdRes.card2Frame;
                                FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
                                if (frame != null) {
                                    id = IdRes.card2FirstRow;
                                    ConstraintLayout firstRow = ViewBindings.findChildViewById(rootView, id);
                                    if (firstRow != null) {
                                        // The root is cast to ConstraintLayout here, after the
                                        // first eight lookups but before the detail views, so a
                                        // wrong root type surfaces only once those eight are
                                        // found.
                                        ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                                        id = IdRes.card2DetailOne;
                                        TextView detailOne = ViewBindings.findChildViewById(rootView, id);
                                        if (detailOne != null) {
                                            id = IdRes.card2DetailTwo;
                                            TextView detailTwo = ViewBindings.findChildViewById(rootView, id);
                                            if (detailTwo != null) {
                                                id = IdRes.card2DetailThree;
                                                TextView detailThree = ViewBindings.findChildViewById(rootView, id);
                                                if (detailThree != null) {
                                                    id = IdRes.card2DetailFour;
                                                    TextView detailFour = ViewBindings.findChildViewById(rootView, id);
                                                    if (detailFour != null) {
                                                        id = IdRes.card2DetailFive;
                                                        TextView detailFive = ViewBindings.findChildViewById(rootView, id);
                                                        if (detailFive != null) {
                                                            id = IdRes.card2DetailSix;
                                                            TextView detailSix = ViewBindings.findChildViewById(rootView, id);
                                                            if (detailSix != null) {
                                                                // Reached only when all fourteen lookups found a
                                                                // view; because the checks are nested, no view after
                                                                // a missing one is ever looked up.
                                                                return new CardBinding2((ConstraintLayout) rootView, titleView, subtitleView, priceView, dateView, iconView, labelView, frame, firstRow, rootView2, detailOne, detailTwo, detailThree, detailFour, detailFive, detailSix);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the date view is absent, id is card2Date here, and getResourceName turns it
        // into a package:type/entry string appended to the message; any later missing detail views
        // go unreported until this one is fixed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
