/*
 * Provides a single library object that lets an app find EBT devices over NFC and update or
 * register them through remote repositories. Callers first fetch preflight data and set label
 * data, the email address and other account values; the preflight and label data live in companion
 * fields shared by every instance. startEbtDiscovery ties the NFC reader to an activity and its
 * lifecycle, and each list of found devices goes to either updateEbt or updateRegisterEbt.
 * updateEbt launches UpdateEbtCoroutine, which uses the internal step methods. updateRegisterEbt
 * runs the registration steps inline. Both launch in the main-dispatcher scope, and outcomes are
 * kept in a map that getUpdatedEbtInfoList reads.
 */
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
import kotlinx.coroutines.SupervisorJob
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
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.security.SignatureException
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ebt.UpdateProgress
import ebt.UpdateData
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The constructor is private, so getInstance is the only way to get an object, and it always uses
 * the default dispatchers.
 */
class BridaviaEbtLibrary private constructor(
    context: Context,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : KoinComponent, LifecycleObserver {

    // Services provided by the dependency container
    private val accountRepository: AccountRepository by inject()
    private val bridaviaRepository: BridaviaRepository by inject()
    private val nfcReader: NfcReader by inject()
    private val httpClient: HttpClient by inject()
    private val scope = CoroutineScope(Dispatchers.IO)
    private val ioScope = CoroutineScope(ioDispatcher)
    // Every callback reaches the caller on the main thread (the view models set LiveData values
    // from them); one failing callback must not cancel the library's later work.
    private val mainScope = CoroutineScope(SupervisorJob() + mainDispatcher)

    /**
     * Each of these four lazy aliases returns its injected service, resolving it once on first
     * access under a lock.
     */
    private val api: AccountRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        accountRepository
    }

    private val registrationApi: BridaviaRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        bridaviaRepository
    }

    internal val discoveryManager: NfcReader by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        nfcReader
    }

    private val jsonParser: HttpClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        httpClient
    }

    /**
     * Kept weakly so that holding the library does not keep a finished activity alive;
     * stopDiscovery needs it to turn reader mode off.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null
    /**
     * Set only when reader mode was actually enabled, so stopDiscovery disables it at most once
     * per start.
     */
    private var discoveryStarted = false

    companion object {
        /**
         * The first getInstance call creates the object; later calls return it and ignore their
         * context argument until reset clears it.
         */
        private var instance: BridaviaEbtLibrary? = null

        /**
         * Companion fields outlive any one instance; preflightData gates discovery, registration
         * and update, and labelData is read by updateEbt and loadUpdateData.
         */
        private var preflightData: PreflightData? = null
        private var labelData: String? = null

        /**
         * Results of finished runs, keyed by signed label data or by device uid; startEbtDiscovery
         * checks whether it is empty to decide on its fallback.
         */
        private val updatedEbtInfoMap = HashMap<String, UpdatedEbtInfo>()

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

        /**
         * Forgets the instance, the label data and the stored results of an earlier run; the
         * preflight data stays cached (see above).
         */
        fun reset() {
            instance = null
            labelData = null
            clearEbtInfoCache()
        }
    }

    private fun savePreflightData(data: PreflightData) {
        preflightData = data
    }

    /**
     * Without signed label data the entry is keyed by the device uid, or by the empty string when
     * there is no device info, so a later result with the same key replaces the earlier one.
     */
    private fun storeEbtInfo(
        signedLabelData: String? = null,
        labelData: DecodedLabelData? = null,
        status: String,
        deviceInfo: DeviceInfo? = null
    ) {
        if (signedLabelData.isNullOrEmpty()) {
            updatedEbtInfoMap[deviceInfo?.uid ?: ""] =
                UpdatedEbtInfo(null, labelData, deviceInfo, status)
        } else {
            updatedEbtInfoMap[signedLabelData] =
                UpdatedEbtInfo(signedLabelData, labelData, deviceInfo, status)
        }
    }

    internal fun storeEbtInfoFor(
        signedLabelData: String,
        labelData: DecodedLabelData,
        status: String,
        deviceInfo: DeviceInfo?
    ) = storeEbtInfo(signedLabelData, labelData, status, deviceInfo)

    // The steps of one update, run by UpdateEbtCoroutine.
    internal suspend fun loadVerifyData(discoveredEbt: DiscoveredEbt, verifyData: AtomicReference<VerifyData?>): VerifyData =
        discoveryManager.requestEbtInfo(preflightData!!.protocol!!, discoveredEbt).also { verifyData.set(it) }

    /**
     * Throws a NullPointerException if labelData was cleared by reset after updateEbt read it.
     */
    internal suspend fun loadUpdateData(discoveredEbt: DiscoveredEbt, verifyData: VerifyData): UpdateData =
        registrationApi.getUpdateData(discoveredEbt.protocolDescription, verifyData, labelData!!)

    /**
     * Uses the callback that updateEbt stored before launching; if none was stored, progress goes
     * to a no-op.
     */
    internal suspend fun verifyEbt(discoveredEbt: DiscoveredEbt, updateData: UpdateData): VerifyData =
        discoveryManager.updateEbts(updateData.commands, progressCallback ?: { _, _ -> })

    internal suspend fun finishVerifyEbt(discoveredEbt: DiscoveredEbt, verifyData: VerifyData, updateData: UpdateData) =
        registrationApi.confirmUpdate(discoveredEbt.protocolDescription, verifyData, updateData)

    /**
     * Written by updateEbt before its coroutine starts, so verifyEbt sees the callback of the
     * latest update.
     */
    private var progressCallback: ((UpdateStage, Float) -> Unit)? = null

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
        // Checked before anything is cancelled, so a rejected call leaves a running update or scan
        // untouched.
        if (preflightData == null) throw IllegalStateException("You must retrieve preflight data before you can discover EBT devices.")

        // Stops any pending reader job and scan so that only one registration talks to the device
        // at a time.
        cancelUpdates()

        // Declared outside the try block so the catch block can record the device once it is
        // known; a failure before the server answers stores an error entry with no device info.
        var deviceInfo: DeviceInfo? = null
        mainScope.launch {
            try {
                onUpdateProgress(UpdateStage.CONNECTING, 3.0f)

                // Reader and repository calls are switched to the main dispatcher (where the
                // coroutine runs, like the progress callbacks between them); both do their I/O on
                // threads of their own.
                val ebtInfoVerifyData = withContext(mainDispatcher) {
                    discoveryManager.requestEbtInfo(
                        preflightData!!.protocol!!,
                        discoveredEbt
                    )
                }

                // Fixed progress points are 3 for connecting, 5 for updating, 80 for verifying and
                // 100 for success; between 5 and 80 the reader reports its own progress through
                // the same callback.
                onUpdateProgress(UpdateStage.UPDATING, 5.0f)

                val updateData = withContext(mainDispatcher) {
                    registrationApi.updateRegisterEbt(
                        discoveredEbt.protocolDescription,
                        ebtInfoVerifyData,
                        ebtRequest
                    )
                }

                // onEbtFound fires before the commands are written, so the caller can show the
                // device while the update is still running.
                deviceInfo = updateData.deviceInfo
                deviceInfo?.let {
                    onEbtFound(it)
                }

                val updateVerifyData = withContext(mainDispatcher) {
                    discoveryManager.updateEbts(updateData.commands, onUpdateProgress)
                }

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
                // Runs on success, error and cancellation alike, so the reader never stays
                // scanning after a registration.
                discoveryManager.stopScanning()
            }
        }
    }

    ///////////////////////////////////////
    /////// Library Initialization ////////
    ///////////////////////////////////////
    fun setLabelData(labelData: String) {
        // Stored in the companion, so the value survives later getInstance calls until reset
        // clears it.
        BridaviaEbtLibrary.labelData = labelData
    }

    fun setEmailAddress(emailAddress: String) {
        // Leading and trailing spaces are removed before the pattern check, so a padded but
        // otherwise valid address is accepted and stored trimmed.
        val email = emailAddress.trim()
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            throw IllegalArgumentException("Email is not an valid email address.")
        }

        // Blocks the calling thread until the repository has stored the value; the same holds for
        // the other setters and for getEmailAddress.
        runBlocking {
            api.setEmailAddress(email)
        }
    }

    fun setAppUuid(appUuid: String) {
        // Only an empty string is rejected; a string of spaces passes.
        if (appUuid.isEmpty()) {
            throw IllegalArgumentException("Appuuid is empty.")
        }

        runBlocking {
            api.setAppUuid(appUuid)
        }
    }

    fun setFrameworkVersion(frameworkVersion: String) {
        if (frameworkVersion.isEmpty()) {
            throw IllegalArgumentException("frameworkVersion is empty.")
        }

        runBlocking {
            api.setFrameworkVersion(frameworkVersion)
        }
    }

    fun getEmailAddress(): String? {
        return runBlocking {
            api.getEmailAddress()
        }
    }

    ///////////////////////////////////
    /////// Library Access //////
    ///////////////////////////////////
    fun preflight(
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) {
        // When preflight data is already cached, onSuccess runs at once on the caller's thread;
        // otherwise it runs later on the main dispatcher.
        if (preflightData == null) {
            mainScope.launch {
                try {
                    // The fetch runs on the IO dispatcher; after a failure nothing is cached, so
                    // the next call tries again.
                    val preflight = withContext(Dispatchers.IO) {
                        registrationApi.getPreflightData()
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
        // Returns what stopScanning returns, after any pending reader job has been cancelled.
        discoveryManager.cancelPendingJob()
        return discoveryManager.stopScanning()
    }

    fun updateEbt(
        discoveredEbt: DiscoveredEbt,
        onUpdateProgress: (stage: UpdateStage, progress: Float) -> Unit,
        onError: (Exception) -> Unit,
        onEbtFound: (deviceInfo: DeviceInfo) -> Unit
    ) {
        // All three preconditions are checked, and can throw, before earlier work is cancelled.
        preflightData ?: throw IllegalStateException("You must retrieve preflight data before you can discover EBT devices.")
        val email = AtomicReference<String?>(
            runBlocking { api.getEmailAddress() }
                ?: throw IllegalStateException("You need to set a valid email address in order to update the EBT.")
        )
        val labelData = labelData ?: throw IllegalStateException("You must provide LabelData to the library before an EBT can be updated.")

        // Label data is split on dots and the second segment is decoded; for input shaped "h.p.s"
        // the segment "p" is decoded, and input with no dot throws IndexOutOfBoundsException here
        // on the caller's thread.
        val base64EncodedData = labelData.split(".")[1]
        // URL_SAFE decodes the URL-safe Base64 alphabet; the bytes are read with the platform
        // default charset and then parsed as JSON.
        val decodedData = String(Base64.decode(base64EncodedData, Base64.URL_SAFE), Charset.defaultCharset())
        val decodedLabelData = jsonParser.gson.fromJson<DecodedLabelData>(decodedData, DecodedLabelData::class.java)

        cancelUpdates()
        progressCallback = onUpdateProgress

        // Starts empty and is filled by loadVerifyData while the coroutine runs.
        val verifyData = AtomicReference<VerifyData?>(null)

        // The coroutine body is an UpdateEbtCoroutine object passed as the launch block, so its
        // steps run in the supervised main scope, and a failure there does not cancel other work
        // in that scope.
        mainScope.launch(
            block = UpdateEbtCoroutine(
                library = this@BridaviaEbtLibrary,
                callback = onUpdateProgress,
                discoveredEbt = discoveredEbt,
                cipherSpecData = verifyData,
                ebtId = labelData,
                deviceInfoWrapper = AtomicReference<DeviceInfo?>(null),
                onDeviceInfoFetched = onEbtFound,
                decodedLabelData = decodedLabelData,
                onFinalError = onError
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
        return discoveryManager.isNfcEnabled()
    }

    fun isDiscoveryActive(): Boolean {
        return discoveryManager.isNfcAvailable()
    }

    /**
     * Returns a snapshot of the values; later changes to the map do not change the returned list.
     */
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
        // A null timeout skips this check; zero or a negative value throws before any state
        // changes.
        if (timeoutMs != null && timeoutMs <= 0L)
            throw IllegalArgumentException("Timeout cannot be lower or equal to zero")

        if (preflightData == null) throw IllegalStateException("You must retrieve preflight data before you can discover EBT devices.")

        // Registering as observer lets ON_STOP call stop; the discovery callbacks below remove it
        // again when discovery ends or fails.
        activity.lifecycle.addObserver(this)
        activityRef = WeakReference(activity)
        // Reader mode is enabled only when NFC is switched on; otherwise discoveryStarted stays
        // false and stopDiscovery will return false.
        if (isDiscoveryEnabled()) {
            discoveryManager.enableReaderMode(activity)
            discoveryStarted = true
        }

        // The reader's detection signal is moved to the main scope before it reaches the caller.
        discoveryManager.setOnNfcDetected {
            mainScope.launch {
                onNfcDetected()
            }
        }

        val weakActivity = WeakReference(activity)
        discoveryManager.setDiscoveryCallback(object : NfcDiscoveryCallback {
            // Ends the lifecycle link and tells the caller discovery has stopped.
            override fun onNfcDiscoveryFinished() {
                weakActivity.get()?.lifecycle?.removeObserver(this@BridaviaEbtLibrary)
                onStopped?.invoke()
            }

            override fun onNfcDiscoveryStarted() {
                // After the discovery has actually started, we run the preflight block once again
                preflight(onSuccess = {
                    val started = discoveryManager.scanEbts(
                        preflightData!!.protocol!!,
                        timeoutMs,
                        onNext,
                        onError
                    )

                    if (!started && getUpdatedEbtInfoList().isEmpty()) {
                        weakActivity.get()?.lifecycle?.removeObserver(this@BridaviaEbtLibrary)
                        MainScope().launch {
                            delay(500)
                            onNfcDetected()
                        }
                    }
                }, onError = {
                    if (it is SignatureException) {
                        val started = discoveryManager.scanEbts(
                            preflightData!!.protocol!!,
                            timeoutMs,
                            onNext,
                            onError
                        )

                        if (!started && getUpdatedEbtInfoList().isEmpty()) {
                            weakActivity.get()?.lifecycle?.removeObserver(this@BridaviaEbtLibrary)
                            MainScope().launch {
                                delay(500)
                                onNfcDetected()
                            }
                        }
                    } else {
                        // Any other preflight error stops discovery, unlinks the lifecycle and
                        // reaches onError as a new SignatureException.
                        onStopped?.invoke()
                        weakActivity.get()?.lifecycle?.removeObserver(this@BridaviaEbtLibrary)
                        mainScope.launch { onError(SignatureException("NFC discovery could not take place because of an Signature error in the NFC request.")) }
                    }
                })
            }
        })

        // The return value reports whether the reader accepted this scan request.
        return discoveryManager.scanEbts(
            preflightData!!.protocol!!,
            timeoutMs,
            onNext,
            onError
        )
    }

    fun startDiscoveryAndUpdate(
        activity: AppCompatActivity,
        onUpdateProgress: (stage: UpdateStage, progress: Float) -> Unit,
        onNfcDetected: () -> Unit,
        onEbtFound: (deviceInfo: DeviceInfo) -> Unit = {},
        onError: (e: Exception) -> Unit,
        readTimeout: Long? = null,
        onNfcEnabled: (() -> Unit)? = null
    ) {
        // Only the first device of each non-empty list is updated, and empty lists are ignored;
        // onNfcEnabled is passed on as the stop callback.
        startEbtDiscovery(
            activity = activity,
            onNext = { ebts ->
                if (ebts.isNotEmpty()) {
                    updateEbt(ebts.first(), onUpdateProgress = onUpdateProgress, onEbtFound = onEbtFound, onError = onError)
                }
            },
            onNfcDetected = onNfcDetected,
            onError = onError,
            timeoutMs = readTimeout,
            onStopped = onNfcEnabled
        )
    }

    /**
     * Wraps the token in its request type and hands everything to startDiscoveryRequest; the three
     * methods that follow differ only in the request they build.
     */
    fun startDiscoveryWithSessionToken(
        sessionToken: String,
        activity: AppCompatActivity,
        updateCompletion: (stage: UpdateStage, progress: Float) -> Unit,
        nfcDetectionCompletion: () -> Unit,
        deviceInfoDetectionCompletion: (deviceInfo: DeviceInfo) -> Unit,
        updateFailure: (e: Exception) -> Unit,
        timeout: Long?,
        prepareHandler: (() -> Unit)?
    ) {
        startDiscoveryRequest(
            activity = activity,
            onUpdateProgress = updateCompletion,
            onNfcDetected = nfcDetectionCompletion,
            onEbtFound = deviceInfoDetectionCompletion,
            onError = updateFailure,
            timeoutMs = timeout,
            ebtRequest = SessionTokenRequest(sessionToken),
            onStopped = prepareHandler
        )
    }

    fun startDiscoveryWithBearerToken(
        bearerToken: String,
        activity: AppCompatActivity,
        updateCompletion: (stage: UpdateStage, progress: Float) -> Unit,
        nfcDetectionCompletion: () -> Unit,
        deviceInfoDetectionCompletion: (deviceInfo: DeviceInfo) -> Unit,
        updateFailure: (e: Exception) -> Unit,
        timeout: Long?,
        prepareHandler: (() -> Unit)?
    ) {
        startDiscoveryRequest(
            activity = activity,
            onUpdateProgress = updateCompletion,
            onNfcDetected = nfcDetectionCompletion,
            onEbtFound = deviceInfoDetectionCompletion,
            onError = updateFailure,
            timeoutMs = timeout,
            ebtRequest = BearerTokenRequest(bearerToken),
            onStopped = prepareHandler
        )
    }

    fun startDiscoveryWithApiToken(
        apiToken: String,
        activity: AppCompatActivity,
        updateCompletion: (stage: UpdateStage, progress: Float) -> Unit,
        nfcDetectionCompletion: () -> Unit,
        deviceInfoDetectionCompletion: (deviceInfo: DeviceInfo) -> Unit,
        updateFailure: (e: Exception) -> Unit,
        timeout: Long?,
        prepareHandler: (() -> Unit)?
    ) {
        startDiscoveryRequest(
            activity = activity,
            onUpdateProgress = updateCompletion,
            onNfcDetected = nfcDetectionCompletion,
            onEbtFound = deviceInfoDetectionCompletion,
            onError = updateFailure,
            timeoutMs = timeout,
            ebtRequest = ApiTokenRequest(apiToken),
            onStopped = prepareHandler
        )
    }

    /**
     * Both the bearer token and the image string go into one request object.
     */
    fun startDiscoveryWithBase64Image(
        bearerToken: String,
        base64: String,
        activity: AppCompatActivity,
        updateCompletion: (stage: UpdateStage, progress: Float) -> Unit,
        nfcDetectionCompletion: () -> Unit,
        deviceInfoDetectionCompletion: (deviceInfo: DeviceInfo) -> Unit,
        updateFailure: (e: Exception) -> Unit,
        timeout: Long?,
        prepareHandler: (() -> Unit)?
    ) {
        startDiscoveryRequest(
            activity = activity,
            onUpdateProgress = updateCompletion,
            onNfcDetected = nfcDetectionCompletion,
            onEbtFound = deviceInfoDetectionCompletion,
            onError = updateFailure,
            timeoutMs = timeout,
            ebtRequest = Base64ImageRequest(bearerToken, base64),
            onStopped = prepareHandler
        )
    }

    /**
     * Like startDiscoveryAndUpdate, but each first device found goes through updateRegisterEbt
     * with the given request instead of the label-data update.
     */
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
        // Returns false if the activity is already gone or was never set.
        val activity = activityRef?.get() ?: return false
        return if (discoveryStarted) {
            // The flag is cleared before reader mode is disabled, so a second call returns false
            // instead of disabling it again.
            discoveryStarted = false
            discoveryManager.disableReaderMode(activity)
        } else {
            false
        }
    }
}
