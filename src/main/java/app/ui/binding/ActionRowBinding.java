/*
 * Holds typed references to the views of the action-row layout. inflate creates the layout and
 * passes its root to bind, which looks up the title, subtitle and button children in that order
 * and builds the holder only when all three exist. The root itself serves as the container, so
 * container, mainBackgroundView and getRoot all return the same object. The four alias fields
 * point at the same views as the primary fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;

import resources.IdRes;
import resources.LayoutRes;

public final class ActionRowBinding {
    private final ConstraintLayout rootView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ConstraintLayout container;

    public final ActionButton actionButton;

    // The names the screens read these views by.
    public final ActionButton upgradeButtonView;
    /**
     * The same object as container and as the root returned by getRoot, because bind takes the
     * container from the root cast rather than from a child lookup.
     */
    public final ConstraintLayout mainBackgroundView;
    public final TextView contentTitleTextView;
    public final TextView contentTextView;

    private ActionRowBinding(ConstraintLayout rootView, TextView titleView, TextView subtitleView,
            ConstraintLayout container, ActionButton actionButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.actionButton = actionButton;
        this.upgradeButtonView = actionButton;
        this.mainBackgroundView = container;
        this.contentTitleTextView = titleView;
        this.contentTextView = subtitleView;
    }


    /**
     * Inflates against parent so the root gets layout params from it, but does not let the
     * inflater attach it; attaching happens by hand afterwards, so a null parent with
     * attachToParent true fails at addView.
     */
    public static ActionRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int resId = LayoutRes.actionRow;
        View root = inflater.inflate(resId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        } 
        return ActionRowBinding.bind(root);
    }

    public static ActionRowBinding bind(View rootView) {
        // id always holds the id of the latest lookup, so the failure message names the first
        // missing view; for example, with the title present and no subtitle, id is
        // actionRowSubtitle when the throw is reached.
        int id = IdRes.actionRowTitle;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = IdRes.actionRowSubtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView != null) {
                // The root is cast here, before the button lookup, so a root that is not a
                // ConstraintLayout throws ClassCastException even if the button is also absent.
                ConstraintLayout container = (ConstraintLayout) rootView;
                id = IdRes.actionRowButton;
                ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    return new ActionRowBinding((ConstraintLayout) rootView, titleView, subtitleView, container, actionButton);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
