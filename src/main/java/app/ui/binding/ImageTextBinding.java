/*
 * Binds a ConstraintLayout layout with a FrameLayout, a TextView and an ImageView. bind checks
 * them in that order and throws NullPointerException naming the first id it cannot find. inflate
 * creates and optionally attaches the view tree before calling bind. The three children end up in
 * public fields whose names differ from the constructor parameters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding {

    private final ConstraintLayout rootView;
    /**
     * Receives the frameLayout constructor argument, found under IdRes.imageTextFrame.
     */
    public final FrameLayout concessionPaxDivider;
    /**
     * Receives the titleText argument, found under IdRes.imageTextTitle.
     */
    public final TextView concessionPaxText;
    /**
     * Receives the imageView argument, found under IdRes.imageTextImage.
     */
    public final ImageView selectionIcon;

    private ImageTextBinding(ConstraintLayout rootView, FrameLayout frameLayout,
                             TextView titleText, ImageView imageView) {
        this.rootView = rootView;
        this.concessionPaxDivider = frameLayout;
        this.concessionPaxText = titleText;
        this.selectionIcon = imageView;
    }

    public static ImageTextBinding bind(View view) {
        // The lookups run frame, title, image. Each one is reached only if the previous one
        // succeeded, so at most one missing id is ever reported.
        int viewId = IdRes.imageTextFrame;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
        if (frameLayout != null) {
            viewId = IdRes.imageTextTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (titleText != null) {
                viewId = IdRes.imageTextImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (imageView != null) {
                    // The root is cast only after all three children exist. If the root is not a
                    // ConstraintLayout, this throws ClassCastException.
                    return new ImageTextBinding((ConstraintLayout) view, frameLayout, titleText, imageView);
                }
            }
        }
        // For example, with frame and title present but the image absent, viewId is
        // IdRes.imageTextImage, and getResourceName turns it into the resource name used in the
        // message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // Inflates with attach set to false and then adds the view manually when asked. Root must
        // be non-null in that case.
        View view = inflater.inflate(LayoutRes.imageText, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
