/*
 * Abstract binding for a layout with a single text view, kept in titleText from the constructor's
 * text argument. The static helpers inflate Layouts.textItem through ViewDataBinding, with the
 * default component or one given by the caller, and cast the created binding to this type.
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

public abstract class AbstractTextBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    protected AbstractTextBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final androidx.appcompat.widget.AppCompatTextView text
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = text;
    }

    @NonNull
    public static AbstractTextBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and may be null.
        return inflateWithComponent(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractTextBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (AbstractTextBinding) ViewDataBinding.inflateInternal(inflater, Layouts.textItem, root, attachToRoot, bindingComponent);
    }

}
