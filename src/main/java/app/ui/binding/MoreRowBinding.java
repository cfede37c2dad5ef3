/*
 * Binds the more-row layout, whose root is a SquareRelativeLayout, to its single MoreButton.
 * inflate creates the layout and passes the root to bind. bind checks for the button and throws if
 * it is missing, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uiKitCommon.customButton.MoreButton;
import com.dalrotia.mdp.uiKitCommon.squareLayout.SquareRelativeLayout;

import resources.IdRes;
import resources.LayoutRes;

public final class MoreRowBinding {
    private final SquareRelativeLayout rootView;

    public final MoreButton moreButton;

    private MoreRowBinding(SquareRelativeLayout rootView, MoreButton moreButton) {
        this.rootView = rootView;
        this.moreButton = moreButton;
    }


    public static MoreRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int resId = LayoutRes.moreRow;
        View root = inflater.inflate(resId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        } 
        return MoreRowBinding.bind(root);
    }

    /**
     * With only one required view, bind checks it once and throws straight away instead of
     * nesting, naming moreRowButton in the message.
     */
    public static MoreRowBinding bind(View rootView) {
        int id = IdRes.moreRowButton;
        MoreButton moreButton = ViewBindings.findChildViewById(rootView, id);
        if (moreButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only after the button is found, so a root of another class throws
        // ClassCastException here.
        return new MoreRowBinding((SquareRelativeLayout) rootView, moreButton);
    }

    /**
     * Returns the root as the SquareRelativeLayout it was cast to in bind.
     */
    public SquareRelativeLayout getRoot() {
        return rootView;
    }
}
