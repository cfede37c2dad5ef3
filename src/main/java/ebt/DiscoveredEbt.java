/*
 * Holds what is known about one discovered device: its Device, ProtocolDescription, DeviceInfo and
 * Android BluetoothDevice. The four-argument constructor sets all of them, and nothing in the
 * class changes them afterwards. Equality and hashing make instances usable as value objects, for
 * example in sets of discovered devices.
 */
package ebt;

import android.bluetooth.BluetoothDevice;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveredEbt {
    private Device ebt;
    private ProtocolDescription protocolDescription;
    private DeviceInfo deviceDescription;
    private BluetoothDevice bluetoothDevice;

    public DiscoveredEbt(Device ebt, ProtocolDescription protocolDescription, DeviceInfo deviceDescription, BluetoothDevice bluetoothDevice) {
        this.ebt = ebt;
        this.protocolDescription = protocolDescription;
        this.deviceDescription = deviceDescription;
        this.bluetoothDevice = bluetoothDevice;
    }

    /**
     * Leaves every field null, so each getter then returns null.
     */
    public DiscoveredEbt() {
    }

    public Device getEbt() {
        return ebt;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public ProtocolDescription getProtocolDescription() {
        return protocolDescription;
    }

    @Override
    public boolean equals(Object other) {
        // Intrinsics.areEqual treats two nulls as equal, so two instances built with the
        // no-argument constructor compare equal.
        if (this != other) {
            if (other instanceof DiscoveredEbt) {
                DiscoveredEbt that = (DiscoveredEbt) other;
                return Intrinsics.areEqual(ebt, that.ebt) &&
                    Intrinsics.areEqual(protocolDescription, that.protocolDescription) &&
                    Intrinsics.areEqual(deviceDescription, that.deviceDescription) &&
                    Intrinsics.areEqual(bluetoothDevice, that.bluetoothDevice);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Only deviceDescription and bluetoothDevice feed the hash, and the first two slots add 0.
        // With hashes d=2 and b=5 the steps give 0, then 2, then 2*31+5=67. Objects that are equal
        // under equals still get equal hashes.
        result = result * 31 + 0;
        result = result * 31 + (deviceDescription != null ? deviceDescription.hashCode() : 0);
        return result * 31 + (bluetoothDevice != null ? bluetoothDevice.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DiscoveredEbt(ebt=" + ebt + ", protocolDescription=" + protocolDescription +
            ", deviceDescription=" + deviceDescription+ ", bluetoothDevice=" + bluetoothDevice + ")";
    }
}
