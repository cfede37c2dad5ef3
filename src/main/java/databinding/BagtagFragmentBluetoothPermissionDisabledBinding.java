/*
 * Gives the screen shown when Bluetooth permission is missing typed access to its action button,
 * its description label and its included toolbar. DataBindingUtil inflates the layout named in
 * Layouts and returns the concrete binding, whose constructor sets the final view fields exactly
 * once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavia.databinding.ToolbarBinding;
import ebt.framework.Layouts;

/** Binding type of bridavia_fragment_bluetooth_permission_disabled as its fragment sees it. */
public abstract class BagtagFragmentBluetoothPermissionDisabledBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    /**
     * A separate field so the screen can set the explanation text at run time rather than only in
     * the layout.
     */
    public final AppCompatTextView labelBluetoothPermissionDisabledDescription;
    public final ToolbarBinding toolbar;

    protected BagtagFragmentBluetoothPermissionDisabledBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton actionButton,
            AppCompatTextView labelBluetoothPermissionDisabledDescription, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.labelBluetoothPermissionDisabledDescription = labelBluetoothPermissionDisabledDescription;
        this.toolbar = toolbar;
    }

    /**
     * Same inflate contract as the other bag-tag bindings: attachToRoot decides whether the root
     * joins container.
     */
    public static BagtagFragmentBluetoothPermissionDisabledBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, Layouts.bridavia_fragment_bluetooth_permission_disabled, container, attachToRoot);
    }
}
