/*
 * Wraps a layout whose root ConstraintLayout contains one splash screen view, giving typed access
 * to that view and the root. inflate() creates the layout, optionally attaches it, and calls
 * bind(). bind() checks the single required child and throws NullPointerException naming it if
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrotia.mdp.splashscreen.SplashScreenView;
import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class SplashScreenBinding {
    /**
     * The root is private and reached through getRootLayout(). Only the splash view is exposed as
     * a public field.
     */
    private final ConstraintLayout rootLayout;
    public final SplashScreenView splashView;

    private SplashScreenBinding(ConstraintLayout constraintLayout, SplashScreenView splashScreenView) {
        this.rootLayout = constraintLayout;
        this.splashView = splashScreenView;
    }

    public static SplashScreenBinding bind(View view) {
        // With a single required child, the exception can only ever name splash_screen_view.
        int i = IdRes.splash_screen_view;
        SplashScreenView splashScreenView = (SplashScreenView) ViewBindings.findChildViewById(view, i);
        if (splashScreenView != null) {
            // The root is cast only after the child is found. A wrong root type with the child
            // present fails here with ClassCastException.
            return new SplashScreenBinding((ConstraintLayout) view, splashScreenView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The view is inflated detached and added to viewGroup only when attachToParent is true. That requires a
     * non-null viewGroup.
     */
    public static SplashScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params during inflation, while attaching is done by the
        // explicit addView below.
        View inflate = layoutInflater.inflate(LayoutRes.splash_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind() runs after the optional addView, so a missing splash view throws with the layout
        // already attached.
        return bind(inflate);
    }

    /**
     * Returns the exact view that was passed to bind(), or the inflated view when the binding came
     * from inflate().
     */
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }
}
