/*
 * Runs an NFC-driven EBT registration screen: it shows the registration info, follows the update
 * through its stages, and ends with a success or retry result. onCreate gets an activity-scoped
 * EbtViewModel and the library from AppContainer. onStart calls preflight and onStop calls
 * stopUpdate. A successful preflight result starts the NFC update when checkDeviceReadiness allows
 * it. Each update status from the view model goes to renderUpdateStatus, which first hides the
 * pre-scan layout, then reports the stage to analytics through actionHandlers and shows a text
 * resource looked up in textValues.
 */
package com.bridavia.ebtframework.ui.ebt.register

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import checkin2.BaseFragment
import checkin2.EbtViewModel
import app.boarding.LoadStatus
import app.boarding.UpdateStage as UpdateStatus
import com.bridavia.ebtframework.ui.BridaviaRegisterEbtActivity
import com.bridavia.ebtlibrary.BridaviaEbtLibrary
import app.bridavia.databinding.AbstractEbtBinding
import di.AppContainer
import app.event.EventObserver
import com.bridavia.ebtframework.util.fadeIn
import ebt.framework.BagIconRes
import ebt.framework.BridaviaFramework
import ebt.framework.FirmwareStrings
import bridavia.ActionEvent
import bridavia.PermissionEvent
import bridavia.ScreenEvent
import ebt.device.FirmwareAction
import ebt.device.FirmwareMessage as TextStates

class RegisterEbtFragment : BaseFragment() {

    /**
     * Taken from the activity's ViewModelStore, so it is shared with anything else in the same
     * activity and outlives this fragment's view.
     */
    private lateinit var viewModel: EbtViewModel
    private lateinit var binding: AbstractEbtBinding
    private lateinit var bridaviaEbtLibrary: BridaviaEbtLibrary

    /**
     * Read once when the fragment is constructed. Every handler uses a safe call, so when no
     * listener is set, analytics reporting does nothing.
     */
    private val analytics = BridaviaFramework.getInstance().listener

    /**
     * Maps each firmware action to one analytics call. Callers look handlers up with ?.invoke(),
     * so an action missing from the map is skipped silently. The result type is Unit? because the
     * safe call yields null when analytics is absent.
     */
    private val actionHandlers: Map<FirmwareAction, () -> Unit?> = mapOf(
        FirmwareAction.ON_APPEAR to {
            analytics?.onViewAppear(ScreenEvent.REGISTER_EBT)
        },
        FirmwareAction.EBT_CLOSE to {
            analytics?.onAction(ActionEvent.REGISTER_EBT_CLOSE)
        },
        FirmwareAction.TRY_AGAIN to {
            analytics?.onAction(ActionEvent.REGISTER_EBT_BRIDAVIA_ERROR_TRY_AGAIN)
        },
        FirmwareAction.ACTIVATE_NFC to {
            analytics?.onAction(ActionEvent.REGISTER_EBT_ACTIVATE_NFC)
        },
        FirmwareAction.CONNECTING to {
            analytics?.onStateChange(PermissionEvent.EBT_REGISTER_CONNECTING)
        },
        FirmwareAction.DEVICE_FOUND to {
            analytics?.onStateChange(PermissionEvent.EBT_REGISTER_DEVICE_FOUND)
        },
        FirmwareAction.SENDING to {
            analytics?.onStateChange(PermissionEvent.EBT_REGISTER_SENDING)
        },
        FirmwareAction.VERIFYING to {
            analytics?.onStateChange(PermissionEvent.EBT_REGISTER_VERIFYING)
        },
        FirmwareAction.SUCCESS to {
            analytics?.onStateChange(PermissionEvent.EBT_REGISTER_SUCCESS)
        },
        FirmwareAction.ERROR to {
            analytics?.onStateChange(PermissionEvent.EBT_REGISTER_ERROR)
        },
    )

