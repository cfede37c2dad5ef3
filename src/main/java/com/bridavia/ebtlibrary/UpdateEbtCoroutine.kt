/*
 * Runs one device update as a suspend block that takes a CoroutineScope. Each step's result feeds
 * the next: verify data, then update data, then verification, then finishing it. Progress goes out
 * through callback, and the fetched device info is shared through deviceInfoWrapper. The run ends
 * by storing a success or error record, and scanning is stopped however it ends.
 */
package com.bridavia.ebtlibrary

import ebt.DecodedLabelData
import ebt.DeviceInfo
import ebt.DiscoveredEbt
import ebt.UpdateData
import ebt.UpdateStage
import ebt.VerifyData
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Because it implements the suspend function type, an instance can be passed wherever a suspend
 * (CoroutineScope) -> Unit block is expected; invoke never uses the scope.
 */
internal class UpdateEbtCoroutine(
    private val library: BridaviaEbtLibrary,
    private val callback: ((UpdateStage, progress: Float) -> Unit),
    private val discoveredEbt: DiscoveredEbt,
    private val cipherSpecData: AtomicReference<VerifyData?>,
    private val ebtId: String,
    private val deviceInfoWrapper: AtomicReference<DeviceInfo?>,
    private val onDeviceInfoFetched: ((DeviceInfo) -> Unit),
    private val decodedLabelData: DecodedLabelData,
    private val onFinalError: ((Exception) -> Unit)
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            try {
                callback(UpdateStage.CONNECTING, 3f)
                val verifyUpdateData: VerifyData = withContext(library.mainDispatcher) {
                    library.loadVerifyData(discoveredEbt, cipherSpecData)
                }

                callback(UpdateStage.UPDATING, 5f)
                val updateData: UpdateData = withContext(library.mainDispatcher) {
                    library.loadUpdateData(discoveredEbt, verifyUpdateData)
                }
                // The device info is stored in the shared reference before verification, so if a
                // later step fails the error record still carries it.
                deviceInfoWrapper.set(updateData.deviceInfo)
                deviceInfoWrapper.get()?.let { onDeviceInfoFetched(it) }
                val verifyData: VerifyData = withContext(library.mainDispatcher) {
                    library.verifyEbt(discoveredEbt, updateData)
                }

                callback(UpdateStage.VERIFYING, 80f)
                withContext(library.mainDispatcher) {
                    library.finishVerifyEbt(discoveredEbt, verifyData, updateData)
                }

                // Reached only after every step succeeds; any failure in an earlier step skips
                // straight to the error record.
                library.storeEbtInfoFor(ebtId, decodedLabelData, "success", deviceInfoWrapper.get())
                callback(UpdateStage.SUCCESS, 100f)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                library.storeEbtInfoFor(ebtId, decodedLabelData, "error", deviceInfoWrapper.get())
                Logger.error(e)
                // Failures are reported here and not rethrown, so the caller learns of failure
                // only through this callback.
                onFinalError(e)
            }
        } finally {
            // Runs after success, failure and cancellation alike.
            library.discoveryManager.stopScanning()
        }
    }

}
