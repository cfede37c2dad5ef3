/*
 * Runs the screen that deregisters a device, using an EbtViewModel shared through the host
 * activity. onStart asks the view model for a preflight check, and a Success result starts the
 * update once checkDeviceReadiness agrees. Each UpdateStatus event from the view model then
 * switches the layout between instructions, progress and result. Every stage is also forwarded to
 * the framework listener through eventActions. Try-again and activeLive both return to the
 * instructions and start the update again, and onStop halts it whenever the screen is left.
 */
package com.bridavia.ebtframework.ui.ebt.deregister

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import checkin2.BaseFragment
import checkin2.EbtViewModel
import app.boarding.LoadStatus
import app.boarding.UpdateStage as UpdateStatus
import com.bridavia.ebtframework.ui.BridaviaDeregisterEbtActivity
import com.bridavia.ebtlibrary.BridaviaEbtLibrary
import app.bridavia.databinding.CheckInBinding
import di.AppContainer
import bridavia.ActionEvent
import bridavia.PermissionEvent
import bridavia.ScreenEvent
import ebt.device.FirmwareAction
import ebt.device.FirmwareMessage
import ebt.framework.BagIconRes
import ebt.framework.BridaviaFramework
import ebt.framework.FirmwareStrings
import app.event.EventObserver
import com.bridavia.ebtframework.util.ViewFocus as PreferenceStore

/**
 * viewModel and ebtLibrary are set in onCreate and binding in onCreateView, so every member that
 * touches them may run only after those callbacks.
 */
class DeregisterFragment : BaseFragment() {
    private lateinit var viewModel: EbtViewModel
    private lateinit var binding: CheckInBinding
    private lateinit var ebtLibrary: BridaviaEbtLibrary
    /**
     * The listener is read once, when the fragment is constructed. If it is null, every
     * eventActions lambda skips its call through ?. and the screen still works, only without
     * reporting.
     */
    private val coordinator = BridaviaFramework.getInstance().listener

    /**
     * Each entry is invoked by key lookup followed by ?.invoke(), so an absent key does nothing.
     * ON_APPEAR reports a screen view, the next three report user actions, and the rest report
     * deregistration stages.
     */
    private val eventActions = mapOf<FirmwareAction, () -> Unit>(
        FirmwareAction.ON_APPEAR to { coordinator?.onViewAppear(ScreenEvent.DEREGISTER_EBT) },
        FirmwareAction.EBT_CLOSE to { coordinator?.onAction(ActionEvent.DEREGISTER_EBT_CLOSE) },
        FirmwareAction.TRY_AGAIN to { coordinator?.onAction(ActionEvent.DEREGISTER_EBT_BRIDAVIA_ERROR_TRY_AGAIN) },
        FirmwareAction.ACTIVATE_NFC to { coordinator?.onAction(ActionEvent.DEREGISTER_EBT_ACTIVATE_NFC) },
        FirmwareAction.CONNECTING to { coordinator?.onStateChange(PermissionEvent.EBT_DEREGISTER_CONNECTING) },
        FirmwareAction.DEVICE_FOUND to { coordinator?.onStateChange(PermissionEvent.EBT_DEREGISTER_DEVICE_FOUND) },
        FirmwareAction.SENDING to { coordinator?.onStateChange(PermissionEvent.EBT_DEREGISTER_SENDING) },
        FirmwareAction.VERIFYING to { coordinator?.onStateChange(PermissionEvent.EBT_DEREGISTER_VERIFYING) },
        FirmwareAction.SUCCESS to { coordinator?.onStateChange(PermissionEvent.EBT_DEREGISTER_SUCCESS) },
        FirmwareAction.ERROR to { coordinator?.onStateChange(PermissionEvent.EBT_DEREGISTER_ERROR) }
    )

    /**
     * withDefault only affects getValue. Any FirmwareMessage missing here would show the ERROR
     * text, but every key the fragment looks up is present.
     */
    private val stateMessages = mapOf(
        FirmwareMessage.DEVICE_FOUND to FirmwareStrings.DEVICE_FOUND,
        FirmwareMessage.CONNECTING to FirmwareStrings.CONNECTING,
        FirmwareMessage.UPDATING to FirmwareStrings.UPDATING,
        FirmwareMessage.VERIFYING to FirmwareStrings.VERIFYING,
        FirmwareMessage.SUCCESS to FirmwareStrings.SUCCESS,
        FirmwareMessage.ERROR to FirmwareStrings.ERROR
    ).withDefault { FirmwareStrings.ERROR }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = AppContainer.getInstance().checkInBuilder