    /**
     * Values are string resource ids passed to getString. withDefault only affects getValue: a
     * message with no entry yields errorText instead of throwing NoSuchElementException, while
     * getValue(TextStates.SUCCESS) returns successText.
     */
    private val textValues: Map<TextStates, Int> = mapOf(
        TextStates.DEVICE_FOUND to FirmwareStrings.deviceFoundText,
        TextStates.CONNECTING to FirmwareStrings.connectingText,
        TextStates.UPDATING to FirmwareStrings.updatingText,
        TextStates.VERIFYING to FirmwareStrings.verifyingText,
        TextStates.SUCCESS to FirmwareStrings.successText,
        TextStates.ERROR to FirmwareStrings.errorText,
    ).withDefault { FirmwareStrings.errorText }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = AppContainer.getInstance().viewModelFactory()
        // Using the activity's store rather than the fragment's keeps the same instance across
        // fragment recreation.
        viewModel = ViewModelProvider(requireActivity().viewModelStore, factory).get(EbtViewModel::class.java)
        bridaviaEbtLibrary = AppContainer.getInstance().bridaviaEbtLibrary
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AbstractEbtBinding.inflate(inflater, container, false)
        // Needed so binding expressions that read LiveData update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        bindClickListeners()
        setupEbtToolbar(binding.toolbar, true, false)

