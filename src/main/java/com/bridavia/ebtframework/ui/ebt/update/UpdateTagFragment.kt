/*
 * Drives the update screen for an EBT tag. It reads the decoded label, update stages, progress and
 * navigation events from a BridaviaViewModel shared through the host activity, and turns each into
 * view changes. Stage events move the screen through animated status texts to a success or error
 * result. The retry button and an nfcEnabled emission both restart the update through
 * showRetryState. The order of calls matters: onCreate sets viewModel and bridaviaEbtLibrary
 * before onCreateView wires the buttons and onViewCreated attaches the observers. onStart then
 * starts the update if the device is ready, and onStop calls startNfc.
 */
package com.bridavia.ebtframework.ui.ebt.update

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.boarding.UpdateStage as UpdateStatus
import com.bridavia.ebtframework.ui.BridaviaUpdateEbtActivity
import com.bridavia.ebtlibrary.BridaviaEbtLibrary
import ebt.DecodedLabelData

import checkin2.BridaviaViewModel
import checkin2.BaseFragment

import app.bridavia.databinding.ScreenWithButtonsBinding

import di.AppContainer

import app.event.EventObserver

import ebt.framework.BridaviaFramework
import com.app.aircaraibes.R

import bridavia.ActionEvent
import bridavia.PermissionEvent
import bridavia.ScreenEvent

import com.bridavia.ebtframework.util.TextFormatter
import com.bridavia.ebtframework.util.animateIn

internal class UpdateTagFragment : BaseFragment() {

    /**
     * Taken from the activity's viewModelStore in onCreate, so every fragment in the same activity
     * gets the same instance and its LiveData state.
     */
    private lateinit var viewModel: BridaviaViewModel
    private lateinit var binding: ScreenWithButtonsBinding
    private lateinit var bridaviaEbtLibrary: BridaviaEbtLibrary

    /**
     * Read once when the fragment is constructed and may be null, so each analytics call uses a
     * safe call and is skipped when no listener is set.
     */
    private val analytics = BridaviaFramework.getInstance().listener

