/*
 * Drives a loyalty miles statement screen: it fills a header card from the session's miles and
 * tier values, styles it, and pages monthly activity history backwards in time. bindAndRender must
 * bind the view model callbacks before populating the header, because populating can start the
 * first load at once. Each load formats a date range, cancels the view model's pending request,
 * queries the miles data source with stored credentials, and dispatches parsed per-month
 * activities to the app store. It then asks the view model to search, whose results callback is
 * updateMilesUI. tempCalendar is the shared date cursor that the initial load, load-more and
 * show-less all move.
 */
package app.miles.loyalty

import adapters.MonthlyActivityAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.SearchData
import app.booking.search.SearchConfig
import app.booking2.NavigationRequest
import app.booking2.RouteMap
import app.config2.AppConfig
import app.customcard.parse.LoyaltyActivityParser
import app.ext.ResourceUtils
import app.ext.toBoolean
import app.ext.toIntOrZero
import app.loyalty.MilesService
import app.loyalty.PointsService
import app.res.DrawableIds
import app.screen.ListScreenViews
import app.screen.QuadArgCallbackHandler
import app.style.parse.StyleHelper
import app.style2.StyleKit
import app.ui.shadow.CornerShadowDrawable
import app.ui2.LoadingDialog
import app.util2.FormUtils
import appstore.AppStoreHolder
import androidx.core.os.bundleOf
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import passenger.DateObject
import passenger.MilesActivityObject
import passenger.MilesDataObject
import passenger.MonthObject

public open class MilesActivitiesPresenter(safeContext: Context, safeFragment: Fragment, safeActivity: AppCompatActivity, milesStatementInterface: ListScreenViews) {
    private val safeActivity: AppCompatActivity

    private val safeContext: Context

    private val safeFragment: Fragment

    /**
     * Source of the raw activity query; loadMilesActivities calls its onRequest with credentials
     * and a formatted date range.
     */
    private var milesDataSource: QuadArgCallbackHandler

    private val milesStatementInterface: ListScreenViews

    /**
     * Date cursor shared by every load path. The initial load leaves it on the 1st of the current
     * month, each load-more click moves it two months back, and show-less replaces it with the
     * current time.
     */
    private var tempCalendar: Calendar

    init {
        this.safeContext = safeContext
        this.safeFragment = safeFragment
        this.safeActivity = safeActivity
        this.milesStatementInterface = milesStatementInterface
        this.tempCalendar = Calendar.getInstance()
        this.milesDataSource = MilesService(safeContext)
        PointsService(safeContext)
    }

    private fun populateMilesHeader() {
        val views: ListScreenViews = this.milesStatementInterface
        val config = AppConfig
        val pageHeaderText: TextView = views.getPageHeader().getPageHeaderText()
        pageHeaderText.setText(config.getLocalization("tx_merciapps_loyalty_miles_activities"))
        val pageHeaderIcon: ImageView = views.getPageHeader().getPageHeaderIcon()
        pageHeaderIcon.setImageDrawable(ResourceUtils.getDrawable(this.safeContext, DrawableIds.backIcon))
        // Clearing the tint lets the back icon keep its own colours.
        pageHeaderIcon.getDrawable().setTintList(null)
        pageHeaderIcon.setOnClickListener {
            this.safeActivity.onBackPressed()
        }
        // The root layout's background must be a VectorDrawable, or the cast on the next line
        // throws ClassCastException.
        val background: Drawable = views.getRootLayout().getBackground()
        (background as VectorDrawable).setTint(StyleHelper.parseStyleColor("milesCardHeaderBg"))
        views.getSummaryText().setText(config.getLocalization("tx_merciapps_loyalty_miles_balance"))
        // Each session value falls back to "-" when there is no session or the value itself is
        // null.
        views.getNoteText().setText(views.getSession()?.getFreqMiles() ?: "-")
        views.getAmountText().setText(config.getLocalization("tx_merciapps_loyalty_award_miles"))
        views.getPriceText().setText(views.getSession()?.getFreqMiles() ?: "-")
        views.getDateText().setText(config.getLocalization("tx_merciapps_loyalty_tier_miles"))
        views.getSubtitleText().setText(views.getSession()?.getTierMiles() ?: "-")
        views.getTotalText().setText(config.getLocalization("tx_merciapps_loyalty_tier_sector"))
        views.getDurationText().setText(views.getSession()?.getTierSector() ?: "-")
        views.getStatusText().setText(config.getLocalization("tx_merci_loyalty_activities_tier"))
        views.getLabelText().setText(views.getSession()?.getFreqLevelName() ?: "-")
        views.getHeaderText().setText(views.getSession()?.getFreqLevelName() ?: "-")
        views.getFooterText().setText(views.getSession()?.getNextTier() ?: "-")
        this.updateProgressBar()
        views.getErrorText().setText(config.getLocalization("tx_merciapps_loyalty_user_miles_activities"))
        this.setupRedeemButton()
        val freqNumber: String? = views.getSession()?.getFreqNumber()
        // Without a frequent-flyer number there is no initial load, and the load-more button is
        // never configured.
        if (freqNumber != null) {
            // Initial range: from the first day of the current month until now
            val endDate: Date = this.tempCalendar.getTime()
            // The date is captured as the end before the cursor
            // moves to the 1st, so on 17 March the range is 1 to 17 March.
            this.tempCalendar.set(Calendar.DAY_OF_MONTH, 1)
            val startDate: Date = this.tempCalendar.getTime()
            // Stored credentials arrive asynchronously; the third callback value is ignored, and
            // the dates are the ones captured above.
            FormUtils.loadStoredCredentials(this.safeContext) { userName, password, _ ->
                this.loadMilesActivities(userName, password, startDate, endDate)
            }
            this.setupLoadMoreButton(freqNumber)
        }

        // Show-less is configured whether or not a frequent-flyer number exists.
        this.setupShowLessButton()
    }

