/*
 * Builds a card view from an inflated ListItemBinding2, keeps its child views in fields, then
 * styles the text views and rounds the card's corners from configuration. The constructor must
 * assign every field before bindCardContent runs. bindCardContent styles the text views and then
 * calls applyCardCornerType, which reads the cardCornerType parameter, sets the four radius
 * fields, gives the container a shadowed background and passes the radii to the three image views.
 * setTopImage loads a picture into the top image with Picasso, and the getters and setters expose
 * the cached views.
 */
package ui.customcard;

import app.booking.DxRequestClient;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ListItemBinding2;

import com.joooonho.SelectableRoundedImageView;
import com.squareup.picasso.Picasso;

import com.squareup.picasso.Callback;

import app.config2.AppConfig;
import app.ext.StringUtilsKt;
import app.style2.StyleKit;
import app.ui.shadow.CornerShadowDrawable;

import logging.Logger;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

/**
 * Custom card view with configurable rounded corners, images and styled text.
 */
public final class CustomCardView extends ConstraintLayout {
    /**
     * These fields point at views inside binding. They are assigned in the constructor, and the
     * setters below can replace them without touching binding.
     */
    private ConstraintLayout dhpCustomCard;
    private TextView customCardTextContent1;
    private TextView customCardTextContent2Text1;
    private TextView customCardTextContent2Text2;
    private TextView customCardTextContent3;
    private TextView customCardBadgeText;
    private SelectableRoundedImageView customCardBadgeImg;
    private SelectableRoundedImageView topLayoutImage;
    private SelectableRoundedImageView bottomLayoutImage;
    /**
     * Radii are in dp, start at 0 and are only ever set to 10. A later call of applyCardCornerType
     * can therefore round more corners but never unround one.
     */
    private float topLeftRadius = 0F;
    private float topRightRadius = 0F;
    private float bottomLeftRadius = 0F;
    private float bottomRightRadius = 0F;
    private ListItemBinding2 binding;

    /**
     * Picasso callback that only logs whether the top image loaded; it does not change the view.
     */
    public static final class ImageLoadListener implements Callback {
        ImageLoadListener() {
        }

        @Override
        public void onSuccess() {
            Logger.info("Custom Deal Image Loaded");
        }

        @Override
        public void onError(Exception ex) {
            Logger.error("Custom Deal Image Not Loaded" + ex);
        }
    }

