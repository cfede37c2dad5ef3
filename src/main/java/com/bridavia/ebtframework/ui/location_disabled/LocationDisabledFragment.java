/*
 * Shows the screen for device location being switched off, whose button opens the system location
 * settings and reports the action. Each time the fragment resumes, including on return from
 * settings, it re-checks the location helper. It navigates to the permissions-granted destination
 * once location is on and checkDeviceReadiness passes, then reports whether location is on or off.
 */
package com.bridavia.ebtframework.ui.location_disabled;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.FragmentKt;

import java.util.HashMap;

import ebt.framework.BridaviaFramework;
import ebt.framework.FrameworkListener;
import ebt.framework.ResourceIds;

import app.bridavia.databinding.BridaviaFooterBinding;
import app.bridavia.databinding.ToolbarBinding;

import checkin2.BaseFragment;

import bridavia.ActionEvent;
import bridavia.PermissionEvent;
import bridavia.ScreenEvent;

public final class LocationDisabledFragment extends BaseFragment {
    private HashMap viewCache;
    private BridaviaFooterBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BridaviaFooterBinding inflate = BridaviaFooterBinding.inflate(inflater, container, false);
        binding = inflate;
        inflate.setLifecycleOwner(this);
        ToolbarBinding toolbar = binding.toolbar;
        BaseFragment.setupToolbar$default(this, toolbar, false, false, false, null, 28, null);
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // LOCATION_SOURCE_SETTINGS is the standard system action for the location settings
                // page. This fragment stays underneath, so coming back runs onResume and the check
                // below.
                startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
                if (listener != null) {
                    FrameworkListener.DefaultImpls.onAction$default(listener, ActionEvent.LOCATION_DISABLED_TURN_ON, null, 2, null);
                }
            }
        });
        // The screen-appear event fires from onCreateView, so it repeats whenever the view is
        // rebuilt, not only on first entry.
        FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
        if (listener != null) {
            FrameworkListener.DefaultImpls.onViewAppear$default(listener, ScreenEvent.LOCATION_DISABLED, null, 2, null);
        }
        ViewDataBinding viewDataBinding = binding;
        return viewDataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Leave this screen once location is back on and the device is ready
        if (getLocationHelper().isLocationEnabled() && checkDeviceReadiness()) {
            // Navigation is requested before the state event below, so the ON event is still sent
            // during the same resume even when leaving.
            FragmentKt.findNavController(this).navigate(ResourceIds.permissionsGrantedDestination);
        }
        // Reported on every resume, so repeated trips to settings produce repeated ON or OFF
        // events.
        if (getLocationHelper().isLocationEnabled()) {
            FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
            if (listener != null) {
                FrameworkListener.DefaultImpls.onStateChange$default(listener, PermissionEvent.REQUEST_PERMISSIONS_LOCATION_ON, null, 2, null);
            }


        } else {
            FrameworkListener listener2 = BridaviaFramework.Companion.getInstance().getListener();
            if (listener2 != null) {
                FrameworkListener.DefaultImpls.onStateChange$default(listener2, PermissionEvent.REQUEST_PERMISSIONS_LOCATION_OFF, null, 2, null);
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
