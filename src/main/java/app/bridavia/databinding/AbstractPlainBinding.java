/*
 * Gives a layout with no typed views or variables a base binding type and the static factories
 * that inflate the plain linear layout through the data binding runtime. Concrete subclasses
 * supply the binding logic.
 */
package app.bridavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebt.framework.Layouts;

public abstract class AbstractPlainBinding extends ViewDataBinding {

    protected AbstractPlainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static AbstractPlainBinding createFrom(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return createFromWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed to the runtime for any binding adapters, and createFrom passes the
     * default one.
     */
    @Deprecated
    public static AbstractPlainBinding createFromWith(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, Layouts.plain_linear_layout, root, attachToRoot, component);
    }

}
