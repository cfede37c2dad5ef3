/*
 * Runs the screen for an image update on a device detected over NFC, and shows each stage of that
 * update to the user. The EbtViewModel is shared with the host activity. It emits preflight
 * results, update stages, progress values and an active flag, and the observers registered in
 * onViewCreated turn these into changes to visibility, text and the progress bar. Each stage also
 * sends a listener notification through the actions map, so the framework listener sees the same
 * sequence the user does. onStart runs preflight, a successful preflight starts the update, and
 * onStop calls stopUpdate.
 */
package com.bridavia.ebtframework.ui.ebt.image

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bridavia.ebtframework.util.ViewFocus as ViewAccessibilityHelper
import app.boarding.LoadStatus
import app.boarding.UpdateStage as UpdateStatus
import checkin2.BaseFragment
import checkin2.EbtViewModel
import com.bridavia.ebtframework.ui.BridaviaImageEbtActivity
import com.bridavia.ebtlibrary.BridaviaEbtLibrary
import databinding.BagtagFragmentImageEbtBinding
import di.AppContainer
import bridavia.ActionEvent
import bridavia.PermissionEvent
import bridavia.ScreenEvent
import ebt.device.FirmwareAction
import ebt.device.FirmwareMessage
import ebt.framework.BagIconRes
import ebt.framework.BridaviaFramework
import ebt.framework.FirmwareStrings
import app.event.EventObserver as FunctionObserver

class ImageFragment : BaseFragment() {
    private lateinit var binding: BagtagFragmentImageEbtBinding
    private lateinit var viewModel: EbtViewModel
    /**
     * Read once, when the fragment is constructed. It may be null, so every notification uses a
     * safe call and does nothing when no listener is set.
     */
    private val listener = BridaviaFramework.getInstance().listener
    private lateinit var ebtLibrary: BridaviaEbtLibrary

    /**
     * Maps each stage message to a string resource. Because of withDefault, getValue returns the
     * ERROR string for any key that is not listed, instead of throwing.
     */
    private val messageResIds = mapOf(
        FirmwareMessage.DEVICE_FOUND to FirmwareStrings.DEVICE_FOUND,
        FirmwareMessage.CONNECTING to FirmwareStrings.CONNECTING,
        FirmwareMessage.UPDATING to FirmwareStrings.UPDATING,
        FirmwareMessage.VERIFYING to FirmwareStrings.VERIFYING,
        FirmwareMessage.SUCCESS to FirmwareStrings.SUCCESS,
        FirmwareMessage.ERROR to FirmwareStrings.ERROR
    ).withDefault { FirmwareStrings.ERROR }

    /**
     * Ends the progress display. It stops the text animation and sets the bar to 100 whatever
     * progress was last reported, then shows the success or error icon and text.
     */
    private fun showResult(success: Boolean) {
        binding.ivRegisterResult.visibility = View.VISIBLE
        stopLoadingAnimation()
        setProgress(100)
        if (success) {
            binding.btnCloseFramework.visibility = View.VISIBLE
            // Moves accessibility focus to the close button, which is the only way forward after
            // success.
            ViewAccessibilityHelper.announceFocus(binding.btnCloseFramework)
            binding.btnTryAgain.visibility = View.GONE
            binding.ivRegisterResult.setImageResource(BagIconRes.SUCCESS_ICON)
            binding.tvRegisterProgress.text =
                getString(messageResIds.getValue(FirmwareMessage.SUCCESS))
        } else {
            binding.btnTryAgain.visibility = View.VISIBLE
            ViewAccessibilityHelper.announceFocus(binding.btnTryAgain)
            binding.ivRegisterResult.setImageResource(BagIconRes.ERROR_ICON)
            binding.tvRegisterProgress.text =
                getString(messageResIds.getValue(FirmwareMessage.ERROR))
        }
    }

