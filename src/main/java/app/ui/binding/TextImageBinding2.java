/*
 * Wraps a small layout of one TextView and one ImageView under a ConstraintLayout root. inflate()
 * creates the layout and hands it to bind(), which checks both children in order and throws
 * NullPointerException naming the first missing one. The root is reached through getRootLayout().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class TextImageBinding2 {
    /**
     * iconView holds the TextView found under text_image_label; it is typed TextView, so text
     * calls go here.
     */
    public final TextView iconView;
    private final ConstraintLayout rootLayout;
    /**
     * titleText holds the ImageView found under text_image_icon; it is typed ImageView, so image
     * calls go here.
     */
    public final ImageView titleText;

    private TextImageBinding2(ConstraintLayout constraintLayout, TextView textView, ImageView imageView) {
        this.rootLayout = constraintLayout;
        this.iconView = textView;
        this.titleText = imageView;
    }

    public static TextImageBinding2 bind(View view) {
        // The label is checked before the icon, so a layout missing both reports text_image_label.
        int i = IdRes.text_image_label;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = IdRes.text_image_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                // The root cast happens only after both children were found. A root of another
                // type reports a missing child if there is one, and otherwise fails here with
                // ClassCastException.
                return new TextImageBinding2((ConstraintLayout) view, textView, imageView);
            }
        }
        // Reached only when a lookup returned null, with i still holding that lookup's id for
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The view is inflated with attachToRoot false and added to viewGroup only when attachToParent is true. In
     * that case viewGroup must not be null.
     */
    public static TextImageBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent provides layout params during inflation. Attaching happens only through the
        // addView below.
        View inflate = layoutInflater.inflate(LayoutRes.text_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind() runs after the optional addView, so a missing child throws with the view already
        // attached to viewGroup.
        return bind(inflate);
    }

    /**
     * Returns the root passed to bind(), which for inflate() is the freshly inflated view.
     */
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }
}
