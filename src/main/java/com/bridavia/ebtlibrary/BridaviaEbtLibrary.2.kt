package com.bridavia.ebtlibrary

import app.account.AccountRepository
import app.account.BridaviaRepository
import android.content.Context
import android.util.Base64
import android.util.Patterns
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ebt.DecodedLabelData
import ebt.DeviceInfo
import ebt.DiscoveredEbt
import ebt.PreflightData
import ebt.UpdateStage
import ebt.UpdatedEbtInfo
import ebt.VerifyData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.Logger
import app.uuid.HttpClient
import nfc.NfcDiscoveryCallback
import app.nfc.NfcReader
import request.ApiTokenRequest
import request.Base64ImageRequest
import request.BearerTokenRequest
import request.EbtRequest
import request.SessionTokenRequest
import storage.StorageProvider
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.security.SignatureException
import java.util.concurrent.atomic.AtomicReference

class BridaviaEbtLibrary private constructor(
    context: Context,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : LifecycleObserver {
    private val ioScope = CoroutineScope(ioDispatcher)
    private val mainScope = CoroutineScope(mainDispatcher)
    private val storage = StorageProvider(context)

    private val api: AccountRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        provideAccountRepository(storage)
    }

    private val registrationApi: BridaviaRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        provideBridaviaRepository(storage)
    }

    private val discoveryManager: NfcReader by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        provideNfcReader(storage)
    }

    private val jsonParser: HttpClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        provideHttpClient(storage)
    }

    private var activityRef: WeakReference<AppCompatActivity>? = null
    private var discoveryStarted = false

    companion object {
        private var instance: BridaviaEbtLibrary? = null

        /**
         * Stored in the companion object, so once preflight succeeds it stays cached for the life
         * of the process and later preflight calls return success without contacting the server.
         */
        private var preflightData: PreflightData? = null
        private var labelData: String? = null

        /**
         * Shared by every caller through the companion object and never cleared except by
         * clearEbtInfoCache; getUpdatedEbtInfoList reads it to decide whether discovery that
         * failed to start should still report NFC detection.
         */
        private val updatedEbtInfoMap = HashMap<String, UpdatedEbtInfo>()

        /**
         * The instance is created lazily without synchronization; the application context is kept
         * rather than the argument, so no Activity is retained by the singleton.
         */
        fun getInstance(context: Context): BridaviaEbtLibrary {
            if (instance == null) {
                val appContext = context.applicationContext
                instance = BridaviaEbtLibrary(appContext)
            }

            return instance!!
        }

        fun clearEbtInfoCache() {
            updatedEbtInfoMap.clear()
        }
    }

    private fun savePreflightData(data: PreflightData) {
        preflightData = data
    }

    private fun storeEbtInfo(
        signedLabelData: String? = null,
        labelData: DecodedLabelData? = null,
        status: String,
        deviceInfo: DeviceInfo? = null
    ) {
        if (signedLabelData.isNullOrEmpty()) {
            // Without signed label data the entry is keyed by the device uid, or by "" when
            // deviceInfo is null, so every failure that happens before a device is identified
            // overwrites the same single entry.
            updatedEbtInfoMap[deviceInfo?.uid ?: ""] =
                UpdatedEbtInfo(null, labelData, deviceInfo, status)
        } else {
            // Entries with signed label data are keyed by that string, so repeating an update with
            // the same label replaces the earlier status instead of adding a second entry.
            updatedEbtInfoMap[signedLabelData] =
                UpdatedEbtInfo(signedLabelData, labelData, deviceInfo, status)
        }
    }

    ///////////////////////////
    /////// Registration //////
    ///////////////////////////
    private fun updateRegisterEbt(
        discoveredEbt: DiscoveredEbt,
        onUpdateProgress: (stage: UpdateStage, progress: Float) -> Unit,
        onError: (Exception) -> Unit,
        onEbtFound: (deviceInfo: DeviceInfo) -> Unit,
        ebtRequest: EbtRequest
    ) {
        if (preflightData == null) throw IllegalStateException("You must retrieve preflight data before you can discover EBT devices.")

        // Any operation still running is cancelled before a new one launches, so only one update
        // talks to the tag at a time.
        cancelUpdates()

        var deviceInfo: DeviceInfo? = null
        ioScope.launch {
            try {
                onUpdateProgress(UpdateStage.CONNECTING, 3.0f)

                // Reader and repository calls are switched to the main dispatcher even though the
                // surrounding coroutine runs on IO; the progress callbacks between them are still
                // invoked on the IO thread.
                val ebtInfoVerifyData = withContext(mainDispatcher) {
                    discoveryManager.readVerifyData(
                        preflightData!!.protocol!!,
                        discoveredEbt
                    )
                }

                onUpdateProgress(UpdateStage.UPDATING, 5.0f)

                val updateData = withContext(mainDispatcher) {
                    registrationApi.updateRegisterEbt(
                        discoveredEbt.protocolDescription,
                        ebtInfoVerifyData,
                        ebtRequest
                    )
                }

                // deviceInfo is captured as soon as the server returns it, so a failure in the
                // later command or acknowledge steps still records the error against this device's
                // uid.
                deviceInfo = updateData.deviceInfo
                deviceInfo?.let {
                    onEbtFound(it)
                }

                val updateVerifyData = withContext(mainDispatcher) {
                    discoveryManager.executeCommands(updateData.commands, onUpdateProgress)
                }

                // Progress runs 3, 5, the values reported by executeCommands, 80, then 100 at
                // SUCCESS; the tag commands are expected to report progress between 5 and 80.
                onUpdateProgress(UpdateStage.VERIFYING, 80.0f)
                withContext(mainDispatcher) {
                    registrationApi.acknowledgeRegisterEbt(
                        discoveredEbt.protocolDescription,
                        updateVerifyData,
                        ebtRequest
                    )
                }

                onUpdateProgress(UpdateStage.SUCCESS, 100.0f)
                storeEbtInfo(status = "success", deviceInfo = deviceInfo)
            } catch (e: Exception) {
                storeEbtInfo(status = "error", deviceInfo = deviceInfo)
                Logger.d(e)
                onError(e)
            } finally {
                // Reading stops on success, failure and cancellation alike, so the NFC reader is
                // never left active after an update attempt.
                discoveryManager.stopReading()
            }
        }
    }

    ///////////////////////////////////////
    /////// Library Initialization ////////
    ///////////////////////////////////////
    fun setLabelData(labelData: String) {
        BridaviaEbtLibrary.labelData = labelData
    }

    fun setEmailAddress(emailAddress: String) {
        val email = emailAddress.trim()
        // Leading and trailing whitespace is removed before validation, and the trimmed form is
        // what gets saved.
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            throw IllegalArgumentException("Email is not an valid email address.")
        }

        // These setters block the calling thread until the repository has saved the value; calling
        // them from the main thread stalls the UI for that time.
        runBlocking {
            api.saveEmail(email)
        }
    }

    fun setAppUud(appUuid: String) {
        if (appUuid.isEmpty()) {
            throw IllegalArgumentException("Appuuid is empty.")
        }

        runBlocking {
            api.saveAppUuid(appUuid)
        }
    }

    fun setFrameworkVersion(frameworkVersion: String) {
        if (frameworkVersion.isEmpty()) {
            throw IllegalArgumentException("frameworkVersion is empty.")
        }

        runBlocking {
            api.saveFrameworkVersion(frameworkVersion)
        }
    }

    fun getEmailAddress(): String? {
        return runBlocking {
            api.getEmail()
        }
    }

    ///////////////////////////////////
    /////// Library Access //////
    ///////////////////////////////////
    fun preflight(
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) {
        if (preflightData == null) {
            ioScope.launch {
                try {
                    val preflight = withContext(mainDispatcher) {
                        registrationApi.preflight()
                    }
                    savePreflightData(preflight)
                    onSuccess()
                } catch (e: Exception) {
                    Logger.d(e)
                    onError(e)
                }
            }
        } else {
            onSuccess()
        }
    }

    ///////////////////////////////////
    /////// Discovery and update //////
    ///////////////////////////////////
    fun cancelUpdates(): Boolean {
        return discoveryManager.cancelOperations()
    }

    fun updateEbt(
        discoveredEbt: DiscoveredEbt,
        onUpdateProgress: (stage: UpdateStage, progress: Float) -> Unit,
        onError: (Exception) -> Unit,
        onEbtFound: (deviceInfo: DeviceInfo) -> Unit
    ) {
        preflightData ?: throw IllegalStateException("You must retrieve preflight data before you can discover EBT devices.")
        // The email is read synchronously once here, and the update fails early with
        // IllegalStateException when none has been saved.
        val email = AtomicReference<String?>(
            runBlocking { api.getEmail() }
                ?: throw IllegalStateException("You need to set a valid email address in order to update the EBT.")
        )
        val labelData = labelData ?: throw IllegalStateException("You must provide LabelData to the library before an EBT can be updated.")

        // labelData must hold at least two dot-separated parts; only the second part is decoded,
        // so a string with no "." throws IndexOutOfBoundsException here, before any update starts.
        val base64EncodedData = labelData.split(".")[1]
        // The payload is decoded with the URL-safe Base64 alphabet, so labels whose second part
        // uses '-' and '_' decode correctly; a payload in the standard alphabet with '+' or '/'
        // would be rejected.
        val decodedData = String(Base64.decode(base64EncodedData, Base64.URL_SAFE), Charset.defaultCharset())
        val decodedLabelData = jsonParser.gson.fromJson<DecodedLabelData>(decodedData, DecodedLabelData::class.java)

        cancelUpdates()

        val verifyData = AtomicReference<VerifyData?>(null)

        ioScope.launch(
            block = UpdateEbtCoroutine(
                libraryInstance = this@BridaviaEbtLibrary,
                onUpdateProgress = onUpdateProgress,
                discoveredEbt = discoveredEbt,
                emailAddress = email,
                labelData = labelData,
                verifyData = verifyData,
                onEbtFound = onEbtFound,
                decodedLabelData = decodedLabelData,
                onError = onError
            )
        )
    }

    ///////////////////////////////////
    /////// Discovery //////
    ///////////////////////////////////
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        cancelUpdates()
        stopDiscovery()
    }

    fun isDiscoveryEnabled(): Boolean {
        return discoveryManager.isEnabled()
    }

    fun isDiscoveryActive(): Boolean {
        return discoveryManager.isActive()
    }

    fun getUpdatedEbtInfoList(): List<UpdatedEbtInfo> {
        return updatedEbtInfoMap.values.toList()
    }

    fun startEbtDiscovery(
        activity: AppCompatActivity,
        onNext: (ebtsFound: List<DiscoveredEbt>) -> Unit,
        onNfcDetected: () -> Unit,
        onError: (e: Exception) -> Unit,
        timeoutMs: Long?,
        onStopped: (() -> Unit)?
    ): Boolean {
        // A null timeout is allowed; only an explicitly given value of zero or below is rejected.
        if (timeoutMs != null && timeoutMs <= 0L)
            throw IllegalArgumentException("Timeout cannot be lower or equal to zero")

        if (preflightData == null) throw IllegalStateException("You must retrieve preflight data before you can discover EBT devices.")

        // Registering as a lifecycle observer makes the activity's ON_STOP call stop(), which
        // cancels updates and disables discovery.
        activity.lifecycle.addObserver(this)
        activityRef = WeakReference(activity)
        // enable is called only when the reader reports it is enabled; discoveryStarted records
        // this so stopDiscovery disables only what was enabled.
        if (isDiscoveryEnabled()) {
            discoveryManager.enable(activity)
            discoveryStarted = true
        }

        discoveryManager.setOnNfcDetected {
            ioScope.launch {
                onNfcDetected()
            }
        }

        discoveryManager.setDiscoveryCallback(object : NfcDiscoveryCallback {
            override fun onNfcDiscoveryFinished() {
                activity.lifecycle.removeObserver(this@BridaviaEbtLibrary)
                onStopped?.invoke()
            }

            override fun onNfcDiscoveryStarted() {
                // After the discovery has actually started, we run the preflight block once again
                preflight(onSuccess = {
                    val started = discoveryManager.startDiscovery(
                        preflightData!!.protocol!!,
                        timeoutMs,
                        onNext = onNext,
                        onError = onError
                    )

                    if (!started && getUpdatedEbtInfoList().isEmpty()) {
                        activity.lifecycle.removeObserver(this@BridaviaEbtLibrary)
                        MainScope().launch {
                            delay(500)
                            onNfcDetected()
                        }
                    }
                }, onError = {
                    if (it is SignatureException) {
                        val started = discoveryManager.startDiscovery(
                            preflightData!!.protocol!!,
                            timeoutMs,
                            onNext = onNext,
                            onError = onError
                        )

                        if (!started && getUpdatedEbtInfoList().isEmpty()) {
                            activity.lifecycle.removeObserver(this@BridaviaEbtLibrary)
                            MainScope().launch {
                                delay(500)
                                onNfcDetected()
                            }
                        }
                    } else {
                        onStopped?.invoke()
                        activity.lifecycle.removeObserver(this@BridaviaEbtLibrary)
                        ioScope.launch { onError(SignatureException("NFC discovery could not take place because of an Signature error in the NFC request.")) }
                    }
                })
            }
        })

        return discoveryManager.startDiscovery(
            preflightData!!.protocol!!,
            timeoutMs,
            onNext = onNext,
            onError = onError
        )
    }

    fun startDiscoveryAndUpdate(
        activity: AppCompatActivity,
        onUpdateProgress: (stage: UpdateStage, progress: Float) -> Unit,
        onNfcDetected: () -> Unit,
        onEbtFound: (deviceInfo: DeviceInfo) -> Unit = {},
        onError: (e: Exception) -> Unit,
        timeoutMs: Long? = null,
        onStopped: (() -> Unit)? = null
    ) {
        startEbtDiscovery(
            activity = activity,
            onNext = { ebts ->
                if (ebts.isNotEmpty()) {
                    updateEbt(ebts.first(), onUpdateProgress = onUpdateProgress, onEbtFound = onEbtFound, onError = onError)
                }
            },
            onNfcDetected = onNfcDetected,
            onError = onError,
            timeoutMs = timeoutMs,
            onStopped = onStopped
        )
    }

    fun startDiscoveryWithSessionToken(
        accessToken: String,
        activity: AppCompatActivity,
        onUpdateProgress: (stage: UpdateStage, progress: Float) -> Unit,
        onNfcDetected: () -> Unit,
        onEbtFound: (deviceInfo: DeviceInfo) -> Unit,
        onError: (e: Exception) -> Unit,
        timeoutMs: Long?,
        onStopped: (() -> Unit)?
    ) {
        startDiscoveryRequest(
            activity = activity,
            onUpdateProgress = onUpdateProgress,
            onNfcDetected = onNfcDetected,
            onEbtFound = onEbtFound,
            onError = onError,
            timeoutMs = timeoutMs,
            ebtRequest = SessionTokenRequest(accessToken),
            onStopped = onStopped
        )
    }

    fun startDiscoveryWithBearerToken(
        accessToken: String,
        activity: AppCompatActivity,
        onUpdateProgress: (stage: UpdateStage, progress: Float) -> Unit,
        onNfcDetected: () -> Unit,
        onEbtFound: (deviceInfo: DeviceInfo) -> Unit,
        onError: (e: Exception) -> Unit,
        timeoutMs: Long?,
        onStopped: (() -> Unit)?
    ) {
        startDiscoveryRequest(
            activity = activity,
            onUpdateProgress = onUpdateProgress,
            onNfcDetected = onNfcDetected,
            onEbtFound = onEbtFound,
            onError = onError,
            timeoutMs = timeoutMs,
            ebtRequest = BearerTokenRequest(accessToken),
            onStopped = onStopped
        )
    }

    fun startDiscoveryWithApiToken(
        accessToken: String,
        activity: AppCompatActivity,
        onUpdateProgress: (stage: UpdateStage, progress: Float) -> Unit,
        onNfcDetected: () -> Unit,
        onEbtFound: (deviceInfo: DeviceInfo) -> Unit,
        onError: (e: Exception) -> Unit,
        timeoutMs: Long?,
        onStopped: (() -> Unit)?
    ) {
        startDiscoveryRequest(
            activity = activity,
            onUpdateProgress = onUpdateProgress,
            onNfcDetected = onNfcDetected,
            onEbtFound = onEbtFound,
            onError = onError,
            timeoutMs = timeoutMs,
            ebtRequest = ApiTokenRequest(accessToken),
            onStopped = onStopped
        )
    }

    fun startDiscoveryWithBase64Image(
        accessToken: String,
        base64Image: String,
        activity: AppCompatActivity,
        onUpdateProgress: (stage: UpdateStage, progress: Float) -> Unit,
        onNfcDetected: () -> Unit,
        onEbtFound: (deviceInfo: DeviceInfo) -> Unit,
        onError: (e: Exception) -> Unit,
        timeoutMs: Long?,
        onStopped: (() -> Unit)?
    ) {
        startDiscoveryRequest(
            activity = activity,
            onUpdateProgress = onUpdateProgress,
            onNfcDetected = onNfcDetected,
            onEbtFound = onEbtFound,
            onError = onError,
            timeoutMs = timeoutMs,
            ebtRequest = Base64ImageRequest(accessToken, base64Image),
            onStopped = onStopped
        )
    }

    fun startDiscoveryRequest(
        activity: AppCompatActivity,
        onUpdateProgress: (stage: UpdateStage, progress: Float) -> Unit,
        onNfcDetected: () -> Unit,
        onEbtFound: (deviceInfo: DeviceInfo) -> Unit,
        onError: (e: Exception) -> Unit,
        timeoutMs: Long?,
        ebtRequest: EbtRequest,
        onStopped: (() -> Unit)?
    ) {
        startEbtDiscovery(
            activity = activity,
            onNext = { ebts ->
                if (ebts.isNotEmpty()) {
                    updateRegisterEbt(
                        ebts.first(),
                        onUpdateProgress = onUpdateProgress,
                        onError = onError,
                        onEbtFound = onEbtFound,
                        ebtRequest = ebtRequest
                    )
                }
            },
            onNfcDetected = onNfcDetected,
            onError = onError,
            timeoutMs = timeoutMs,
            onStopped = onStopped
        )
    }

    fun stopDiscovery(): Boolean {
        // The activity is held weakly, so after it has been collected there is nothing left to
        // disable and the call returns false.
        val activity = activityRef?.get() ?: return false
        return if (discoveryStarted) {
            discoveryManager.disable(activity)
        } else {
            false
        }
    }
}
