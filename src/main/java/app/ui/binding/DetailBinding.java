/*
 * Binds the detail layout, whose root is a LinearLayout, to a holder of twenty-six child views
 * plus the root. inflate creates the layout and passes its root to bind. bind walks a fixed
 * sequence of lookups covering title, divider, content area, labels, two cards, containers, icons,
 * an animation view, arrow row, bottom panel, six action buttons, a separator and a footer. It
 * builds the holder only when every view exists; otherwise it throws naming the first absent id.
 * All fields are public and final, including the root, so callers read views directly and never
 * reassign them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;

import resources.IdRes;
import resources.LayoutRes;

public final class DetailBinding {
    public final TextView titleView;

    /**
     * Looked up as a plain View, so any view class with this id satisfies bind.
     */
    public final View divider;

    public final LinearLayout contentLayout;

    public final TextView primaryLabel;

    public final TextView secondaryLabel;

    public final ConstraintLayout firstCard;

    public final ConstraintLayout secondCard;

    public final FrameLayout frameContainer;

    public final RelativeLayout relativeContainer;

    public final ImageView leftIcon;

    public final TextView leftText;

    /**
     * A LottieAnimationView, so the element under this id must be of that class or the assignment
     * in bind throws ClassCastException.
     */
    public final LottieAnimationView animationView;

    public final ImageView rightIcon;

    /**
     * The root LinearLayout, public here in place of a getRoot accessor; it is the same object
     * that was passed to bind.
     */
    public final LinearLayout rootView;

    public final ImageView arrowIcon;

    public final TextView arrowText;

    public final LinearLayout bottomPanel;

    public final TextView bottomLabel;

    /**
     * First of six ActionButton fields; each is required by bind, so a screen that hides a button
     * must keep it in the layout rather than remove it.
     */
    public final ActionButton primaryButton;

    public final ActionButton secondaryButton;

    /**
     * Like divider, a plain View, so only the id matters for binding.
     */
    public final View separator;

    public final ActionButton thirdButton;

    public final ActionButton fourthButton;

    public final ActionButton fifthButton;

    public final ActionButton sixthButton;

    public final TextView footerText;

    /**
     * Private, so a DetailBinding exists only after bind has checked all twenty-six views, and no
     * field can be null.
     */
    private DetailBinding(LinearLayout rootView, TextView titleView, View divider,
            LinearLayout contentLayout, TextView primaryLabel, TextView secondaryLabel,
            ConstraintLayout firstCard, ConstraintLayout secondCard, FrameLayout frameContainer,
            RelativeLayout relativeContainer, ImageView leftIcon, TextView leftText,
            LottieAnimationView animationView, ImageView rightIcon, LinearLayout rootView2,
            ImageView arrowIcon, TextView arrowText, LinearLayout bottomPanel, TextView bottomLabel,
            ActionButton primaryButton, ActionButton secondaryButton, View separator,
            ActionButton thirdButton, ActionButton fourthButton, ActionButton fifthButton,
            ActionButton sixthButton, TextView footerText) {
        this.rootView = rootView2;
        this.titleView = titleView;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.frameContainer = frameContainer;
        this.relativeContainer = relativeContainer;
        this.leftIcon = leftIcon;
        this.leftText = leftText;
        this.animationView = animationView;
        this.rightIcon = rightIcon;
        this.arrowIcon = arrowIcon;
        this.arrowText = arrowText;
        this.bottomPanel = bottomPanel;
        this.bottomLabel = bottomLabel;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.separator = separator;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.footerText = footerText;
    }


    /**
     * Inflates with parent for layout params but attachToParent false, then adds the root itself
     * when asked; the order means bind runs on a root that may already be in the parent's
     * hierarchy.
     */
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int resId = LayoutRes.detail;
        View root = inflater.inflate(resId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        } 
        return DetailBinding.bind(root);
    }

    /**
     * Lookups run strictly in the order written; id is overwritten before each one, so after a
     * failed check it still names the view that was missing.
     */
    public static DetailBinding bind(View rootView) {
        int id = IdRes.detailTitle;
        // findChildViewById searches the root's descendants but not the root itself, so a root
        // that is not a ViewGroup fails at this first lookup and the message names detailTitle.
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = IdRes.detailDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = IdRes.detailContent;
                // The declared local type drives a generic cast, so a view with this id that is
                // not a LinearLayout throws ClassCastException rather than the missing-view
                // exception.
                LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = IdRes.detailPrimaryLabel;
                    TextView primaryLabel = ViewBindings.findChildViewById(rootView, id);
                    if (primaryLabel != null) {
                        id = IdRes.detailSecondaryLabel;
                        TextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
                        if (secondaryLabel != null) {
                            id = IdRes.detailFirstCard;
                            // Both cards must be ConstraintLayouts; the second is looked up only
                            // after the first is found.
                            ConstraintLayout firstCard = ViewBindings.findChildViewById(rootView, id);
                            if (firstCard != null) {
                                id = IdRes.detailSecondCard;
                                ConstraintLayout secondCard = ViewBindings.findChildViewById(rootView, id);
                                if (secondCard != null) {
                                    id = IdRes.detailFrameContainer;
                                    FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (frameContainer != null) {
                                        id = IdRes.detailRelativeContainer;
                                        RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (relativeContainer != null) {
                                            id = IdRes.detailLeftIcon;
                                            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
                                            if (leftIcon != null) {
                                                id = IdRes.detailLeftText;
                                                TextView leftText = ViewBindings.findChildViewById(rootView, id);
                                                if (leftText != null) {
                                                    id = IdRes.detailAnimation;
                                                    // The animation view sits in the middle of the
                                                    // chain, so if it is missing, none of the arrow,
                                                    // bottom panel, button or footer views are looked
                                                    // up.
                                                    LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
                                                    if (animationView != null) {
                                                        id = IdRes.detailRightIcon;
                                                        ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
                                                        if (rightIcon != null) {
                                                            // The root is cast here, after thirteen lookups
                                                            // succeed; a root of another class therefore throws
                                                            // ClassCastException only once those thirteen views
                                                            // are present.
                                                            LinearLayout rootView2 = (LinearLayout) rootView;
                                                            id = IdRes.detailArrowIcon;
                                                            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
                                                            if (arrowIcon != null) {
                                                                id = IdRes.detailArrowText;
                                                                TextView arrowText = ViewBindings.findChildViewById(rootView, id);
                                                                if (arrowText != null) {
                                                                    id = IdRes.detailBottomPanel;
                                                                    LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
                                                                    if (bottomPanel != null) {
                                                                        id = IdRes.detailBottomLabel;
                                                                        TextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
                                                                        if (bottomLabel != null) {
                                                                            id = IdRes.detailPrimaryButton;
                                                                            // Example: if the layout lacks both the primary
                                                                            // button and the footer, the chain stops here with
                                                                            // id set to detailPrimaryButton, and the footer's
                                                                            // absence shows up only on a later run.
                                                                            ActionButton primaryButton = ViewBindings.findChildViewById(rootView, id);
                                                                            if (primaryButton != null) {
                                                                                id = IdRes.detailSecondaryButton;
                                                                                ActionButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
                                                                                if (secondaryButton != null) {
                                                                                    id = IdRes.detailSeparator;
                                                                                    // Between the second and third buttons; a missing
                                                                                    // separator blocks the lookups of the remaining four
                                                                                    // buttons and the footer.
                                                                                    View separator = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (separator != null) {
                                                                                        id = IdRes.detailThirdButton;
                                                                                        ActionButton thirdButton = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (thirdButton != null) {
                                                                                            id = IdRes.detailFourthButton;
                                                                                            ActionButton fourthButton = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (fourthButton != null) {
                                                                                                id = IdRes.detailFifthButton;
                                                                                                ActionButton fifthButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (fifthButton != null) {
                                                                                                    id = IdRes.detailSixthButton;
                                                                                                    ActionButton sixthButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (sixthButton != null) {
                                                                                                        id = IdRes.detailFooter;
                                                                                                        TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (footerText != null) {
                                                                                                            // Reached only when all twenty-six lookups found a
                                                                                                            // view; the constructor receives the root both as
                                                                                                            // the cast in this call and as rootView2.
                                                                                                            return new DetailBinding((LinearLayout) rootView, titleView, divider, contentLayout, primaryLabel, secondaryLabel, firstCard, secondCard, frameContainer, relativeContainer, leftIcon, leftText, animationView, rightIcon, rootView2, arrowIcon, arrowText, bottomPanel, bottomLabel, primaryButton, secondaryButton, separator, thirdButton, fourthButton, fifthButton, sixthButton, footerText);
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
        // getResourceName turns the failed id into its package:type/entry name, which is appended
        // to the fixed prefix of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
