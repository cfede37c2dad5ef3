/*
 * Shows a screen asking the user to turn Bluetooth on and waits for the adapter to report that it
 * is on. While the fragment is started, a receiver registered on the activity listens for adapter
 * state changes. When the state becomes on and the base fragment's readiness check passes, it
 * navigates to the destination the base class picks for the framework's current flow. The button
 * delegates to EnableBluetoothClickListener, and the screen reports its appearance to the
 * framework listener each time its view is created.
 */
package com.bridavia.ebtframework.ui.bluetooth_disabled;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.FragmentKt;

import java.util.HashMap;

import checkin2.BaseFragment;

import databinding.BagtagFragmentBluetoothDisabledBinding;
import app.bridavia.databinding.ToolbarBinding;

import bridavia.ScreenEvent;

import app.boarding.FlowType;

import ebt.framework.BridaviaFramework;
import ebt.framework.FrameworkListener;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothDisabledFragment extends BaseFragment {
   private BagtagFragmentBluetoothDisabledBinding binding;
   private HashMap viewCache;
   /**
    * The receiver is registered in onStart and removed in onStop, so adapter changes while the
    * fragment is stopped are not seen here.
    */
   private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(intent, "intent");
         if (Intrinsics.areEqual(intent.getAction(), "android.bluetooth.adapter.action.STATE_CHANGED")) {
            // A missing state extra defaults to Integer.MIN_VALUE, which never equals the on
            // state, so such a broadcast is ignored.
            int bluetoothState = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
            // 12 is BluetoothAdapter.STATE_ON
            if (bluetoothState == 12 && BluetoothDisabledFragment.checkAccess(BluetoothDisabledFragment.this)) {
               int destination = BluetoothDisabledFragment.resolveDestination(BluetoothDisabledFragment.this, BridaviaFramework.Companion.getInstance().getFlow());
               FragmentKt.findNavController(BluetoothDisabledFragment.this).navigate(destination);
            }
         }

      }
   };

   /**
    * These static bridges let the anonymous receiver call the base fragment's helpers through an
    * explicit instance.
    */
   public static final boolean checkAccess(BluetoothDisabledFragment fragment) {
      return fragment.checkDeviceReadiness();
   }

   public static final int resolveDestination(BluetoothDisabledFragment fragment, FlowType flowType) {
      return fragment.getFlowDestination(flowType);
   }

   @Override
   public void onStart() {
      super.onStart();
      // The receiver is registered on the activity rather than the fragment, so it must be
      // unregistered with this same receiver instance in onStop.
      this.requireActivity().registerReceiver(this.stateReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      BagtagFragmentBluetoothDisabledBinding inflated = BagtagFragmentBluetoothDisabledBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "BridaviaFragmentBluetoothD\u2026flater, container, false)");
      this.binding = inflated;
      // Every re-read of the binding is guarded, so an unset binding throws instead of returning a
      // null view.
      if (inflated == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      inflated.setLifecycleOwner(this);
      BagtagFragmentBluetoothDisabledBinding currentBinding = this.binding;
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

      // The button only asks the adapter to turn on. Navigation happens later, when the receiver
      // above gets the on broadcast.
      currentBinding.actionButton.setOnClickListener(EnableBluetoothClickListener.instance);
      FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
      if (listener != null) {
         // Sent on every view creation, including when the fragment returns from the back stack.
         FrameworkListener.DefaultImpls.onViewAppear$default(listener, ScreenEvent.BLUETOOTH_DISABLED, null, 2, null);
      }

      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return currentBinding.getRoot();
   }

   @Override
   public void onStop() {
      super.onStop();
      // This must pair with the registration in onStart. Unregistering a receiver that is not
      // registered throws IllegalArgumentException.
      this.requireActivity().unregisterReceiver(this.stateReceiver);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }
}