        // Fires on every view creation, so coming back from the back stack reports the appearance
        // again.
        actionHandlers[FirmwareAction.ON_APPEAR]?.invoke()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. Its outcome arrives later through preflightResult, which may start
        // the update.
        viewModel.preflight()
    }

    override fun onStop() {
        super.onStop()
        // Paired with preflight in onStart: leaving the screen stops the update, and the next
        // start runs preflight again.
        viewModel.stopUpdate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner here, after binding exists, so they are
        // removed when the view is destroyed.
        observeViewModel()
    }

    private fun bindClickListeners() {
        with(binding) {

            btnCloseFramework.setOnClickListener {
                // The analytics event fires first. The activity cast is a safe call, so under any
                // other host activity only the event is sent.
                actionHandlers[FirmwareAction.EBT_CLOSE]?.invoke()
                (activity as? BridaviaRegisterEbtActivity)?.completeRegistration()

            }

            btnTryAgain.setOnClickListener { resetRegistration() }

            layoutRegisterEbtInfo.button.setOnClickListener {
                // When discovery is enabled, the instructions are revealed and the event is
                // reported. Otherwise showWirelessDialog is called and no event fires.
                if (bridaviaEbtLibrary.isDiscoveryEnabled()) {
                    actionHandlers[FirmwareAction.ACTIVATE_NFC]?.invoke()
                    layoutEbtInstructions.visibility = View.VISIBLE
                } else {
                    showWirelessDialog()
                }
            }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Once loading has succeeded, the NFC update starts right away if the fragment allows it
            preflightResult.observe(viewLifecycleOwner, EventObserver<LoadStatus> { loadStatus ->
                when (loadStatus) {
                    // Only Success acts; every other load status falls through to the empty
                    // branch.
                    LoadStatus.Success -> {
                        if (checkDeviceReadiness()) {
                            // The hard cast throws if the host activity is not an
                            // AppCompatActivity.
                            viewModel.startUpdateWithNfc(requireActivity() as AppCompatActivity)
                        }
                    }
                    else -> {
                    }
                }
            })

            productCodeLive.observe(viewLifecycleOwner) { resId ->
                binding.leftIcon.setImageResource(resId)
            }
            // Every status change redraws the whole screen through renderUpdateStatus.
            updateStatusLive.observe(viewLifecycleOwner, EventObserver(::renderUpdateStatus))

            progressLive.observe(viewLifecycleOwner) {
                // The value is narrowed with toInt before reaching the progress bar.
                updateProgressBar(it.toInt())
            }

            nfcSupportedLive.observe(viewLifecycleOwner) { enabled ->
                binding.layoutRegisterEbtInfo.setSelected(enabled)
            }

            // When true, a short toast is shown and the back dispatcher then leaves the screen.
            activeLive.observe(viewLifecycleOwner) { shouldNavigateBack ->
                if (shouldNavigateBack) {
                    Toast.makeText(
                        requireContext(),
                        getString(FirmwareStrings.navigateBackText), Toast.LENGTH_SHORT
                    )
                        .show()

                    // After the short toast, the screen is left through the back dispatcher.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    private fun updateProgressBar(progress: Int) {
        // The animated setProgress(Int, Boolean) overload exists only from API 24, so older
        // devices set the value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.pbUpdatingTag.setProgress(progress, true)
        } else {
            binding.pbUpdatingTag.progress = progress
        }
    }

    /**
     * Restores the pre-scan layout, restarts the NFC update and sets the bar back to 0. The next
     * status that arrives hides these views again through renderUpdateStatus.
     */
    private fun resetRegistration() = with(binding) {
        ivRegisterResult.visibility = View.GONE
        layoutEbtText.root.visibility = View.VISIBLE
        layoutRegisterEbtInfo.root.visibility = View.VISIBLE
        updateProgressGroup.visibility = View.GONE
        toolbar.btnBack.visibility = View.GONE
        toolbar.btnClose.visibility = View.VISIBLE

        viewModel.startUpdateWithNfc(requireActivity() as AppCompatActivity)

        actionHandlers[FirmwareAction.TRY_AGAIN]?.invoke()
        updateProgressBar(0)
    }

    /**
     * The bar is forced to 100 on both outcomes, so a failed attempt also ends with a full bar.
     */
    private fun showResult(isSuccess: Boolean) = with(binding) {
        ivRegisterResult.visibility = View.VISIBLE
        stopLoadingAnimation()
        updateProgressBar(100)
        if (isSuccess) {
            btnCloseFramework.visibility = View.VISIBLE
            btnCloseFramework.fadeIn()
            // Only the success branch touches btnCloseFramework. On failure the close button keeps
            // whatever visibility it already had.
            btnTryAgain.isGone = true
            ivRegisterResult.setImageResource(BagIconRes.successIcon)
            tvRegisterProgress.text = getString(textValues.getValue(TextStates.SUCCESS))

        } else {
            // The retry button was hidden by renderUpdateStatus just before this call, so it
            // reappears only for errors.
            btnTryAgain.isVisible = true
            btnTryAgain.fadeIn()

            ivRegisterResult.setImageResource(BagIconRes.errorIcon)
            tvRegisterProgress.text = getString(textValues.getValue(TextStates.ERROR))

        }
    }

    /**
     * Hides the instructions, result image, info and text layouts, retry button and toolbar
     * buttons before each stage, then shows only the progress group. For example, a CONNECTING
     * event reports EBT_REGISTER_CONNECTING and animates connectingText.
     */
    private fun renderUpdateStatus(status: UpdateStatus) = with(binding) {
        layoutEbtInstructions.isGone = true
        ivRegisterResult.isGone = true
        layoutRegisterEbtInfo.root.isGone = true
        layoutEbtText.root.isGone = true
        btnTryAgain.isGone = true
        toolbar.btnBack.isGone = true
        toolbar.btnClose.isGone = true
        updateProgressGroup.isVisible = true

        when (status) {
            UpdateStatus.NFC_DETECTED -> {
                actionHandlers[FirmwareAction.DEVICE_FOUND]?.invoke()
                // This local status shadows the parameter and holds the resolved display string.
                val status = getString(textValues.getValue(TextStates.DEVICE_FOUND))
                animateLoadingText(tvRegisterProgress, status)
            }

            UpdateStatus.CONNECTING -> {
                actionHandlers[FirmwareAction.CONNECTING]?.invoke()
                val status = getString(textValues.getValue(TextStates.CONNECTING))
                animateLoadingText(tvRegisterProgress, status)
            }

            UpdateStatus.UPDATING -> {
                // The UPDATING stage is reported to analytics as SENDING.
                actionHandlers[FirmwareAction.SENDING]?.invoke()
                val status = getString(textValues.getValue(TextStates.UPDATING))
                animateLoadingText(tvRegisterProgress, status)
            }

            UpdateStatus.VERIFYING -> {
                actionHandlers[FirmwareAction.VERIFYING]?.invoke()
                val status = getString(textValues.getValue(TextStates.VERIFYING))
                animateLoadingText(tvRegisterProgress, status)
            }

            UpdateStatus.SUCCESS -> {
                actionHandlers[FirmwareAction.SUCCESS]?.invoke()
                // showResult makes the result image visible again after it was hidden at the top
                // of this method.
                showResult(true)
            }

            UpdateStatus.ERROR -> {
                actionHandlers[FirmwareAction.ERROR]?.invoke()
                showResult(false)
            }
        }
    }


}
