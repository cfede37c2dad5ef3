/*
 * Wraps an ImagesBinding inside a ConstraintLayout as a large header with a background image, a
 * logo and a back image, inflated and attached in the constructor. The only styling step passes
 * the back image to ViewExtKt.mirrorIfRtl once, after the fields are set. The setters just replace
 * stored references without touching the view hierarchy or repeating that step.
 */
package com.dalrotia.mdp.uikit.pageheaderlarge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ImagesBinding;

import app.ext.ViewExtKt;

public final class PageHeaderLarge extends ConstraintLayout {
    private ImageView logoIcon;
    private ImageView pageBack;
    private ImageView pageHeaderBg;
    private ImagesBinding binding;


    public PageHeaderLarge(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ImagesBinding.inflate(LayoutInflater.from(context), this, true);
        // Binding names map firstImage to the background, secondImage to the logo and thirdImage
        // to the back image.
        pageHeaderBg = binding.firstImage;
        logoIcon = binding.secondImage;
        pageBack = binding.thirdImage;
        applyBackStyle();
    }

    private void applyBackStyle() {
        ViewExtKt.mirrorIfRtl(pageBack,getContext());
    }

    public final ImagesBinding getBinding() {
        return binding;
    }

    public final ImageView getLogoIcon() {
        return logoIcon;
    }

    public final ImageView getPageBack() {
        return pageBack;
    }

    public final ImageView getPageHeaderBg() {
        return pageHeaderBg;
    }

    public final void setBinding(ImagesBinding binding) {
        this.binding = binding;
    }


    public final void setLogoIcon(ImageView logoIcon) {
        this.logoIcon = logoIcon;
    }

    public final void setPageBack(ImageView pageBack) {
        this.pageBack = pageBack;
    }

    public final void setPageHeaderBg(ImageView pageHeaderBg) {
        this.pageHeaderBg = pageHeaderBg;
    }

}
