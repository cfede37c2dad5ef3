/*
 * Binds the summary panel, a LinearLayout root holding fifteen required views. bind looks them up
 * in a fixed order and casts the root. Only some of the views are kept as fields; the rest matter
 * only because bind requires them to exist. Any missing id throws a NullPointerException naming
 * it. inflate inflates the layout, optionally attaches it, then binds.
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
 * rootView and middleContainer receive the same object, so getRoot() and middleContainer return
 * one LinearLayout.
 */
public final class SummaryPanelBinding {
    private final LinearLayout rootView;

    public final TextView titleView;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView statusView;
    public final RelativeLayout footerLayout;
    public final TextView leftValue1;
    public final TextView rightValue1;
    public final TextView leftValue2;
    public final TextView rightValue2;
    public final LinearLayout middleContainer;
    public final ImageView actionIcon;

    /**
     * middleLayout, verticalGuideline, bottomLayout and guidelinePair are required by bind, but no
     * field stores them.
     */
    private SummaryPanelBinding(LinearLayout root, TextView titleView, TextView amountView, TextView dateView, TextView statusView, LinearLayout middleLayout, RelativeLayout footerLayout, Guideline verticalGuideline, TextView leftValue1, TextView rightValue1, TextView leftValue2, TextView rightValue2, LinearLayout bottomLayout, LinearLayout middleContainer, ConstraintLayout guidelinePair, ImageView actionIcon) {
        this.rootView = root;
        this.titleView = titleView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.footerLayout = footerLayout;
        this.leftValue1 = leftValue1;
        this.rightValue1 = rightValue1;
        this.leftValue2 = leftValue2;
        this.rightValue2 = rightValue2;
        this.middleContainer = middleContainer;
        this.actionIcon = actionIcon;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The lookup order is title, amount, date, status, middle layout, footer, guideline, the four
     * values, bottom layout, guideline pair and action icon. i holds the id being searched, so a
     * missing rightValue2, for example, ends with summaryPanelRightValue2 in the message.
     */
    public static SummaryPanelBinding bind(View view) {
        int i = IdRes.summaryPanelTitle; TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
        if (titleView != null) {
            i = IdRes.summaryPanelAmount; TextView amountView = (TextView) ViewBindings.findChildViewById(view, i);
            if (amountView != null) {
                i = IdRes.summaryPanelDate; TextView dateView = (TextView) ViewBindings.findChildViewById(view, i);
                if (dateView != null) {
                    i = IdRes.summaryPanelStatus; TextView statusView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (statusView != null) {
                        // The middle layout is required here even though middleContainer comes
                        // from the root, not from this lookup.
                        i = IdRes.summaryPanelMiddleLayout; LinearLayout middleLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (middleLayout != null) {
                            i = IdRes.summaryPanelFooter; RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (footerLayout != null) {
                                // The guideline lookup sits between the footer and the values, so
                                // a missing guideline stops the chain before any value view is
                                // searched.
                                i = IdRes.summaryPanelGuideline; Guideline verticalGuideline = (Guideline) ViewBindings.findChildViewById(view, i);
                                if (verticalGuideline != null) {
                                    i = IdRes.summaryPanelLeftValue1; TextView leftValue1 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (leftValue1 != null) {
                                        i = IdRes.summaryPanelRightValue1; TextView rightValue1 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (rightValue1 != null) {
                                            i = IdRes.summaryPanelLeftValue2; TextView leftValue2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (leftValue2 != null) {
                                                i = IdRes.summaryPanelRightValue2; TextView rightValue2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (rightValue2 != null) {
                                                    i = IdRes.summaryPanelBottomLayout; LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (bottomLayout != null) {
                                                        // The root is cast before the last two lookups. If
                                                        // view is not a LinearLayout, ClassCastException is
                                                        // thrown even when guidelinePair or actionIcon is
                                                        // missing.
                                                        LinearLayout rootView = (LinearLayout) view;
                                                        i = IdRes.summaryPanelGuidelinePair; ConstraintLayout guidelinePair = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                        if (guidelinePair != null) {
                                                            i = IdRes.summaryPanelActionIcon; ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (actionIcon != null) {
                                                                // rootView fills both the root and the
                                                                // middleContainer parameters.
                                                                return new SummaryPanelBinding(rootView, titleView, amountView, dateView, statusView, middleLayout, footerLayout, verticalGuideline, leftValue1, rightValue1, leftValue2, rightValue2, bottomLayout, rootView, guidelinePair, actionIcon);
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
        // i holds the id of the first view that was not found
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SummaryPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true. bind runs after the add, so a bind
        // failure leaves the root attached.
        View root = inflater.inflate(LayoutRes.summaryPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
