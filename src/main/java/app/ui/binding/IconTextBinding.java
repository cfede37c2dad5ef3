/*
 * View binding for the icon-and-caption layout: inflate creates the view, bind looks up its
 * children by ID, and the icon, arrow icon and caption are exposed to callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIdsMain;
import app.res.ViewIds;

public final class IconTextBinding {
    public final ImageView arrowIcon;
    public final TextView captionText;
    public final ImageView icon;

    private IconTextBinding(ConstraintLayout rootView, ImageView icon, final View divider, ConstraintLayout rootLayout, ImageView arrowIcon, TextView captionText) {
        this.icon = icon;
        this.arrowIcon = arrowIcon;
        this.captionText = captionText;
    }

    /**
     * Looks up the icon, divider, arrow icon and caption in that order, and the divider must also
     * be present. The first lookup that fails leaves id pointing at that view, so the exception
     * names the missing resource.
     */
    public static IconTextBinding bind(View view) {
        int id = ViewIds.icon;
        ImageView icon = (ImageView)ViewBindings.findChildViewById(view, id);
        if(icon != null) {
            id = ViewIds.iconDivider;
            View divider = ViewBindings.findChildViewById(view, id);
            if(divider != null) {
                // The bound view itself must be a ConstraintLayout; any other root type throws
                // ClassCastException here.
                ConstraintLayout rootView = (ConstraintLayout)view;
                id = ViewIds.arrowIcon;
                ImageView arrowIcon = (ImageView)ViewBindings.findChildViewById(view, id);
                if(arrowIcon != null) {
                    id = ViewIds.captionText;
                    TextView captionText = (TextView)ViewBindings.findChildViewById(view, id);
                    if(captionText != null) {
                        return new IconTextBinding(rootView, icon, divider, rootView, arrowIcon, captionText);
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards means bind receives
        // the inflated child itself, not the parent that an attaching inflate would return.
        View view = inflater.inflate(ResourceIdsMain.iconText, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
