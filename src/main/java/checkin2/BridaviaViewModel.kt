/*
 * Drives a bag check-in screen by bridging a bag-tag library, a check-in repository and the global
 * framework listener to LiveData the UI observes. Email entry is validated and stored in the
 * library, and restoreEmail later prefers that stored address over a pending one. startUpdate runs
 * discovery and the tag update, publishing progress and stages until the first success or error.
 * checkIn sends the bag given to setBag to the repository, decodes the returned token's payload
 * into user data, then runs the library's preflight. checkEligibility loads eligible flights and
 * reports each flight and bag to the listener before publishing the result.
 */
package checkin2

import bridavia.BridaviaValue as FrameworkDataKey
import bridavia.PermissionEvent
import android.util.Base64
import android.util.Patterns
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.boarding.Bag
import app.boarding.EligibilityState
import app.boarding.LoadStatus
import app.boarding.UpdateStage
import app.uuid.HttpClient
import com.bridavia.ebtlibrary.BridaviaEbtLibrary
import data.DcsRepository
import ebt.DecodedLabelData
import ebt.UpdateProgress
import ebt.framework.BridaviaFramework
import kotlinx.coroutines.launch
import logging.Logger
import ebt.error.ApiException as ResponseException
import app.event.Event
import util.Signal
import java.nio.charset.Charset

