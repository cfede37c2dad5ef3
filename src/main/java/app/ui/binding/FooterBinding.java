/*
 * Binds a footer layout whose root is a ConstraintLayout, requiring three child views to be
 * present while exposing only the root through getRoot. inflate creates the tree and passes it to
 * bind, which checks the children in order and throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIdsMain;
import app.res.ViewIds;

/**
 * Footer binding.
 */
public final class FooterBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Only root is stored; the other arguments matter because bind requires each of them to exist
     * before construction.
     */
    private FooterBinding(@NonNull ConstraintLayout root, @NonNull View dividerView,
            @NonNull TextView versionText, @NonNull TextView copyrightText,
            @NonNull ConstraintLayout mainLayout) {
        this.root = root;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind receives the footer's own root; with attachToParent true,
        // parent must be non-null.
        View view = inflater.inflate(ResourceIdsMain.footerLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FooterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the missing id for the message; e.g. no
        // view at footerVersionText throws naming that id.
        missingId:
        {
            id = ViewIds.footerDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.footerVersionText;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            id = ViewIds.footerCopyrightText;
            TextView copyrightText = ViewBindings.findChildViewById(rootView, id);
            if (copyrightText == null) {
                break missingId;
            }

            // Cast after the three lookups, so a root of the wrong type throws ClassCastException
            // only when all children exist.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            return new FooterBinding((ConstraintLayout) rootView, divider, versionText, copyrightText,
                    mainLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
