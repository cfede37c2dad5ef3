/*
 * Binds the launch page layout. bind requires a LaunchPage view beneath a ConstraintLayout root,
 * and getRoot returns that root so that callers can place it when inflate did not attach it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import com.dalrotia.mdp.launchpage.LaunchPage;
import androidx.viewbinding.ViewBindings;

/**
 * View binding wrapper for {@link app.res.ResourceIdsMain#launchPageLayout}.
 * The layout contains a launch page.
 */
public final class LaunchPageBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final LaunchPage launchPage;

    private LaunchPageBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LaunchPage launchPage
    ) {
        this.rootLayout = rootLayout;
        this.launchPage = launchPage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LaunchPageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is used for layout params, and attachment happens only when requested.
        View rootView = inflater.inflate(ResourceIdsMain.launchPageLayout, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true while parent is null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static LaunchPageBinding bind(@NonNull View rootView) {
        // The lookup does not match the root itself; a miss throws with the resource name of
        // ViewIds.launchPage.
        LaunchPage launchPage = (LaunchPage) ViewBindings.findChildViewById(rootView, ViewIds.launchPage);
        if (launchPage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.launchPage)
            );
        }
        // The root is cast only after the child check, so a ClassCastException can occur only once
        // the LaunchPage has been found.
        return new LaunchPageBinding(
                (ConstraintLayout) rootView,
                launchPage
        );
    }
}
