/*
 * Inflates a CardBinding3 layout into this view and keeps its text, icon, icon frame and arrow in
 * private fields. The constructor null-checks and stores each child, then sets a
 * CornerShadowDrawable built from the "widgetBorder", "widgetBg" and "widgetBorderShadow" keys as
 * this view's own background. Getters return the stored references directly. Setters swap only
 * those references and leave the inflated view hierarchy unchanged.
 */
package com.dalrotia.mdp.uikit.fieldselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.CardBinding3;
import app.ui.shadow.CornerShadowDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class FieldSelector extends ConstraintLayout {
    private TextView fieldSelectorText;
    private ImageView fieldSelectorArrow;
    private FrameLayout fieldSelectorIconFrame;
    private ImageView fieldSelectorIcon;
    /**
     * Its titleView, badgeView, containerLayout and iconView are the sources of the four view
     * fields above.
     */
    private CardBinding3 binding;

    public FieldSelector(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attached to this view, so the children live inside the FieldSelector itself.
        CardBinding3 binding = CardBinding3.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = binding;

        // Each child is checked right after lookup, so a layout lacking one of these views fails
        // here and the getters below need no null handling.
        TextView titleText = binding.titleView;
        Intrinsics.checkNotNullExpressionValue(titleText, "binding.fieldSelectorText");
        this.fieldSelectorText = titleText;

        ImageView icon = binding.badgeView;
        Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
        this.fieldSelectorIcon = icon;

        FrameLayout fieldSelectorIconFrame = binding.containerLayout;
        Intrinsics.checkNotNullExpressionValue(fieldSelectorIconFrame, "binding.iconFrame");
        this.fieldSelectorIconFrame = fieldSelectorIconFrame;

        ImageView rightArrow = binding.iconView;
        Intrinsics.checkNotNullExpressionValue(rightArrow, "binding.fieldSelectorArrow");
        this.fieldSelectorArrow = rightArrow;

        // The mask (16) leaves the corner argument at the drawable's default.
        CornerShadowDrawable compoundDrawableCorner = new CornerShadowDrawable("widgetBorder", 1, "widgetBg", "widgetBorderShadow", null, 16, null);
        // Set on the FieldSelector itself, this replaces any background that the XML attributes
        // passed to super had applied.
        setBackground(compoundDrawableCorner);
    }

    public final CardBinding3 getBinding() {
        return this.binding;
    }

    /**
     * Never null: the constructor and every setter reject null before storing, and the fields are
     * private.
     */
    public final ImageView getFieldSelectorArrow() {
        return this.fieldSelectorArrow;
    }

    public final ImageView getFieldSelectorIcon() {
        return this.fieldSelectorIcon;
    }

    public final FrameLayout getFieldSelectorIconFrame() {
        return this.fieldSelectorIconFrame;
    }

    public final TextView getFieldSelectorText() {
        return this.fieldSelectorText;
    }

    public final void setBinding(CardBinding3 binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    /**
     * This changes only which ImageView the getter returns; the arrow shown on screen stays the
     * one that was inflated.
     */
    public final void setFieldSelectorArrow(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.fieldSelectorArrow = imageView;
    }

    public final void setFieldSelectorIcon(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.fieldSelectorIcon = imageView;
    }

    public final void setFieldSelectorIconFrame(FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
        this.fieldSelectorIconFrame = frameLayout;
    }

    public final void setFieldSelectorText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.fieldSelectorText = textView;
    }
}
