/*
 * Wraps the header layout, whose root must be a ConstraintLayout containing a PageHeader under
 * IdRes.headerPageHeader. bind checks both and throws on failure, but keeps only the root,
 * reachable through getRootView. inflate builds LayoutRes.headerLayout and defers to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.IdRes;
import app.res.LayoutRes;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;

public final class HeaderLayoutBinding {
    private final ConstraintLayout rootView;

    private HeaderLayoutBinding(ConstraintLayout rootView, ConstraintLayout root, PageHeader pageHeader) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static HeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.headerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderLayoutBinding bind(View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The cast happens first, so a root of another type fails with ClassCastException
            // before the page header is searched.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = IdRes.headerPageHeader;
            PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
            if (pageHeader == null) {
                break missingId;
            }

            return new HeaderLayoutBinding((ConstraintLayout) rootView, root, pageHeader);
        }
        // Reachable only when the page header lookup returned null, so the message always names
        // IdRes.headerPageHeader.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
