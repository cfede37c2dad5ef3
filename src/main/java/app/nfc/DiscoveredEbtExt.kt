package app.nfc

import android.bluetooth.BluetoothDevice
import ebt.Device
import ebt.DiscoveredEbt

/**
 * A scanned Bluetooth device that matched one of the protocol's EBT devices. Device info
 * (uid, battery) is read later over the connection, so it starts empty; the signal strength only
 * decides nothing here and is not kept.
 */
internal fun BluetoothDevice.toDiscovered(ebt: Device, @Suppress("UNUSED_PARAMETER") rssi: Int): DiscoveredEbt =
    DiscoveredEbt(ebt, ebt.description, null, this)
