/*
 * Binds the main activity layout: it inflates activity_main, looks up its bottom bar and container
 * views by ID, and keeps the root and the bottom bar for callers.
 */
package app.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uikit.tabbar.BottomNavigationComponent;
import com.app.aircaraibes.R;

public final class ActivityMainBinding {
    public final BottomNavigationComponent bottomBar;
    private final ConstraintLayout rootView;

    /**
     * The container is required by bind but is not stored in a field.
     */
    private ActivityMainBinding(ConstraintLayout rootView, BottomNavigationComponent bottomNavigationComponent, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.bottomBar = bottomNavigationComponent;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so attachment happens only through addView below; with
        // attachToParent true, the parent must not be null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // id holds the view currently being looked up, so the exception names the first missing
        // one; for example, a found bottomBar and a missing container report the container's
        // resource name.
        int id = R.id.bottomBar;
        BottomNavigationComponent bottomBar = (BottomNavigationComponent) ViewBindings.findChildViewById(rootView, R.id.bottomBar);
        if (bottomBar != null) {
            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container);
            if (container != null) {
                // The root view is cast to ConstraintLayout, so the layout's root must be one.
                return new ActivityMainBinding((ConstraintLayout) rootView, bottomBar, container);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