    private fun showExpiringMilesText(msg: String) {
        // An empty message hides the whole miles box, not only its text, and nothing in this class
        // makes the box visible again.
        if (msg.isEmpty()) {
            this.milesStatementInterface.getMilesBox().setVisibility(View.GONE)
        } else {
            this.milesStatementInterface.getMilesBox().getExpiringMilesMessage().setText(msg)
        }
    }

    private fun displayShowLessButton(isEmpty: Boolean) {
        // The show-less button appears only when the empty
        // callback reports true.
        this.milesStatementInterface.getPrimaryButton().setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
    }

    private fun setupLoadMoreButton(freqNumber: String) {
        val button: Button = this.milesStatementInterface.getSecondaryButton()
        button.setBackground(CornerShadowDrawable("btnSecondaryBorder", 4, "btnSecondaryBg"))
        StyleKit.applyStyleResource(button, "btnSecondaryText", button.getContext())
        button.setText(AppConfig.getLocalization("tx_merciapps_loyalty_loyalty_load_more"))
        button.setOnClickListener {
            // Move the range to the two months before the currently loaded one
            this.tempCalendar.set(Calendar.DAY_OF_MONTH, 1)
            // If the cursor sits on the 1st of month M, stepping back one day lands on the last
            // day of M−1, which becomes the end date.
            this.tempCalendar.add(Calendar.DAY_OF_MONTH, -1)
            val endDate: Date = this.tempCalendar.getTime()
            // Moving to the 1st before subtracting a month makes the start the 1st of M−2 rather
            // than a mid-month day. The cursor is left on that start, so the next click continues
            // directly before it.
            this.tempCalendar.set(Calendar.DAY_OF_MONTH, 1)
            this.tempCalendar.add(Calendar.MONTH, -1)
            val startDate: Date = this.tempCalendar.getTime()
            FormUtils.loadStoredCredentials(this.safeContext) { userName, password, _ ->
                this.loadMilesActivities(userName, password, startDate, endDate)
            }
        }
    }

