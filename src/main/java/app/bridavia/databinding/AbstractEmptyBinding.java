/*
 * Abstract base for the binding of a layout with no bound views or variables, identified by
 * Layouts.linearContainer. Callers inflate through the static helpers, which let ViewDataBinding
 * inflate that layout and return the concrete binding created for it, cast to this type.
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

public abstract class AbstractEmptyBinding extends ViewDataBinding {

    protected AbstractEmptyBinding(final Object bindingComponent, final View root, final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static AbstractEmptyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Falls back to the application-wide default component held by DataBindingUtil, which may
        // be null if none was set.
        return inflateWithComponent(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractEmptyBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout does not
        // extend this class.
        return (AbstractEmptyBinding) ViewDataBinding.inflateInternal(inflater, Layouts.linearContainer, root, attachToRoot, bindingComponent);
    }

}
