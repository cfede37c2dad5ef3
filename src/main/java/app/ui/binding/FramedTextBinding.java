/*
 * Binds a layout whose ConstraintLayout root holds a FrameLayout and a TextView. The children are
 * checked in that order, and the first one missing makes bind throw. inflate creates the view
 * tree, can attach it to a parent, and then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class FramedTextBinding {

    private final ConstraintLayout rootView;
    public final FrameLayout frameLayout;
    public final TextView textView;

    private FramedTextBinding(ConstraintLayout rootView, FrameLayout frameLayout, TextView textView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.textView = textView;
    }

    public static FramedTextBinding bind(View view) {
        // The frame is looked up before the label, so if both are missing the error names only
        // framedTextFrame.
        int viewId = IdRes.framedTextFrame;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
        if (frameLayout != null) {
            viewId = IdRes.framedTextLabel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (textView != null) {
                // The root is cast only after both children exist. A root of another type throws
                // ClassCastException here.
                return new FramedTextBinding((ConstraintLayout) view, frameLayout, textView);
            }
        }
        // viewId still holds the id that failed, for example IdRes.framedTextLabel when only the
        // label is missing.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FramedTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // The view is never attached by the inflater itself. It is added to root only on request,
        // and root must then be non-null.
        View view = inflater.inflate(LayoutRes.framedText, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
