/*
 * Finds the two required child views of the action list layout and keeps them in public final
 * fields. Callers either call inflate, which builds the view from the layout resource and then
 * calls bind, or pass an existing root straight to bind. The constructor is private, so every
 * instance comes out of bind and holds both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import androidx.viewbinding.ViewBindings;

/**
 * View binding wrapper for {@link app.res.ResourceIdsMain#actionListLayout}.
 * The layout contains an ActionButton and a RecyclerView.
 */
public final class ActionListBinding {
    /**
     * Non-null because bind throws before construction whenever the button's ID has no match under
     * the root.
     */
    @NonNull
    public final ActionButton addFlightButton;

    @NonNull
    public final RecyclerView mcRecyclerView;

    private ActionListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ActionButton actionButton,
            @NonNull RecyclerView recyclerView
    ) {
        this.addFlightButton = actionButton;
        this.mcRecyclerView = recyclerView;
    }

    @NonNull
    public static ActionListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attach set to false lets the parent supply layout params, while
        // attachment is decided separately below.
        View rootView = inflater.inflate(ResourceIdsMain.actionListLayout, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws a
            // NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActionListBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself;
        // a miss stops binding here with the resource name in the message.
        ActionButton actionButton = (ActionButton) ViewBindings.findChildViewById(rootView, ViewIds.actionListActionButton);
        if (actionButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.actionListActionButton)
            );
        }
        
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, ViewIds.actionListRecyclerView);
        if (recyclerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.actionListRecyclerView)
            );
        }

        // The root is cast only after both lookups succeed, so a missing child is reported before
        // a root of the wrong type would raise a ClassCastException.
        return new ActionListBinding(
                (ConstraintLayout) rootView,
                actionButton,
                recyclerView
        );
    }
}
