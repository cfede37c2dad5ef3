/*
 * Binds the icon-label layout: inflate creates it and passes the root to bind, which requires an
 * image view and a text view. It returns a holder exposing those two views only when both exist.
 * The class keeps no root reference.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import resources.IdRes;
import resources.LayoutRes;

public final class IconLabelBinding {
    public final ImageView imageView;

    public final TextView textView;

    private IconLabelBinding(LinearLayout rootView, ImageView imageView, TextView textView) {
        this.imageView = imageView;
        this.textView = textView;
    }


    public static IconLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int resId = LayoutRes.iconLabel;
        View root = inflater.inflate(resId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        } 
        return IconLabelBinding.bind(root);
    }

    /**
     * Image first, then text; if the image is missing the text is never looked up and the message
     * names iconLabelImage.
     */
    public static IconLabelBinding bind(View rootView) {
        int id = IdRes.iconLabelImage;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = IdRes.iconLabelText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                // The cast to LinearLayout happens only after both lookups succeed, so a wrong
                // root type throws ClassCastException here.
                return new IconLabelBinding((LinearLayout) rootView, imageView, textView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
