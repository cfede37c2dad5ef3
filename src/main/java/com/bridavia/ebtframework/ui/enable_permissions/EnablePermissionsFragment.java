/*
 * Runs the permission request screen. Its button asks for location permissions first and, on API
 * 31 and later, for the Bluetooth scan and connect permissions next, chaining from one result to
 * the other. Both result callbacks re-query the permission checker rather than reading the
 * returned map. They then navigate either to a destination chosen by the current flow, once
 * checkDeviceReadiness passes, or to a denied destination from ResourceIds. Outcomes, the screen
 * appearing and button presses are reported to the framework listener whenever one is set.
 */
package com.bridavia.ebtframework.ui.enable_permissions;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.FragmentKt;

import java.util.HashMap;
import java.util.Map;

import ebt.framework.BridaviaFramework;
import ebt.framework.FrameworkListener;
import ebt.framework.ResourceIds;

import app.bridavia.databinding.AbstractToolbarBinding2;
import app.bridavia.databinding.ToolbarBinding;

import app.device.PermissionChecker;

import app.boarding.FlowType;

import checkin2.BaseFragment;

import bridavia.ActionEvent;
import bridavia.PermissionEvent;
import bridavia.ScreenEvent;

public final class EnablePermissionsFragment extends BaseFragment {
    /**
     * Listener captured once at construction and possibly null, so each use is guarded. The button
     * handler reads the framework's current listener instead, so the two can differ if the
     * listener is replaced later.
     */
    private final FrameworkListener tracker;
    private final ActivityResultLauncher<String[]> locationPermissionLauncher;

    private final ActivityResultLauncher<String[]> bluetoothPermissionLauncher;
    private HashMap viewCache;
    private AbstractToolbarBinding2 binding;


