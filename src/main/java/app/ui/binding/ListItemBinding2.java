/*
 * Binds the list item layout by looking up nine required views beneath the root in a fixed order,
 * throwing a NullPointerException with the resource name on the first miss. The found views go to
 * the private constructor together with the root, which must be a ConstraintLayout. The itemLayout
 * field holds an inner ConstraintLayout found by its own ID, not the root. inflate builds the view
 * from the layout resource and then runs the same bind, so both paths enforce the same nine
 * checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import com.joooonho.SelectableRoundedImageView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding wrapper for {@link app.res.ResourceIdsMain#listItemLayout}.
 * The layout contains three images, five texts and a nested ConstraintLayout.
 */
public final class ListItemBinding2 {
    /**
     * The inner layout found by ViewIds.listItemInnerLayout and passed in the seventh constructor
     * position; it is a different argument from the root passed first.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    /**
     * One of three SelectableRoundedImageView fields, along with logoImage and iconImage; each
     * cast in bind requires that class under its ID.
     */
    @NonNull
    public final SelectableRoundedImageView thumbnailImage;

    /**
     * One of five TextView fields; they differ only by ID, so their lookups in bind must keep
     * matching the IDs to the right variables.
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView ratingText;

    /**
     * Looked up after the inner layout; it is not checked to be inside itemLayout, because every
     * lookup searches from the root.
     */
    @NonNull
    public final SelectableRoundedImageView logoImage;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final SelectableRoundedImageView iconImage;

    /**
     * The root comes first and itemLayout seventh. Both are ConstraintLayout, and five parameters
     * are TextView, so only the argument order in bind decides which view lands in which field,
     * and a swap would still compile.
     */
    private ListItemBinding2(
        @NonNull ConstraintLayout rootView,
        @NonNull SelectableRoundedImageView thumbnailImage,
        @NonNull TextView nameText,
        @NonNull TextView descriptionText,
        @NonNull TextView priceText,
        @NonNull TextView ratingText,
        @NonNull ConstraintLayout itemLayout,
        @NonNull SelectableRoundedImageView logoImage,
        @NonNull TextView statusText,
        @NonNull SelectableRoundedImageView iconImage
    ) {
        this.itemLayout = itemLayout;
        this.thumbnailImage = thumbnailImage;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.logoImage = logoImage;
        this.statusText = statusText;
        this.iconImage = iconImage;
    }

    @NonNull
    public static ListItemBinding2 inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with parent but without attaching gives the root layout params from the
        // parent; the attachment below is optional.
        View rootView = inflater.inflate(ResourceIdsMain.listItemLayout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ListItemBinding2 bind(@NonNull View rootView) {
        // This is the first of nine lookups; each one searches beneath rootView and stops binding
        // on a miss.
        SelectableRoundedImageView thumbnailImage = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, ViewIds.listItemThumbnailImage);
        if (thumbnailImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.listItemThumbnailImage)
            );
        }

        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.listItemNameText);
        if (nameText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.listItemNameText)
            );
        }

        TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.listItemDescriptionText);
        if (descriptionText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.listItemDescriptionText)
            );
        }

        TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.listItemPriceText);
        if (priceText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.listItemPriceText)
            );
        }

        TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.listItemRatingText);
        if (ratingText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.listItemRatingText)
            );
        }

        // The local variable layout becomes the itemLayout field through the constructor's seventh
        // parameter.
        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ViewIds.listItemInnerLayout);
        if (layout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.listItemInnerLayout)
            );
        }

        SelectableRoundedImageView logoImage = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, ViewIds.listItemLogoImage);
        if (logoImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.listItemLogoImage)
            );
        }

        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.listItemStatusText);
        if (statusText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.listItemStatusText)
            );
        }

        // This is the last required lookup; once it passes, all nine children are known to be
        // non-null.
        SelectableRoundedImageView iconImage = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, ViewIds.listItemIconImage);
        if (iconImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.listItemIconImage)
            );
        }

        // The root is cast only after all nine checks pass, so a wrong root class shows up as a
        // ClassCastException only when every child exists.
        return new ListItemBinding2(
                (ConstraintLayout) rootView,
                thumbnailImage,
                nameText,
                descriptionText,
                priceText,
                ratingText,
                layout,
                logoImage,
                statusText,
                iconImage
        );
    }
}
