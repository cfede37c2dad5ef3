/*
 * Wraps an action-button row layout so callers get typed references to its title, button
 * container, button and icon instead of looking them up by id. There are two ways in: bind() works
 * on a view that already exists, and inflate() creates the row layout, may attach it, and then
 * hands it to bind(). bind() checks the required children one at a time in a fixed order. It
 * either returns a binding whose fields never change afterwards, or throws NullPointerException
 * naming the first child it could not find. The two guidelines must exist for bind() to succeed,
 * but no field keeps them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind() creates instances, and it passes only views it has already checked for null. So
 * every public field is non-null from construction onward.
 */
public final class ActionButtonBinding {
    public final ConstraintLayout rootLayout;
    /**
     * contentLayout is the same ConstraintLayout object as rootLayout, because bind() passes the
     * root view for both of the first two constructor arguments.
     */
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final ConstraintLayout buttonLayout;
    public final ActionButton actionButton;
    public final ImageView iconView;

    /**
     * The constructor takes both guidelines, but only the root, title, button layout, button and
     * icon are assigned to fields.
     */
    private ActionButtonBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, Guideline guideline, Guideline guideline2, ConstraintLayout constraintLayout3, ActionButton actionButton2, ImageView imageView) {
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.titleText = textView;
        this.buttonLayout = constraintLayout3;
        this.actionButton = actionButton2;
        this.iconView = imageView;
    }

    public static ActionButtonBinding bind(View view) {
        // The root is cast before any child lookup. A root that is not a ConstraintLayout
        // therefore fails with ClassCastException before any missing child can be reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is set to each id just before its lookup and is not changed after a null result, so it
        // names the view that failed. For example, if the title and start guideline are found but
        // the end guideline is missing, i is action_row_end_guideline when control reaches the
        // throw.
        int i = IdRes.action_row_title_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = IdRes.action_row_start_guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = IdRes.action_row_end_guideline;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guideline2 != null) {
                    i = IdRes.action_row_button_layout;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout2 != null) {
                        i = IdRes.action_row_button;
                        ActionButton actionButton = (ActionButton) ViewBindings.findChildViewById(view, i);
                        if (actionButton != null) {
                            i = IdRes.action_row_icon;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                return new ActionButtonBinding(constraintLayout, constraintLayout, textView, guideline, guideline2, constraintLayout2, actionButton, imageView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id held
        // in i into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The view is inflated with attachToRoot false. It is added to viewGroup only when attachToParent is true,
     * and then viewGroup must be non-null.
     */
    public static ActionButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup while attachToRoot is false lets the inflater build the root's layout
        // params from the parent, without adding the view to it yet.
        View inflate = layoutInflater.inflate(LayoutRes.action_button_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind() runs after the optional addView. If a required child is missing, the exception is
        // thrown while the inflated row is already inside viewGroup.
        return bind(inflate);
    }
}