    public CustomCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToParent true adds the layout as a child of this view, so it shows
        // without a separate addView.
        binding = ListItemBinding2.inflate(LayoutInflater.from(context), this, true);
        dhpCustomCard = binding.itemLayout;
        topLayoutImage = binding.thumbnailImage;
        bottomLayoutImage = binding.logoImage;
        customCardTextContent1 = binding.nameText;
        customCardTextContent2Text1 = binding.descriptionText;
        customCardTextContent2Text2 = binding.priceText;
        customCardTextContent3 = binding.ratingText;
        customCardBadgeText = binding.statusText;
        customCardBadgeImg = binding.iconImage;
        // Gives the container a fixed content description, so it can be found by that text.
        dhpCustomCard.setContentDescription("customCardContainer");
        bindCardContent();
    }

    public final void bindCardContent() {
        // Each call applies a named StyleKit style. Text 1 and the second text of row 2 share
        // customCard1Heading1, while the first text of row 2 and the badge share
        // customCard1Content1.
        StyleKit.applyStyleResource(customCardTextContent1, "customCard1Heading1", getContext());
        StyleKit.applyStyleResource(customCardTextContent3, "customCard1Content2", getContext());
        StyleKit.applyStyleResource(customCardTextContent2Text1, "customCard1Content1", getContext());
        StyleKit.applyStyleResource(customCardTextContent2Text2, "customCard1Heading1", getContext());
        StyleKit.applyStyleResource(customCardBadgeText, "customCard1Content1", getContext());
        applyCardCornerType();
    }

    public final void applyCardCornerType() {
        String cardCornerType = AppConfig.instance.getParameterValue("cardCornerType");
        // Each listed corner (TL, TR, BL, BR) gets a radius of 10.
        if (cardCornerType.length() > 0) {
            // The value is split on commas and trimmed, so "TL, BR" rounds the top-left and
            // bottom-right corners. Tokens are case-sensitive, and any other token, such as "tl",
            // is ignored. An empty value skips this step, and all radii stay 0.
            Iterator cornerTypes = StringsKt.split(cardCornerType, new String[]{","}, false, 0).iterator();

            while(cornerTypes.hasNext()) {
                String cornerType = (String)cornerTypes.next();
                String trimmed = StringsKt.trim((CharSequence)cornerType).toString();
                // Cases branch on the token's hash code, and the equals check in each case
                // confirms the exact token before a radius is set.
                switch(trimmed.hashCode()) {
                case 2122:
                    if (trimmed.equals("BL")) {
                        this.bottomLeftRadius = 10.0F;
                    }
                    break;
                case 2128:
                    if (trimmed.equals("BR")) {
                        this.bottomRightRadius = 10.0F;
                    }
                    break;
                case 2680:
                    if (trimmed.equals("TL")) {
                        this.topLeftRadius = 10.0F;
                    }
                    break;
                case 2686:
                    if (trimmed.equals("TR")) {
                        this.topRightRadius = 10.0F;
                    }
                }
            }
        }

        ConstraintLayout cardContainer = this.dhpCustomCard;
        // The background drawable gets the raw cardCornerType string, not the parsed radii.
        cardContainer.setBackground(new CornerShadowDrawable("customCard1ContainerBg", 2, null, null, cardCornerType, 12, null));
        // Radii are passed in top-left, top-right, bottom-left, bottom-right order. The badge
        // image rounds only its top-right corner, the top image its top corners and the bottom
        // image its bottom corners, so each follows the card corners it touches.
        this.customCardBadgeImg.setCornerRadiiDP(0.0F, this.topRightRadius, 0.0F, 0.0F);
        this.topLayoutImage.setCornerRadiiDP(this.topLeftRadius, this.topRightRadius, 0.0F, 0.0F);
        this.bottomLayoutImage.setCornerRadiiDP(0.0F, 0.0F, this.bottomLeftRadius, this.bottomRightRadius);
        DxRequestClient requestClient = DxRequestClient.instance;
        Context context = this.getContext();
        // The bottom image is only ever made visible here, when MC_DESIGNER_BORDER reads as true.
        // Otherwise its visibility is left as inflated.
        if (StringUtilsKt.toBoolean(requestClient.getConfigProperty(context, "MC_DESIGNER_BORDER"))) {
            this.bottomLayoutImage.setVisibility(0);
        }

    }

    public final void setTopImage(@NonNull String imageUrl) {
        // An empty URL skips loading and leaves whatever image is shown. fit() scales the image to
        // the view's bounds, so Picasso waits until the view is measured.
        if (imageUrl.length() > 0) {
            Picasso.get().load(imageUrl).fit().into(this.topLayoutImage, new ImageLoadListener());
        }

    }

    public final ListItemBinding2 getBinding() {
        return this.binding;
    }

    /**
     * Replacing binding does not update the cached view fields, which keep pointing at the views
     * from the first inflation.
     */
    public final void setBinding(ListItemBinding2 binding) {
        this.binding = binding;
    }

    @NonNull
    public final ConstraintLayout getDhpCustomCard() {
        return this.dhpCustomCard;
    }

    /**
     * Setters only swap the stored reference. They do not restyle the new view or reapply corners
     * until bindCardContent or applyCardCornerType runs again.
     */
    public final void setDhpCustomCard(@NonNull ConstraintLayout layout) {
        this.dhpCustomCard = layout;
    }

    @NonNull
    public final TextView getCustomCardTextContent1() {
        return this.customCardTextContent1;
    }

    public final void setCustomCardTextContent1(@NonNull TextView view) {
        this.customCardTextContent1 = view;
    }

    @NonNull
    public final TextView getCustomCardTextContent2Text1() {
        return this.customCardTextContent2Text1;
    }

    public final void setCustomCardTextContent2Text1(@NonNull TextView view) {
        this.customCardTextContent2Text1 = view;
    }

    @NonNull
    public final TextView getCustomCardTextContent2Text2() {
        return this.customCardTextContent2Text2;
    }

    public final void setCustomCardTextContent2Text2(@NonNull TextView view) {
        this.customCardTextContent2Text2 = view;
    }

    @NonNull
    public final TextView getCustomCardTextContent3() {
        return this.customCardTextContent3;
    }

    public final void setCustomCardTextContent3(@NonNull TextView view) {
        this.customCardTextContent3 = view;
    }

    @NonNull
    public final TextView getCustomCardBadgeText() {
        return this.customCardBadgeText;
    }

    public final void setCustomCardBadgeText(@NonNull TextView view) {
        this.customCardBadgeText = view;
    }

    @NonNull
    public final SelectableRoundedImageView getCustomCardBadgeImg() {
        return this.customCardBadgeImg;
    }

    public final void setCustomCardBadgeImg(@NonNull SelectableRoundedImageView view) {
        this.customCardBadgeImg = view;
    }

    @NonNull
    public final SelectableRoundedImageView getTopLayoutImage() {
        return this.topLayoutImage;
    }

    public final void setTopLayoutImage(@NonNull SelectableRoundedImageView view) {
        this.topLayoutImage = view;
    }

    @NonNull
    public final SelectableRoundedImageView getBottomLayoutImage() {
        return this.bottomLayoutImage;
    }

    public final void setBottomLayoutImage(@NonNull SelectableRoundedImageView view) {
        this.bottomLayoutImage = view;
    }

    // Default-argument constructor: bit 2 of mask leaves attrs out.
    public CustomCardView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // When bit 2 is clear, the given attrs pass through; other mask bits and marker are not
        // used.
        this(context, (mask & 2) != 0 ? null : attrs);
    }
}
