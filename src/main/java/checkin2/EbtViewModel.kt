/*
 * Runs an EBT update through the Bridavia library and publishes its progress as LiveData for the
 * UI. Callers first store the credentials with setAccessToken, and setBase64Data for the image
 * variant. They then call one of four start methods, each of which passes the same kind of
 * callbacks to a different library discovery entry point. The callbacks turn progress, NFC
 * detection, device info and failures into LiveData values. The shared updateDone flag is reset at
 * each start and set by a success or the first failure, after which later progress and failure
 * callbacks are dropped. preflight runs separately, reporting Loading, then Success or Error, and
 * notifying the framework listener.
 */
package checkin2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ebt.DeviceInfoMapper
import com.bridavia.ebtlibrary.BridaviaEbtLibrary
import app.event.Event
import ebt.NfcEvent
import logging.Logger
import ebt.framework.BagIconRes
import ebt.framework.BridaviaFramework
import kotlinx.coroutines.launch
import app.boarding.LoadStatus
import app.boarding.UpdateStage
import bridavia.PermissionEvent
import bridavia.BridaviaValue as ResponseKey
import ebt.error.ApiException
import ebt.UpdateProgress
import ebt.BagType

/**
 * ViewModel for handling EBT operations
 */
class EbtViewModel(private val library: BridaviaEbtLibrary) : ViewModel() {

    /**
     * Receives Loading at the start of each preflight call, then Success or Error.
     */
    private val preflightState = MutableLiveData<Event<LoadStatus>>()
    /**
     * Fed from three sources: the stages mapped from progress callbacks, NFC_DETECTED on tag
     * detection, and ERROR on failure.
     */
    private val updateStatusState = MutableLiveData<Event<UpdateStage>>()

    // Icon resource per bag type, falling back to the Bridavia icon
    private val productCodes = mapOf(
        BagType.RIMOWA to BagIconRes.rimowa,
        BagType.BRIDAVIA to BagIconRes.bridavia,
        BagType.BRIDAVIA_FLEX to BagIconRes.bridaviaFlex,
    ).withDefault { BagIconRes.bridavia }

    /**
     * Holds the icon resource looked up in productCodes, not the raw product code; a bag type
     * missing from the map yields the Bridavia icon through withDefault.
     */
    private val productCodeState = MutableLiveData<Int>()

    /**
     * Set by refreshNfcSupport before each start, so it reflects the library's discovery state at
     * that moment.
     */
    private val nfcSupportedState = MutableLiveData<Boolean>()

    /**
     * Receives a new NfcEvent each time the library reports an NFC detection.
     */
    private val nfcEventState = MutableLiveData<NfcEvent>()

    private val progressState = MutableLiveData<Float>()

    /**
     * Latch shared by every start method's callbacks; once true, progress and failure callbacks of
     * the current session publish nothing more.
     */
    private var updateDone = false

    /**
     * Starts false and is set to true by each start method's prepareHandler.
     */
    private val activeState = MutableLiveData(false)
    /**
     * Read when a start method is called, so it must be set before the update starts.
     */
    private var accessToken: String = ""
    /**
     * Used only by startUpdateWithSecret.
     */
    private var base64Data: String = ""

    // LiveData
    val preflightResult: LiveData<Event<LoadStatus>> get() = preflightState
    val productCodeLive: LiveData<Int> get() = productCodeState
    val activeLive: LiveData<Boolean> get() = activeState
    val nfcSupportedLive: LiveData<Boolean> get() = nfcSupportedState
    val progressLive: LiveData<Float> get() = progressState

    val updateStatusLive: LiveData<Event<UpdateStage>> get() = updateStatusState

    fun isActive(): Boolean {
        return activeState.value == false
    }

    /**
     * postValue is used, so the value reaches observers later on the main thread.
     */
    private fun refreshNfcSupport() {
        nfcSupportedState.postValue(library.isDiscoveryActive())
    }

