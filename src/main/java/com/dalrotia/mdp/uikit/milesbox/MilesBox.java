/*
 * Inflates a GuidedTextBinding into this view and maps titleText, subtitleText, priceText and
 * detailText to the miles header, miles value, tier header and tier value fields. The constructor
 * then puts a CornerShadowDrawable on the inner container and finally styles the four text views,
 * giving headers "profileTile2" and values "profileContent2". Styling happens only once, from the
 * constructor.
 */
package com.dalrotia.mdp.uikit.milesbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.style2.StyleKit;
import app.ui.binding.GuidedTextBinding;
import app.ui.shadow.CornerShadowDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class MilesBox extends ConstraintLayout {
    private GuidedTextBinding binding;
    private ConstraintLayout milesBoxContainer;
    private TextView milesHeader;
    private TextView milesValue;
    private TextView tierValue;
    private TextView tierHeader;

    public MilesBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        GuidedTextBinding binding = GuidedTextBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = binding;

        // These four are stored without a null check; the setters below do check, so only the
        // constructor can leave one of them null.
        this.milesHeader = binding.titleText;
        this.milesValue = binding.subtitleText;
        this.tierHeader = binding.priceText;
        this.tierValue = binding.detailText;

        ConstraintLayout constraintLayout = binding.shell;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.mainView");
        this.milesBoxContainer = constraintLayout;

        // Unlike the ExpiringMilesBox container, the corner list here is the fixed string
        // "TR,TL,BR,BL" rather than a value read from AppConfig, while the shadow height of 10.0F
        // and margin of 2.0F match that box.
        CornerShadowDrawable compoundDrawableCorner = new CornerShadowDrawable("tileBorder", 1, "tileBg", "tileShadow", "TR,TL,BR,BL");
        compoundDrawableCorner.setBottomShadowHeight(10.0F);
        compoundDrawableCorner.setMargin(2.0F);
        // The drawable goes on the inner container, not on MilesBox itself, so this view's own
        // background, including any set from XML attributes, is left as it is.
        constraintLayout.setBackground(compoundDrawableCorner);

        // This runs after the four text fields are assigned, because it reads them directly.
        applyTextStyles();
    }

    /**
     * Headers and values get different style resources, and each is resolved against this view's
     * context.
     */
    private final void applyTextStyles() {
        StyleKit.applyStyleResource(this.milesHeader, "profileTile2", getContext());
        StyleKit.applyStyleResource(this.tierHeader, "profileTile2", getContext());
        StyleKit.applyStyleResource(this.milesValue, "profileContent2", getContext());
        StyleKit.applyStyleResource(this.tierValue, "profileContent2", getContext());
    }

    public final GuidedTextBinding getBinding() {
        return this.binding;
    }

    public final ConstraintLayout getMilesBoxContainer() {
        return this.milesBoxContainer;
    }

    public final TextView getMilesHeader() {
        return this.milesHeader;
    }

    public final TextView getMilesValue() {
        return this.milesValue;
    }

    public final TextView getTierHeader() {
        return this.tierHeader;
    }

    public final TextView getTierValue() {
        return this.tierValue;
    }

    public final void setBinding(GuidedTextBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final void setMilesBoxContainer(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
        this.milesBoxContainer = constraintLayout;
    }

    /**
     * Replacing a text view reference does not style the new view, since applyTextStyles runs only
     * from the constructor.
     */
    public final void setMilesHeader(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.milesHeader = textView;
    }

    public final void setMilesValue(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.milesValue = textView;
    }

    public final void setTierHeader(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tierHeader = textView;
    }

    public final void setTierValue(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tierValue = textView;
    }
}
