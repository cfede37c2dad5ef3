/*
 * Binds the frame card layout. bind requires a frame, an image and a label, looked up in that
 * order under a ConstraintLayout root. inflate inflates the layout, optionally attaches it, then
 * delegates to bind. Unlike the public view fields, the root is private and exposed through
 * getRoot.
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

public final class FrameCardBinding {
    private final ConstraintLayout root;

    public final FrameLayout frame;
    public final ImageView image;
    public final TextView label;

    private FrameCardBinding(ConstraintLayout root, FrameLayout frame, ImageView image, TextView label) {
        this.root = root;
        this.frame = frame;
        this.image = image;
        this.label = label;
    }

    public ConstraintLayout getRoot() { return root; }

    /**
     * i tracks the id currently being looked up. When the label is missing, for example, i ends as
     * frameCardLabel and the message names that id. The root cast throws ClassCastException when
     * view is not a ConstraintLayout.
     */
    public static FrameCardBinding bind(View view) {
        int i = IdRes.frameCardFrame; FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frame != null) {
            i = IdRes.frameCardImage; ImageView image = (ImageView) ViewBindings.findChildViewById(view, i);
            if (image != null) {
                i = IdRes.frameCardLabel; TextView label = (TextView) ViewBindings.findChildViewById(view, i);
                if (label != null) {
                    return new FrameCardBinding((ConstraintLayout) view, frame, image, label);
                }
            }
        }
        // i holds the id of the first view that was not found
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FrameCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null for addView. bind then runs on the
        // attached root and may still throw.
        View root = inflater.inflate(LayoutRes.frameCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
