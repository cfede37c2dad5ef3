/*
 * Runs the screen that updates a device's firmware and reports each step to the framework
 * listener. On every start it asks the shared view model for a preflight check, and it starts the
 * update only when that succeeds and checkDeviceReadiness returns true. While the update runs, it
 * draws the view model's stage, progress, product icon, NFC support and retry flag onto the
 * binding. It routes every visible step through actionMap for logging and through messageMap for
 * text. The view model and library are set in onCreate, before onCreateView wires the listeners
 * that use them, and stopping the fragment halts the update.
 */
package com.bridavia.ebtframework.ui.ebt.firmware

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import bridavia.ActionEvent
import bridavia.PermissionEvent
import bridavia.ScreenEvent
import com.bridavia.ebtlibrary.BridaviaEbtLibrary
import databinding.BagtagFragmentFirmwareEbtBinding
import di.AppContainer
import app.event.EventObserver
import ebt.device.FirmwareAction
import ebt.device.FirmwareMessage
import ebt.framework.BridaviaFramework as EbtFramework
import com.app.aircaraibes.R
import app.boarding.LoadStatus
import app.boarding.UpdateStage as UpdateStatus
import checkin2.BaseFragment
import checkin2.EbtViewModel as PassengerEbtViewModel
import com.bridavia.ebtframework.util.ViewFocus as PreferenceStore

class UpdateFirmwareFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException,
     * as with any lateinit.
     */
    private lateinit var binding: BagtagFragmentFirmwareEbtBinding
    /**
     * Taken from the activity's ViewModelStore, so it is shared with other fragments of the same
     * activity and outlives this fragment's view.
     */
    private lateinit var viewModel: PassengerEbtViewModel
    private lateinit var bridaviaEbtLibrary: BridaviaEbtLibrary

    // Event listener from the framework; may be null
    private val eventLogger = EbtFramework.getInstance().listener

    // Framework event logging per firmware action
    private val actionMap: Map<FirmwareAction, () -> Unit?> = mapOf(
        FirmwareAction.ON_APPEAR to {
            // The listener is read once, when the fragment is constructed. Because of the safe
            // call, a null listener turns each entry into a no-op that returns null, which is why
            // the value type is Unit?.
            eventLogger?.onViewAppear(
                ScreenEvent.UPDATE_FIRMWARE_EBT
            )
        },
        FirmwareAction.EBT_CLOSE to {
            eventLogger?.onAction(
                ActionEvent.UPDATE_FIRMWARE_EBT_CLOSE
            )
        },
        FirmwareAction.TRY_AGAIN to {
            eventLogger?.onAction(
                ActionEvent.UPDATE_FIRMWARE_EBT_BRIDAVIA_ERROR_TRY_AGAIN
            )
        },
        FirmwareAction.ACTIVATE_NFC to {
            eventLogger?.onAction(
                ActionEvent.UPDATE_FIRMWARE_EBT_ACTIVATE_NFC
            )
        },
        FirmwareAction.CONNECTING to {
            eventLogger?.onStateChange(
                PermissionEvent.EBT_UPDATE_FIRMWARE_CONNECTING
            )
        },
        FirmwareAction.DEVICE_FOUND to {
            eventLogger?.onStateChange(
                PermissionEvent.EBT_UPDATE_FIRMWARE_DEVICE_FOUND
            )
        },
        FirmwareAction.SENDING to {
            eventLogger?.onStateChange(
                PermissionEvent.EBT_UPDATE_FIRMWARE_SENDING
            )
        },
        FirmwareAction.VERIFYING to {
            eventLogger?.onStateChange(
                PermissionEvent.EBT_UPDATE_FIRMWARE_VERIFYING
            )
        },
        FirmwareAction.SUCCESS to {
            eventLogger?.onStateChange(
                PermissionEvent.EBT_UPDATE_FIRMWARE_SUCCESS
            )
        },
        FirmwareAction.ERROR to {
            eventLogger?.onStateChange(
                PermissionEvent.EBT_UPDATE_FIRMWARE_ERROR
            )
        })

    // String resources shown for each firmware message
    private val messageMap: Map<FirmwareMessage, Int> = mapOf(
        FirmwareMessage.DEVICE_FOUND to R.string.update_firmware_device_found,
        FirmwareMessage.CONNECTING to R.string.update_firmware_connecting,
        FirmwareMessage.UPDATING to R.string.update_firmware_updating,
        FirmwareMessage.VERIFYING to R.string.update_firmware_verifying,
        FirmwareMessage.SUCCESS to R.string.update_firmware_success,
        FirmwareMessage.ERROR to R.string.update_firmware_error
    ).withDefault { R.string.update_firmware_error }


    /**
     * Called from onCreateView right after inflation, since every listener here reads binding.
     */
    private fun setupClickListeners() {
        binding.btnCloseFramework.setOnClickListener {
            // The close action is always logged. The flow is completed only when the host activity
            // is BridaviaFirmwareEbtActivity, and for any other host the click only logs.
            actionMap[FirmwareAction.EBT_CLOSE]?.invoke()
            (activity as? com.bridavia.ebtframework.ui.BridaviaFirmwareEbtActivity)?.completeFirmwareFlow()
        }

        // Retry resets the panels and restarts the update; showStartScreen also logs TRY_AGAIN.
        binding.btnTryAgain.setOnClickListener {
            showStartScreen()
        }

        binding.layoutRegisterEbtInfo.btnActivateNfc.setOnClickListener {
            // Discovery is checked at click time. When it is on, the click logs the action and
            // reveals the instructions; otherwise only showWirelessDialog runs and the
            // instructions keep their visibility.
            val wasDiscoveryEnabled = bridaviaEbtLibrary.isDiscoveryEnabled()
            if (wasDiscoveryEnabled) {
                actionMap[FirmwareAction.ACTIVATE_NFC]?.invoke()
                binding.layoutEbtInstructions.visibility = View.VISIBLE
            } else {
                showWirelessDialog()
            }
        }
    }

    private fun observeViewModel() {

        // Fed by the preflight call in onStart. Only Success can start the update; every other
        // status is ignored.
        viewModel.preflightResult.observe(viewLifecycleOwner, EventObserver<LoadStatus> { status ->
            when (status) {
                LoadStatus.Success -> {
                    if (checkDeviceReadiness()) {
                        viewModel.startUpdateWithDeviceCheck(requireActivity() as AppCompatActivity)
                    }
                }

                else -> {}
            }
        })

        viewModel.productCodeLive.observe(viewLifecycleOwner) {
            binding.ivProductIcon.setImageResource(it)
        }

        // Each status is handed to renderUpdateStatus, which redraws the whole screen for that
        // stage.
        viewModel.updateStatusLive.observe(viewLifecycleOwner, EventObserver(::renderUpdateStatus))

        viewModel.progressLive.observe(viewLifecycleOwner) {
            // The value is converted with toInt before it reaches the progress bar.
            setProgressBar(it.toInt())
        }

        viewModel.nfcSupportedLive.observe(viewLifecycleOwner) {
            binding.layoutRegisterEbtInfo.setSelected(it)
        }

        // A true value shows a short toast and restarts the flow through showStartScreen; false
        // changes nothing.
        viewModel.activeLive.observe(viewLifecycleOwner) { isActive ->
            if (isActive) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.update_firmware_retry_toast),
                    Toast.LENGTH_SHORT
                ).show()
                showStartScreen()
            }
        }
    }

    /**
     * Every panel and toolbar button is hidden first, so each stage starts from the same blank
     * layout no matter which stage came before.
     */
    private fun renderUpdateStatus(status: UpdateStatus) {
        binding.layoutEbtInstructions.visibility = View.GONE
        binding.ivRegisterResult.visibility = View.GONE
        binding.layoutRegisterEbtInfo.root.visibility = View.GONE
        binding.layoutEbtText.root.visibility = View.GONE
        binding.btnTryAgain.visibility = View.GONE
        binding.toolbar.btnBack.visibility = View.GONE
        binding.toolbar.btnClose.visibility = View.GONE

        // The progress group stays visible even for SUCCESS and ERROR, where showResult adds the
        // result image on top.
        binding.updateProgressGroup.visibility = View.VISIBLE

        when (status) {
            UpdateStatus.CONNECTING -> {
                actionMap[FirmwareAction.CONNECTING]?.invoke()
                // getValue never throws here, because messageMap has a default; a missing key
                // would show the error text instead.
                val message = getString(messageMap.getValue(FirmwareMessage.CONNECTING))
                animateLoadingText(binding.tvRegisterProgress, message)
            }

            UpdateStatus.UPDATING -> {
                // The UPDATING stage is logged under the SENDING action, so the stage names and
                // the logged names differ.
                actionMap[FirmwareAction.SENDING]?.invoke()
                val message = getString(messageMap.getValue(FirmwareMessage.UPDATING))
                animateLoadingText(binding.tvRegisterProgress, message)
            }

            UpdateStatus.VERIFYING -> {
                actionMap[FirmwareAction.VERIFYING]?.invoke()
                val message = getString(messageMap.getValue(FirmwareMessage.VERIFYING))
                animateLoadingText(binding.tvRegisterProgress, message)
            }

            UpdateStatus.SUCCESS -> {
                actionMap[FirmwareAction.SUCCESS]?.invoke()
                showResult(true)
            }

            UpdateStatus.ERROR -> {
                actionMap[FirmwareAction.ERROR]?.invoke()
                showResult(false)
            }

            UpdateStatus.NFC_DETECTED -> {
                // NFC_DETECTED is logged as DEVICE_FOUND and shows the device-found text.
                actionMap[FirmwareAction.DEVICE_FOUND]?.invoke()
                val message = getString(messageMap.getValue(FirmwareMessage.DEVICE_FOUND))
                animateLoadingText(binding.tvRegisterProgress, message)
            }
        }
    }

    /**
     * The two-argument setProgress, whose second argument animates the change, exists from API 24
     * (N); older versions set the value without animation.
     */
    private fun setProgressBar(progress: Int) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> binding.pbUpdatingTag.setProgress(
                progress,
                true
            )

            else -> binding.pbUpdatingTag.progress = progress
        }
    }

    /**
     * The bar is filled to 100 whatever the outcome, so a failed update also ends with a full bar.
     */
    private fun showResult(success: Boolean) {
        binding.ivRegisterResult.visibility = View.VISIBLE

        stopLoadingAnimation()
        setProgressBar(100)

        // Success reveals and focuses the close button and hides retry. Failure reveals and
        // focuses retry, leaving the close button's visibility as it was.
        if (success) {
            binding.btnCloseFramework.visibility = View.VISIBLE
            PreferenceStore.requestFocus(binding.btnCloseFramework)
            binding.btnTryAgain.visibility = View.GONE
            binding.ivRegisterResult.setImageResource(R.drawable.ic_update_success)
            binding.tvRegisterProgress.text =
                getString(messageMap.getValue(FirmwareMessage.SUCCESS))
        } else {
            binding.btnTryAgain.visibility = View.VISIBLE
            PreferenceStore.requestFocus(binding.btnTryAgain)
            binding.ivRegisterResult.setImageResource(R.drawable.ic_update_error)
            binding.tvRegisterProgress.text =
                getString(messageMap.getValue(FirmwareMessage.ERROR))
        }
    }

    /**
     * Reached from the retry button and from activeLive. It restores the initial panels, starts
     * the update again at once, logs TRY_AGAIN in both cases and resets the bar to 0.
     */
    private fun showStartScreen() {
        binding.ivRegisterResult.visibility = View.GONE
        binding.layoutEbtText.root.visibility = View.VISIBLE
        binding.layoutRegisterEbtInfo.root.visibility = View.VISIBLE
        binding.updateProgressGroup.visibility = View.GONE
        binding.toolbar.btnBack.visibility = View.GONE
        binding.toolbar.btnClose.visibility = View.VISIBLE

        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        viewModel.startUpdateWithDeviceCheck(requireActivity() as AppCompatActivity)
        actionMap[FirmwareAction.TRY_AGAIN]?.invoke()

        setProgressBar(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory comes from AppContainer. The lookup is keyed to the activity's store, so a
        // recreated fragment gets the same instance back.
        viewModel = ViewModelProvider(
            requireActivity().viewModelStore,
            AppContainer.get().viewModelFactory()
        ).get(PassengerEbtViewModel::class.java)
        bridaviaEbtLibrary = AppContainer.get().bridaviaEbtLibrary()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = BagtagFragmentFirmwareEbtBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        setupClickListeners()
        setupEbtToolbar(binding.toolbar, true, false)
        // The appear event is logged each time a view is created, including when the fragment
        // comes back from the back stack.
        actionMap[FirmwareAction.ON_APPEAR]?.invoke()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start. Its outcome arrives asynchronously through preflightResult,
        // which observeViewModel handles.
        viewModel.preflight()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen stops the update, and coming back runs the preflight again rather
        // than resuming.
        viewModel.stopUpdate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and registered again for each new view.
        observeViewModel()
    }
}
