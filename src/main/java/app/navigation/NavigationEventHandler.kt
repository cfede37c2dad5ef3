/*
 * Turns navigation states published by the app store into screen changes, activity launches and
 * side effects. When constructed, the handler subscribes to the store through SubscriptionMapper,
 * which reduces each AppEvent to its SecondaryNavigationState, and then sets the app id and the
 * trip-list callback handler. Each non-null state that reaches newState is routed by its
 * destination string. Most cases build a FlowNavigator from the state's context to dispatch a
 * button, navigate or open a flow; others relaunch MainActivity, refresh the profile, set
 * analytics properties, reset stored data or forward bundle values to the watch.
 */
package app.navigation

import android.content.Intent
import android.os.Bundle
import android.view.View
import appstore.AppStoreHolder
import analytics.AnalyticsWrapper
import app.state.SecondaryNavigationState
import app.storage.bridge.RecordStore
import app.trip.UpcomingTripStore
import app.model2.CustomButton
import app.config2.AppConfig
import app.ext.ResourceUtils
import app.ext.toBoolean
import app.style.parse.StyleHelper
import app.init.AppInitializer
import app.ui.util.CallbackHolder
import app.watch.WatchDataSync
import com.dalrotia.mdesmdp.activities.MainActivity
import app.appstate.AppEvent
import store.DataStore
import preferences.AppPreferences
import settings.AppSettings
import org.jetbrains.anko.internals.AnkoInternals as IntentFactory
import org.rekotlin.Subscription
import org.rekotlin.StoreSubscriber

/**
 * Each instance subscribes itself to the shared store when created, so every instance alive at
 * once receives and acts on the same navigation states.
 */
class NavigationEventHandler : StoreSubscriber<SecondaryNavigationState?> {

    init {
        // SubscriptionMapper narrows the subscription so newState receives only the navigation
        // state carried by each AppEvent, not the whole event.
        AppStoreHolder.appStore.subscribe(this, SubscriptionMapper)
        initializeSdk()
    }

    /**
     * Sets a fixed app id on AppConfig and registers TripListNotifier as the CallbackHolder
     * handler; it runs once, from init, after the store subscription is in place.
     */
    private fun initializeSdk() {
        AppConfig.setAppId("com.app.samplecarrier")
        CallbackHolder.setHandler(TripListNotifier)
    }



    /**
     * Reads the record under "search_data_key", wrapping the caller's callback in
     * SearchStoreSaver, so whether and when the callback runs depends on that read and on
     * SearchStoreSaver.
     */
    fun observeSearchData(dataObserver: () -> Unit) {
        RecordStore.read("search_data_key", SearchStoreSaver(dataObserver))
    }



