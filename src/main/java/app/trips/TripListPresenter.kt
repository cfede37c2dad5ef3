/*
 * Drives the trip list screen. setupScreen creates the trip list worker, hooks the no-trips,
 * trips-available and alert callbacks on the page presenter, fills the header and builds the
 * upcoming and past tabs. onResume and onPause register and unregister the page presenter around
 * each visible period. Trip list text from the worker is forwarded raw to the web view, then
 * parsed off the main thread and posted as events. Two flags lock the tabs when no trips are
 * reported after tab setup and unlock them once trips arrive or the screen pauses; context and
 * fragment are held weakly, so each use checks they still exist.
 */
package app.trips

import androidx.core.os.bundleOf
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.addtrip.AddTripFragment
import app.booking3.TripListStore
import app.config2.AppConfig
import app.ext.ResourceUtils.isNetworkConnected as isOnline
import preferences.AppPreferences
import app.push2.PushHelper
import app.res.DrawableIds
import app.recentsearch.ui.PageView
import app.recentsearch.ui.SearchTextListener
import toast.ToastFactory
import app.tracking.BookingParams
import app.trips3.TripListLoader
import app.triplist.PastTripFragment
import app.triplist.TripFragment
import app.triplist.UpcomingTripFragment
import app.ui2.LoadingDialog
import app.ui.util.AsyncExecutor
import com.dalrotia.mdp.uikit.tabview.TabView
import java.lang.ref.WeakReference

open class TripListPresenter(context: Context, fragment: Fragment, private val tripFragmentInterface: PageView) {
    private var contextRef = WeakReference(context)
    private var fragmentRef = WeakReference(fragment)
    /**
     * Set when showLoading locks the tabs, so dismissLoading unlocks only tabs that were locked.
     */
    private var refreshPending = false
    /**
     * Set by setupTabs and cleared by the first showLoading, so tabs are locked at most once per
     * tab setup.
     */
    private var tabsPending = false
    val requestCode = 104
    val dialogTag = "ADD_TRIP_REQ_TAG"

    private fun fetchTripList() {
        tripFragmentInterface.pagePresenter.trackScreenView()
        // Needs tripListDBWorker from initDbWorker, so setupScreen must run before onResume.
        tripListDBWorker.setOnTextChanged { handleTripList(it) }
    }

    private fun showLoading() {
        if (tabsPending) {
            refreshPending = true
            tabsPending = false
            val tabViewG = tripFragmentInterface.getTabViewPager().tabView as TabView
            // Posting runs the lock on the UI thread after work already queued for the tab view.
            tabViewG.post { tabViewG.lockTabs() }
        }
    }

    private fun dismissLoading() {
        if (refreshPending) {
            val tabViewG = tripFragmentInterface.getTabViewPager().tabView as TabView
            tabViewG.post { tabViewG.unlockTabs() }
            refreshPending = false
        }
    }

    @SuppressLint("MissingPermission")
    private fun displayAddTripDialog() {
        AddTripFragment().run {
            if (fragmentRef.get() != null) {
                setTargetFragment(fragmentRef.get(), requestCode)
                // Expects the fragment to be attached so that fragmentManager is non-null.
                show(fragmentRef.get()!!.fragmentManager!!, dialogTag)
                setRequestParams { key, dalsaBex, lastName ->
                    if (contextRef.get() != null) {
                        if (isOnline(contextRef.get()!!)) {
                            // For this booking type a dash follows the first three characters
                            val recordLocator =
                                if (key == BookingParams.getTicket()) dalsaBex.substring(
                                    0,
                                    3
                                ) + "-" + dalsaBex.substring(3) else dalsaBex
                            tripFragmentInterface.pagePresenter.openTripDetails(
                                recordLocator,
                                lastName,
                                key
                            )
                        } else {
                            ToastFactory.makeText(contextRef.get()!!, AppConfig.instance.getLocalization("tx_merciapps_no_internet"), 1, false).show()
                        }
                    }
                }
            }
        }
    }

