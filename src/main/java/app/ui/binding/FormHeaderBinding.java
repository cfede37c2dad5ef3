/*
 * Binds the form header layout to typed fields. inflate builds the layout without attaching it,
 * adds it to the parent on request, and passes its root to bind. bind looks up six required
 * children by id in a fixed order and wraps them, with the root, in a holder whose fields never
 * change. If any child is absent, bind throws a NullPointerException naming the first missing id,
 * so a caller gets either a fully filled binding or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.customheader.CustomHeader;
import com.dalrotia.mdp.uikit.fieldselector.FieldSelector;

/**
 * Each field is assigned once in the constructor. root is the view handed to bind, cast to
 * ConstraintLayout, not a child found by id.
 */
public final class FormHeaderBinding {
    public final ActionButton action;
    public final TextView title;
    public final FieldSelector leftSelector;
    public final FieldSelector rightSelector;
    public final TextView subtitle;
    public final CustomHeader header;
    public final ConstraintLayout root;

    private FormHeaderBinding(ConstraintLayout rootView, ActionButton actionButton, TextView titleView, FieldSelector leftSelector, FieldSelector rightSelector, TextView subtitleView, CustomHeader headerView, ConstraintLayout rootParent) {
        this.action = actionButton;
        this.title = titleView;
        this.leftSelector = leftSelector;
        this.rightSelector = rightSelector;
        this.subtitle = subtitleView;
        this.header = headerView;
        this.root = rootParent;
    }

    /**
     * The lookups run in this order: action, title, left selector, right selector, subtitle,
     * custom header. id is reassigned just before each lookup, so on failure it holds the first
     * absent view. The root cast requires view to be a ConstraintLayout; any other type throws
     * ClassCastException after all six children are found.
     */
    public static FormHeaderBinding bind(View view) {
        int id = IdRes.formHeaderAction; ActionButton action = (ActionButton) ViewBindings.findChildViewById(view, id);
        if (action != null) {
            id = IdRes.formHeaderTitle; TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = IdRes.formHeaderLeftSelector; FieldSelector left = (FieldSelector) ViewBindings.findChildViewById(view, id);
                if (left != null) {
                    id = IdRes.formHeaderRightSelector; FieldSelector right = (FieldSelector) ViewBindings.findChildViewById(view, id);
                    if (right != null) {
                        id = IdRes.formHeaderSubtitle; TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (subtitle != null) {
                            id = IdRes.formHeaderCustomHeader; CustomHeader header = (CustomHeader) ViewBindings.findChildViewById(view, id);
                            if (header != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                return new FormHeaderBinding(root, action, title, left, right, subtitle, header, root);
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the first view that was not found
        String missingId = view.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its resource name for the message. The method
        // throws instead of returning null, so callers never hold a binding with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FormHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from
        // parent, while the decision to attach is left to the next step.
        View root = inflater.inflate(LayoutRes.formHeader, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. When it is false, parent may be
            // null, and the inflated root then gets no parent-derived layout params.
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown while the root
        // is already in parent.
        return bind(root);
    }
}
