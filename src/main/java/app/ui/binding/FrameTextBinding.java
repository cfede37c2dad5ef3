/*
 * Binds the frame-text layout, whose root is a LinearLayout, to six public view fields. inflate
 * creates the layout and passes the root to bind. bind looks up eight children in order, including
 * a subtitle row and a caption row, and builds the holder only when all are present. Otherwise it
 * throws naming the first missing id. The class keeps no root reference and has no getRoot
 * accessor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import resources.IdRes;
import resources.LayoutRes;

public final class FrameTextBinding {
    public final FrameLayout container;

    public final TextView titleView;

    public final TextView subtitleView;

    public final FrameLayout badgeContainer;

    public final TextView valueView;

    public final TextView captionView;

    /**
     * Private, so instances come only from bind, after every view it is given has been checked
     * non-null.
     */
    private FrameTextBinding(LinearLayout rootView, FrameLayout container, TextView titleView,
            LinearLayout subtitleRow, TextView subtitleView, FrameLayout badgeContainer,
            TextView valueView, LinearLayout captionRow, TextView captionView) {
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeContainer = badgeContainer;
        this.valueView = valueView;
        this.captionView = captionView;
    }

    /**
     * The parent supplies layout params during inflation; adding to the parent happens manually
     * and only when attachToParent is true.
     */
    public static FrameTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int resId = LayoutRes.frameText;
        View root = inflater.inflate(resId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        } 
        return FrameTextBinding.bind(root);
    }

    /**
     * Lookups search below the root, not the root itself, and id always names the lookup in
     * progress, which is what the failure message reports.
     */
    public static FrameTextBinding bind(View rootView) {
        int id = IdRes.frameTextContainer;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = IdRes.frameTextTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                // bind requires the subtitle row as well, so a layout without it fails here before
                // the subtitle text view is even looked up.
                id = IdRes.frameTextSubtitleRow;
                LinearLayout subtitleRow = ViewBindings.findChildViewById(rootView, id);
                if (subtitleRow != null) {
                    id = IdRes.frameTextSubtitle;
                    TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleView != null) {
                        id = IdRes.frameTextBadgeContainer;
                        FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
                        if (badgeContainer != null) {
                            id = IdRes.frameTextValue;
                            TextView valueView = ViewBindings.findChildViewById(rootView, id);
                            if (valueView != null) {
                                id = IdRes.frameTextCaptionRow;
                                // The caption row is likewise required; a layout missing it
                                // reports frameTextCaptionRow, and the caption text view is never
                                // reached.
                                LinearLayout captionRow = ViewBindings.findChildViewById(rootView, id);
                                if (captionRow != null) {
                                    id = IdRes.frameTextCaption;
                                    TextView captionView = ViewBindings.findChildViewById(rootView, id);
                                    if (captionView != null) {
                                        // The root is cast only here, after all eight lookups
                                        // succeed, so a non-LinearLayout root throws
                                        // ClassCastException at the very end.
                                        return new FrameTextBinding((LinearLayout) rootView, container, titleView, subtitleRow, subtitleView, badgeContainer, valueView, captionRow, captionView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the badge container is absent, id is frameTextBadgeContainer and the message
        // ends with that resource's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