    /**
     * Runs for each stage event. It first hides the instructions, info, text, result icon and
     * toolbar buttons and shows the progress group, so the first stage event switches the screen
     * from the instructions to the progress view. Each branch notifies the listener before it
     * updates the text. The SUCCESS and ERROR branches hand off to showResult, which shows the
     * result icon again after it was hidden here.
     */
    private fun renderUpdateStatus(stage: UpdateStatus) {
        binding.layoutEbtInstructions.visibility = View.GONE
        binding.ivRegisterResult.visibility = View.GONE
        binding.layoutRegisterEbtInfo.root.visibility = View.GONE
        binding.layoutEbtText.root.visibility = View.GONE
        binding.btnTryAgain.visibility = View.GONE
        binding.toolbar.btnBack.visibility = View.GONE
        binding.toolbar.btnClose.visibility = View.GONE
        binding.updateProgressGroup.visibility = View.VISIBLE
        when (stage) {
            UpdateStatus.NFC_DETECTED -> {
                actions[FirmwareAction.DEVICE_FOUND]?.invoke()
                animateLoadingText(
                    binding.tvRegisterProgress,
                    getString(messageResIds.getValue(FirmwareMessage.DEVICE_FOUND))
                )
            }

            UpdateStatus.CONNECTING -> {
                actions[FirmwareAction.CONNECTING]?.invoke()
                animateLoadingText(
                    binding.tvRegisterProgress,
                    getString(messageResIds.getValue(FirmwareMessage.CONNECTING))
                )
            }

            UpdateStatus.UPDATING -> {
                // The UPDATING stage is reported to the listener as the SENDING action.
                actions[FirmwareAction.SENDING]?.invoke()
                animateLoadingText(
                    binding.tvRegisterProgress,
                    getString(messageResIds.getValue(FirmwareMessage.UPDATING))
                )
            }

            UpdateStatus.VERIFYING -> {
                actions[FirmwareAction.VERIFYING]?.invoke()
                animateLoadingText(
                    binding.tvRegisterProgress,
                    getString(messageResIds.getValue(FirmwareMessage.VERIFYING))
                )
            }

            UpdateStatus.SUCCESS -> {
                actions[FirmwareAction.SUCCESS]?.invoke()
                showResult(true)
            }

            UpdateStatus.ERROR -> {
                actions[FirmwareAction.ERROR]?.invoke()
                showResult(false)
            }
        }
    }

    private fun bindListeners() {
        binding.btnCloseFramework.setOnClickListener {
            // Notifies the listener first and then asks the host to complete the flow. If the host
            // is not a BridaviaImageEbtActivity, only the notification happens.
            actions[FirmwareAction.EBT_CLOSE]?.invoke()
            (activity as? BridaviaImageEbtActivity)?.completeImageFlow()
        }
        binding.btnTryAgain.setOnClickListener {
            restartUpdate()
        }
        binding.layoutRegisterEbtInfo.submitButton.setOnClickListener {
            // With discovery enabled, it shows the instructions. Otherwise it shows the wireless
            // dialog, and nothing starts from this click.
            if (ebtLibrary.isDiscoveryEnabled()) {
                actions[FirmwareAction.ACTIVATE_NFC]?.invoke()
                binding.layoutEbtInstructions.visibility = View.VISIBLE
            } else {
                showWirelessDialog()
            }
        }
    }

    private fun observeViewModel() {
        // Only a Success result acts, and the update starts only when checkDeviceReadiness returns
        // true. All other statuses are ignored.
        viewModel.preflightResult.observe(viewLifecycleOwner, FunctionObserver { status ->
            when (status) {
                LoadStatus.Success -> {
                    if (checkDeviceReadiness()) {
                        // The host must be an AppCompatActivity, or this cast throws
                        // ClassCastException.
                        viewModel.startUpdateWithSecret(requireActivity() as AppCompatActivity)
                    }
                }

                else -> {}
            }
        })
        viewModel.productCodeLive.observe(viewLifecycleOwner) { resId ->
            binding.ebtIconView.setImageResource(resId)
        }
        viewModel.updateStatusLive.observe(viewLifecycleOwner, FunctionObserver(::renderUpdateStatus))
        // If the value is fractional, toInt truncates toward zero, so 42.9 becomes 42.
        viewModel.progressLive.observe(viewLifecycleOwner) { progress ->
            setProgress(progress.toInt())
        }
        viewModel.nfcSupportedLive.observe(viewLifecycleOwner) {
            binding.layoutRegisterEbtInfo.setSelected(it)
        }
        // A true value shows a toast and restarts the update. A false value is ignored.
        viewModel.activeLive.observe(viewLifecycleOwner) {
            if (it) {
                Toast.makeText(requireContext(), getString(FirmwareStrings.TOAST_MESSAGE), Toast.LENGTH_SHORT).show()
                restartUpdate()
            }
        }
    }

