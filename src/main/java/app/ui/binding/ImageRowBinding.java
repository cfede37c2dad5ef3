/*
 * Gives callers typed references to the images and caption of a RelativeLayout-rooted row layout.
 * inflate builds the view from LayoutRes.image_row and passes it to bind. bind finds each required
 * child by its IdRes ID in a fixed order, throws a NullPointerException naming the first absent
 * ID, casts the root, and passes everything positionally to the private constructor. The object
 * keeps only final view references, so it can be rebuilt from any existing view with the same
 * layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import res.IdRes;
import res.LayoutRes;

/**
 * View binding for a RelativeLayout-rooted layout with several images and a caption.
 */
public final class ImageRowBinding {

    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ImageView startImage;
    @NonNull
    public final ImageView centerImage;
    @NonNull
    public final ImageView endImage;
    @NonNull
    public final ImageView bottomImage;

    /**
     * Holds the same RelativeLayout that bind received as its root view, not a child looked up by
     * ID.
     */
    @NonNull
    public final RelativeLayout rootLayoutDup;

    @NonNull
    public final ImageView extraImage;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ImageView avatarImage;

    /**
     * bind passes the cast root twice, as root and rootDup. The five leading ImageView parameters
     * are interchangeable to the compiler, so their order here must match bind's argument list
     * exactly or images end up in the wrong fields without any error.
     */
    private ImageRowBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView topImage,
            @NonNull ImageView startImage,
            @NonNull ImageView centerImage,
            @NonNull ImageView endImage,
            @NonNull ImageView bottomImage,
            @NonNull RelativeLayout rootDup,
            @NonNull ImageView extraImage,
            @NonNull TextView captionText,
            @NonNull LinearLayout contentLayout,
            @NonNull ImageView avatarImage) {
        this.topImage = topImage;
        this.startImage = startImage;
        this.centerImage = centerImage;
        this.endImage = endImage;
        this.bottomImage = bottomImage;
        this.rootLayoutDup = rootDup;
        this.extraImage = extraImage;
        this.captionText = captionText;
        this.avatarImage = avatarImage;
    }

    @NonNull
    public static ImageRowBinding bind(@NonNull View rootView) {
        // Each lookup below searches under rootView for one ID and throws a NullPointerException
        // carrying that ID's resource name when nothing is found, so the first absent ID in this
        // order is the only one reported.
        int id;

        id = IdRes.image_row_top_image;
        ImageView topImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (topImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.image_row_start_image;
        ImageView startImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (startImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.image_row_center_image;
        ImageView centerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (centerImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.image_row_end_image;
        ImageView endImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (endImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.image_row_bottom_image;
        ImageView bottomImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bottomImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root cast sits between the fifth and sixth lookups: a root that is not a
        // RelativeLayout throws ClassCastException after the top, start, center, end and bottom
        // images are found but before the extra, caption, content and avatar IDs are checked.
        RelativeLayout root = (RelativeLayout) rootView;

        id = IdRes.image_row_extra_image;
        ImageView extraImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (extraImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.image_row_caption_text;
        TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (captionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.image_row_content_layout;
        // The view under image_row_content_layout must be a LinearLayout; a view of any other type
        // there throws ClassCastException on this cast rather than the missing-view exception.
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.image_row_avatar_image;
        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new ImageRowBinding(
                root,
                topImage, startImage, centerImage, endImage, bottomImage,
                root,
                extraImage, captionText, contentLayout, avatarImage);
    }

    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the row's own root instead of parent, so bind
        // searches the right view, while parent still supplies the LayoutParams. The row is
        // attached only when attachToParent is true.
        View root = inflater.inflate(LayoutRes.image_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