    /**
     * A null state is ignored. For other states the destination string picks one branch; a
     * destination that no branch names falls through to the else case, which relaunches
     * MainActivity.
     */
    override fun newState(state: SecondaryNavigationState?) {
        if (state == null) return
        // Built only when the context can still be obtained; every later flowNavigator?. call
        // silently does nothing when the context is gone.
        val flowNavigator = state.context?.get()?.let { FlowNavigator(it) }

        when (state.destination) {
            "MYTRIPS" -> {
                if (state.context?.get() != null) {
                    // The RETRIEVE button is dispatched with the incoming bundle and source, and
                    // nothing happens without a context.
                    flowNavigator?.dispatchButton(
                        CustomButton(null, 0, null, null, null, "RETRIEVE", 0, null),
                        data = state.dataBundle,
                        party = state.source
                    )
                }
            }

            "HOME" -> {
                // A request from WEBVIEW_ACTIVITY restarts MainActivity with the destination and
                // source as extras instead of dispatching inside the current screen.
                if (state.source == "WEBVIEW_ACTIVITY") {
                    state.context?.get()?.let { context ->
                        val intent = IntentFactory.createIntent(
                            context,
                            MainActivity::class.java,
                            arrayOf(
                                "intent_key_destination" to state.destination,
                                "intent_key_destination_source" to state.source
                            )
                        )
                        // NEW_TASK together with CLEAR_TASK clears the existing task before
                        // MainActivity starts, so the user cannot go back to the previous screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        context.startActivity(intent)
                    }
                } else {
                    state.context?.get()?.let {
                        (flowNavigator ?: FlowNavigator(it)).dispatchButton(
                            CustomButton(null, 0, null, null, null, "HOME", 0, null),
                            data = state.dataBundle,
                            party = state.source
                        )
                    }
                }

            }

            "SEARCH_PAGE" -> {
                // search is special when opened from chatbot
                if (state.source == "CHATBOT") {
                    // The destination extra is rewritten to "SEARCH", and any incoming bundle is
                    // copied into the extras so the search screen receives the chatbot's data.
                    state.context?.get()?.let { context ->
                        val intent = IntentFactory.createIntent(
                            context,
                            MainActivity::class.java,
                            arrayOf(
                                "intent_key_destination" to "SEARCH",
                                "intent_key_destination_source" to state.source
                            )
                        )
                        // SINGLE_TOP reuses a MainActivity already at the top of the stack instead
                        // of stacking a second one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        state.dataBundle?.let {
                            intent.putExtras(it)
                        }
                        context.startActivity(intent)
                    }
                } else {
                    state.context?.get()?.let {
                        val dataMap = hashMapOf<String, Any>(
                            "ANIMATE_TRANSACTION" to true
                        )
                        // Outside the chatbot case, search opens through the BOOKFLIGHT button
                        // with an animated transaction.
                        FlowNavigator(it).dispatchButton(
                            CustomButton(null, 0, null, null, null, "BOOKFLIGHT", 0, null),
                            nav = dataMap,
                            data = state.dataBundle,
                            party = state.source
                        )
                    }
                }

            }

            "PROFILE_CLICK" -> {
                // Three cases: a logged-in user opens the profile with the navigator; with
                // profileType "OAUTH_WEB" the login label is used and no navigator is passed;
                // otherwise the native login flow opens.
                state.context?.get()?.let { context ->
                    if (AppSettings.isLoggedIn()) {
                        AppHelper.openProfile(
                            context,
                            AppConfig.getLocalization("tx_merci_dl_myProfile"),
                            flowNavigator,
                            state.source
                        )
                    } else if (AppConfig.getParameter("profileType") == "OAUTH_WEB") {
                        AppHelper.openProfile(
                            context,
                            AppConfig.getLocalization("tx_merci_dl_login"),
                            null,
                            state.source
                        )
                    } else {
                        val dataMap = hashMapOf<String, Any>(
                            "ANIMATE_TRANSACTION" to true
                        )
                        flowNavigator?.openLogin(state.source, state.dataBundle, dataMap, "LOGIN", true)
                        // Tracks the move from the source page to the login page, with both names
                        // converted by toPageCode.
                        flowNavigator?.trackNavigation(
                            flowNavigator.toPageCode(state.source),
                            flowNavigator.toPageCode("LOGIN")
                        )
                    }


                }
            }

            "VIEW_PROFILE" -> {
                // The profile view is always added to the back stack, unlike the password and
                // enrolment screens below.
                val dataMap = hashMapOf<String, Any>(
                    "ADD_TO_BACKSTACK" to true
                )
                flowNavigator?.navigate(
                    source = state.source,
                    currPage = "VIEW_PROFILE",
                    addToBackstack = dataMap,
                    data = state.dataBundle
                )
            }
            "FORGOT_PASSWORD_FRAGMENT" -> {

                // The back-stack flag comes from the caller's bundle and defaults to false. For
                // example, a bundle without ADD_TO_BACKSTACK, or no bundle at all, gives false.
                val dataMap = hashMapOf<String, Any>(
                    "ADD_TO_BACKSTACK" to (state.dataBundle?.get("ADD_TO_BACKSTACK") ?: false),
                    "ANIMATE_TRANSACTION" to true
                )
                flowNavigator?.navigate(
                    source = state.source,
                    currPage = "FORGOT_PASSWORD_FRAGMENT",
                    addToBackstack = dataMap,
                    data = state.dataBundle
                )
            }
            "ENROLL_FRAGMENT" -> {

                // Same back-stack rule as the forgot-password screen: the bundle value if present,
                // otherwise false.
                val dataMap = hashMapOf<String, Any>(
                    "ADD_TO_BACKSTACK" to (state.dataBundle?.get("ADD_TO_BACKSTACK") ?: false),
                    "ANIMATE_TRANSACTION" to true
                )
                flowNavigator?.navigate(
                    source = state.source,
                    currPage = "ENROLL_FRAGMENT",
                    addToBackstack = dataMap,
                    data = state.dataBundle
                )
            }

            "WEB_VIEW" -> {
                // The web view receives the bundle unchanged; any URL or options it needs must
                // already be in that bundle.
                flowNavigator?.openWebView(state.dataBundle, state.source)
            }
            "CONFIRM_PASSWORD_FRAGMENT" -> {
                // The bundle is copied so DISPLAY_BACK is added without changing the caller's
                // bundle. A missing bundle is skipped.
                val newBundle = Bundle()
                // The bundle values are copied first and DISPLAY_BACK is set afterwards, so it is
                // true even if the caller's bundle held another value.
                state.dataBundle?.let { newBundle.putAll(it) }
                newBundle.putBoolean(
                    "DISPLAY_BACK",
                    true
                )

                // ADD_TO_BACKSTACK is read from the caller's bundle; the copy holds the same
                // value, so the result does not change.
                val dataMap = hashMapOf<String, Any>(
                    "ADD_TO_BACKSTACK" to (state.dataBundle?.get("ADD_TO_BACKSTACK") ?: false),
                    "ANIMATE_TRANSACTION" to true
                )

                // The bottom bar is hidden only when the context is a MainActivity; other contexts
                // navigate with the bar left untouched.
                state.context?.get()?.let { context ->
                    if (context is MainActivity) {
                        context.binding.bottomBar.visibility = View.GONE
                    }
                }

                flowNavigator?.navigate(
                    source = state.source,
                    currPage = state.destination,
                    addToBackstack = dataMap,
                    data = newBundle
                )

            }

            "PROFILE_REFRESH" -> {
                // Only a bundle holding FORCE_REFRESH_PROFILE with the value true forces the
                // refresh. A missing bundle, a missing key or false all lead to the plain
                // refreshProfile() call.
                if (state.dataBundle != null) {
                    if (state.dataBundle.keySet().contains("FORCE_REFRESH_PROFILE")) {
                        // The stored value must be a Boolean; the cast throws for any other type,
                        // and for null.
                        val data = state.dataBundle.get("FORCE_REFRESH_PROFILE") as Boolean
                        if (data) {
                            AppInitializer.getInstance().loginService.refreshProfile(true)
                        } else {
                            AppInitializer.getInstance().loginService.refreshProfile()
                        }
                    } else {
                        AppInitializer.getInstance().loginService.refreshProfile()
                    }
                } else {
                    AppInitializer.getInstance().loginService.refreshProfile()
                }
            }

            "LANGUAGE_CHANGE" -> {
                // The stored language is read with the default code as fallback, and the elvis
                // operator covers a null stored value, so the analytics property is never set to
                // null.
                val lang =
                    AppPreferences.getPreferences().getString("LANGUAGE", AppConfig.getDefaultLanguageCode()) ?: AppConfig.getDefaultLanguageCode()
                AnalyticsWrapper.setSuperProperty("app_language", lang)

            }

            "RESTART" -> {
                // RESTART runs in order: delete the timetable record, clear the database, mark the
                // database as empty, then reset the stored version to -1. Storing -1 makes the
                // next startup treat the data as outdated.
                RecordStore.deleteKey("TIME_TABLE", NoOpCallback)
                // The database is cleared right after the timetable delete is requested; this code
                // does not wait for the delete callback.
                DataStore.database.clear()
                val preferences = AppPreferences.getPreferences()
                val editor = preferences.edit()
                editor.putBoolean("DB_DATA_IS_PRESENT", false)
                editor.putInt("storedAppVersion", -1)
                // commit() is called before observeSearchData, so the reset flags are written
                // before the restart step is queued.
                editor.commit()
                // AppRestarter(state) is passed as the search-data observer, so the restart runs
                // through the read started in observeSearchData.
                observeSearchData(AppRestarter(state))

            }

            "COOKIE_PREFERENCE" -> {
                // Cookie preferences always open with a back action and are always added to the
                // back stack.
                flowNavigator?.openWithBackAction(
                    source = state.source,
                    data = state.dataBundle,
                    currPage = "COOKIE_PREFERENCE",
                    addToBackstack = true
                )

            }

            "POSITIVE_RATING" -> {
                state.context?.get()?.let {
                    // The store link is opened with the application context rather than the
                    // activity taken from the state.
                    val context = it.applicationContext
                    AppHelper.openStoreLink(context)
                }
            }

            "NEGATIVE_RATING" -> {
                // Nothing happens unless the "webRedirect" parameter converts to true. The URL
                // comes from "langBasedWebRedirectUrl" and is opened in the parsed primary color.
                if (AppConfig.getParameter("webRedirect").toBoolean()) {
                    state.context?.get()?.let {
                        val link = AppConfig.getParameter("langBasedWebRedirectUrl")
                        ResourceUtils.openUrl(it, link, StyleHelper.parseStyleColor("primaryColor"))
                    }
                }
            }

            "COUNTRY_CHANGE" -> {
                // Same fallback rule as LANGUAGE_CHANGE, applied to the stored country site.
                val country_code =
                    AppPreferences.getPreferences().getString("COUNTRY_SITE", AppConfig.getDefaultCountryCode()) ?: AppConfig.getDefaultCountryCode()
                AnalyticsWrapper.setSuperProperty("app_country", country_code)

            }

            "LOGIN", "BOARDINGPASS" -> {

                // The destination itself, "LOGIN" or "BOARDINGPASS", becomes the button id, and
                // the screen is always added to the back stack.
                state.context?.get()?.let {
                    val dataMap = hashMapOf<String, Any>(
                        "ADD_TO_BACKSTACK" to true
                    )
                    flowNavigator?.dispatchButton(
                        CustomButton(null, 0, null, null, null, state.destination, 0, null),
                        dataMap,
                        state.dataBundle,
                        state.source
                    )
                }
            }

            "BOARDING_PASS_DETAILS" -> {
                // Opens the boarding pass details fragment with the bundle and source; the final
                // true is passed to openBoardingPassDetails as given.
                flowNavigator?.openBoardingPassDetails(state.source, state.dataBundle, "BOARDING_PASS_DETAILS_FRAGMENT", true)
            }

            "LOGOUT" -> {
                // The logged-in flag is cleared first, so the value mirrored into
                // UpcomingTripStore is always "false". The stored profiles are deleted afterwards.
                state.context?.get()?.let {
                    // Runs only while the context is available, so logout does nothing once that
                    // context is gone.
                    AppSettings.setLoggedIn(false)
                    UpcomingTripStore.putString("login", AppSettings.isLoggedIn().toString())
                    // UserProfileLoader receives the context and is passed as the callback for the
                    // profile delete.
                    RecordStore.deleteKey("DB_USERPROFILES", UserProfileLoader(it))
                }
            }

            "CONTACT_DETAILS", "PERSONAL_INFORMATION", "PREFERENCES",
            "ACCOUNT_INFORMATION", "VOUCHERS", "MILES_ACTIVITIES",
            "TRAVEL_COMPANIONS", "PASSPORT_DETAILS", "CLAIM_MISSING_MILES"-> {
                // These account screens share one route: the destination name is the page, the
                // bottom bar is hidden on MainActivity, and the screen is always added to the back
                // stack.
                val dataMap = hashMapOf<String, Any>(
                    "ADD_TO_BACKSTACK" to true
                )
                state.context?.get()?.let {
                    if (it is MainActivity) {
                        it.binding.bottomBar.visibility = View.GONE
                    }
                    flowNavigator?.navigate(
                        source = state.source,
                        currPage = state.destination,
                        addToBackstack = dataMap,
                        data = state.dataBundle
                    )
                }
            }

            "CHECKIN_PAGE" -> {
                // Check-in starts at CHECKIN_HOME with an animated transaction, and only while the
                // context is available.
                state.context?.get()?.let {
                    val dataMap = hashMapOf<String, Any>(
                        "ANIMATE_TRANSACTION" to true
                    )
                    flowNavigator?.openCheckin(state.source, state.dataBundle, dataMap, "CHECKIN_HOME", true)
                }

            }

            "DISPATCH_TO_WATCH" -> {
                // Every bundle key is checked. The seven known keys are each sent with their own
                // type tag, and any other key is skipped. This code sets no order among the keys.
                state.context?.get()?.let  { context ->
                    state.dataBundle?.let{ bundle ->
                        bundle.keySet().forEach { key ->
                            key?.let {
                                when(it) {
                                    "UPDATED_TRIP_LIST" -> {
                                        // Each value sent to the watch must be a String; the cast
                                        // throws for any other type.
                                        WatchDataSync.sendToWatch(context, bundle.get(key) as String, "TYPE_TRIP")
                                    }
                                    "APP_DATA_JSON" -> {
                                        WatchDataSync.sendToWatch(context, bundle.get(key) as String, "TYPE_APP_DATA_JSON")
                                    }
                                    "baseParams" -> {
                                        WatchDataSync.sendToWatch(context, bundle.get(key) as String, "TYPE_BASE_PARAM")
                                    }
                                    "labels" -> {
                                        WatchDataSync.sendToWatch(context, bundle.get(key) as String, "TYPE_LABELS")
                                    }
                                    "siteParams" -> {
                                        WatchDataSync.sendToWatch(context, bundle.get(key) as String, "TYPE_SITE_PARAM")
                                    }
                                    "LANGUAGE" -> {
                                        WatchDataSync.sendToWatch(context, bundle.get(key) as String, "TYPE_LANGUAGE")
                                    }
                                    "errorList" -> {
                                        WatchDataSync.sendToWatch(context, bundle.get(key) as String, "TYPE_ERROR_LIST")
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                // Any unlisted destination restarts MainActivity as a new, cleared task, with the
                // destination and source as extras for MainActivity to route.
                state.context?.get()?.let { context ->
                    val intent = IntentFactory.createIntent(
                        context,
                        MainActivity::class.java,
                        arrayOf(
                            "intent_key_destination" to state.destination,
                            "intent_key_destination_source" to state.source
                        )
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Projects the store's AppEvent stream onto the navigation state each event carries (null after any other action).
     */
    private object SubscriptionMapper : (Subscription<AppEvent>) -> Subscription<SecondaryNavigationState?> {

        /**
         * select maps every AppEvent the store emits through EventMapper, so this subscriber
         * receives only that projection.
         */
        override fun invoke(subscription: Subscription<AppEvent>): Subscription<SecondaryNavigationState?> {
            return subscription.select(EventMapper)
        }

        /**
         * Returns the event's own navigation state unchanged; a null here reaches newState, which
         * ignores it.
         */
        private object EventMapper : (AppEvent) -> SecondaryNavigationState? {
            override fun invoke(event: AppEvent): SecondaryNavigationState? {
                return event.secondaryNavigationState
            }

        }
    }
}
