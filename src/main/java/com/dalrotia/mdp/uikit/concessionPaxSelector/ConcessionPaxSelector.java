/*
 * Custom ConstraintLayout that inflates a text-and-icon layout into itself and keeps handles to
 * its text view and arrow image for callers to fill in. It draws itself on a bordered, shadowed
 * background built from named style keys.
 */
package com.dalrotia.mdp.uikit.concessionPaxSelector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.TextImageBinding;

import app.ui.shadow.CornerShadowDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class ConcessionPaxSelector extends ConstraintLayout {
    private TextImageBinding binding;
    private ImageView fieldSelectorArrow;
    private TextView fieldSelectorText;

    public ConcessionPaxSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        // Passing true attaches the inflated views straight into this layout, so no addView call
        // follows.
        TextImageBinding inflated = TextImageBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflated;

        // The binding's titleText and iconImage serve as selector text and arrow; the setters
        // below only replace these references and leave the view hierarchy untouched.
        TextView selectorText = this.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(selectorText, "binding.concessionPaxSelectorText");
        this.fieldSelectorText = selectorText;

        ImageView selectorArrow = this.binding.iconImage;
        Intrinsics.checkNotNullExpressionValue(selectorArrow, "binding.fieldSelectorArrow");
        this.fieldSelectorArrow = selectorArrow;

        // The background is built from the style keys widgetBorder, widgetBg and
        // widgetBorderShadow, and it replaces any background applied from XML attributes by the
        // super constructor.
        setBackground(new CornerShadowDrawable("widgetBorder", 1, "widgetBg", "widgetBorderShadow", null, 16, null));
    }

    public final TextImageBinding getBinding() {
        return this.binding;
    }

    public final ImageView getFieldSelectorArrow() {
        return this.fieldSelectorArrow;
    }

    public final TextView getFieldSelectorText() {
        return this.fieldSelectorText;
    }

    public final void setBinding(TextImageBinding textImageBinding) {
        Intrinsics.checkNotNullParameter(textImageBinding, "<set-?>");
        this.binding = textImageBinding;
    }

    public final void setFieldSelectorArrow(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.fieldSelectorArrow = imageView;
    }

    public final void setFieldSelectorText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.fieldSelectorText = textView;
    }
}
