/*
 * Shows upcoming boarding passes either as a list of flight cards or as an empty state that offers
 * a check-in button. After the view is created, an observer holding the fragment weakly gets
 * populateBoardingPass as its callback; it is registered in onStart and unregistered in onStop.
 * populateBoardingPass builds a fresh adapter whose card taps call showPaxSelection to open the
 * passenger details, while refreshBoardingPasses redraws the current adapter. The check-in button
 * dispatches a navigation request through the app store and records where the flow started in
 * preferences.
 */
package app.boardingpass7

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import appstore.AppStoreHolder
import app.config2.AppConfig
import app.ui.binding.ListEmptyBinding
import app.booking2.NavigationRequest
import app.boardingpass6.BoardingPassData
import app.boardingpass6.FlightID
import app.boardingpass2.BoardingPassLauncher
import app.boardingpass5.UpcomingBoardingPassObserver
import preferences.AppPreferences
import app.res.DrawableIds
import app.loyalty3.ActivityRestarter
import app.style2.StyleKit
import app.ext.ResourceUtils
import java.lang.ref.WeakReference

class UpcomingBoardingPassFragment : Fragment() {

    private var _binding: ListEmptyBinding? = null
    /**
     * Throws outside the window from onCreateView to onDestroyView, so view-touching methods must
     * only run while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var upcomingBoardingPassService: UpcomingBoardingPassObserver

    /**
     * Null until the first populateBoardingPass call, so refreshBoardingPasses does nothing before
     * then.
     */
    private var boardingPassAdapter: BoardingPassAdapter? = null

    /**
     * Assigned in onCreateView only when attached; populateBoardingPass, the restart branch of
     * onViewCreated and onCheckInClicked throw if they were never set.
     */
    private lateinit var safeContext: Context
    private lateinit var safeActivity: AppCompatActivity

    internal fun populateBoardingPass(upcomingFlights: List<FlightID>) {
        // A new adapter replaces any earlier one on each call, along with a new layout manager.
        boardingPassAdapter = BoardingPassAdapter(safeContext, upcomingFlights, ::showPaxSelection)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = boardingPassAdapter
    }

    internal fun showPaxSelection(paxDatas: ArrayList<BoardingPassData>) {
        // The cast throws if the fragment is no longer attached to an activity.
        BoardingPassLauncher.showBoardingPassDetails(activity as AppCompatActivity, paxDatas)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (context != null) {
            safeContext = context as Context
        }
        if (activity != null) {
            safeActivity = activity as AppCompatActivity
        }
        _binding = ListEmptyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Register here and unregister in onStop form a pair, so updates reach the fragment only
        // while it is started.
        if (::upcomingBoardingPassService.isInitialized) upcomingBoardingPassService.register()
    }

    override fun onStop() {
        super.onStop()
        if (::upcomingBoardingPassService.isInitialized) upcomingBoardingPassService.unregister()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (AppConfig.hasMissingData()) {
            ActivityRestarter.INSTANCE.notifyRestart(safeActivity)
        } else {
            // Without missing config data the observer is created here, before onStart registers
            // it; otherwise it stays uninitialised and onStart skips registering.
            upcomingBoardingPassService = UpcomingBoardingPassObserver(WeakReference(this))
            // The callback is a bound reference, so the observer calls populateBoardingPass on
            // this very fragment instance.
            upcomingBoardingPassService.setPopulateBoardingPassCallback(::populateBoardingPass)
        }
    }

    fun showEmptyState() {
        binding.recyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        StyleKit.setViewColor(binding.emptyView, "pageBg")
        binding.emptyView.emptyIcon.setImageDrawable(
                ResourceUtils.getDrawable(binding.emptyView.context, DrawableIds.emptyStateIcon))
        binding.emptyView.emptyHeadingText.text = AppConfig.getLocalization("tx_merciapps_boardingpass_unavailable")
        binding.emptyView.emptyContentText.text = AppConfig.getLocalization("tx_merciapps_boardingpass_not_generated")
        binding.emptyView.emptyViewButton.visibility = View.VISIBLE
        binding.emptyView.emptyViewButton.text =
                AppConfig.getLocalization("tx_merciapps_mytrip_checkin")
        binding.emptyView.emptyViewButton.contentDescription = "check_in"
        // The click listener is replaced on each call, so showing the empty state repeatedly never
        // stacks listeners.
        binding.emptyView.emptyViewButton.setOnClickListener { onCheckInClicked(it) }
    }

    fun showBoardingPasses() {
        binding.emptyView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    fun refreshBoardingPasses() {
        // Redraws every row from the list the adapter already holds; showing a different list
        // needs populateBoardingPass instead.
        boardingPassAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onCheckInClicked(view: View) {
        val store = AppStoreHolder.getAppStore()
        // The activity is passed weakly, so the request does not keep it in memory.
        store.dispatch(NavigationRequest("", "CHECKIN_PAGE", WeakReference(safeActivity), null))

        val prefs = AppPreferences.getPreferences()
        val editor = prefs.edit()
        editor.putString("FLOW_SOURCE", "BoardingPassCheckInButton")
        // apply writes to storage in the background and returns at once; the value is stored after
        // the navigation request has been dispatched.
        editor.apply()
    }
}
