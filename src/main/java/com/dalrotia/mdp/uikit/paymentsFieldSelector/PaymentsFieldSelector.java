/*
 * Builds a selector row by inflating a LoadingStateBinding into this ConstraintLayout and exposing
 * its text, icon, icon frame, arrow and progress bar through getters. The constructor inflates the
 * layout, copies the views into fields and then replaces this view's background with a
 * CornerShadowDrawable built from style keys. Setters only change which object a getter returns;
 * they do not move views into or out of the layout.
 */
package com.dalrotia.mdp.uikit.paymentsFieldSelector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.LoadingStateBinding;

import app.ui.shadow.CornerShadowDrawable;

public final class PaymentsFieldSelector extends ConstraintLayout {
    private ImageView fieldSelectorArrow;
    private ImageView fieldSelectorIcon;
    private FrameLayout fieldSelectorIconFrame;
    private TextView fieldSelectorText;
    private ProgressBar milesFieldSelectorProgressBar;
    private LoadingStateBinding binding;
    public PaymentsFieldSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LoadingStateBinding.inflate(LayoutInflater.from(context), this, true);
        // Binding names map messageView to the text, imageView to the icon, containerLayout to the
        // icon frame and backgroundView to the arrow.
        fieldSelectorText = binding.messageView;
        fieldSelectorIcon = binding.imageView;
        fieldSelectorIconFrame = binding.containerLayout;
        fieldSelectorArrow = binding.backgroundView;
        milesFieldSelectorProgressBar = binding.progressBar;
        // This runs after super has applied the XML attributes, so any android:background given in
        // layout XML is replaced by this drawable.
        setBackground(new CornerShadowDrawable("widgetBorder", 1, "widgetBg", "widgetBorderShadow", null, 16, null));
    }

    public final LoadingStateBinding getBinding() {
        return binding;
    }

    public final ImageView getFieldSelectorArrow() {
        return fieldSelectorArrow;
    }

    public final ImageView getFieldSelectorIcon() {
        return fieldSelectorIcon;
    }

    public final FrameLayout getFieldSelectorIconFrame() {
        return fieldSelectorIconFrame;
    }

    public final TextView getFieldSelectorText() {
        return fieldSelectorText;
    }


    public final ProgressBar getMilesFieldSelectorProgressBar() {
        return milesFieldSelectorProgressBar;
    }

    /**
     * Setting a new binding does not update the five view fields, which still point at the views
     * created in the constructor.
     */
    public final void setBinding(LoadingStateBinding binding) {
        this.binding = binding;
    }

    public final void setFieldSelectorArrow(ImageView fieldSelectorArrow) {
        this.fieldSelectorArrow = fieldSelectorArrow;
    }

    public final void setFieldSelectorIcon(ImageView fieldSelectorIcon) {
        this.fieldSelectorIcon = fieldSelectorIcon;
    }

    public final void setFieldSelectorIconFrame(FrameLayout fieldSelectorIconFrame) {
        this.fieldSelectorIconFrame = fieldSelectorIconFrame;
    }

    public final void setFieldSelectorText(TextView fieldSelectorText) {
        this.fieldSelectorText = fieldSelectorText;
    }

    public final void setMilesFieldSelectorProgressBar(ProgressBar milesFieldSelectorProgressBar) {
        this.milesFieldSelectorProgressBar = milesFieldSelectorProgressBar;
    }

}
