/*
 * Abstract binding for a page built around an included toolbar and an action button. The static
 * inflate methods inflate the toolbar page layout and return the binding the library creates for
 * it. Of the views passed to its constructor it keeps the action button and the included toolbar
 * binding, the latter under two names.
 */
package app.bridavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebt.framework.Layouts;

public abstract class AbstractToolbarBinding2 extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton actionButton;

    /**
     * Binding of the included toolbar layout, not a view; its own invalidation and lifecycle are
     * driven by the subclass.
     */
    public final ToolbarBinding toolbarBinding;

    // The name the screen uses for the same toolbar
    public final ToolbarBinding toolbar;

    protected AbstractToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton actionButton
        , androidx.appcompat.widget.AppCompatImageView logoImage, androidx.appcompat.widget.AppCompatImageView navButton
        , androidx.appcompat.widget.AppCompatImageView backButton, ToolbarBinding toolbarBinding
        , androidx.appcompat.widget.AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.toolbarBinding = toolbarBinding;
        // toolbar and toolbarBinding hold one object, so invalidating or binding through either
        // name acts on the same included binding.
        this.toolbar = toolbarBinding;
    }
    public static AbstractToolbarBinding2 inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AbstractToolbarBinding2 inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding created for the toolbar page layout is a subclass
        // of this type; otherwise it throws ClassCastException.
        return (AbstractToolbarBinding2)ViewDataBinding.<AbstractToolbarBinding2>inflateInternal(inflater, Layouts.toolbar_page, root, attachToRoot, component);
    }
}
