/*
 * Shows past boarding passes either as a list of flight cards or as an empty-state panel. Once its
 * view exists, the fragment creates an observer that holds it only weakly and gives it
 * populateBoardingPass as a callback, which builds the list adapter over the flights it receives.
 * The observer is subscribed in onStart and unsubscribed in onStop. Tapping a card reaches
 * showPaxSelection, which opens the details screen for that card's passengers. If config data is
 * missing, no observer is made and the activity is asked to restart instead.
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
import app.config2.AppConfig
import app.ui.binding.RecyclerEmptyBinding
import app.boardingpass6.BoardingPassData
import app.boardingpass6.FlightID
import app.boardingpass2.BoardingPassLauncher
import app.boardingpass5.PastBoardingPassObserver
import app.res.DrawableIds
import app.loyalty3.ActivityRestarter
import app.style2.StyleKit
import app.ext.ResourceUtils
import java.lang.ref.WeakReference

class PastBoardingPassFragment : Fragment() {

    private var _binding: RecyclerEmptyBinding? = null
    /**
     * Throws outside the window from onCreateView to onDestroyView, so any method that touches
     * views must only run while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var pastBoardingPassService: PastBoardingPassObserver
    private lateinit var boardingPassCardAdapter: BoardingPassAdapter

    /**
     * Set in onCreateView only when the fragment is attached; populateBoardingPass and the restart
     * branch of onViewCreated read them and throw an uninitialised-property error if they were
     * never set.
     */
    private lateinit var safeContext: Context
    private lateinit var safeActivity: AppCompatActivity

    internal fun showPaxSelection(paxDatas: ArrayList<BoardingPassData>) {
        // The cast throws if the fragment is no longer attached to an activity.
        BoardingPassLauncher.showBoardingPassDetails(activity as AppCompatActivity, paxDatas)
    }

    internal fun populateBoardingPass(pastBoardingPassFlights: List<FlightID>) {
        // Each call replaces the adapter and the layout manager, so the list shows only the latest
        // flights passed in.
        boardingPassCardAdapter = BoardingPassAdapter(safeContext, pastBoardingPassFlights, ::showPaxSelection)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = boardingPassCardAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (context != null) {
            safeContext = context as Context
        }
        if (activity != null) {
            safeActivity = activity as AppCompatActivity
        }
        _binding = RecyclerEmptyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; from here on the binding getter
        // throws until the next onCreateView.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The observer is made in onViewCreated, which runs before onStart, so the very first
        // start already subscribes it.
        if (::pastBoardingPassService.isInitialized) pastBoardingPassService.subscribe()
    }

    override fun onStop() {
        super.onStop()
        if (::pastBoardingPassService.isInitialized) pastBoardingPassService.unsubscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With missing config data the observer is never created, so onStart and onStop skip it
        // until the restart takes the activity away.
        if (AppConfig.hasMissingData()) {
            ActivityRestarter.INSTANCE.notifyRestart(safeActivity)
        } else {
            // The observer holds the fragment only weakly, so it does not keep a finished fragment
            // in memory.
            pastBoardingPassService = PastBoardingPassObserver(WeakReference(this))
            pastBoardingPassService.setPopulateBoardingPassCallback(::populateBoardingPass)
        }
    }

    fun showEmptyState() {
        // Only one of the list and the empty view is visible at a time; showBoardingPasses does
        // the reverse.
        binding.recyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        StyleKit.setViewColor(binding.emptyView, "pageBg")
        binding.emptyView.emptyIcon.setImageDrawable(
                ResourceUtils.getDrawable(binding.emptyView.context, DrawableIds.emptyStateIcon))
        binding.emptyView.emptyHeadingText.text =
                AppConfig.getLocalization("tx_merciapps_boardingpass_unavailable")
        binding.emptyView.emptyContentText.text =
                AppConfig.getLocalization("tx_merciapps_past_boardingpass_unavailable")
    }

    fun showBoardingPasses() {
        binding.emptyView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }
}