    private fun setupRedeemButton() {
        val config = AppConfig
        val views: ListScreenViews = this.milesStatementInterface
        // When the flag is off, the button's click listener is still set below, so only its
        // visibility changes.
        if (config.getParameter("enableALMSRedeemMiles").toBoolean()) {
            views.getMilesBox().getRedeemButton().setVisibility(View.VISIBLE)
        } else {
            // INVISIBLE keeps the button's layout space while hidden.
            views.getMilesBox().getRedeemButton().setVisibility(View.INVISIBLE)
        }

        val redeemButton: Button = views.getMilesBox().getRedeemButton()
        redeemButton.setText(config.getLocalization("tx_merci_loyalty_sidebar_redeem"))
        redeemButton.setOnClickListener {
            // A back press is sent first; the search-page navigation is dispatched afterwards.
            this.safeActivity.onBackPressed()
            // The search page receives a fresh, already-initialised SearchData under the
            // "milesSearchData" key.
            val bundle: Bundle = bundleOf(Pair("milesSearchData", SearchData(isInitialized = true)))
            if (AppConfig.getParameter("enablePayWithMiles").toBoolean()) {
                // This global flag is only ever set to true here and is never cleared in this
                // class.
                SearchConfig.cabinClassEnabled = true
            }

            // The fragment's simple class name identifies where the navigation request comes from,
            // and the activity is passed only through a weak reference.
            val simpleName: String = safeFragment::class.java.simpleName
            AppStoreHolder.getAppStore().dispatch(NavigationRequest(simpleName, "SEARCH_PAGE", WeakReference(this.safeActivity), bundle))
        }
    }

    private fun setupShowLessButton() {
        val button: Button = this.milesStatementInterface.getPrimaryButton()
        button.setBackground(CornerShadowDrawable("btnSecondaryBorder", 4, "btnSecondaryBg"))
        StyleKit.applyStyleResource(button, "btnSecondaryText", button.getContext())
        button.setText(AppConfig.getLocalization("tx_merciapps_loyalty_loyalty_show_less"))
        button.setOnClickListener {
            // Resetting to the current date means a later load-more click starts again from the
            // month before the current one.
            this.tempCalendar = Calendar.getInstance()
            this.milesStatementInterface.getViewModel().requestRefresh()
        }
    }

    /**
     * The map nests month, then day, then that day's activities. LinkedHashMap keeps the order the
     * parser produced, so the adapter shows months in that order. Every result replaces both the
     * layout manager and the adapter.
     */
    private fun updateMilesUI(history: LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>>) {
        val views: ListScreenViews = this.milesStatementInterface
        val view: RecyclerView = views.getRecyclerView()
        view.setLayoutManager(LinearLayoutManager(this.safeContext))
        view.setAdapter(MonthlyActivityAdapter(history, this.safeContext))
        // Turning off nested scrolling lets the list move with its scrolling parent instead of
        // scrolling on its own.
        ViewCompat.setNestedScrollingEnabled(views.getRecyclerView(), false)
    }

    private fun styleMilesViews() {
        val views: ListScreenViews = this.milesStatementInterface
        StyleKit.setViewColor(views.getContentLayout(), "pageBg")
        StyleKit.applyStyleResource(views.getPageHeader().getPageHeaderText(), "headerText", this.safeContext)
        val group: ViewGroup = views.getContainerLayout()
        val cardBackground = CornerShadowDrawable("milesCardBorder", 1, "milesCardBg", "milesCardShadow")
        cardBackground.setBottomShadowHeight(10.0f)
        cardBackground.setMargin(2.0f)
        group.setBackground(cardBackground)
        val context: Context = this.safeContext
        StyleKit.applyStyleResource(views.getSummaryText(), "milesHeading2", context)
        StyleKit.applyStyleResource(views.getNoteText(), "milesContent2", context)
        StyleKit.applyStyleResource(views.getAmountText(), "milesHeading3", context)
        StyleKit.applyStyleResource(views.getPriceText(), "milesContent3", context)
        StyleKit.applyStyleResource(views.getDateText(), "milesHeading3", context)
        StyleKit.applyStyleResource(views.getSubtitleText(), "milesContent3", context)
        StyleKit.applyStyleResource(views.getTotalText(), "milesHeading3", context)
        StyleKit.applyStyleResource(views.getDurationText(), "milesContent3", context)
        StyleKit.applyStyleResource(views.getStatusText(), "milesHeading3", context)
        StyleKit.applyStyleResource(views.getLabelText(), "milesContent4", context)
        StyleKit.applyStyleResource(views.getHeaderText(), "milesContent5", context)
        StyleKit.applyStyleResource(views.getFooterText(), "milesContent5", context)
        // The progress colours are parsed from style keys on every call; the values themselves are
        // set in updateProgressBar.
        views.getProgressBar().setProgressTintList(ColorStateList.valueOf(StyleHelper.parseStyleColor("milesStatusHeighlight")))
        views.getProgressBar().setProgressBackgroundTintList(ColorStateList.valueOf(StyleHelper.parseStyleColor("milesStatusBg")))
        views.getErrorText().setBackground(CornerShadowDrawable("list2TitleBg", 2, "", "", ""))
        StyleKit.applyStyleResource(views.getErrorText(), "list2TitleText", this.safeContext)
    }

