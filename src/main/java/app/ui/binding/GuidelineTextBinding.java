/*
 * Binds a layout of four text views placed around a guideline. bind finds title, subtitle,
 * guideline, bottom-start and bottom-end in that order, casts the root to ConstraintLayout, and
 * builds the holder. Any missing id ends in a NullPointerException that names it. inflate inflates
 * the layout detached, optionally adds it to parent, then binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

/**
 * rootView and container are set from the same object, so getRoot() and container return one view.
 */
public final class GuidelineTextBinding {
    private final ConstraintLayout rootView;

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView bottomStartView;
    public final TextView bottomEndView;
    public final ConstraintLayout container;

    /**
     * guidelineView is needed only for bind's presence check; no field stores it.
     */
    private GuidelineTextBinding(ConstraintLayout root, TextView titleView, TextView subtitleView, Guideline guidelineView, TextView bottomStartView, TextView bottomEndView, ConstraintLayout container) {
        this.rootView = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bottomStartView = bottomStartView;
        this.bottomEndView = bottomEndView;
        this.container = container;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * id is updated before every lookup. If the guideline is absent, for instance, the thrown
     * message names guidelineTextGuideline, and the two bottom views are never searched.
     */
    public static GuidelineTextBinding bind(View view) {
        int id = IdRes.guidelineTextTitle; TextView title = (TextView) ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = IdRes.guidelineTextSubtitle; TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitle != null) {
                id = IdRes.guidelineTextGuideline; Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    id = IdRes.guidelineTextBottomStart; TextView bottomStart = (TextView) ViewBindings.findChildViewById(view, id);
                    if (bottomStart != null) {
                        id = IdRes.guidelineTextBottomEnd; TextView bottomEnd = (TextView) ViewBindings.findChildViewById(view, id);
                        if (bottomEnd != null) {
                            // This cast runs only after all five children are found. A root of
                            // another type throws ClassCastException here.
                            ConstraintLayout root = (ConstraintLayout) view;
                            return new GuidelineTextBinding(root, title, subtitle, guideline, bottomStart, bottomEnd, root);
                        }
                    }
                }
            }
        }
        // id holds the id of the first view that was not found
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GuidelineTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach step needs a non-null parent; when attachToParent is false, parent may be
        // null.
        View root = inflater.inflate(LayoutRes.guidelineText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
