/*
 * Gives callers typed references to the child views of an inflated card layout, so they need no
 * lookups of their own. inflate builds the view from LayoutRes.card_item and hands it to bind.
 * bind finds each required child by its IdRes ID, stops with a NullPointerException naming the
 * first ID it cannot find, and passes the views in a fixed positional order to the private
 * constructor. The resulting object holds only final references and no other state, so bind can
 * also be called on a view that already exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;

import res.IdRes;
import res.LayoutRes;

/**
 * View binding for a ConstraintLayout-rooted card layout.
 */
public final class CardItemBinding2 {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final SelectableRoundedImageView roundedImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView countText;

    /**
     * Refers to the view that was passed to bind, cast to ConstraintLayout, rather than to a child
     * found by ID.
     */
    @NonNull
    public final ConstraintLayout rootLayoutDup;

    /**
     * Arguments are positional and several share the TextView or ImageView type, so reordering
     * parameters here or arguments in bind still compiles but puts the wrong view into a field;
     * bind's argument list must follow this order.
     */
    private CardItemBinding2(
            @NonNull ConstraintLayout root,
            @NonNull TextView titleText,
            @NonNull ImageView bannerImage,
            @NonNull TextView subtitleText,
            @NonNull TextView detailText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView priceText,
            @NonNull TextView footerText,
            @NonNull SelectableRoundedImageView roundedImage,
            @NonNull ImageView badgeImage,
            @NonNull TextView countText,
            @NonNull ConstraintLayout rootDup) {
        this.titleText = titleText;
        this.bannerImage = bannerImage;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.priceText = priceText;
        this.footerText = footerText;
        this.roundedImage = roundedImage;
        this.badgeImage = badgeImage;
        this.countText = countText;
        this.rootLayoutDup = rootDup;
    }

    @NonNull
    public static CardItemBinding2 bind(@NonNull View rootView) {
        // One variable is reused for every lookup, so each failure message names the ID of the
        // lookup that just failed. Lookups run top to bottom and the first absent ID ends the
        // method: if card_price_text is missing, the five earlier lookups succeed and the message
        // carries that ID's resource name in the package:type/entry form that getResourceName
        // returns.
        int id;

        id = IdRes.card_title_text;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.card_banner_image;
        ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bannerImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.card_subtitle_text;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.card_detail_text;
        TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (detailText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.card_content_layout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.card_price_text;
        TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.card_footer_text;
        TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.card_rounded_image;
        // This cast needs the rounded image type; a plain ImageView under card_rounded_image
        // throws ClassCastException here instead of the NullPointerException used for absent
        // views.
        SelectableRoundedImageView roundedImage = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
        if (roundedImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.card_badge_image;
        ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (badgeImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.card_count_text;
        TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root is cast only here, after all child lookups have succeeded, so a root that is
        // not a ConstraintLayout fails with ClassCastException even when every child was found.
        // The same cast view fills both the first and last constructor slots.
        return new CardItemBinding2(
                (ConstraintLayout) rootView,
                titleText, bannerImage, subtitleText, detailText, contentLayout,
                priceText, footerText, roundedImage, badgeImage, countText,
                (ConstraintLayout) rootView);
    }

    @NonNull
    public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is the view bind must receive, while parent still supplies the LayoutParams; the
        // view is added to parent by hand only when attachToParent is true.
        View root = inflater.inflate(LayoutRes.card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
