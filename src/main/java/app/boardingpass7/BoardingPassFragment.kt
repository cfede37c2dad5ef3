package app.boardingpass7

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.boardingpass5.BoardingPassObserver
import app.boardingpass6.FlightID
import app.config2.AppConfig
import app.res.DrawableIds
import app.style2.StyleKit
import app.ui.binding.TabPageBinding
import com.dalrotia.mdp.uikit.tabview.TabView
import java.lang.ref.WeakReference

/**
 * The boarding pass page: Upcoming and Past tabs. A trip's own passes come in the arguments under
 * "boardingPassIntermediateData"; without them the observer publishes the stored passes.
 */
class BoardingPassFragment : Fragment() {

    private var _binding: TabPageBinding? = null
    private val binding get() = _binding!!
    private lateinit var boardingPassObserver: BoardingPassObserver

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TabPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val header = binding.header
        header.pageHeaderText.text = AppConfig.instance.getLocalization("tx_merciapps_label_boarding_pass")
        StyleKit.applyStyleResource(header.pageHeaderText, "headerText", requireContext())
        if (arguments?.getBoolean("DISPLAY_BACK") == true) {
            header.pageHeaderIcon.visibility = View.VISIBLE
            header.pageHeaderIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), DrawableIds.backIcon))
            header.pageHeaderIcon.setOnClickListener { activity?.onBackPressed() }
        }
        binding.pager.configure(
            childFragmentManager,
            arrayListOf(UpcomingBoardingPassFragment(), PastBoardingPassFragment()),
            arrayListOf(
                AppConfig.instance.getLocalization("tx_merciapps_upcoming_trips"),
                AppConfig.instance.getLocalization("tx_merciapps_past_trips")
            ),
            true
        )
        boardingPassObserver = BoardingPassObserver(WeakReference(this))
        @Suppress("UNCHECKED_CAST")
        val tripPasses = arguments?.getSerializable("boardingPassIntermediateData") as? ArrayList<FlightID>
        boardingPassObserver.onFlightIdsChanged(tripPasses ?: ArrayList(), tripPasses != null)
    }

    override fun onStart() {
        super.onStart()
        boardingPassObserver.subscribe()
    }

    override fun onStop() {
        super.onStop()
        boardingPassObserver.unsubscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Locks the tabs while the passes load. */
    fun showLoader() {
        (binding.pager.tabView as TabView).lockTabs()
    }

    fun hideLoader() {
        (binding.pager.tabView as TabView).unlockTabs()
    }
}
