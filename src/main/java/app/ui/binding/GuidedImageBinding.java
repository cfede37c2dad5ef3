/*
 * Wraps a layout of a caption flanked by two icons and positioned by two guidelines, so callers
 * get typed references to the caption and both icons. inflate() creates the layout and delegates
 * to bind(), which requires five children in order. bind() either returns a binding or throws
 * NullPointerException for the first child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class GuidedImageBinding {
    public final TextView captionText;
    /**
     * endIcon holds the ImageView under image_end_icon, and startIcon holds the one under
     * image_start_icon. They are assigned from the fifth and sixth constructor arguments in that
     * order.
     */
    public final ImageView endIcon;
    public final ImageView startIcon;

    /**
     * The root and both guidelines are accepted but not stored, so the binding exposes only the
     * caption and the two icons.
     */
    private GuidedImageBinding(ConstraintLayout constraintLayout, TextView textView, Guideline guideline, Guideline guideline2, ImageView imageView, ImageView imageView2) {
        this.captionText = textView;
        this.endIcon = imageView;
        this.startIcon = imageView2;
    }

    public static GuidedImageBinding bind(View view) {
        // i tracks the id of the current lookup. Whichever lookup first returns null leaves its id
        // in i for the exception message.
        int i = IdRes.image_caption_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = IdRes.image_start_guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = IdRes.image_end_guideline;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guideline2 != null) {
                    // The end icon is checked before the start icon. If both are missing, the
                    // message names image_end_icon.
                    i = IdRes.image_end_icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = IdRes.image_start_icon;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            // The root is cast only here, after all five children were found. A
                            // wrong root type fails with ClassCastException only when nothing is
                            // missing.
                            return new GuidedImageBinding((ConstraintLayout) view, textView, guideline, guideline2, imageView, imageView2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The id in i is rendered by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The view is inflated detached and added to viewGroup only when attachToParent is true. In that case
     * viewGroup must not be null.
     */
    public static GuidedImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutRes.guided_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind() runs after the optional addView, so a missing child throws with the view already
        // attached to viewGroup.
        return bind(inflate);
    }
}
