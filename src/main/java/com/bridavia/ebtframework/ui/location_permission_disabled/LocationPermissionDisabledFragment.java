/*
 * Shows the screen for a refused location permission, with a description that embeds the app's own
 * label and a button that opens settings through SettingsLauncher. On each resume it navigates to
 * the permissions-granted destination once three conditions hold: Bluetooth permissions are held
 * or the API level is below 31, location permission is held, and checkDeviceReadiness passes. It
 * then reports whether location permission is currently granted.
 */
package com.bridavia.ebtframework.ui.location_permission_disabled;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentKt;

import settings.SettingsLauncher;

import java.util.HashMap;

import ebt.framework.BridaviaFramework;
import ebt.framework.FrameworkListener;
import ebt.framework.FirmwareStrings;
import ebt.framework.ResourceIds;

import app.bridavia.databinding.BridaviaFooterWithTextBinding;
import app.bridavia.databinding.ToolbarBinding;

import checkin2.BaseFragment;

import bridavia.ActionEvent;
import bridavia.PermissionEvent;
import bridavia.ScreenEvent;

public final class LocationPermissionDisabledFragment extends BaseFragment {
    private HashMap viewCache;
    private BridaviaFooterWithTextBinding binding;


    /**
     * Resolves the application's label resource through getString. The manifest label must be a
     * string resource, because labelRes is 0 for a literal label and getString would then throw.
     */
    private final String getAppLabel() {
        Context context = requireContext();
        Context labelContext = requireContext();
        return context.getString(labelContext.getApplicationInfo().labelRes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BridaviaFooterWithTextBinding inflate = BridaviaFooterWithTextBinding.inflate(inflater, container, false);
        binding = inflate;
        inflate.setLifecycleOwner(this);
        ToolbarBinding toolbar = binding.toolbar;
        BaseFragment.setupToolbar$default(this, toolbar, false, false, false, null, 28, null);
        TextView textView = binding.tvLocationPermissionDisabledDescription;
        // The app label is the only format argument given to the description string.
        textView.setText(getString(FirmwareStrings.locationPermissionDisabledDescription, new Object[]{getAppLabel()}));
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // getActivity returns null when the fragment is detached. Settings are then not
                // opened, but the action is still reported.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    SettingsLauncher.openSettings(activity);
                }
                FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
                if (listener != null) {
                    FrameworkListener.DefaultImpls.onAction$default(listener, ActionEvent.LOCATION_DISABLED_OPEN_SETTINGS, null, 2, null);
                }
            }
        });
        FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
        if (listener != null) {
            // Uses the same screen event as the location-off screen, so this event alone does not
            // tell the two screens apart.
            FrameworkListener.DefaultImpls.onViewAppear$default(listener, ScreenEvent.LOCATION_DISABLED, null, 2, null);
        }
        ViewDataBinding viewDataBinding = binding;
        View root = viewDataBinding.getRoot();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Leave this screen once all permissions are granted and the device is ready
        if (Build.VERSION.SDK_INT < 31 || getPermissionHelper().hasBluetoothPermissions()) {
            if (getPermissionHelper().hasLocationPermission() && checkDeviceReadiness()) {
                FragmentKt.findNavController(this).navigate(ResourceIds.permissionsGrantedDestination);
            }
        }
        // Reported on each resume, whether or not navigation happened above.
        if (getPermissionHelper().hasLocationPermission()) {
            FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
            if (listener != null) {
                FrameworkListener.DefaultImpls.onStateChange$default(listener, PermissionEvent.REQUEST_PERMISSIONS_LOCATION_ACCEPTED, null, 2, null);
            }


        } else {
            FrameworkListener listener2 = BridaviaFramework.Companion.getInstance().getListener();
            if (listener2 != null) {
                FrameworkListener.DefaultImpls.onStateChange$default(listener2, PermissionEvent.REQUEST_PERMISSIONS_LOCATION_DENIED, null, 2, null);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
