package app.navigation

import app.morepage.MorePageFragment
import com.dalrotia.mdesmdp.activities.MainActivity
import com.dalrotia.mdesmdp.activities.TabSelectionHandler
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.booking2.EventData
import app.model2.CustomButton
import app.tracking.buildAnalyticsData
import appstore.AppStoreHolder
import com.dalrotia.mdp.androidCommon.mdpCoreKtx.utilities.AnalyticsKey
import com.app.aircaraibes.R
import com.dalrotia.mdp.webview.WebViewActivity
import java.lang.ref.WeakReference

/**
 * Opens the screen of a page code (a custom button's action such as HOME or RETRIEVE, or a route
 * such as LOGIN) in the main window's container. Pages are looked up by class name through the
 * activity's FragmentFactory. Options: ADD_TO_BACKSTACK, CLEAR_STACK, ANIMATE_TRANSACTION.
 */
class FlowNavigator(context: Context) {
    private val activityRef = WeakReference(context)

    companion object {
        private var currentTab: String = ""

        /** The screen class of each page code. */
        private val pages = mapOf(
            "HOME" to "app.home.cards.HomeFragment",
            "BOOKFLIGHT" to "app.search.page.SearchPageFragment",
            "SEARCH" to "app.search.page.SearchPageFragment",
            "RETRIEVE" to "app.triplist.TripFragment",
            "MYTRIPS" to "app.triplist.TripFragment",
            "BOARDINGPASS" to "app.boardingpass7.BoardingPassFragment",
            "BOARDING_PASS_DETAILS_FRAGMENT" to "boardingpass.ui.BoardingPassDetailsFragment",
            "MORE" to "app.morepage.MorePageFragment",
            "SETTINGS" to "app.settings.SettingsFragment",
            "COOKIE_PREFERENCE" to "app.cookie.CookieConsentFragment",
            "TIMETABLE" to "app.airport.search.TimeTableFragment",
            "LOGIN" to "app.login.LoginFragment",
            "VIEW_PROFILE" to "app.company.ProfileFragment",
            "VIEWPROFILE" to "app.company.ProfileFragment",
            "FORGOT_PASSWORD_FRAGMENT" to "app.forgotpassword3.ForgotPasswordFragment",
            "ENROLL_FRAGMENT" to "app.loyalty.ui.EnrollFragment",
            "CONFIRM_PASSWORD_FRAGMENT" to "app.ui.confirmpassword.ConfirmPasswordFragment",
            "CONTACT_DETAILS" to "app.company.ContactDetailsFragment",
            "PERSONAL_INFORMATION" to "app.company.PersonalInfoFragment",
            "PREFERENCES" to "app.company.LoyaltyPreferencesFragment",
            "VOUCHERS" to "app.company.VouchersFragment",
            "MILES_ACTIVITIES" to "app.company.MilesStatementFragment",
            "TRAVEL_COMPANIONS" to "app.company.TravelCompanionsFragment",
            "PASSPORT_DETAILS" to "app.company.PassportDetailsFragment",
            "CLAIM_MISSING_MILES" to "app.company.RetroClaimMilesFragment"
        )

        @JvmStatic
        fun setCurrentTab(tab: String) {
            currentTab = tab
        }

        @JvmStatic
        fun getCurrentTab(): String = currentTab

        /** Starts a new navigation flow on ACTIVITY: no tab is current yet. */
        @JvmStatic
        fun prepare(activity: Context) {
            currentTab = ""
        }

        /** The page code of a button action or flow: "HOME-N" is the page HOME. */
        @JvmStatic
        fun pageCode(action: String?): String = action.orEmpty().removeSuffix("-N")
    }

    fun dispatchButton(
        customButton: CustomButton,
        nav: Map<String, Any>? = null,
        data: Bundle? = null,
        party: String? = null,
        bundle: Bundle? = null,
        selectedTab: String? = null,
        pathParameterMap: Map<String, String>? = null
    ) {
        val page = pageCode(customButton.action ?: customButton.flowType)
        val arguments = Bundle()
        data?.let { arguments.putAll(it) }
        bundle?.let { arguments.putAll(it) }
        pathParameterMap?.forEach { (key, value) -> arguments.putString(key, value) }
        if (selectedTab != null || nav?.get("CLEAR_STACK") == true) setCurrentTab(page)
        navigate(party ?: selectedTab, page, nav, arguments)
    }

    fun handleButton(customButton: CustomButton, options: Map<String, Any>?) {
        dispatchButton(customButton, nav = options)
    }

    fun navigate(source: String?, currPage: String, addToBackstack: Map<String, Any>?, data: Bundle?) {
        val activity = activityRef.get() as? AppCompatActivity ?: return
        val className = pages[currPage] ?: return
        val manager = activity.supportFragmentManager
        val fragment: Fragment = manager.fragmentFactory.instantiate(activity.classLoader, className)
        // The More page lists the tab bar's overflow buttons: a row tap is handled like a tab tap.
        if (fragment is MorePageFragment && activity is MainActivity) fragment.moreButtonListener = TabSelectionHandler(activity)
        fragment.arguments = data
        if (addToBackstack?.get("CLEAR_STACK") == true) {
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val transaction = manager.beginTransaction()
        if (addToBackstack?.get("ANIMATE_TRANSACTION") == true) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        transaction.replace(R.id.container, fragment, currPage)
        if (addToBackstack?.get("ADD_TO_BACKSTACK") == true) transaction.addToBackStack(currPage)
        transaction.commitAllowingStateLoss()
    }

    fun openFragment(source: String?, currPage: String, addToBackstack: Map<String, Any>?, data: Bundle?) =
        navigate(source, currPage, addToBackstack, data)

    fun openWithBackAction(source: String?, data: Bundle?, currPage: String, addToBackstack: Boolean) =
        navigate(source, currPage, mapOf("ADD_TO_BACKSTACK" to addToBackstack), data)

    fun openLogin(source: String?, data: Bundle?, options: Map<String, Any>?, currPage: String, addToBackstack: Boolean) =
        navigate(source, currPage, options.orEmpty() + ("ADD_TO_BACKSTACK" to addToBackstack), data)

    fun openCheckin(source: String?, data: Bundle?, options: Map<String, Any>?, currPage: String, addToBackstack: Boolean) =
        navigate(source, currPage, options.orEmpty() + ("ADD_TO_BACKSTACK" to addToBackstack), data)

    fun openBoardingPassDetails(source: String?, data: Bundle?, currPage: String, addToBackstack: Boolean) =
        navigate(source, currPage, mapOf("ADD_TO_BACKSTACK" to addToBackstack), data)

    /** Opens the web view screen with the page the bundle names (WV_REQ_URL and the rest). */
    fun openWebView(data: Bundle?, source: String?) {
        val context = activityRef.get() ?: return
        val intent = Intent(context, WebViewActivity::class.java)
        data?.let { intent.putExtras(it) }
        if (data?.containsKey("WV_SOURCE") != true) intent.putExtra("WV_SOURCE", source.orEmpty())
        context.startActivity(intent)
    }

    /** The analytics page code of a screen name. */
    fun toPageCode(source: String?): String = pageCode(source).removeSuffix("_FRAGMENT")

    /** Hands the page change on to analytics: an MAppNavigation event with its pages and the device's state. */
    fun trackNavigation(from: String, to: String) {
        val context = activityRef.get() ?: return
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        AppStoreHolder.appStore.dispatch(EventData(AnalyticsKey.MAppNavigation.value,
            buildAnalyticsData(context, connectivity, mapOf("from" to from, "to" to to))))
    }
}
