/*
 * Binds the image grid layout. bind requires an image, a badge, a title, an inner container, a
 * subtitle and a badge frame, looked up in that order. It then casts the root to ConstraintLayout
 * and builds a holder of the six views. A missing child raises a NullPointerException naming the
 * first absent id. inflate inflates, optionally attaches, then binds.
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

/**
 * container is a child found by id under the root, not the root itself.
 */
public final class ImageGridBinding {
    public final ImageView imageView;
    public final ImageView badgeView;
    public final TextView titleView;
    public final ConstraintLayout container;
    public final TextView subtitleView;
    public final FrameLayout frameLayout;

    private ImageGridBinding(ConstraintLayout rootView, ImageView imageView, ImageView badgeView, TextView titleView, ConstraintLayout container, TextView subtitleView, FrameLayout frameLayout) {
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.frameLayout = frameLayout;
    }

    /**
     * Each lookup runs only if the previous one succeeded. If the title is missing, i stays at
     * imageGridTitle, and the container, subtitle and badge frame are not searched.
     */
    public static ImageGridBinding bind(View view) {
        int i = IdRes.imageGridImage; ImageView image = (ImageView) ViewBindings.findChildViewById(view, i);
        if (image != null) {
            i = IdRes.imageGridBadge; ImageView badge = (ImageView) ViewBindings.findChildViewById(view, i);
            if (badge != null) {
                i = IdRes.imageGridTitle; TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                if (title != null) {
                    i = IdRes.imageGridContainer; ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (container != null) {
                        i = IdRes.imageGridSubtitle; TextView subtitle = (TextView) ViewBindings.findChildViewById(view, i);
                        if (subtitle != null) {
                            i = IdRes.imageGridBadgeFrame; FrameLayout badgeFrame = (FrameLayout) ViewBindings.findChildViewById(view, i);
                            if (badgeFrame != null) {
                                // The root cast occurs only after every child is found, so a root
                                // of the wrong type throws ClassCastException rather than
                                // NullPointerException.
                                return new ImageGridBinding((ConstraintLayout) view, image, badge, title, container, subtitle, badgeFrame);
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first view that was not found
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ImageGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null. bind runs after the add, so a
        // failed bind leaves the root attached.
        View root = inflater.inflate(LayoutRes.imageGrid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
