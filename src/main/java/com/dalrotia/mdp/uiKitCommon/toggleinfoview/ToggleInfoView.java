/*
 * Inflates a layout binding into this ConstraintLayout and copies five of its child views (two
 * text views, an image, a ToggleView and a progress bar) into fields, then applies the
 * searchHeading2 text style to the first text view. Callers reach the children through the
 * getters. The setters only reassign a field: they don't add the view to the layout, restyle it or
 * touch the binding, so after a set the fields and the binding can point at different views.
 */
package com.dalrotia.mdp.uiKitCommon.toggleinfoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.style2.StyleKit;

import app.ui.binding.ProgressToggleBinding;

import com.dalrotia.mdp.uiKitCommon.toggleview.ToggleView;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleInfoView extends ConstraintLayout {

    /**
     * Set once in the constructor, which reads each child-view field below from this binding;
     * those fields aren't refreshed if setBinding later replaces it.
     */
    private ProgressToggleBinding binding;
    private ImageView infoImage;
    private ProgressBar progressBar;
    private ToggleView toggleSwitch;
    private TextView toggleText;
    private TextView toggleText2;

    public ToggleInfoView(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing this with attachToParent true makes the inflated views children of this layout
        // rather than a detached tree.
        ProgressToggleBinding inflate = ProgressToggleBinding
            .inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflate;
        // Field names don't match binding names: toggleText is titleText, toggleText2 is
        // subtitleText, infoImage is imageView and toggleSwitch is toggleView.
        TextView textView = inflate.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.toggleText");
        this.toggleText = textView;
        TextView textView2 = this.binding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.toggleText2");
        this.toggleText2 = textView2;
        ImageView imageView = this.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.infoImage");
        this.infoImage = imageView;
        ToggleView toggleView = this.binding.toggleView;
        Intrinsics.checkNotNullExpressionValue(toggleView, "binding.toggleSwitch");
        this.toggleSwitch = toggleView;
        ProgressBar progressBar = this.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.milesProgressBar");
        this.progressBar = progressBar;
        // Must run after toggleText is assigned, since the style is applied to that field.
        applyHeadingStyle();
    }

    private final void applyHeadingStyle() {
        StyleKit.applyTextStyle(this.toggleText, "searchHeading2", getContext());
    }

    public final ProgressToggleBinding getBinding() {
        return this.binding;
    }

    public final ImageView getInfoImage() {
        return this.infoImage;
    }

    public final ProgressBar getProgressBar() {
        return this.progressBar;
    }

    public final ToggleView getToggleSwitch() {
        return this.toggleSwitch;
    }

    public final TextView getToggleText() {
        return this.toggleText;
    }

    public final TextView getToggleText2() {
        return this.toggleText2;
    }

    /**
     * Replaces only the binding reference; the cached view fields keep the views inflated in the
     * constructor.
     */
    public final void setBinding(ProgressToggleBinding progressToggleBinding) {
        Intrinsics.checkNotNullParameter(progressToggleBinding, "<set-?>");
        this.binding = progressToggleBinding;
    }

    public final void setInfoImage(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.infoImage = imageView;
    }

    public final void setProgressBar(ProgressBar progressBar) {
        Intrinsics.checkNotNullParameter(progressBar, "<set-?>");
        this.progressBar = progressBar;
    }

    public final void setToggleSwitch(ToggleView toggleView) {
        Intrinsics.checkNotNullParameter(toggleView, "<set-?>");
        this.toggleSwitch = toggleView;
    }

    public final void setToggleText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.toggleText = textView;
    }

    public final void setToggleText2(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.toggleText2 = textView;
    }
}