class BridaviaViewModel(
    private val ebtLibrary: BridaviaEbtLibrary,
    private val dcsRepository: DcsRepository,
    private val jwtDecoder: HttpClient
) : ViewModel() {

    /**
     * Fallback address for restoreEmail when the library has none saved; it lives only in this
     * ViewModel and is never written to the library.
     */
    private var pendingEmail: String? = null

    /**
     * Passed as is to the repository by checkIn, so it is still null there unless setBag ran
     * first.
     */
    private var bag: Bag? = null
    /**
     * Reset by startUpdate and set by the first SUCCESS stage or the first forwarded error; once
     * set, later progress and error callbacks are dropped, so each run publishes at most one
     * terminal stage.
     */
    private var updateCompleted = false

    private val _email = MutableLiveData<String>()
    val email: LiveData<String> = _email

    private val _emailSavedEvent = MutableLiveData<Signal>()
    val emailSavedEvent: LiveData<Signal> = _emailSavedEvent

    private val _invalidEmailEvent = MutableLiveData<Signal>()
    val invalidEmailEvent: LiveData<Signal> = _invalidEmailEvent

    private val _validEmailEvent = MutableLiveData<Signal>()
    val validEmailEvent: LiveData<Signal> = _validEmailEvent

    private val _flightState = MutableLiveData<EligibilityState>()
    val flightState: LiveData<EligibilityState> = _flightState

    private val _checkInState = MutableLiveData<Event<LoadStatus>>()
    val checkInState: LiveData<Event<LoadStatus>> = _checkInState

    private val _checkInUser = MutableLiveData<DecodedLabelData>()
    val checkInUser: LiveData<DecodedLabelData> = _checkInUser

    private val _updateState = MutableLiveData<Event<UpdateStage>>()
    val updateState: LiveData<Event<UpdateStage>> = _updateState

    private val _flightsEvent = MutableLiveData<Signal>()
    val flightsEvent: LiveData<Signal> = _flightsEvent


    /**
     * Copies the library's discovery flag; only startUpdate calls it, before discovery starts, so
     * eligible shows the state from just before that run.
     */
    private fun refreshEligibility() {
        _eligible.value = ebtLibrary.isDiscoveryActive()
    }

    /**
     * A library-saved address wins and also fires emailSavedEvent; a pending address only fills
     * the field with no event; with neither, email keeps its old value.
     */
    fun restoreEmail() {
        val saved = ebtLibrary.getEmailAddress()
        if (saved != null) {
            _email.setValue(saved)
            _emailSavedEvent.setValue(Signal())
        } else {
            val pending = pendingEmail
            if (pending != null) {
                _email.setValue(pending)
            }
        }
    }

    fun setAccessToken(accessToken: String) {
    }


    private val _eligible = MutableLiveData<Boolean>()
    val eligible: LiveData<Boolean> = _eligible

    private val _nfcTapEvent = MutableLiveData<Signal>()

    fun setPendingEmail(emailAddress: String) {
        pendingEmail = emailAddress
    }

    fun setBag(bag: Bag) {
        this.bag = bag
    }

    /**
     * The uuid and framework version are written whether or not the address is valid; an empty
     * appUuid skips setAppUuid.
     */
    fun submitEmail(emailAddress: String, appUuid: String) {
        val isValid = Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()

        if (appUuid.isNotEmpty()) {
            ebtLibrary.setAppUuid(appUuid)
        }
        ebtLibrary.setFrameworkVersion("1.9.3")

        if (isValid) {
            // Storing the address in the library first is what lets a later restoreEmail find it
            // as the saved address.
            ebtLibrary.setEmailAddress(emailAddress)
            _validEmailEvent.setValue(Signal())
            _email.value = emailAddress
        } else {
            _invalidEmailEvent.setValue(Signal())
        }

    }


    private val _updateProgress = MutableLiveData<Float>()
    val updateProgress: LiveData<Float> = _updateProgress

    fun startUpdate(activity: AppCompatActivity) {
        updateCompleted = false
        refreshEligibility()
        ebtLibrary.startDiscoveryAndUpdate(
            activity,
            { stage: UpdateProgress, progress: Float ->
                // Ignore callbacks after completion or when isNfcEnabled() is false
                if (updateCompleted || !isNfcEnabled()) return@startDiscoveryAndUpdate

                // The SUCCESS stage itself still gets posted below; only callbacks that come after
                // it are ignored.
                if (stage == UpdateProgress.SUCCESS) {
                    updateCompleted = true
                }

                // postValue is used because these callbacks may arrive off the main thread. The
                // tap handler below uses setValue, so it must run on the main thread.
                _updateProgress.postValue(progress)
                _updateState.postValue(Event(UpdateStage.fromUpdateProgress(stage)))
            },
            {
                _nfcTapEvent.value = Signal()
                // Unlike the two setValue calls around it, this is posted, so it lands after
                // updateState already reads NFC_DETECTED.
                _nfcEnabled.postValue(false)
                _updateState.value = Event(UpdateStage.NFC_DETECTED)
            },
            onError = { error ->
                val forward = !updateCompleted && isNfcEnabled()
                if (!forward) return@startDiscoveryAndUpdate
                updateCompleted = true
                Logger.e(error, "Update EBT failed")
                // Posted like the progress above, so a progress stage still on its way cannot
                // land after the error and hide it.
                _updateState.postValue(Event(UpdateStage.ERROR))
            },
            readTimeout = MinuteTimeout.getOneMinuteMillis(),
            onNfcEnabled = {
                _nfcEnabled.postValue(true)
            }
        )
    }

    private val _nfcEnabled = MutableLiveData(false)
    val nfcEnabled: LiveData<Boolean> = _nfcEnabled
    fun isNfcEnabled(): Boolean = _nfcEnabled.value == false

    private val _dangerousGoodsUrl = MutableLiveData<String>()
    val dangerousGoodsUrl: LiveData<String> = _dangerousGoodsUrl

    /**
     * postValue lets callers on any thread set the URL; observers see it on the main thread.
     */
    fun setDangerousGoodsUrl(dangerousGoodsUrl: String) {
        _dangerousGoodsUrl.postValue(dangerousGoodsUrl)
    }

    fun startNfc() {
        // Leaves updateCompleted as it is; only the next startUpdate resets it.
        ebtLibrary.cancelUpdates()
    }

    /**
     * Loading is set at once, before the coroutine runs. Failures in the repository call, token
     * splitting, decoding or parsing end in Error without telling the listener; only preflight
     * errors send CHECK_IN_ERROR.
     */
    fun checkIn() {
        _checkInState.value = Event(LoadStatus.Loading)
        viewModelScope.launch {
            try {
                val checkInData = dcsRepository.checkIn(bag)
                ebtLibrary.setLabelData(checkInData)

                // decode the payload part of the JWT
                val encodedString = checkInData.split(".")[1]
                // A token "a.b.c" splits into header, payload and signature, so index 1 gives "b";
                // a string without a dot throws here and reaches the catch as Error.
                val data = Base64.decode(encodedString, Base64.URL_SAFE)
                // Decoded bytes are read with the platform default charset.
                val decodedString = String(data, Charset.defaultCharset())
                val labelData = jwtDecoder.jsonParser.parse(
                    decodedString,
                    DecodedLabelData::class.java
                )

                _checkInUser.value = labelData
                // The listener hears CHECK_IN_LOADING only once the label has been decoded and
                // published, after the UI already shows Loading.
                BridaviaFramework.getInstance().listener?.onStateChange(PermissionEvent.CHECK_IN_LOADING, null)

                ebtLibrary.preflight(
                    onSuccess = {
                        BridaviaFramework.getInstance().listener?.onStateChange(PermissionEvent.CHECK_IN_SUCCESS, null)
                        _checkInState.value = Event(LoadStatus.Success)
                    },
                    onError = { exception ->
                        val customMap: Map<FrameworkDataKey, String>? = if (exception is ResponseException) {
                            // Only fields that are present go in, so a ResponseException with
                            // neither field gives an empty map, while other exceptions send null;
                            // a statusCode of 404 is sent as "404".
                            buildMap {
                                exception.responseMessage?.let { put(FrameworkDataKey.RESPONSE_MESSAGE, it) }
                                exception.statusCode?.let { put(FrameworkDataKey.RESPONSE_STATUS_CODE, it.toString()) }
                            }
                        } else null
                        BridaviaFramework.getInstance().listener?.onStateChange(PermissionEvent.CHECK_IN_ERROR,customMap)
                        _checkInState.value = Event(LoadStatus.Error)
                    }
                )
            } catch (e: Exception) {
                // Marks the check-in as failed for the UI.
                _checkInState.value = Event(LoadStatus.Error)
            }
        }
    }

    /**
     * Idle is set only on the first load, so a reload keeps the last result on screen until a new
     * one is posted.
     */
    fun checkEligibility() {
        if (_flightState.value == null) {
            _flightState.value = EligibilityState.Idle.INSTANCE
        }
        BridaviaFramework.getInstance().listener?.onStateChange(PermissionEvent.LOADING_FLIGHT, null)
        viewModelScope.launch {
            try {
                val bagResponse = dcsRepository.getEligibleBags()
                // For example, two flights, one with three bags and one with none, send three
                // LOADING_FLIGHT_BAG events and one LOADING_FLIGHT_NO_BAGS before
                // LOADING_FLIGHT_SUCCESS.
                bagResponse.forEach { flight ->
                    val bags = flight.bags
                    if (bags.isNullOrEmpty()) {
                        BridaviaFramework.getInstance().listener?.onStateChange(PermissionEvent.LOADING_FLIGHT_NO_BAGS,
                            buildMap {
                                flight.statusMessage?.let { put(FrameworkDataKey.RESPONSE_MESSAGE, it) }
                                // The status is turned into a string, since the map only holds
                                // string values.
                                put(FrameworkDataKey.RESPONSE_STATUS_CODE, flight.status.toString())
                            })
                    } else {
                        bags.forEach { bag ->
                            BridaviaFramework.getInstance().listener?.onStateChange(PermissionEvent.LOADING_FLIGHT_BAG,
                                buildMap {
                                    bag.labelData?.let { put(FrameworkDataKey.BAG_LABEL_DATA, it) }
                                    put(FrameworkDataKey.BAG_LABEL_DATA_LINE_ONE, bag.line1)
                                    put(FrameworkDataKey.BAG_LABEL_DATA_LINE_TWO, bag.line2)
                                })
                        }
                    }
                }
                BridaviaFramework.getInstance().listener?.onStateChange(PermissionEvent.LOADING_FLIGHT_SUCCESS, null)
                // Eligible holds the whole response, flights without bags included.
                _flightState.postValue(EligibilityState.Eligible(bagResponse))
            } catch (e: Exception) {
                // An exception thrown by the listener while events are being sent also lands here,
                // so ERROR can follow events already sent; a null message sends a null map.
                BridaviaFramework.getInstance().listener?.onStateChange(PermissionEvent.LOADING_FLIGHT_ERROR,
                    e.message?.let { mapOf(FrameworkDataKey.RESPONSE_MESSAGE to it) })
                _flightState.postValue(EligibilityState.Empty.INSTANCE)
            }
        }
    }

}
