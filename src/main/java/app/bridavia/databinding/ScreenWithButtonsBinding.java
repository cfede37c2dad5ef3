/*
 * Abstract binding for the screen-with-buttons layout. It keeps typed references to three buttons,
 * an icon, a divider, a progress bar, a title, a group and three child bindings (details header,
 * buttons footer and toolbar), all set once in the constructor. The inflate methods inflate
 * Layouts.screen_with_buttons and return the generated binding for it.
 */
package app.bridavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebt.framework.Layouts;

public abstract class ScreenWithButtonsBinding extends ViewDataBinding {

    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final AppCompatImageView icon;
    /**
     * Child binding of the included details layout; the concrete subclass registers it and
     * forwards binding passes to it.
     */
    public final BridaviaDetailsBinding headerInclude;
    public final View divider;
    /**
     * Child binding of the included buttons layout, handled by the concrete subclass the same way
     * as the header.
     */
    public final BridaviaButtonsBinding footerInclude;
    public final ProgressBar progressBar;
    /**
     * Toolbar child binding; the concrete subclass passes the lifecycle owner and invalidation on
     * to it.
     */
    public final ToolbarBinding toolbarInclude;
    public final AppCompatTextView titleText;
    public final Group group;

    /**
     * The argument order is fixed by the concrete subclass's casts; the container view passed in
     * is not kept in a field here.
     */
    protected ScreenWithButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, AppCompatImageView icon, BridaviaDetailsBinding headerInclude, LinearLayout buttonContainer, View divider, BridaviaButtonsBinding footerInclude, ProgressBar progressBar, ToolbarBinding toolbarInclude, AppCompatTextView titleText, Group group) {
        super(_bindingComponent, _root, _localFieldCount);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.icon = icon;
        this.headerInclude = headerInclude;
        this.divider = divider;
        this.footerInclude = footerInclude;
        this.progressBar = progressBar;
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
        this.group = group;

    }

    /**
     * Uses the default DataBindingComponent, which is null unless the app registered one with
     * DataBindingUtil.
     */
    public static ScreenWithButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenWithButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates into root, attaching only when attachToRoot is true, and returns the layout's
        // generated binding.
        return ViewDataBinding.inflateInternal(inflater, Layouts.screen_with_buttons, root, attachToRoot, component);
    }

}
