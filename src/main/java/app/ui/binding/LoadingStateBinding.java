/*
 * Binds the loading-state layout: an image, a background image, an image container, a message and
 * a progress bar under a ConstraintLayout root. inflate builds LayoutRes.loadingStateLayout and
 * defers to bind, which looks up the five children in order and throws naming the first missing
 * one. Only the children are kept, and there is no getRootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.IdRes;
import app.res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class LoadingStateBinding {
    /**
     * Looked up by IdRes.secondaryImage, the same id CardBinding3 binds to its badge view.
     */
    public final ImageView backgroundView;

    public final FrameLayout containerLayout;

    public final TextView messageView;

    /**
     * Looked up by IdRes.iconImage, the id CardBinding3 uses for its icon.
     */
    public final ImageView imageView;

    public final ProgressBar progressBar;

    private LoadingStateBinding(ConstraintLayout rootView, ImageView imageView,
            ConstraintLayout root, ImageView backgroundView, FrameLayout containerLayout,
            TextView messageView, ProgressBar progressBar) {
        this.imageView = imageView;
        this.backgroundView = backgroundView;
        this.containerLayout = containerLayout;
        this.messageView = messageView;
        this.progressBar = progressBar;
    }

    public static LoadingStateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent lends layout params; addView attaches only when asked.
        View root = inflater.inflate(LayoutRes.loadingStateLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingStateBinding bind(View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = IdRes.iconImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The cast runs after the first lookup, so a missing image is reported before a wrong
            // root type raises ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = IdRes.secondaryImage;
            ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = IdRes.imageContainer;
            FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = IdRes.loadingMessage;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = IdRes.loadingProgressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new LoadingStateBinding((ConstraintLayout) rootView, imageView, root, backgroundView, containerLayout, messageView, progressBar);
        }
        // id is the one assigned just before the failed lookup; for example, it is
        // IdRes.loadingProgressBar when only the progress bar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
