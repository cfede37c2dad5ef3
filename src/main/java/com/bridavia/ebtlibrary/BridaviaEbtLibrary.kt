package com.bridavia.ebtlibrary

import androidx.appcompat.app.d_2
import app.nfc.NfcReader
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.account.AccountRepository
import app.account.BridaviaRepository
import ebt.Configuration
import ebt.DiscoveredEbt
import app.uuid.HttpClient

class BridaviaEbtLibrary : KoinComponent {

    // Services provided by the dependency container
    private val accountRepository: AccountRepository by inject()
    private val bridaviaRepository: BridaviaRepository by inject()
    private val nfcReader: NfcReader by inject()
    private val httpClient: HttpClient by inject()
    private val scope = CoroutineScope(Dispatchers.IO)

    fun startEbtDiscovery(
        activity: d_2,
        onEbtFound: (DiscoveredEbt) -> Unit,
        onDiscoveryComplete: () -> Unit,
        onDiscoveryError: (Exception) -> Unit,
        // Timeout for discovery/verify
        timeoutMs: Long? = null,
        startDevicePreCheck: (() -> Unit)? = null
    ) {
        val start: () -> Unit = {
            scope.launch {
                // Runs on the IO coroutine before discovery and is also handed on to the reader.
                startDevicePreCheck?.invoke()
                // Stops any running discovery first so a new session does not overlap an old one.
                cancelUpdates()
                beginDiscovery(activity, onEbtFound, onDiscoveryComplete, onDiscoveryError, timeoutMs, startDevicePreCheck)
            }
        }
        start()
    }

    /**
     * Reads the verification data of [ebt], fetches the matching update and writes it to the EBT,
     * reporting the write progress through [progressCallback].
     */
    fun updateEbt(
        ebt: DiscoveredEbt,
        language: String,
        progressCallback: (Int, Int) -> Unit
    ) {
        // Read on the calling thread, before the worker starts.
        var accountId = accountRepository.accountId
        // Steps run in sequence on one background thread: each runBlocking waits, because the
        // update depends on the verify data and the write depends on the update.
        thread {
            var ebtInfoVerifyData = runBlocking {
                // Requires configuration and its readerConfig to be set first; otherwise this
                // throws on the worker thread and no callback reports it.
                nfcReader.readEbtInfoVerifyData(configuration!!.readerConfig!!, ebt)
            }
            var updateData = runBlocking {
                bridaviaRepository.getUpdateData(accountId, ebt.ebtInfo, language, ebtInfoVerifyData)
            }
            val updateVerifyData = runBlocking {
                nfcReader.writeUpdate(updateData.commands, progressCallback)
            }
            // Confirmation starts only after the write returns, but runs on the IO scope so the
            // worker thread can end without waiting for it.
            scope.launch {
                bridaviaRepository.confirmUpdate(ebt.ebtInfo, ebtInfoVerifyData, updateData)
            }
        }
    }

    internal fun cancelUpdates() {
        nfcReader.stopDiscovery()
    }

    internal fun beginDiscovery(
        activity: d_2,
        onEbtFound: (DiscoveredEbt) -> Unit,
        onDiscoveryComplete: () -> Unit,
        onDiscoveryError: (Exception) -> Unit,
        timeoutMs: Long?,
        startDevicePreCheck: (() -> Unit)?
    ) {
        nfcReader.startDiscovery(activity, onEbtFound, onDiscoveryComplete, onDiscoveryError, timeoutMs, startDevicePreCheck)
    }

    companion object {
        /**
         * Shared by every instance of this class.
         */
        private var configuration: Configuration? = null
    }
}