    /**
     * Start update with the access token
     */
    fun startUpdate(activity: AppCompatActivity) {
        // Cleared first so that the latch left by a previous session's success or failure does not
        // silence this session's callbacks.
        updateDone = false
        refreshNfcSupport()
        library.startDiscoveryWithSessionToken(
            sessionToken = accessToken,
            activity = activity,
            updateCompletion = { updateStage, progress ->
                if (!updateDone && isActive()) {
                    // The SUCCESS call itself still publishes its progress and stage, because the
                    // flag is set before those assignments run, and only later calls are dropped.
                    if (updateStage == UpdateProgress.SUCCESS) {
                        updateDone = true
                    }
                    // Published unchanged; its range is whatever the library reports.
                    progressState.value = progress
                    updateStatusState.value = Event(UpdateStage.fromUpdateProgress(updateStage))
                }
            },
            nfcDetectionCompletion = {
                nfcEventState.postValue(NfcEvent())
                updateStatusState.postValue(Event(UpdateStage.NFC_DETECTED))
            },
            deviceInfoDetectionCompletion = { deviceInfo ->
                productCodeState.value = productCodes.getValue(DeviceInfoMapper.toProductCode(deviceInfo))
            },
            updateFailure = { error ->
                if (!updateDone && isActive()) {
                    // A failure latches too, so only the first error is logged and published, and
                    // any later progress is ignored.
                    updateDone = true
                    Logger.e(error, "Update EBT failed")
                    // postValue coalesces values, so if several arrive before the main thread
                    // runs, observers see only the last one.
                    updateStatusState.postValue(Event(UpdateStage.ERROR))
                }
            },
            timeout = EbtTimeouts.discoveryTimeout(),
            prepareHandler = {
                activeState.value = true
            },
        )
    }

    /**
     * Start update with the access token, ignoring missing device info
     */
    fun startUpdateWithDeviceCheck(activity: AppCompatActivity) {
        // Same flow as startUpdate, but it authenticates through the bearer-token entry point.
        updateDone = false
        refreshNfcSupport()
        library.startDiscoveryWithBearerToken(
            bearerToken = accessToken,
            activity = activity,
            updateCompletion = { updateStage, progress ->
                if (!updateDone && isActive()) {
                    if (updateStage == UpdateProgress.SUCCESS) {
                        updateDone = true
                    }
                    progressState.value = progress
                    updateStatusState.value = Event(UpdateStage.fromUpdateProgress(updateStage))
                }
            },
            nfcDetectionCompletion = {
                nfcEventState.postValue(NfcEvent())
                updateStatusState.postValue(Event(UpdateStage.NFC_DETECTED))
            },
            deviceInfoDetectionCompletion = { deviceInfo ->
                if (deviceInfo != null) {
                    // Reached only for non-null device info; when none is reported,
                    // productCodeLive keeps its previous value.
                    productCodeState.value = productCodes.getValue(DeviceInfoMapper.toProductCode(deviceInfo))
                }
            },
            updateFailure = { error ->
                if (!updateDone && isActive()) {
                    // Same latch-on-first-failure rule as in startUpdate.
                    updateDone = true
                    Logger.e(error, "Update EBT failed")
                    updateStatusState.postValue(Event(UpdateStage.ERROR))
                }
            },
            timeout = EbtTimeouts.discoveryTimeout(),
            prepareHandler = {
                activeState.value = true
            },
        )
    }

    /**
     * Start update with the access token as API token
     */
    fun startUpdateWithNfc(activity: AppCompatActivity) {
        // Same flow as startUpdate, with the stored token passed as the API token.
        updateDone = false
        refreshNfcSupport()
        library.startDiscoveryWithApiToken(
            apiToken = accessToken,
            activity = activity,
            updateCompletion = { updateStage, progress ->
                if (!updateDone && isActive()) {
                    if (updateStage == UpdateProgress.SUCCESS) {
                        updateDone = true
                    }
                    progressState.value = progress
                    updateStatusState.value = Event(UpdateStage.fromUpdateProgress(updateStage))
                }
            },
            nfcDetectionCompletion = {
                nfcEventState.postValue(NfcEvent())
                updateStatusState.postValue(Event(UpdateStage.NFC_DETECTED))
            },
            deviceInfoDetectionCompletion = { deviceInfo ->
                productCodeState.value = productCodes.getValue(DeviceInfoMapper.toProductCode(deviceInfo))
            },
            updateFailure = { error ->
                if (!updateDone && isActive()) {
                    // First failure wins here as well; later failures and progress are dropped.
                    updateDone = true
                    Logger.e(error, "Update EBT failed")
                    updateStatusState.postValue(Event(UpdateStage.ERROR))
                }
            },
            timeout = EbtTimeouts.discoveryTimeout(),
            prepareHandler = {
                activeState.value = true
            },
        )
    }

