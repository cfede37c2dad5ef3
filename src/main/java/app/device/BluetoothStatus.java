/*
 * Reports whether the device's Bluetooth adapter is switched on, answering false whenever the
 * context, the Bluetooth system service or its adapter is missing.
 */
package app.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

public final class BluetoothStatus {
    public final boolean isBluetoothEnabled(Context context) {
        Object systemService = context == null ? null : context.getSystemService(Context.BLUETOOTH_SERVICE);
        // A service object of any other type counts as missing, so the cast below cannot fail.
        if (!(systemService instanceof BluetoothManager)) {
            systemService = null;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) systemService;
        if (bluetoothManager != null) {
            BluetoothAdapter adapter = bluetoothManager.getAdapter();
            if (adapter != null) {
                return adapter.isEnabled();
            }
        }
        return false;
    }
}
