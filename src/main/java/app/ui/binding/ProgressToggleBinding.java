/*
 * Binds a layout holding an image, a progress bar, a toggle and two text views. bind fetches the
 * five children in that order and throws on the first one missing. inflate creates the tree,
 * optionally attaches it, then binds it. The root is checked to be a ConstraintLayout but is not
 * kept, so callers who need it must keep the View they passed in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrotia.mdp.uiKitCommon.toggleview.ToggleView;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class ProgressToggleBinding {

    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final ToggleView toggleView;
    /**
     * Receives the first TextView, found under IdRes.progressTitleText.
     */
    public final TextView titleText;
    /**
     * Receives the second TextView, found under IdRes.progressSubtitleText. The constructor tells
     * the two text views apart only by argument position.
     */
    public final TextView subtitleText;

    /**
     * The constraintLayout argument is not assigned to any field.
     */
    private ProgressToggleBinding(ConstraintLayout constraintLayout, ImageView imageView, ProgressBar progressBar,
            ToggleView toggleView, TextView titleText, TextView subtitleText) {
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.toggleView = toggleView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ProgressToggleBinding bind(View view) {
        // i always holds the id of the latest lookup, so after a null result it names the view
        // that failed.
        int i = IdRes.progressImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = IdRes.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
                i = IdRes.progressToggleView;
                ToggleView toggleView = (ToggleView) ViewBindings.findChildViewById(view, i);
                if (toggleView != null) {
                    i = IdRes.progressTitleText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = IdRes.progressSubtitleText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The cast requires the root to be a ConstraintLayout even though the
                            // object is discarded. Any other root type raises ClassCastException
                            // once all five children are found.
                            return new ProgressToggleBinding((ConstraintLayout) view, imageView,
                                    progressBar, toggleView, textView,
                                    textView2);
                        }
                    }
                }
            }
        }
        // For example, with the image, progress bar and toggle present but the title missing, i is
        // IdRes.progressTitleText and the message names that resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ProgressToggleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // Attach is always false here. The view is added to root only when attachToParent is true,
        // and root must then be non-null.
        View view = inflater.inflate(LayoutRes.progressToggle, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }
}