    /**
     * Start update with the access token and base64 data
     */
    fun startUpdateWithSecret(activity: AppCompatActivity) {
        // Same flow as startUpdate, but it also sends base64Data, so setBase64Data must be called
        // before this.
        updateDone = false
        refreshNfcSupport()
        library.startDiscoveryWithBase64Image(
            bearerToken = accessToken,
            base64 = base64Data,
            activity = activity,
            updateCompletion = { updateStage, progress ->
                if (!updateDone && isActive()) {
                    if (updateStage == UpdateProgress.SUCCESS) {
                        updateDone = true
                    }
                    progressState.value = progress
                    updateStatusState.value = Event(UpdateStage.fromUpdateProgress(updateStage))
                }
            },
            nfcDetectionCompletion = {
                nfcEventState.postValue(NfcEvent())
                updateStatusState.postValue(Event(UpdateStage.NFC_DETECTED))
            },
            deviceInfoDetectionCompletion = { deviceInfo ->
                productCodeState.value = productCodes.getValue(DeviceInfoMapper.toProductCode(deviceInfo))
            },
            updateFailure = { error ->
                if (!updateDone && isActive()) {
                    // First failure latches updateDone, as in the other start methods.
                    updateDone = true
                    Logger.e(error, "Update EBT failed")
                    updateStatusState.postValue(Event(UpdateStage.ERROR))
                }
            },
            timeout = EbtTimeouts.discoveryTimeout(),
            prepareHandler = {
                activeState.value = true
            },
        )
    }

    /**
     * Stop the current update process
     */
    fun stopUpdate() {
        // Only asks the library to cancel; updateDone and activeState are left unchanged until the
        // next start resets or sets them.
        library.cancelUpdates()
    }

    /**
     * Run the preflight request and report the result to the framework listener.
     */
    fun preflight() {
        // Posted before the coroutine starts. Because postValue coalesces, a result posted before
        // the main thread runs can replace Loading before observers see it.
        preflightState.postValue(Event(LoadStatus.Loading))
        // viewModelScope cancels this coroutine when the ViewModel is cleared.
        viewModelScope.launch {
            // The try covers exceptions thrown by the preflight call itself; failures it reports
            // go through onError instead.
            try {
                library.preflight(
                    onSuccess = {
                        BridaviaFramework.getInstance().listener?.onStateChange(PermissionEvent.CHECK_IN_SUCCESS, null)
                        preflightState.postValue(Event(LoadStatus.Success))
                    },
                    onError = { exception ->
                        var eventData: MutableMap<ResponseKey, String>? = null
                        if (exception is ApiException) {
                            // Only an ApiException produces a map; any other exception reaches the
                            // listener with null data.
                            eventData = mutableMapOf()
                            // Each key is added only when the exception supplies a value, so the
                            // map can be empty.
                            exception.responseMessage()?.let { eventData[ResponseKey.RESPONSE_MESSAGE] = it }
                            // The status code is converted with toInt and stored as its decimal
                            // string.
                            exception.responseStatusCode()
                                ?.let { eventData[ResponseKey.RESPONSE_STATUS_CODE] = it.toInt().toString() }
                        }
                        BridaviaFramework.getInstance().listener?.onStateChange(PermissionEvent.CHECK_IN_ERROR, eventData)
                        preflightState.postValue(Event(LoadStatus.Error))
                    },
                )
            } catch (e: Exception) {
                // This path posts Error to observers but, unlike onError, does not notify the
                // framework listener.
                preflightState.postValue(Event(LoadStatus.Error))
            }
        }

    }

    /**
     * Set access token
     */
    fun setAccessToken(accessToken: String) {
        // Takes effect only for start calls made after it.
        this.accessToken = accessToken
    }

    /**
     * Set base64 data
     */
    fun setBase64Data(base64: String) {
        // Takes effect only for startUpdateWithSecret calls made after it.
        this.base64Data = base64
    }

}
