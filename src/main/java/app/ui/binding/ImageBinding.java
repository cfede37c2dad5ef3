/*
 * Binds a layout whose root is itself an ImageView, so getRootView and imageView return the same
 * object. inflate builds LayoutRes.imageLayout and defers to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.res.LayoutRes;

public final class ImageBinding {
    private final ImageView rootView;

    public final ImageView imageView;

    private ImageBinding(ImageView rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    public ImageView getRootView() {
        return rootView;
    }

    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.imageLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageBinding bind(View rootView) {
        // There are no child lookups, so the only checks are this null test and the ImageView
        // cast, which throws ClassCastException for any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ImageView imageView = (ImageView) rootView;

        return new ImageBinding((ImageView) rootView, imageView);
    }
}
