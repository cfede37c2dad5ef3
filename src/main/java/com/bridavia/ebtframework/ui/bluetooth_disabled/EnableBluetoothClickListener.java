/*
 * Turns on the device's default Bluetooth adapter directly when the enable button is tapped, then
 * reports the tap to the framework listener if one is registered. Leaving the screen is handled by
 * the fragment's state-change receiver.
 */
package com.bridavia.ebtframework.ui.bluetooth_disabled;

import android.bluetooth.BluetoothAdapter;
import android.view.View;

import bridavia.ActionEvent;

import ebt.framework.BridaviaFramework;
import ebt.framework.FrameworkListener;

final class EnableBluetoothClickListener implements View.OnClickListener {
    public static final EnableBluetoothClickListener instance = new EnableBluetoothClickListener();

    @Override
    public final void onClick(View it) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // enable() only starts the switch and returns at once. The finished state arrives later
        // through the adapter state broadcast.
        adapter.enable();
        FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
        if (listener != null) {
            FrameworkListener.DefaultImpls.onAction$default(listener, ActionEvent.BLUETOOTH_DISABLED_TURN_ON, null, 2, null);
        }

    }
}