    /**
     * Both launchers are registered here because AndroidX requires registerForActivityResult
     * before the fragment reaches the CREATED state. Registering later, for example in
     * onCreateView, would throw.
     */
    public EnablePermissionsFragment() {
        super();
        this.tracker = BridaviaFramework.Companion.getInstance().getListener();
        // The result map is ignored and the granted state is read back from the permission
        // checker, so a partial grant counts as whatever hasLocationPermission decides.
        ActivityResultLauncher locationCallback = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public final void onActivityResult(Map<String, Boolean> it) {
                // Location permissions have been granted
                if (getPermissionChecker(EnablePermissionsFragment.this).hasLocationPermission()) {
                    // On Android 12+ (API 31+) request BLUETOOTH permissions
                    if (Build.VERSION.SDK_INT >= 31 && !getPermissionChecker(EnablePermissionsFragment.this).hasBluetoothPermissions()) {
                        // Chains straight into the Bluetooth request, so navigation for this case
                        // happens in the Bluetooth callback instead of here.
                        requestBluetoothPermissions(EnablePermissionsFragment.this);
                    } else {
                        // If checkDeviceReadiness fails, nothing is navigated or reported and the
                        // user stays on this screen.
                        if (EnablePermissionsFragment.isLocationEnabled(EnablePermissionsFragment.this)) {
                            // The destination depends on the framework's current flow type, which
                            // the base fragment maps to a resource id.
                            int resIdToNavigate = EnablePermissionsFragment.resolveDestination(EnablePermissionsFragment.this, BridaviaFramework.Companion.getInstance().getFlow());
                            FragmentKt.findNavController(EnablePermissionsFragment.this).navigate(resIdToNavigate);
                            FrameworkListener tracker = getTracker(EnablePermissionsFragment.this);
                            if (tracker != null) {
                                // Sent after navigate has been called, so the accepted event
                                // follows the screen change.
                                FrameworkListener.DefaultImpls.onStateChange$default(tracker, PermissionEvent.REQUEST_PERMISSIONS_LOCATION_ACCEPTED, null, 2, null);
                            }
                        }
                    }
                } else {
                    // Location permission denied
                    FrameworkListener tracker = getTracker(EnablePermissionsFragment.this);
                    if (tracker != null) {
                        FrameworkListener.DefaultImpls.onStateChange$default(tracker, PermissionEvent.REQUEST_PERMISSIONS_LOCATION_DENIED, null, 2, null);
                    }


                    // Denial always leaves this screen for the location-denied destination, after
                    // the denied event is reported.
                    FragmentKt.findNavController(EnablePermissionsFragment.this).navigate(ResourceIds.locationPermissionDeniedDestination);
                }
            }
        });
        this.locationPermissionLauncher = locationCallback;
        ActivityResultLauncher callback = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public final void onActivityResult(Map<String, Boolean> it) {
                // Bluetooth permissions have been granted or denied
                if (getPermissionChecker(EnablePermissionsFragment.this).hasBluetoothPermissions()) {
                    if (EnablePermissionsFragment.isLocationEnabled(EnablePermissionsFragment.this)) {
                        int resIdToNavigate = EnablePermissionsFragment.resolveDestination(EnablePermissionsFragment.this, BridaviaFramework.Companion.getInstance().getFlow());
                        FragmentKt.findNavController(EnablePermissionsFragment.this).navigate(resIdToNavigate);
                        FrameworkListener tracker = getTracker(EnablePermissionsFragment.this);
                        if (tracker != null) {
                            FrameworkListener.DefaultImpls.onStateChange$default(tracker, PermissionEvent.REQUEST_PERMISSIONS_BLUETOOTH_ACCEPTED, null, 2, null);
                        }


                    }
                } else {
                    // Bluetooth permission denied
                    FrameworkListener tracker = getTracker(EnablePermissionsFragment.this);
                    if (tracker != null) {
                        FrameworkListener.DefaultImpls.onStateChange$default(tracker, PermissionEvent.REQUEST_PERMISSIONS_BLUETOOTH_DENIED, null, 2, null);
                    }

                    FragmentKt.findNavController(EnablePermissionsFragment.this).navigate(ResourceIds.bluetoothPermissionDeniedDestination);
                }
            }
        });
        this.bluetoothPermissionLauncher = callback;
    }


    /**
     * Static forwarders used by the callbacks and the click handler, each calling the matching
     * instance method on the given fragment. isLocationEnabled returns whatever
     * checkDeviceReadiness returns.
     */
    public static final boolean isLocationEnabled(EnablePermissionsFragment fragment) {
        return fragment.checkDeviceReadiness();
    }

    public static final int resolveDestination(EnablePermissionsFragment fragment, FlowType flowType) {
        return fragment.getFlowDestination(flowType);
    }


    public static final FrameworkListener getTracker(EnablePermissionsFragment fragment) {
        return fragment.tracker;
    }


    public static final PermissionChecker getPermissionChecker(EnablePermissionsFragment fragment) {
        return fragment.getPermissionHelper();
    }


    public static final void requestBluetoothPermissions(EnablePermissionsFragment fragment) {
        fragment.launchBluetoothPermissions();
    }

    public static final void requestLocationPermissions(EnablePermissionsFragment fragment) {
        fragment.launchLocationPermissions();
    }

    /**
     * Both Bluetooth runtime permissions introduced in API 31 are requested together in one
     * launch.
     */
    private final void launchBluetoothPermissions() {
        bluetoothPermissionLauncher.launch(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
    }


    /**
     * Coarse and fine location are requested together. On API 31 and later the user may grant only
     * coarse, and the callback then relies on hasLocationPermission to decide.
     */
    private final void launchLocationPermissions() {
        locationPermissionLauncher.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AbstractToolbarBinding2 inflate = AbstractToolbarBinding2.inflate(inflater, container, false);
        binding = inflate;
        inflate.setLifecycleOwner(this);
        ToolbarBinding toolbar = binding.toolbar;
        BaseFragment.setupToolbar$default(this, toolbar, false, false, false, null, 28, null);
        // Report a missing location permission
        if (!getPermissionHelper().hasLocationPermission()) {
            // These events describe permissions already missing when the view is built, before any
            // request is made, so a denied event here does not mean the user refused a dialog.
            FrameworkListener tracker = this.tracker;
            if (tracker != null) {
                FrameworkListener.DefaultImpls.onStateChange$default(tracker, PermissionEvent.REQUEST_PERMISSIONS_LOCATION_DENIED, null, 2, null);
            }
        }
        // Report missing bluetooth permissions
        if (Build.VERSION.SDK_INT >= 31 && !getPermissionHelper().hasBluetoothPermissions()) {
            FrameworkListener tracker = this.tracker;
            if (tracker != null) {
                FrameworkListener.DefaultImpls.onStateChange$default(tracker, PermissionEvent.REQUEST_PERMISSIONS_BLUETOOTH_DENIED, null, 2, null);
            }
        }
        // Requests at most one permission group per press: location first, and Bluetooth only once
        // location is held on API 31 or higher. Example: on API 30 with location granted, a press
        // requests nothing and only sends the action event.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (!getPermissionChecker(EnablePermissionsFragment.this).hasLocationPermission()) {
                    requestLocationPermissions(EnablePermissionsFragment.this);
                } else if (Build.VERSION.SDK_INT >= 31) {
                    if (!getPermissionChecker(EnablePermissionsFragment.this).hasBluetoothPermissions()) {
                        requestBluetoothPermissions(EnablePermissionsFragment.this);
                    }
                }
                // The action is reported on every press, whether or not a request was launched.
                FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
                if (listener != null) {
                    FrameworkListener.DefaultImpls.onAction$default(listener, ActionEvent.REQUEST_PERMISSIONS_TURN_ON, null, 2, null);
                }
            }
        });
        FrameworkListener tracker = this.tracker;
        if (tracker != null) {
            FrameworkListener.DefaultImpls.onViewAppear$default(tracker, ScreenEvent.REQUEST_PERMISSIONS, null, 2, null);
        }


        ViewDataBinding viewDataBinding = binding;
        View root = viewDataBinding.getRoot();
        return root;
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
