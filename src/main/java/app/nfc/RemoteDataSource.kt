/*
 * Runs a Bluetooth LE scan, matches each advertising device against the devices of a given
 * Protocol, and reports the growing list of matches through caller-supplied callbacks. startScan
 * checks location permission and the adapter, resets the per-scan state, starts a low-latency scan
 * with no filters and posts a timeout on a main-looper handler. stop cancels that timeout and the
 * scan, and startScan calls it first so only one scan's state is live. The scan callback skips
 * addresses it has already seen, then matches on the advertised name and service UUIDs, then on a
 * UUID read from the raw record bytes. Scan failures, and a timeout with no matches, go to
 * onError.
 */
package app.nfc

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import ebt.Device
import ebt.DiscoveredEbt
import ebt.Protocol
import errors.BluetoothUnavailableException
import errors.NoDevicesFoundException
import errors.ScanErrorException
import errors.ScanFailedException
import logging.Logger
import app.uuid.Endpoint
import app.uuid.RecordUuidParser
import java.util.UUID

class RemoteDataSource(
    context: Context,
    private val permissions: Endpoint
) : EbtBluetoothScanner {
    private val bluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    private var scanning = false
    private var protocol: Protocol? = null
    private var onResult: ((List<DiscoveredEbt>) -> Unit)? = null
    private var onError: ((Exception) -> Unit)? = null
    /**
     * Each address is recorded before matching, so later advertisements from the same device are
     * ignored even when its first one did not match.
     */
    private var seenAddresses = mutableListOf<String>()
    /**
     * Matches in discovery order; after each match a copy goes to onResult, so callers always
     * receive the full list so far, not just the newest device.
     */
    private var foundDevices = mutableListOf<DiscoveredEbt>()
    private val handler = Handler(Looper.getMainLooper())

    private fun requireBluetoothEnabled() {
        if (bluetoothManager.adapter?.isEnabled != true) {
            throw BluetoothUnavailableException("Bluetooth is not enabled.")
        }
    }

    private fun requireLocationPermission() {
        if (!permissions.hasLocationPermission()) {
            throw BluetoothUnavailableException("Location permission is required.")
        }
    }

    private fun buildScanSettings(): ScanSettings {
        return ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()
    }

    private fun findDevice(
        protocol: Protocol,
        name: String?,
        uuids: List<UUID>?
    ): Device? {
        // With neither a name nor any UUID there is nothing to compare, so no device's matches is
        // called.
        if (name == null && (uuids == null || uuids.isEmpty())) {
            return null
        }

        return protocol.devices.find { it.discovery.matches(name, uuids) }
    }

    private fun scheduleTimeout(timeoutMillis: Long?) {
        // A null timeout means 30000 ms.
        val timeout = timeoutMillis ?: 30000L
        handler.postDelayed({
            Logger.info("Scan reached timeout")
            stop()
            // Matches only suppress the error: with two devices found before the timeout, the scan
            // ends with no callback at all.
            if (foundDevices.isEmpty()) {
                onError?.invoke(
                    NoDevicesFoundException("No EBT devices were found before the timeout of the bluetooth scan.")
                )
            }
        }, timeout)
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanFailed(errorCode: Int) {
            val errorMessage = "Bluetooth scan failed with error code $errorCode"
            Logger.error(errorMessage)
            stop()

            // Registration failure maps to ScanFailedException and every other code to
            // ScanErrorException; stop has already run in both cases.
            when (errorCode) {
                ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED -> {
                    onError?.invoke(ScanFailedException(errorMessage))
                }
                else -> onError?.invoke(ScanErrorException(errorMessage))
            }
        }

        @SuppressLint("MissingPermission")
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // Results arriving while no protocol is set are dropped.
            val protocol = protocol ?: return
            val device = result.device

            if (seenAddresses.contains(device.address)) {
                return
            }
            seenAddresses.add(device.address)

            val serviceUuids = result.scanRecord?.serviceUuids
            val serviceUuidList = serviceUuids?.joinToString()
            Logger.info("Scan result ${device.address} ${device.name} with services $serviceUuidList")

            val matchedDevice = findDevice(
                protocol,
                result.scanRecord?.deviceName,
                serviceUuids?.map { it.uuid },
            )
            if (matchedDevice != null) {
                Logger.info("Scan result is an EBT.")
                foundDevices.add(device.toDiscovered(matchedDevice, result.rssi))
                onResult?.invoke(foundDevices.toList())
                return
            }

            // Fall back to a UUID parsed from the raw advertisement bytes
            result.scanRecord?.bytes?.let { bytes ->
                RecordUuidParser.readUuid(bytes)?.let { recordUuid ->
                    val uuidMatchedDevice = findDevice(protocol, null, listOf(recordUuid))
                    if (uuidMatchedDevice != null) {
                        foundDevices.add(device.toDiscovered(uuidMatchedDevice, result.rssi))
                        onResult?.invoke(foundDevices.toList())
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun startScan(
        protocol: Protocol,
        timeoutMillis: Long?,
        onNext: (List<DiscoveredEbt>) -> Unit,
        onError: (Exception) -> Unit
    ): Boolean {
        requireLocationPermission()
        requireBluetoothEnabled()
        // Cancels any earlier scan and its pending timeout before the fields below are replaced.
        stop()

        if (scanning) {
            return false
        }

        scanning = true
        this.protocol = protocol
        onResult = onNext
        this.onError = onError
        seenAddresses = mutableListOf()
        foundDevices = mutableListOf()

        // On Android 12 and later without Bluetooth permission, this returns false after the state
        // was reset, with no scan or timeout started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            !permissions.hasBluetoothPermission()
        ) {
            return false
        }

        // The scan only starts when the adapter exists, is enabled and reports STATE_ON.
        if (bluetoothManager.adapter != null &&
            bluetoothManager.adapter.isEnabled &&
            bluetoothManager.adapter?.state == BluetoothAdapter.STATE_ON
        ) {
            // Stops any scan registered with this same callback before starting a new one.
            bluetoothManager.adapter.bluetoothLeScanner?.stopScan(scanCallback)
            bluetoothManager.adapter.bluetoothLeScanner.startScan(
                emptyList(),
                buildScanSettings(),
                scanCallback
            )
        }

        // The timeout is posted whenever this point is reached, regardless of whether the branch
        // above started a scan.
        scheduleTimeout(timeoutMillis)
        return true
    }

    @SuppressLint("MissingPermission")
    override fun stop(): Boolean {
        // A null token removes every pending post on this handler, which includes the timeout
        // runnable.
        handler.removeCallbacksAndMessages(null)

        // Before Android 12 no runtime Bluetooth permission is checked, while on 12 and later
        // stopScan is called only when that permission is held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && permissions.hasBluetoothPermission())
        ) {
            bluetoothManager.adapter.bluetoothLeScanner?.stopScan(scanCallback)
        }

        scanning = false
        Logger.info("Scan stopped")
        return true
    }
}
