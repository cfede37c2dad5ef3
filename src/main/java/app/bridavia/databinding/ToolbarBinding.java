/*
 * Holds the toolbar layout's back, menu and close buttons, its container and its title view, and
 * exposes four of them again under second names that the screens use. All nine fields are set once
 * in the constructor, and the second names refer to the same view objects as the first.
 */
package app.bridavia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    public final AppCompatImageButton menuButton;
    public final AppCompatImageButton closeButton;
    public final LinearLayout container;
    public final TextView titleText;
    // The names the screens use for the same views
    public final AppCompatImageButton btnBack;
    public final AppCompatImageButton btnClose;
    public final AppCompatImageButton btnProfile;
    public final TextView labelTitle;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backButton, AppCompatImageButton menuButton, AppCompatImageButton closeButton, LinearLayout container, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.backButton = backButton;
        this.menuButton = menuButton;
        this.closeButton = closeButton;
        this.container = container;
        this.titleText = titleText;
        // Each alias is assigned from one of the constructor arguments, so it refers to an
        // existing view; no view is created or copied.
        this.btnBack = backButton;
        this.btnClose = menuButton;
        this.btnProfile = closeButton;
        this.labelTitle = titleText;

    }

}