    private fun setProgress(progress: Int) {
        // The animated setProgress(int, boolean) overload exists only from API 24 (N). Older
        // versions set the value directly, without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.pbUpdatingTag.setProgress(progress, true)
        } else {
            binding.pbUpdatingTag.progress = progress
        }
    }

    /**
     * Shared by the try-again button and the activeLive observer. It puts back the info layout,
     * starts the update again, notifies TRY_AGAIN and resets the bar to 0.
     */
    private fun restartUpdate() {
        binding.ivRegisterResult.visibility = View.GONE
        binding.layoutEbtText.root.visibility = View.VISIBLE
        binding.layoutRegisterEbtInfo.root.visibility = View.VISIBLE
        binding.updateProgressGroup.visibility = View.GONE
        binding.toolbar.btnBack.visibility = View.GONE
        binding.toolbar.btnClose.visibility = View.VISIBLE
        viewModel.startUpdateWithSecret(requireActivity() as AppCompatActivity)
        actions[FirmwareAction.TRY_AGAIN]?.invoke()
        setProgress(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the view model to the activity's ViewModelStore shares one instance with the
        // activity, and that instance outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity().viewModelStore, AppContainer.getInstance().getViewModelFactory())[EbtViewModel::class.java]
        ebtLibrary = AppContainer.getInstance().getEbtLibrary()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BagtagFragmentImageEbtBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData.
        binding.lifecycleOwner = this@ImageFragment
        bindListeners()
        setupEbtToolbar(binding.toolbar, true, false)
        // ON_APPEAR fires each time the view is created, including when the fragment returns from
        // the back stack.
        actions[FirmwareAction.ON_APPEAR]?.invoke()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start. Its Success result starts the update, and the matching stopUpdate
        // call is in onStop.
        viewModel.preflight()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopUpdate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and are
        // not added twice when the view is created again.
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Listener notifications fired at each step of the image update
    private val actions: Map<FirmwareAction, () -> Unit?> = mapOf(
        FirmwareAction.ON_APPEAR to {
            // The map is declared below its users but is filled during construction, before any
            // lifecycle callback runs, so lookups always find it initialized.
            listener?.onViewAppear(ScreenEvent.UPDATE_IMAGE_EBT)
        },
        FirmwareAction.EBT_CLOSE to {
            listener?.onAction(ActionEvent.UPDATE_IMAGE_EBT_CLOSE)
        },
        FirmwareAction.TRY_AGAIN to {
            listener?.onAction(ActionEvent.UPDATE_IMAGE_EBT_BRIDAVIA_ERROR_TRY_AGAIN)
        },
        FirmwareAction.ACTIVATE_NFC to {
            listener?.onAction(ActionEvent.UPDATE_IMAGE_EBT_ACTIVATE_NFC)
        },
        FirmwareAction.CONNECTING to {
            // Update stages are reported through onStateChange with PermissionEvent values. User
            // actions go through onAction, and screen entry goes through onViewAppear.
            listener?.onStateChange(PermissionEvent.EBT_UPDATE_IMAGE_CONNECTING)
        },
        FirmwareAction.DEVICE_FOUND to {
            listener?.onStateChange(PermissionEvent.EBT_UPDATE_IMAGE_DEVICE_FOUND)
        },
        FirmwareAction.SENDING to {
            listener?.onStateChange(PermissionEvent.EBT_UPDATE_IMAGE_SENDING)
        },
        FirmwareAction.VERIFYING to {
            listener?.onStateChange(PermissionEvent.EBT_UPDATE_IMAGE_VERIFYING)
        },
        FirmwareAction.SUCCESS to {
            listener?.onStateChange(PermissionEvent.EBT_UPDATE_IMAGE_SUCCESS)
        },
        FirmwareAction.ERROR to {
            listener?.onStateChange(PermissionEvent.EBT_UPDATE_IMAGE_ERROR)
        },
    )
}
