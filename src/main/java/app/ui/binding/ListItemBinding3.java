/*
 * Turns a list-item view tree into an object whose fields point straight at its child views, so
 * callers need no repeated id lookups. inflate builds the tree from a layout resource, optionally
 * adds it to a parent, then passes it to bind. bind looks up eleven children by id in a fixed
 * order and builds the holder only when every one is found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding3 {
    /**
     * Each public field is set once in the constructor and, by the checks in bind, is never null.
     */
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView subtitle;
    public final View divider;
    public final ImageView icon;
    public final ConstraintLayout card;
    public final TextView label;
    public final TextView caption;
    public final View separator;
    public final ImageView badge;
    public final ConstraintLayout container;
    private final ConstraintLayout rootView;

    /**
     * The root argument is not stored, and rootView arrives as the same object; rootView is kept
     * and returned by getRoot.
     */
    private ListItemBinding3(ConstraintLayout root, ImageView thumbnail, TextView title, TextView subtitle, View divider, ImageView icon, ConstraintLayout card, TextView label, TextView caption, View separator, ImageView badge, ConstraintLayout rootView, ConstraintLayout container) {
        this.thumbnail = thumbnail;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
        this.icon = icon;
        this.card = card;
        this.label = label;
        this.caption = caption;
        this.separator = separator;
        this.badge = badge;
        this.container = container;
        this.rootView = rootView;
    }

    /**
     * Returns the same view object that was passed to bind or built by inflate.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup runs only if the one before it succeeded, so the search stops at the first
     * missing child. For example, if title is absent, i still holds the title id when the chain
     * falls through, and later ids are never checked.
     */
    public static ListItemBinding3 bind(View view) {
        int i = IdRes.listItemThumbnail; ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, i);
        if (thumbnail != null) {
            i = IdRes.listItemTitle; TextView title = (TextView) ViewBindings.findChildViewById(view, i);
            if (title != null) {
                i = IdRes.listItemSubtitle; TextView subtitle = (TextView) ViewBindings.findChildViewById(view, i);
                if (subtitle != null) {
                    i = IdRes.listItemDivider; View divider = ViewBindings.findChildViewById(view, i);
                    if (divider != null) {
                        i = IdRes.listItemIcon; ImageView icon = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (icon != null) {
                            i = IdRes.listItemCard; ConstraintLayout card = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (card != null) {
                                i = IdRes.listItemLabel; TextView label = (TextView) ViewBindings.findChildViewById(view, i);
                                if (label != null) {
                                    i = IdRes.listItemCaption; TextView caption = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (caption != null) {
                                        i = IdRes.listItemSeparator; View separator = ViewBindings.findChildViewById(view, i);
                                        if (separator != null) {
                                            i = IdRes.listItemBadge; ImageView badge = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (badge != null) {
                                                // The cast comes after the badge check and before
                                                // the container lookup. A root that is not a
                                                // ConstraintLayout fails here with a
                                                // ClassCastException, but only once the first ten
                                                // children have been found.
                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                i = IdRes.listItemContainer; ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                if (container != null) {
                                                    // The same rootView is passed twice: once as the
                                                    // unused root argument and once as the field that
                                                    // getRoot returns.
                                                    return new ListItemBinding3(rootView, thumbnail, title, subtitle, divider, icon, card, label, caption, separator, badge, rootView, container);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first view that was not found
        String missingId = view.getResources().getResourceName(i);
        // Because i names the first absent child, the message points at a single id even when
        // several are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static ListItemBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching the view, so it returns the inflated layout's
        // own root, not the parent. Any layout parameters still come from parent when it is given.
        View root = inflater.inflate(LayoutRes.listItem3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws only after the view has already
        // been added to the parent.
        return bind(root);
    }
}
