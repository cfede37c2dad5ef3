/*
 * Follows the FieldSelector pattern with an added progress bar. It inflates a ProgressImageBinding
 * into this view and maps labelText, imageEnd, frameLayout, imageStart and progressBar to the
 * text, icon, icon frame, arrow and progress-bar fields. It then sets a
 * "widgetBorder"/"widgetBg"/"widgetBorderShadow" CornerShadowDrawable as its own background. Each
 * child is null-checked before it is stored and every setter rejects null, so no getter returns
 * null. Setters only replace stored references; they do not add, remove or restyle views.
 */
package com.dalrotia.mdp.uikit.milesfieldselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ProgressImageBinding;
import app.ui.shadow.CornerShadowDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class MilesFieldSelector extends ConstraintLayout {
    private ProgressBar milesFieldSelectorProgressBar;
    private TextView fieldSelectorText;
    private ImageView fieldSelectorArrow;
    private FrameLayout fieldSelectorIconFrame;
    private ImageView fieldSelectorIcon;
    /**
     * This is the binding that the five view fields above were read from at construction.
     */
    private ProgressImageBinding binding;

    public MilesFieldSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot is true, so the progress bar, text and images become children of this
        // selector.
        ProgressImageBinding binding = ProgressImageBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = binding;

        // Each lookup is checked before it is stored, so a layout without one of these views fails
        // in the constructor.
        TextView labelText = binding.labelText;
        Intrinsics.checkNotNullExpressionValue(labelText, "binding.milesFieldSelectorText");
        this.fieldSelectorText = labelText;

        ImageView icon = binding.imageEnd;
        Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
        this.fieldSelectorIcon = icon;

        FrameLayout fieldSelectorIconFrame = binding.frameLayout;
        Intrinsics.checkNotNullExpressionValue(fieldSelectorIconFrame, "binding.iconFrame");
        this.fieldSelectorIconFrame = fieldSelectorIconFrame;

        // The arrow field comes from imageStart and the icon from imageEnd. Callers reach the
        // views only through these names, so a layout edit must keep this mapping.
        ImageView rightArrow = binding.imageStart;
        Intrinsics.checkNotNullExpressionValue(rightArrow, "binding.fieldSelectorArrow");
        this.fieldSelectorArrow = rightArrow;

        // The progress bar is the one child FieldSelector lacks; the code here leaves its
        // visibility as the layout defines it.
        ProgressBar milesFieldProgressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(milesFieldProgressBar, "binding.milesProgressBar");
        this.milesFieldSelectorProgressBar = milesFieldProgressBar;

        // The mask (16) leaves the corner argument at the drawable's default.
        CornerShadowDrawable compoundDrawableCorner = new CornerShadowDrawable("widgetBorder", 1, "widgetBg", "widgetBorderShadow", null, 16, null);
        // As in FieldSelector, this replaces any background that the XML attributes passed to
        // super had applied.
        setBackground(compoundDrawableCorner);
    }

    public final ProgressImageBinding getBinding() {
        return this.binding;
    }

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

    /**
     * Never null, by the same constructor and setter checks that cover the other getters.
     */
    public final ProgressBar getMilesFieldSelectorProgressBar() {
        return this.milesFieldSelectorProgressBar;
    }

    /**
     * Only the stored binding changes; the five view fields keep referring to the views from the
     * original inflation.
     */
    public final void setBinding(ProgressImageBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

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

    /**
     * This changes which ProgressBar the getter returns, not which one appears on screen.
     */
    public final void setMilesFieldSelectorProgressBar(ProgressBar progressBar) {
        Intrinsics.checkNotNullParameter(progressBar, "<set-?>");
        this.milesFieldSelectorProgressBar = progressBar;
    }
}
