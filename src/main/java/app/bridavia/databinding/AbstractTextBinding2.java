/*
 * Declares a screen binding with an action button, a subtitle text and an included toolbar
 * binding, and the static factories that inflate its layout through the data binding runtime.
 * Concrete subclasses resolve the views and call the protected constructor. That constructor
 * passes three of them to the superclass and keeps its own final references.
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

public abstract class AbstractTextBinding2 extends databinding.BagtagFragmentBluetoothPermissionDisabledBinding {

    public final AppCompatButton actionButton;
    public final AppCompatTextView subtitleText;
    public final ToolbarBinding toolbar;

    protected AbstractTextBinding2(Object bindingComponent, View root,
            int localFieldCount, AppCompatButton actionButton, AppCompatImageView leftIcon,
            AppCompatTextView titleText, AppCompatTextView subtitleText, ToolbarBinding toolbar) {
        // The superclass receives the button, the subtitle and the toolbar in exactly this order.
        super(bindingComponent, root, localFieldCount, actionButton, subtitleText, toolbar);
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    public static AbstractTextBinding2 createFrom(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return createFromWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the text-with-toolbar layout, and the returned binding is cast to this type, so the
     * layout must map to a subclass of it.
     */
    @Deprecated
    public static AbstractTextBinding2 createFromWith(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, Layouts.text_toolbar_layout, root, attachToRoot, component);
    }

}
