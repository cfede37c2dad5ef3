/*
 * Wraps a layout whose sole bound child is a RecyclerView under ViewIds.recyclerList. inflate
 * builds ResourceIdsMain.recyclerLayout, attaches it if asked and passes it to bind. bind finds
 * the list or throws a NullPointerException naming that id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIdsMain;
import app.res.ViewIds;

public final class RecyclerBinding {
    public final RecyclerView recyclerView;

    private RecyclerBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static RecyclerBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, ViewIds.recyclerList);

        if (recyclerView != null) {
            // The root must be a ConstraintLayout or this cast throws ClassCastException; the root
            // is passed along, but only the list is kept.
            return new RecyclerBinding((ConstraintLayout) view, recyclerView);
        }

        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.recyclerList));
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdsMain.recyclerLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return RecyclerBinding.bind(view);
    }
}
