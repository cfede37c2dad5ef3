/*
 * Binds a LinearLayout whose children include a label and a ToggleInfoView. inflate builds
 * LayoutRes.toggleInfoLayout and defers to bind. bind requires the label and then the toggle view,
 * throws naming the first missing id, and keeps the root for getRootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.res.IdRes;
import app.res.LayoutRes;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uiKitCommon.toggleinfoview.ToggleInfoView;

public final class ToggleInfoBinding {
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any widget under IdRes.toggleInfoLabel passes the lookup; callers
     * must cast for widget-specific calls.
     */
    public final View labelView;

    public final ToggleInfoView toggleInfoView;

    private ToggleInfoBinding(LinearLayout rootView, View labelView, ToggleInfoView toggleInfoView) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.toggleInfoView = toggleInfoView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static ToggleInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params; attaching happens through addView only when requested.
        View root = inflater.inflate(LayoutRes.toggleInfoLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToggleInfoBinding bind(View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = IdRes.toggleInfoLabel;
            View labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = IdRes.toggleInfoView;
            ToggleInfoView toggleInfoView = ViewBindings.findChildViewById(rootView, id);
            if (toggleInfoView == null) {
                break missingId;
            }

            // The LinearLayout cast is checked only here, after both children are found.
            return new ToggleInfoBinding((LinearLayout) rootView, labelView, toggleInfoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