    /**
     * Fills the header from a decoded label. Passenger name and pnr always go to the top rows. The
     * three flight rows depend on how many comma-separated segments flightData holds. With one or
     * two segments, the first row shows the issuing station and the flights move down one row.
     * With three, every row shows a flight. Any other count matches no branch, and the rows keep
     * whatever an earlier emission put there.
     */
    private fun renderLabelDataBarcode(label: DecodedLabelData) {
        binding.headerInclude.apply {
            tvName.text = label.passengerNameData
            tvBookingProvider.text = label.pnr

            // Each flight segment holds the flight code at 0..6, the date at 6..9 and the destination at 13..16
            val flights = label.flightData.split(",")

            // For example, flightData "A,B" splits into two items, so the second branch runs: row
            // one shows the station, row two shows A and row three shows B.
            when (flights.size) {
                1 -> {
                    labelFirst.text = getString(R.string.ebtf_issuing_station)
                    // The first row shows only a station here, so its flight code is hidden. The
                    // three-segment branch makes it visible again because the same views are
                    // reused across emissions.
                    tvFirstFlightCode.visibility = View.GONE
                    tvFirstDestination.text = label.issuingStation
                    labelSecond.text = getString(R.string.ebtf_first_flight)
                    tvSecondFlightCode.text = flights[0].substring(0, 6)
                    tvSecondDestination.text = flights[0].substring(13, 16)
                    tvSecondFlightDate.text = TextFormatter.formatFlightDate(flights[0].substring(6, 9), label.flightdate, label.flightdateYear)
                    // With one flight the third row has nothing to show. The other branches set it
                    // back to VISIBLE.
                    layoutThird.visibility = View.GONE
                }

                2 -> {
                    labelFirst.text = getString(R.string.ebtf_issuing_station)
                    tvFirstFlightCode.visibility = View.GONE
                    tvFirstDestination.text = label.issuingStation
                    labelSecond.text = getString(R.string.ebtf_first_flight)
                    tvSecondFlightCode.text = flights[0].substring(0, 6)
                    tvSecondDestination.text = flights[0].substring(13, 16)
                    tvSecondFlightDate.text = TextFormatter.formatFlightDate(flights[0].substring(6, 9), label.flightdate, label.flightdateYear)
                    labelThird.text = getString(R.string.ebtf_second_flight)
                    tvThirdFlightCode.text = flights[1].substring(0, 6)
                    tvThirdDestination.text = flights[1].substring(13, 16)
                    tvThirdFlightDate.text = TextFormatter.formatFlightDate(flights[1].substring(6, 9), label.flightdate, label.flightdateYear)
                    layoutThird.visibility = View.VISIBLE
                }

                3 -> {
                    labelFirst.text = getString(R.string.ebtf_first_flight)
                    tvFirstFlightCode.visibility = View.VISIBLE
                    tvFirstFlightCode.text = flights[0].substring(0, 6)
                    tvFirstDestination.text = flights[0].substring(13, 16)
                    tvFirstFlightDate.text = TextFormatter.formatFlightDate(flights[0].substring(6, 9), label.flightdate, label.flightdateYear)
                    labelSecond.text = getString(R.string.ebtf_second_flight)
                    tvSecondFlightCode.text = flights[1].substring(0, 6)
                    tvSecondDestination.text = flights[1].substring(13, 16)
                    tvSecondFlightDate.text = TextFormatter.formatFlightDate(flights[1].substring(6, 9), label.flightdate, label.flightdateYear)
                    labelThird.text = getString(R.string.ebtf_second_flight)
                    tvThirdFlightCode.text = flights[2].substring(0, 6)
                    tvThirdDestination.text = flights[2].substring(13, 16)
                    tvThirdFlightDate.text = TextFormatter.formatFlightDate(flights[2].substring(6, 9), label.flightdate, label.flightdateYear)
                    layoutThird.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Ends the progress display the same way in both outcomes: it stops the loading text and fills
     * the bar to 100. Success shows the first two buttons with an animation and hides the retry
     * button. Failure hides the first button and shows the retry button instead.
     */
    private fun showUpdateResult(success: Boolean) {
        binding.icon.visibility = View.VISIBLE
        stopLoadingAnimation()
        setProgressValue(100)
        if (success) {
            binding.firstButton.visibility = View.VISIBLE
            binding.firstButton.animateIn()
            binding.secondButton.visibility = View.VISIBLE
            binding.secondButton.animateIn()
            binding.thirdButton.visibility = View.GONE
            binding.icon.setImageResource(R.drawable.ic_update_success)
            binding.titleText.text = getString(R.string.ebtf_update_ebt_success)
        } else {
            binding.firstButton.visibility = View.GONE
            binding.thirdButton.visibility = View.VISIBLE
            binding.thirdButton.animateIn()
            binding.icon.setImageResource(R.drawable.ic_update_error)
            binding.titleText.text = getString(R.string.ebtf_bridavia_error_update_ebt)
        }
    }

    /**
     * Each stage first resets the screen to its in-progress layout: divider, icon, footer and
     * retry button hidden, and the progress group shown. It then reports the stage to analytics.
     * Intermediate stages animate a status text into the title. SUCCESS and ERROR hand over to
     * showUpdateResult, which makes the icon visible again after this reset.
     */
    private fun renderUpdateStatus(stage: UpdateStatus) {
        binding.divider.visibility = View.GONE
        binding.icon.visibility = View.GONE
        binding.footerInclude.root.visibility = View.GONE
        binding.thirdButton.visibility = View.GONE
        binding.group.visibility = View.VISIBLE
        when (stage) {
            UpdateStatus.NFC_DETECTED -> {
                analytics?.onStateChange(PermissionEvent.EBT_UPDATE_DEVICE_FOUND)
                animateLoadingText(binding.titleText, getString(R.string.bridavia_update_nfc_detected))
            }

            UpdateStatus.CONNECTING -> {
                analytics?.onStateChange(PermissionEvent.EBT_UPDATE_CONNECTING)
                animateLoadingText(binding.titleText, getString(R.string.bridavia_update_connecting))
            }

            UpdateStatus.UPDATING -> {
                analytics?.onStateChange(PermissionEvent.EBT_UPDATE_SENDING)
                animateLoadingText(binding.titleText, getString(R.string.bridavia_update_sending))
            }

            UpdateStatus.VERIFYING -> {
                analytics?.onStateChange(PermissionEvent.EBT_UPDATE_VERIFYING)
                animateLoadingText(binding.titleText, getString(R.string.bridavia_update_verify))
            }

            UpdateStatus.SUCCESS -> {
                analytics?.onStateChange(PermissionEvent.EBT_UPDATE_SUCCESS)
                showUpdateResult(true)
            }

            UpdateStatus.ERROR -> {
                analytics?.onStateChange(PermissionEvent.EBT_UPDATE_ERROR)
                showUpdateResult(false)
            }
        }
    }

    /**
     * Sets the button actions once per view. The first button navigates to the screen picked for
     * the framework's current flow. The second closes the host activity only if it is a
     * BridaviaUpdateEbtActivity. The third retries the update.
     */
    private fun bindClickListeners() {
        binding.firstButton.setOnClickListener {
            val destination = getFlowDestination(BridaviaFramework.getInstance().flow)
            findNavController().navigate(destination)
            analytics?.onAction(ActionEvent.UPDATE_EBT_CHECK_IN_MORE)
        }
        binding.secondButton.setOnClickListener {
            analytics?.onAction(ActionEvent.UPDATE_EBT_CLOSE)
            (activity as? BridaviaUpdateEbtActivity)?.notifyAndFinish()
        }
        binding.thirdButton.setOnClickListener {
            showRetryState()
        }
        binding.footerInclude.button.setOnClickListener {
            // If discovery is already on, the footer button only logs and shows the divider.
            // Otherwise it asks the user through the wireless dialog.
            if (bridaviaEbtLibrary.isDiscoveryEnabled()) {
                analytics?.onAction(ActionEvent.UPDATE_EBT_ACTIVATE_NFC)
                binding.divider.visibility = View.VISIBLE
            } else {
                showWirelessDialog()
            }
        }
    }

    @Suppress("UsePropertyAccessSyntax")
    private fun observeViewModel() {
        viewModel.checkInUser.observe(viewLifecycleOwner, Observer(::renderLabelDataBarcode))
        viewModel.updateState.observe(viewLifecycleOwner, EventObserver(::renderUpdateStatus))
        // The float progress is truncated, not rounded: 42.9 becomes 42.
        viewModel.updateProgress.observe(viewLifecycleOwner, Observer { progress: Float ->
            setProgressValue(progress.toInt())
        })
        viewModel.flightsEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
            findNavController().navigate(R.id.action_to_flights)
        })
        viewModel.eligible.observe(viewLifecycleOwner, Observer { eligible: Boolean ->
            binding.footerInclude.setSelected(eligible)
        })
        // A true value is taken to mean the device was released before the update finished. The
        // user is told and the update is restarted. A false value does nothing.
        viewModel.nfcEnabled.observe(viewLifecycleOwner, Observer { nfcEnabled: Boolean ->
            if (nfcEnabled) {
                Toast.makeText(
                    requireContext(),
                    "Device released too early",
                    Toast.LENGTH_SHORT
                ).show()
                showRetryState()
            }
        })
    }

    private fun setProgressValue(value: Int) {
        // The two-argument setProgress with animation exists only from API 24 (N). Older versions
        // set the value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressBar.setProgress(value, true)
        } else {
            binding.progressBar.progress = value
        }
    }

    /**
     * Puts the screen back into its waiting layout, with the footer shown and the progress group
     * hidden. It restarts the update, logs a try-again action and resets the bar to 0. The same
     * steps run whether the retry button or the nfcEnabled observer triggered it.
     */
    private fun showRetryState() {
        binding.icon.visibility = View.GONE
        binding.footerInclude.root.visibility = View.VISIBLE
        binding.group.visibility = View.GONE
        // The host activity must be an AppCompatActivity, or this cast throws.
        viewModel.startUpdate(requireActivity() as AppCompatActivity)
        analytics?.onAction(ActionEvent.UPDATE_EBT_BRIDAVIA_ERROR_TRY_AGAIN)
        setProgressValue(0)
    }

    /**
     * Runs before any view exists, so the click listeners and observers set up later can use
     * viewModel and bridaviaEbtLibrary.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = AppContainer.component().viewModelFactory()
        viewModel = ViewModelProvider(requireActivity().viewModelStore, factory).get(BridaviaViewModel::class.java)
        bridaviaEbtLibrary = AppContainer.component().bridaviaEbtLibrary()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScreenWithButtonsBinding.inflate(inflater, container, false)
        // LiveData used in the binding's expressions follows the fragment's lifecycle here, not
        // the view's.
        binding.lifecycleOwner = this

        bindClickListeners()

        setupToolbar(binding.toolbarInclude, true, false, true, null)

        analytics?.onViewAppear(ScreenEvent.UPDATE_EBT)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment becomes visible again. The update starts only when
        // checkDeviceReadiness reports true.
        if (checkDeviceReadiness()) {
            viewModel.startUpdate(requireActivity() as AppCompatActivity)
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the visible state hands control to the view model's startNfc, paired with the
        // startUpdate call in onStart.
        viewModel.startNfc()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached only now that the view and binding exist, because every render
        // method writes to binding.
        observeViewModel()
    }
}
