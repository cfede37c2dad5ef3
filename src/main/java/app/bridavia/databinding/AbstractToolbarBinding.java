/*
 * Declares a binding that exposes an action button and an included toolbar binding, with static
 * factories that inflate the toolbar-and-image layout. A concrete subclass passes all its resolved
 * views to the protected constructor. That constructor forwards the button and toolbar to the
 * superclass and keeps the same two as final fields.
 */
package app.bridavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebt.framework.Layouts;

public abstract class AbstractToolbarBinding extends databinding.BagtagFragmentBluetoothDisabledBinding {

    public final AppCompatButton actionButton;
    public final ToolbarBinding toolbar;

    protected AbstractToolbarBinding(Object bindingComponent, View root,
            int localFieldCount, AppCompatButton actionButton, AppCompatImageView leftIcon,
            ToolbarBinding toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // Only the button and the toolbar reach the superclass, in that order.
        super(bindingComponent, root, localFieldCount, actionButton, toolbar);
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    public static AbstractToolbarBinding createFrom(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return createFromWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with the given component. The runtime's binding for the layout is cast to this
     * type, so that layout must map to a subclass of it.
     */
    @Deprecated
    public static AbstractToolbarBinding createFromWith(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, Layouts.toolbar_image_layout, root, attachToRoot, component);
    }

}
