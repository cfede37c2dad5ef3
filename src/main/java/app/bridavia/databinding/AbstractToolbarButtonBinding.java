/*
 * Abstract binding for the toolbar button layout, Layouts.toolbarButton, that exposes the included
 * toolbar binding and the main button. Subclasses map the views and pass them to the constructor,
 * which stores those two; the static helpers inflate the layout and cast the created binding to
 * this type.
 */
package app.bridavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebt.framework.Layouts;

public abstract class AbstractToolbarButtonBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout; ToolbarImagesBinding registers it as a contained
     * binding and forwards lifecycle owner, invalidation and pending checks to it.
     */
    public final ToolbarBinding toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;

    protected AbstractToolbarButtonBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final androidx.appcompat.widget.AppCompatButton button
            , final androidx.appcompat.widget.AppCompatImageView image
            , final android.widget.ProgressBar progressBar1
            , final ToolbarBinding toolbar
            , final androidx.appcompat.widget.AppCompatTextView text
            , final androidx.appcompat.widget.AppCompatTextView text2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AbstractToolbarButtonBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateWithComponent(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractToolbarButtonBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Throws ClassCastException if the binding created for Layouts.toolbarButton is not a
        // subclass of this type.
        return (AbstractToolbarButtonBinding) ViewDataBinding.inflateInternal(inflater, Layouts.toolbarButton, root, attachToRoot, bindingComponent);
    }

}
