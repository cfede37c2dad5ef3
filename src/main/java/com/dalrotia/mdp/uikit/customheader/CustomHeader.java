/*
 * Header banner with a logo, a title and content text over a two-layer background. populate stores
 * the caller's background drawable and fills in the logo and texts. It then builds a LayerDrawable
 * that has that drawable at the bottom and a gradient from the customHeaderBg token on top, and
 * sets it on the container. Text styles are applied once in the constructor, while the background
 * exists only after populate.
 */
package com.dalrotia.mdp.uikit.customheader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.style2.StyleKit;

import app.style2.ThemeTokens;

import app.ui.binding.ImageTextBinding2;

import kotlin.UninitializedPropertyAccessException;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class CustomHeader extends ConstraintLayout {
    /**
     * Bottom background layer, assigned only in populate.
     */
    private Drawable backgroundDrawable;
    private ImageTextBinding2 binding;
    private ConstraintLayout customHeaderContainer;
    private TextView customHeaderContent;
    private ImageView customHeaderLogo;
    private TextView customHeaderTitle;

    /**
     * Layers in a LayerDrawable are drawn in array order, so later entries cover earlier ones.
     */
    private final LayerDrawable createLayerBackground() {
        GradientDrawable color = loadGradientDrawable("customHeaderBg");
        // Alpha 204 of 255 makes the overlay about 80% opaque, so the main drawable shows through
        // at about 20%.
        color.setAlpha(204);


        try {
            Drawable main = this.backgroundDrawable;
            if (main == null) {
                // throws when no main background drawable has been set
                Intrinsics.throwUninitializedPropertyAccessException("mainBackgroundDrawable");
                main = null;
            }
            // The main drawable is drawn first and the translucent gradient over it.
            Drawable[] backgrounds = {main, color};
            return new LayerDrawable(backgrounds);
        } catch (UninitializedPropertyAccessException ex) {
            Timber.tag("Initialization Error").e("Please set a main background drawable");
            GradientDrawable[] backgrounds = {color};
            return new LayerDrawable(backgrounds);
        }
    }

    private final GradientDrawable loadGradientDrawable(String tokenName) {
        // Colours for the token arrive as strings; in the single-colour case below they are parsed
        // with Color.parseColor, which throws on text it cannot read.
        List<String> colors = ThemeTokens.accessor.getGradientColors(tokenName);

        GradientDrawable gradientDrawable = ThemeTokens.accessor.getGradient(colors);

        // With exactly one colour, a flat drawable of that colour replaces the getGradient result,
        // e.g. ["#FF0000"] gives solid red; with two or more colours, or none, the getGradient
        // result is kept.
        if (colors.size() < 2 && !colors.isEmpty()) {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor(colors.get(0)));
        }

        return gradientDrawable;
    }

    /**
     * Style keys are applied to the title and content views once; later setText calls keep these
     * styles.
     */
    private final void applyTextStyles() {
        StyleKit.applyStyleResource(this.customHeaderTitle, "customHeaderTitle", getContext());
        StyleKit.applyStyleResource(this.customHeaderContent, "customHeaderContent", getContext());
    }

    /**
     * The background field must be assigned before createLayerBackground reads it, which is why
     * that call comes last.
     */
    public final void populate(Drawable drawableBackgroundImage, Drawable drawableIcon, String title, String content) {
        Intrinsics.checkNotNullParameter(drawableBackgroundImage, "drawableBackgroundImage");
        Intrinsics.checkNotNullParameter(drawableIcon, "drawableIcon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.backgroundDrawable = drawableBackgroundImage;
        this.customHeaderLogo.setImageDrawable(drawableIcon);
        this.customHeaderTitle.setText(title);
        this.customHeaderContent.setText(content);
        // Each call builds a new layered background and sets it, so repeated populate calls
        // replace the background rather than stack layers.
        this.customHeaderContainer.setBackground(createLayerBackground());
    }

    public CustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");

        ImageTextBinding2 b = ImageTextBinding2.inflate(inflater, this, true);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(inflater, this, true)");
        this.binding = b;

        // The binding's rootLayout, icon, subtitleText and titleText serve as container, logo,
        // title and content, in that order.
        ConstraintLayout container = this.binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(container, "binding.customHeaderContainer");
        this.customHeaderContainer = container;

        ImageView logo = this.binding.icon;
        Intrinsics.checkNotNullExpressionValue(logo, "binding.appLogo");
        this.customHeaderLogo = logo;

        TextView title = this.binding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(title, "binding.customHeaderTitle");
        this.customHeaderTitle = title;

        TextView content = this.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(content, "binding.customHeaderContent");
        this.customHeaderContent = content;

        applyTextStyles();
    }

    public final ImageTextBinding2 getBinding() {
        return this.binding;
    }

    public final ConstraintLayout getCustomHeaderContainer() {
        return this.customHeaderContainer;
    }

    public final TextView getCustomHeaderContent() {
        return this.customHeaderContent;
    }

    public final ImageView getCustomHeaderLogo() {
        return this.customHeaderLogo;
    }

    public final TextView getCustomHeaderTitle() {
        return this.customHeaderTitle;
    }

    public final void setBinding(ImageTextBinding2 imageTextBinding2) {
        Intrinsics.checkNotNullParameter(imageTextBinding2, "<set-?>");
        this.binding = imageTextBinding2;
    }

    public final void setCustomHeaderContainer(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
        this.customHeaderContainer = constraintLayout;
    }

    public final void setCustomHeaderContent(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.customHeaderContent = textView;
    }

    public final void setCustomHeaderLogo(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.customHeaderLogo = imageView;
    }

    public final void setCustomHeaderTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.customHeaderTitle = textView;
    }
}
