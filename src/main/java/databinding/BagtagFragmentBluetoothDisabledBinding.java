/*
 * Gives the Bluetooth-off screen typed access to its action button and the toolbar of the included
 * layout. The concrete binding is produced by DataBindingUtil from the layout named in Layouts,
 * and it fills these final fields once through the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavia.databinding.ToolbarBinding;
import ebt.framework.Layouts;

/** Binding type of bridavia_fragment_bluetooth_disabled as its fragment sees it. */
public abstract class BagtagFragmentBluetoothDisabledBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ToolbarBinding toolbar;

    protected BagtagFragmentBluetoothDisabledBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton actionButton, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    /**
     * If attachToRoot is true the inflated root is added to container; if it is false, container
     * is used only for layout parameters.
     */
    public static BagtagFragmentBluetoothDisabledBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, Layouts.bridavia_fragment_bluetooth_disabled, container, attachToRoot);
    }
}