    /**
     * The bar's maximum is current tier miles plus the points still needed, and its progress is
     * the current tier miles. For example, 3000 tier miles with 2000 still needed gives max 5000
     * and progress 3000, a 60% bar. A missing session or value counts as 0, so with both missing
     * the bar is empty with max 0.
     */
    private fun updateProgressBar() {
        val views: ListScreenViews = this.milesStatementInterface
        val tierMiles: Int = views.getSession()?.getTierMiles()?.let { it.toIntOrZero() } ?: 0
        val nextTierPoints: Int = views.getSession()?.getNextTierReqPoints()?.let { it.toIntOrZero() } ?: 0

        views.getProgressBar().setMax(nextTierPoints + tierMiles)
        views.getProgressBar().setProgress(tierMiles)
    }

    /**
     * Order matters: the callbacks must exist before populateMilesHeader starts the first load.
     * Styling runs last, over views that are already filled.
     */
    public fun bindAndRender() {
        this.bindPresenterCallbacks()
        this.populateMilesHeader()
        this.styleMilesViews()
    }

    /**
     * Error text feeds the expiring-miles message, results rebuild the list, the true and false
     * actions show and hide the loading dialog, and the empty callback toggles show-less.
     */
    public open fun bindPresenterCallbacks() {
        val viewModel = this.milesStatementInterface.getViewModel()
        viewModel.setErrorCallback(this::showExpiringMilesText)
        viewModel.setResultsCallback(this::updateMilesUI)
        viewModel.setOnTrueAction(this::handleShowLoadingDialog)
        viewModel.setOnFalseAction(this::handleHideLoadingDialog)
        viewModel.setEmptyCallback(this::displayShowLessButton)
    }

    public open fun handleHideLoadingDialog() {
        this.milesStatementInterface.getLoadingDialog().hide()
    }

    public open fun handleShowLoadingDialog() {
        LoadingDialog.show(this.milesStatementInterface.getLoadingDialog(), AppConfig.getLocalization("tx_merci_loading"))
    }

    public open fun loadMilesActivities(userName: String, password: String, startDate: Date, endDate: Date) {
        // Only the calendar day is kept, as yyyyMMdd, with a fixed 0000 appended to both bounds,
        // so the time of day held in the Date objects never reaches the request.
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        val dateFrom: String = sdf.format(startDate) + "0000"
        val dateTo: String = sdf.format(endDate) + "0000"
        // Any earlier request in the view model is cancelled before the new query goes out.
        this.milesStatementInterface.getViewModel().requestCancel()
        this.milesDataSource
            .onRequest(
                userName,
                password,
                dateFrom,
                dateTo
            ) { isSuccess: Boolean, data: String ->
                if (isSuccess) {
                    // A successful reply is parsed against the same bounds that were sent.
                    // RouteMap is dispatched only when the parse yields a non-null per-month
                    // result.
                    val milesData = MilesDataObject()
                    milesData.setMilesActivitiesPerMonth(LoyaltyActivityParser.instance.parseActivities(data, dateFrom, dateTo))
                    val activities = milesData.getMilesActivitiesPerMonth()
                    if (activities != null) {
                        AppStoreHolder.getAppStore().dispatch(RouteMap(activities))
                    }
                }

                // The search runs after both success and failure, so the view model is asked to
                // search even when no new activities were dispatched.
                this.milesStatementInterface.getViewModel().requestSearch()
            }
    }

    /**
     * Passes straight through to the view model; the presenter keeps no state of its own for this
     * call or the two after it.
     */
    public fun triggerHistoryRefresh() {
        this.milesStatementInterface.getViewModel().reset()
    }

    public fun triggerOverviewLoad() {
        this.milesStatementInterface.getViewModel().register()
    }

    public fun triggerSectionReset() {
        this.milesStatementInterface.getViewModel().unregister()
    }
}