        // The view model is scoped to the activity's viewModelStore, so it outlives this
        // fragment's recreation and is shared with anything else using that activity store.
        viewModel = ViewModelProvider(requireActivity().viewModelStore, factory)
            .get(EbtViewModel::class.java)

        ebtLibrary = AppContainer.getInstance().ebtLibrary
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CheckInBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Listeners are bound as soon as the binding exists. ON_APPEAR fires on every view
        // creation, including a return from the back stack.
        bindClickListeners()
        setupEbtToolbar(binding.toolbar, true, false)
        eventActions[FirmwareAction.ON_APPEAR]?.invoke()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart follows onViewCreated, so the preflightResult observer is already attached when
        // the preflight is requested.
        viewModel.preflight()
    }

    override fun onStop() {
        super.onStop()
        // Stopping here halts a running update when the screen leaves view. The next onStart runs
        // the preflight again.
        viewModel.stopUpdate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Resets the layout to the instructions panel with only the close button, then restarts the
     * update. It reports TRY_AGAIN whether it was reached from the try-again button or from
     * activeLive.
     */
    private fun showInstructions() {
        binding.ivRegisterResult.visibility = View.GONE
        binding.layoutEbtText.root.visibility = View.VISIBLE
        binding.layoutRegisterEbtInfo.root.visibility = View.VISIBLE
        binding.updateProgressGroup.visibility = View.GONE
        binding.toolbar.btnBack.visibility = View.GONE
        binding.toolbar.btnClose.visibility = View.VISIBLE
        viewModel.startUpdate(requireActivity() as AppCompatActivity)
        eventActions[FirmwareAction.TRY_AGAIN]?.invoke()
    }

    /**
     * Fills the progress bar to 100 for both outcomes. Success offers the close button and hides
     * try-again, while failure offers try-again and shows the error icon and text.
     */
    private fun showResult(success: Boolean) {
        binding.ivRegisterResult.visibility = View.VISIBLE
        stopLoadingAnimation()
        updateProgress(100)
        if (success) {
            binding.btnCloseFramework.visibility = View.VISIBLE
            PreferenceStore.styleButton(binding.btnCloseFramework)
            binding.btnTryAgain.visibility = View.GONE
            binding.ivRegisterResult.setImageResource(BagIconRes.SUCCESS)
            binding.tvRegisterProgress.text = getString(stateMessages.getValue(FirmwareMessage.SUCCESS))
        } else {
            binding.btnTryAgain.visibility = View.VISIBLE
            PreferenceStore.styleButton(binding.btnTryAgain)
            binding.ivRegisterResult.setImageResource(BagIconRes.ERROR)
            binding.tvRegisterProgress.text = getString(stateMessages.getValue(FirmwareMessage.ERROR))
        }
    }


    /**
     * The close click reports EBT_CLOSE before finishing. completeDeregistration runs only if the
     * host is a BridaviaDeregisterEbtActivity, and otherwise the click only reports.
     */
    private fun bindClickListeners() {
        binding.btnCloseFramework.setOnClickListener {
            eventActions[FirmwareAction.EBT_CLOSE]?.invoke()
            (activity as? BridaviaDeregisterEbtActivity)?.completeDeregistration()
        }
        binding.btnTryAgain.setOnClickListener { showInstructions() }
        binding.layoutRegisterEbtInfo.button.setOnClickListener {
            // With discovery enabled, the click reports ACTIVATE_NFC and reveals the instruction
            // panel. Otherwise it defers to showWirelessDialog and reports nothing.
            if (ebtLibrary.isDiscoveryEnabled()) {
                eventActions[FirmwareAction.ACTIVATE_NFC]?.invoke()

                binding.layoutEbtInstructions.visibility = View.VISIBLE
            } else {
                showWirelessDialog()
            }
        }
    }

    private fun observeViewModel() {
        // All observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // and are added again in the next onViewCreated.
        viewModel.preflightResult.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                LoadStatus.Success -> {
                    // Only Success together with a positive readiness check starts the update. Any
                    // other preflight result leaves the screen unchanged.
                    if (checkDeviceReadiness()) {
                        viewModel.startUpdate(requireActivity() as AppCompatActivity)
                    }
                }

                else -> {
                }
            }
        })

        viewModel.productCodeLive.observe(viewLifecycleOwner) { resId ->
            binding.closeIcon.setImageResource(resId)
        }

        // progress is converted with toInt before it reaches the bar. If it is a floating value,
        // toInt truncates, so 42.7 becomes 42.
        viewModel.progressLive.observe(viewLifecycleOwner) { progress ->
            updateProgress(progress.toInt())
        }

        viewModel.updateStatusLive.observe(viewLifecycleOwner, EventObserver(::renderUpdateStatus))

        viewModel.nfcSupportedLive.observe(viewLifecycleOwner) { isSelected ->
            binding.layoutRegisterEbtInfo.setSelected(isSelected)
        }

        // A true value shows a short toast and then restarts the update through showInstructions.
        // A false value is ignored.
        viewModel.activeLive.observe(viewLifecycleOwner) {
            if (it) {
                Toast.makeText(
                    requireContext(), getString(FirmwareStrings.TOAST_MESSAGE),
                    Toast.LENGTH_SHORT
                ).show()
                showInstructions()
            }
        }
    }

    private fun updateProgress(progress: Int) {
        // The animated setProgress(int, boolean) overload exists from API 24, so older devices set
        // the value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.pbUpdatingTag.setProgress(progress, true)
        } else {
            binding.pbUpdatingTag.progress = progress
        }
    }

    /**
     * Every status first hides the instruction, result and toolbar controls and shows the progress
     * group, so each branch starts from the same layout. The four in-progress stages report their
     * action and animate a label, while SUCCESS and ERROR hand over to showResult.
     */
    private fun renderUpdateStatus(status: UpdateStatus) {
        // Common UI bits
        binding.layoutEbtInstructions.visibility = View.GONE
        binding.ivRegisterResult.visibility = View.GONE
        binding.layoutRegisterEbtInfo.root.visibility = View.GONE
        binding.layoutEbtText.root.visibility = View.GONE
        binding.btnTryAgain.visibility = View.GONE
        binding.toolbar.btnBack.visibility = View.GONE
        binding.toolbar.btnClose.visibility = View.GONE
        binding.updateProgressGroup.visibility = View.VISIBLE

        // Status -> firmware action/message mapping
        when (status) {
            UpdateStatus.NFC_DETECTED -> {
                eventActions[FirmwareAction.DEVICE_FOUND]?.invoke()
                val msgRes = stateMessages.getValue(FirmwareMessage.DEVICE_FOUND)
                animateLoadingText(binding.tvRegisterProgress, getString(msgRes))
            }

            UpdateStatus.CONNECTING -> {
                eventActions[FirmwareAction.CONNECTING]?.invoke()
                val msgRes = stateMessages.getValue(FirmwareMessage.CONNECTING)
                animateLoadingText(binding.tvRegisterProgress, getString(msgRes))
            }

            UpdateStatus.UPDATING -> {
                // The UPDATING stage is reported to the listener as SENDING but is labelled with
                // the UPDATING text.
                eventActions[FirmwareAction.SENDING]?.invoke()
                val msgRes = stateMessages.getValue(FirmwareMessage.UPDATING)
                animateLoadingText(binding.tvRegisterProgress, getString(msgRes))
            }

            UpdateStatus.VERIFYING -> {
                eventActions[FirmwareAction.VERIFYING]?.invoke()
                val msgRes = stateMessages.getValue(FirmwareMessage.VERIFYING)
                animateLoadingText(binding.tvRegisterProgress, getString(msgRes))
            }

            UpdateStatus.SUCCESS -> {
                eventActions[FirmwareAction.SUCCESS]?.invoke()
                showResult(success = true)
            }

            UpdateStatus.ERROR -> {
                eventActions[FirmwareAction.ERROR]?.invoke()
                showResult(success = false)
            }
        }
    }

}
