/*
 * Builds a card whose layout is inflated through an ActionButtonBinding attached to this view, and
 * keeps five of the inflated children in public fields: the outer container, image container,
 * warning icon, message text and action button. The constructor inflates the layout, stores each
 * child through its null-checking setter and only then calls applyStyles. applyStyles reads
 * children back through getters that throw while a field is still null. Both the outer container
 * and the image container take their corner value from the "cardCornerType" configuration
 * parameter; the image container's value first passes through JsonUtils.filterCorners with
 * "TL,BL".
 */
package com.dalrotia.mdp.uikit.expiringMilesBox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config2.AppConfig;
import app.style2.StyleKit;
import app.ui.binding.ActionButtonBinding;
import app.ui.shadow.CornerShadowDrawable;
import app.ui.util.JsonUtils;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiringMilesBox extends ConstraintLayout {
    /**
     * Replaced only through setBinding, which does not re-read the child fields, so they keep
     * pointing into the first inflated layout.
     */
    private ActionButtonBinding binding;
    /**
     * These fields are public and non-final, so outside code can assign them directly and skip the
     * setters' null check; the getters are what report a missing value.
     */
    public ConstraintLayout expiringMilesContainer;
    public TextView expiringMilesMessage;
    public ActionButton redeemButton;
    public ConstraintLayout imageContainer;
    public ImageView warningImage;
    public ExpiringMilesBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot is true, so the inflated views become children of this box, and the
        // binding's fields reference those children.
        ActionButtonBinding binding = ActionButtonBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = binding;
        ConstraintLayout constraintLayout = binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.expiringMilesBox");
        // A null child is rejected twice, by checkNotNullExpressionValue and by the setter, so a
        // layout lacking one of these views fails during construction.
        setExpiringMilesContainer(constraintLayout);
        ConstraintLayout constraintLayout2 = this.binding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.imageContainer");
        setImageContainer(constraintLayout2);
        ImageView imageView = this.binding.iconView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.warning");
        setWarningImage(imageView);
        TextView textView = this.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.expiringMilesMsg");
        setExpiringMilesMessage(textView);
        ActionButton actionButton = this.binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(actionButton, "binding.redeemButton");
        setRedeemButton(actionButton);
        // This call must stay last, because applyStyles reads children through getters, and a
        // getter called before its setter has run would throw.
        applyStyles();
    }

    /**
     * Styling depends on the views stored by the constructor and is applied once; a view swapped
     * in later through a setter is not restyled.
     */
    private final void applyStyles() {
        // Apply the background drawable to the main container of the Expiring Miles Box.
        ConstraintLayout expiringMilesContainer = getExpiringMilesContainer();
        // The corner value is read from AppConfig each time a box is constructed, so a
        // configuration change reaches only boxes created afterwards.
        CornerShadowDrawable containerBackground = new CornerShadowDrawable("tileBorder", 1, "tileBg", "tileShadow", AppConfig.instance.getParameter("cardCornerType"));
        containerBackground.setBottomShadowHeight(10.0F);
        containerBackground.setMargin(2.0F);
        expiringMilesContainer.setBackground(containerBackground);

        // The mask (12) leaves the third and fourth arguments at the drawable's defaults.
        getImageContainer().setBackground(new CornerShadowDrawable("profileAlertBg",2,null,
                null, JsonUtils.filterCorners(AppConfig.instance.getParameter("cardCornerType"), "TL,BL"), 12, null));

        // Apply the text style to the expiring miles message
        StyleKit.applyStyleResource(getExpiringMilesMessage(), "profileTile2", getContext());

    }

    public final ActionButtonBinding getBinding() {
        return this.binding;
    }

    /**
     * Returns the field, or throws UninitializedPropertyAccessException naming the property when
     * it is null; the trailing return null is never reached because that call always throws.
     */
    public ConstraintLayout getExpiringMilesContainer() {
        ConstraintLayout constraintLayout = this.expiringMilesContainer;
        if (constraintLayout != null) {
            return constraintLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("expiringMilesContainer");
        return null;
    }

    public TextView getExpiringMilesMessage() {
        TextView textView = this.expiringMilesMessage;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("expiringMilesMessage");
        return null;
    }

    public ConstraintLayout getImageContainer() {
        ConstraintLayout constraintLayout = this.imageContainer;
        if (constraintLayout != null) {
            return constraintLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageContainer");
        return null;
    }

    public ActionButton getRedeemButton() {
        ActionButton actionButton = this.redeemButton;
        if (actionButton != null) {
            return actionButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("redeemButton");
        return null;
    }

    public ImageView getWarningImage() {
        ImageView imageView = this.warningImage;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("warningImage");
        return null;
    }

    /**
     * Only the stored binding changes; the child fields and the views on screen stay as they were.
     */
    public final void setBinding(ActionButtonBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    /**
     * Null is rejected before assignment, so after construction only a direct write to the public
     * field can make this getter throw.
     */
    public void setExpiringMilesContainer(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
        this.expiringMilesContainer = constraintLayout;
    }

    public void setExpiringMilesMessage(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.expiringMilesMessage = textView;
    }

    public void setImageContainer(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
        this.imageContainer = constraintLayout;
    }

    public void setRedeemButton(ActionButton actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.redeemButton = actionButton;
    }

    public void setWarningImage(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.warningImage = imageView;
    }
}
