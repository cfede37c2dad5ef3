/*
 * Binds the card detail layout. bind runs twenty required child lookups in a fixed order and
 * throws a NullPointerException naming the resource on the first miss. It then passes the found
 * views, with the root cast to ConstraintLayout, to the private constructor, which keeps most of
 * them as public final fields. inflate builds the view from the layout resource and then runs the
 * same bind, so both entry points apply identical checks. The infoLayout field ends up holding the
 * root object itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import com.airbnb.lottie.LottieAnimationView;
import com.joooonho.SelectableRoundedImageView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding wrapper for {@link app.res.ResourceIdsMain#cardDetailLayout}.
 * The layout contains images, a Lottie animation, two dividers and text fields.
 */
public final class CardDetailBinding {
    /**
     * This is the first lookup in bind, so a layout without this text view fails before any other
     * check runs.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Typed as SelectableRoundedImageView, so the cast in bind throws a ClassCastException if a
     * plain ImageView carries this ID.
     */
    @NonNull
    public final SelectableRoundedImageView avatarImage;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;

    /**
     * A Lottie animation view that is looked up separately from the LinearLayout that bind also
     * requires under cardDetailLoadingLayout.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView badgeText;

    /**
     * Like avatarImage, it is cast to SelectableRoundedImageView, so the view under this ID must
     * be of that class or a subclass of it.
     */
    @NonNull
    public final SelectableRoundedImageView bannerImage;

    /**
     * Typed as plain View, so bind does no cast here and accepts any view class under this ID.
     */
    @NonNull
    public final View dividerTop;

    /**
     * Same rule as dividerTop: it is required, but its class is not checked.
     */
    @NonNull
    public final View dividerBottom;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView actionText;

    /**
     * Holds the root ConstraintLayout, not a child view, because bind passes rootLayout both as
     * the first argument and in this parameter's position.
     */
    @NonNull
    public final ConstraintLayout infoLayout;

    /**
     * A separate required container found by cardDetailIconContainer; iconImage is looked up
     * independently and is not assumed to sit inside it.
     */
    @NonNull
    public final ConstraintLayout iconContainer;

    /**
     * The parameter order differs from the field order and must match the argument list in bind
     * exactly. Many parameters share the type TextView, so swapping two of them still compiles but
     * sends views to the wrong fields.
     */
    private CardDetailBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull TextView titleText,
        @NonNull ConstraintLayout footerLayout,
        @NonNull TextView subtitleText,
        @NonNull SelectableRoundedImageView avatarImage,
        @NonNull TextView dateText,
        @NonNull TextView timeText,
        @NonNull TextView statusText,
        @NonNull LinearLayout loadingLayout,
        @NonNull LottieAnimationView loadingAnimation,
        @NonNull TextView captionText,
        @NonNull TextView countText,
        @NonNull ImageView iconImage,
        @NonNull ConstraintLayout iconContainer,
        @NonNull ImageView badgeImage,
        @NonNull TextView badgeText,
        @NonNull ConstraintLayout infoLayout,
        @NonNull SelectableRoundedImageView bannerImage,
        @NonNull View dividerTop,
        @NonNull View dividerBottom,
        @NonNull TextView actionText,
        @NonNull ImageView arrowImage
    ) {
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.loadingAnimation = loadingAnimation;
        this.captionText = captionText;
        this.countText = countText;
        this.iconImage = iconImage;
        this.iconContainer = iconContainer;
        this.badgeImage = badgeImage;
        this.badgeText = badgeText;
        this.bannerImage = bannerImage;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.arrowImage = arrowImage;
        this.actionText = actionText;
    }

    @NonNull
    public static CardDetailBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating against parent without attaching lets the parent generate layout params, and
        // the optional attachment follows as a separate step.
        View rootView = inflater.inflate(ResourceIdsMain.cardDetailLayout, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or this addView call throws.
            parent.addView(rootView);
        }
        // Hands off to bind, so an inflated layout that lacks any required view fails the same way
        // as a view passed straight to bind.
        return bind(rootView);
    }

    @NonNull
    public static CardDetailBinding bind(@NonNull View rootView) {
        // findChildViewById searches beneath rootView only. A null result means the ID is absent,
        // and the message gives its resource name through getResources().getResourceName.
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.cardDetailTitleText);
        if (titleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailTitleText)
            );
        }

        // The root must contain this ConstraintLayout; binding stops here if it is missing, even
        // though callers reach no field for it.
        ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ViewIds.cardDetailFooterLayout);
        if (footerLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailFooterLayout)
            );
        }

        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.cardDetailSubtitleText);
        if (subtitleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailSubtitleText)
            );
        }

        SelectableRoundedImageView avatarImage = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, ViewIds.cardDetailAvatarImage);
        if (avatarImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailAvatarImage)
            );
        }

        TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.cardDetailDateText);
        if (dateText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailDateText)
            );
        }

        TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.cardDetailTimeText);
        if (timeText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailTimeText)
            );
        }

        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.cardDetailStatusText);
        if (statusText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailStatusText)
            );
        }

        // Required and cast to LinearLayout; a view of another class under this ID throws a
        // ClassCastException rather than the NullPointerException.
        LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.cardDetailLoadingLayout);
        if (loadingLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailLoadingLayout)
            );
        }

        LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, ViewIds.cardDetailLoadingAnimation);
        if (loadingAnimation == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailLoadingAnimation)
            );
        }

        TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.cardDetailCaptionText);
        if (captionText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailCaptionText)
            );
        }

        TextView countText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.cardDetailCountText);
        if (countText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailCountText)
            );
        }

        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.cardDetailIconImage);
        if (iconImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailIconImage)
            );
        }

        ConstraintLayout iconContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ViewIds.cardDetailIconContainer);
        if (iconContainer == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailIconContainer)
            );
        }

        ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.cardDetailBadgeImage);
        if (badgeImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailBadgeImage)
            );
        }

        TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.cardDetailBadgeText);
        if (badgeText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailBadgeText)
            );
        }

        // The root cast sits among the lookups. A root that is not a ConstraintLayout throws a
        // ClassCastException here, after fifteen child checks have passed and before the banner
        // check.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        SelectableRoundedImageView bannerImage = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, ViewIds.cardDetailBannerImage);
        if (bannerImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailBannerImage)
            );
        }

        // No cast is applied, so only presence is enforced for the top divider.
        View dividerTop = ViewBindings.findChildViewById(rootView, ViewIds.cardDetailDividerTop);
        if (dividerTop == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailDividerTop)
            );
        }

        View dividerBottom = ViewBindings.findChildViewById(rootView, ViewIds.cardDetailDividerBottom);
        if (dividerBottom == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailDividerBottom)
            );
        }

        TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.cardDetailActionText);
        if (actionText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailActionText)
            );
        }

        // This is the last of the twenty checks; once it passes, every view the constructor needs
        // is known to be non-null.
        ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.cardDetailArrowImage);
        if (arrowImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.cardDetailArrowImage)
            );
        }

        // rootLayout appears twice: first as the root argument and again in the seventeenth
        // position, which the constructor stores as infoLayout.
        return new CardDetailBinding(
            rootLayout,
            titleText,
            footerLayout,
            subtitleText,
            avatarImage,
            dateText,
            timeText,
            statusText,
            loadingLayout,
            loadingAnimation,
            captionText,
            countText,
            iconImage,
            iconContainer,
            badgeImage,
            badgeText,
            rootLayout,
            bannerImage,
            dividerTop,
            dividerBottom,
            actionText,
            arrowImage
        );
    }
}