    private fun handleTripList(tripList: String?) {
        // An empty or missing list skips both the web view event and parsing, and only asks for
        // feature flags.
        if (tripList.isNullOrEmpty()) {
            tripFragmentInterface.pagePresenter.requestFeatureFlagsIfNeeded()
        } else {
            if (fragmentRef.get() != null) {
                // The raw string goes to the web view only while the fragment is attached, before
                // parsing starts.
                if (fragmentRef.get()!!.isAdded) tripFragmentInterface.pagePresenter.postWebViewEvent("TRIP_LIST_MODIFIED", "DISPATCH_TO_WATCH", WeakReference(fragmentRef.get()!!.activity as AppCompatActivity), bundleOf("UPDATED_TRIP_LIST" to tripList))
            }
            AsyncExecutor.executeAsync({
                TripListStore.parseTripList(tripList)
            }) {
                // A null parse result posts nothing and does not request feature flags.
                it?.run {
                    tripFragmentInterface.pagePresenter.postTripObjectsEvent(this)
                    tripFragmentInterface.pagePresenter.postTripListEvent(this)
                    tripFragmentInterface.pagePresenter.requestFeatureFlagsIfNeeded()
                }
            }
        }
    }

    /**
     * Assigned by initDbWorker, which subclasses can override to supply another
     * SearchTextListener.
     */
    lateinit var tripListDBWorker: SearchTextListener

    open fun initDbWorker() {
        tripListDBWorker = TripListLoader()
    }

    open fun configureHeader(shouldShowBackBtn: Boolean) {
        val pageHeader = tripFragmentInterface.getPageHeader()
        pageHeader.pageHeaderText.text = AppConfig.instance.getLocalization("tx_merciapps_my_trips")
        pageHeader.pageHeaderIcon3.setImageDrawable(ContextCompat.getDrawable(pageHeader.context, DrawableIds.headerActionIcon))
        pageHeader.pageHeaderIcon3.setOnClickListener {
            // apply writes the flow source asynchronously, before either action is taken.
            val preferences = AppPreferences.instance.getPreferences().edit()
            preferences.putString("FLOW_SOURCE", "AddTripHeader")
            preferences.apply()
            // One specific application package opens the push inbox instead of the add-trip
            // dialog.
            if (pageHeader.context.packageName == "jp.co.jal.inbound") PushHelper.openInbox(pageHeader.context)
            else
                displayAddTripDialog()
        }
        // When false, the back icon is left as the layout defines it.
        if (shouldShowBackBtn) {
            with(pageHeader.pageHeaderIcon) {
                visibility = View.VISIBLE
                setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.backIcon))
                setOnClickListener {
                    fragmentRef.get()?.activity?.onBackPressed()
                }
            }
        }
    }

    open fun registerCallbacks() {
        with(tripFragmentInterface.pagePresenter) {
            setNoTripsCallback {
                showLoading()
            }
            setTripsAvailableCallback {
                dismissLoading()
            }
            setAlertCallback {
                displayAddTripDialog()
            }
        }
    }

    open fun setupTabs() {
        // The fragment must be a TripFragment, and the tab titles are listed in the same order as
        // the upcoming and past fragments.
        fragmentRef.get()?.let { (it as TripFragment).run { getTabViewPager().configure(childFragmentManager,
            arrayListOf(UpcomingTripFragment(), PastTripFragment()),
            arrayListOf(
                AppConfig.instance.getLocalization("tx_merciapps_upcoming_trips"),
                AppConfig.instance.getLocalization("tx_merciapps_past_trips")
            ),
            true
        ) } }
        tabsPending = true
    }

    open fun setupScreen(shouldShowBackBtn: Boolean) {
        // Order matters: the worker must exist before onResume calls fetchTripList, and
        // tabsPending is only set after the tabs are configured.
        initDbWorker()
        registerCallbacks()
        configureHeader(shouldShowBackBtn)
        setupTabs()
        fragmentRef.get()?.let { tripFragmentInterface.setTabListener(LoadingDialog(it.activity!!)) }
    }

    open fun onResume() {
        tripFragmentInterface.pagePresenter.register()
        fetchTripList()
    }

    open fun onPause() {
        tripFragmentInterface.pagePresenter.unregister()
        // Unlocking here keeps the tabs from staying locked if the screen leaves before trips
        // arrive.
        dismissLoading()
    }
}
