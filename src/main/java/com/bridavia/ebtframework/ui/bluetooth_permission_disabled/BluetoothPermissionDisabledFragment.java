/*
 * Shows a screen saying the Bluetooth permission is off, with the app's own name filled into the
 * description and a button that opens the system settings. onCreateView inflates the binding, sets
 * up the toolbar, wires the button and reports the screen's appearance to the framework listener
 * when one is set. Each onResume checks the permissions again and may navigate onward. It also
 * reports the scan-permission state to the listener. onDestroyView empties the view cache.
 */
package com.bridavia.ebtframework.ui.bluetooth_permission_disabled;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentKt;

import java.util.HashMap;

import checkin2.BaseFragment;

import databinding.BagtagFragmentBluetoothPermissionDisabledBinding;
import app.bridavia.databinding.ToolbarBinding;

import bridavia.ActionEvent;
import bridavia.PermissionEvent;
import bridavia.ScreenEvent;

import ebt.framework.BridaviaFramework;
import ebt.framework.FrameworkListener;
import com.app.aircaraibes.R;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsLauncher;

public final class BluetoothPermissionDisabledFragment extends BaseFragment {
    /**
     * Assigned in onCreateView; every later read is guarded by a null check that throws an
     * uninitialized-property error, so it must not be read before the view exists.
     */
    private BagtagFragmentBluetoothPermissionDisabledBinding binding;
    /**
     * Never filled in this class; only emptied by clearViewCache.
     */
    private HashMap viewCache;

    /**
     * Resolves the label resource id from the application info through the context, so the text
     * follows the current locale. requireContext throws if the fragment is not attached, so call
     * it only while attached.
     */
    private final String getAppLabel() {
        Context context = this.requireContext();
        Context appContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "requireContext()");
        String label = context.getString(appContext.getApplicationInfo().labelRes);
        Intrinsics.checkNotNullExpressionValue(label, "requireContext().getStri\u2026applicationInfo.labelRes)");
        return label;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BagtagFragmentBluetoothPermissionDisabledBinding currentBinding;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container here because the root is returned and the fragment
        // machinery adds it.
        BagtagFragmentBluetoothPermissionDisabledBinding inflated = BagtagFragmentBluetoothPermissionDisabledBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "BridaviaFragmentBluetoothP\u2026flater, container, false)");
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Lets lifecycle-aware bindings in the layout follow this fragment's lifecycle.
        inflated.setLifecycleOwner(this);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ToolbarBinding toolbar = currentBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        BaseFragment.setupToolbar$default(this, toolbar, false, false, false, null, 28, null);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView description = currentBinding.labelBluetoothPermissionDisabledDescription;
        Intrinsics.checkNotNullExpressionValue(description, "binding.labelBluetoothPe\u2026issionDisabledDescription");
        // The app label is passed as the format argument of the description string.
        description.setText(this.getString(R.string.bluetooth_permission_disabled_description, this.getAppLabel()));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The activity can be null if the click arrives after detach; then settings are
                // not opened but the action is still reported.
                FragmentActivity activity = BluetoothPermissionDisabledFragment.this.getActivity();
                if (activity != null) {
                    SettingsLauncher.openSettings(activity);
                }

                // The listener is optional; with none set the event is dropped.
                FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
                if (listener != null) {
                    FrameworkListener.DefaultImpls.onAction$default(listener, ActionEvent.BLUETOOTH_DISABLED_OPEN_SETTINGS, null, 2, null);
                }

            }
        });
        // Reported on every view creation, so returning to this screen reports it again.
        FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
        if (listener != null) {
            FrameworkListener.DefaultImpls.onViewAppear$default(listener, ScreenEvent.BLUETOOTH_DISABLED, null, 2, null);
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View root = currentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The SDK check comes first, so below API 31 this screen never leaves by itself. Device
        // readiness is checked only when both scan and connect permissions are held. This is how
        // the user moves on after granting access in settings and coming back.
        if (Build.VERSION.SDK_INT >= 31 && this.getPermissionHelper().hasScanPermission() && this.getPermissionHelper().hasConnectPermission() && this.checkDeviceReadiness()) {
            FragmentKt.findNavController(this).navigate(R.id.action_bluetooth_permission_granted);
        }

        FrameworkListener listener;
        // Without scan permission this reports DENIED, and with it ACCEPTED. This runs even
        // after the navigation above has been started.
        if (!this.getPermissionHelper().hasScanPermission()) {
            listener = BridaviaFramework.Companion.getInstance().getListener();
            if (listener != null) {
                FrameworkListener.DefaultImpls.onStateChange$default(listener, PermissionEvent.REQUEST_PERMISSIONS_BLUETOOTH_DENIED, null, 2, null);
            }
        } else {
            listener = BridaviaFramework.Companion.getInstance().getListener();
            if (listener != null) {
                FrameworkListener.DefaultImpls.onStateChange$default(listener, PermissionEvent.REQUEST_PERMISSIONS_BLUETOOTH_ACCEPTED, null, 2, null);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views so none outlive the destroyed view.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // Read into a local and null-checked because the field is never assigned here.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
