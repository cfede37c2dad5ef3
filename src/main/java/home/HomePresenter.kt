/*
 * Runs the home screen by dispatching actions to the app store and passing home state back to the
 * view through callbacks set by the caller. register subscribes to the store's home state and to
 * image map updates, and unregister removes both, so the two calls go in pairs. The other public
 * methods dispatch analytics events, static card texts, welcome messages or navigation requests.
 * newState decides which callbacks fire for each new state: the welcome string, the empty signal,
 * dynamic or static cards, and the location outcome.
 */
package home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsData
import app.booking2.EventData
import app.booking2.FormTexts
import app.booking2.NavigationRequest
import app.booking2.WelcomeMessage
import app.config2.AppConfig
import app.home.cards.HomeFragment
import app.images.ImageResolver
import passenger.PassengerObject
import app.profiles.ProfileLoader
import app.screen2.ScreenItem
import app.settings.ProfileSettings
import app.state.HomeState
import app.view.ItemsLoader
import appstore.AppStoreHolder
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import org.json.JSONObject
import org.rekotlin.StoreSubscriber

class HomePresenter @JvmOverloads constructor(
    homePageFragment: Fragment,
    homePageProfileDbWorkerInterface: ItemsLoader = ProfileLoader()
) : StoreSubscriber<HomeState?> {
    /**
     * Holds the image update subscription from register until unregister.
     */
    private var disposable: Disposable? = null
    private val dbWorker: ItemsLoader

    /**
     * Each callback stays null until its setter runs, and while it is null, newState and the image
     * stream skip it through safe calls.
     */
    private var onLoadedCallback: (() -> Unit)? = null
    private var onEmptyCallback: (() -> Unit)? = null
    private var onNoProfileCallback: (() -> Unit)? = null

    private var stringCallback: ((String) -> Unit)? = null
    private var stringMapCallback: ((Map<Int, String>) -> Unit)? = null
    private var mapCallback: ((key: String, list: Any) -> Unit)? = null

    init {
        WeakReference(homePageFragment)
        dbWorker = homePageProfileDbWorkerInterface
    }

    /**
     * Both tracking methods wrap the key and payload in EventData and dispatch it; they differ
     * only in the payload type.
     */
    fun trackEvent(key: String, analyticsData: AnalyticsData) {
        val mediator = AppStoreHolder.getAppStore()
        mediator.dispatch(EventData(key, analyticsData))
    }

    fun trackJsonEvent(key: String, actionEvent: JSONObject) {
        val mediator = AppStoreHolder.getAppStore()
        mediator.dispatch(EventData(key, actionEvent))
    }

    /**
     * Dispatches titles, descriptions and button labels for three cards from localization, plus
     * each card's action parameter. The lists line up by index, so card n uses element n-1 of
     * every list.
     */
    fun showStaticCards() {
        AppStoreHolder.getAppStore().dispatch(
            FormTexts(
                listOf(
                    AppConfig.getLocalization("tx_merciapps_card_title_1"),
                    AppConfig.getLocalization("tx_merciapps_card_title_2"),
                    AppConfig.getLocalization("tx_merciapps_card_title_3")
                ),
                listOf(
                    AppConfig.getLocalization("tx_merciapps_card_description_1"),
                    AppConfig.getLocalization("tx_merciapps_card_description_2"),
                    AppConfig.getLocalization("tx_merciapps_card_description_3")
                ),
                listOf(
                    AppConfig.getLocalization("tx_merciapps_card_button_1"),
                    AppConfig.getLocalization("tx_merciapps_card_button_2"),
                    AppConfig.getLocalization("tx_merciapps_card_button_3")
                ),
                listOf(
                    AppConfig.getParameter("staticCardAction1"),
                    AppConfig.getParameter("staticCardAction2"),
                    AppConfig.getParameter("staticCardAction3"),
                )
            )
        )
    }

    fun showWelcomeText() {
        if (ProfileSettings.isProfileEnabled()) {
            // The message is dispatched later, from the loader callback, and only when at least
            // one profile exists, in which case the first one is used. With no profiles, nothing
            // is dispatched.
            dbWorker.loadItems { profiles: ArrayList<PassengerObject> ->
                if (profiles.size > 0) {
                    val message = WelcomeMessage(
                        profiles[0],
                        AppConfig.getLocalization("tx_merci_text_booking_home_welcome"),
                        AppConfig.getLocalization("tx_merciapps_welcome_text_1")
                    )
                    AppStoreHolder.getAppStore().dispatch(message)
                }
            }
        } else {
            // With profiles disabled, the greeting line is empty and no passenger is attached.
            val welcomeObj =
                WelcomeMessage(null, "", AppConfig.getLocalization("tx_merciapps_welcome_text_1"))
            AppStoreHolder.getAppStore().dispatch(welcomeObj)
        }
    }

    fun getOnNoProfileCallback(): (() -> Unit)? {
        return onNoProfileCallback
    }

    fun getOnLoadedCallback(): (() -> Unit)? {
        return onLoadedCallback
    }

    fun getOnEmptyCallback(): (() -> Unit)? {
        return onEmptyCallback
    }

    fun getStringCallback(): ((String) -> Unit)? {
        return stringCallback
    }

    fun getMapCallback(): ((key: String, list: Any) -> Unit)? {
        return mapCallback
    }

    /**
     * Both navigation methods keep the activity in the request through a WeakReference.
     * openProfile uses the fixed source "HOME", while openSearch uses HomeFragment's simple class
     * name and passes the bundle along.
     */
    fun openProfile(activity: AppCompatActivity) {
        val mediator = AppStoreHolder.getAppStore()
        mediator.dispatch(
            NavigationRequest(
                "HOME",
                "PROFILE_CLICK",
                WeakReference(activity),
                null
            )
        )
    }

    fun openSearch(activity: AppCompatActivity, bundle: Bundle) {
        val mediator = AppStoreHolder.getAppStore()
        mediator.dispatch(
            NavigationRequest(
                HomeFragment::class.java.simpleName,
                "SEARCH_PAGE",
                WeakReference(activity),
                bundle
            )
        )
    }

    /**
     * Steps run in a fixed order: welcome string, empty-cards signal, card rendering, then
     * location status.
     */
    override fun newState(state: HomeState?) {
        if (state != null) {
            stringCallback?.invoke(state.welcomeString)

            // Only a custom card list that is non-null and empty fires the empty callback here; a
            // null list does not.
            if (state.getCustomCards() != null && state.getCustomCards()!!.isEmpty()) {
                onEmptyCallback?.invoke()
            }

            // Dynamic cards are used only when the dynamicHomeCard parameter is non-empty and the
            // state marks the dynamic list as updated; otherwise static cards render.
            if (AppConfig.getParameter("dynamicHomeCard")
                    .isNotEmpty() && state.isDynamicViewListUpdated
            ) {
                // A null or empty dynamic list falls back to the static cards.
                if (state.getDynamicViewList() == null || state.getDynamicViewList()!!.isEmpty()) {
                    renderStaticCards(state)
                } else {
                    // onEmptyCallback fires before the dynamic cards are delivered.
                    onEmptyCallback?.invoke()

                    // Sorts the state's list in place by ascending priority, so priorities 3, 1, 2
                    // become 1, 2, 3. The cast requires the list to be an ArrayList.
                    val dynamicViewList = state.getDynamicViewList()!! as ArrayList<ScreenItem>
                    if (dynamicViewList.size > 1) {
                        dynamicViewList.sortWith(compareBy { it.getPriority() })
                    }
                    mapCallback?.invoke("CARD_TYPE_DYNAMIC", state.getDynamicViewList()!!)
                }
            } else {
                renderStaticCards(state)
            }
            // A null isLocationEnabled fires neither callback; true fires onLoadedCallback and
            // false fires onNoProfileCallback.
            if (state.isLocationEnabled != null) {
                if (state.isLocationEnabled == true) onLoadedCallback?.invoke()
                else onNoProfileCallback?.invoke()
            }
        }
    }

    fun register() {
        // Selects only the home state and skips states equal to the previous one, so newState runs
        // only when the state changes.
        AppStoreHolder.getAppStore().subscribe(this) { subscription ->
            subscription.select { it.getHomeState() }
                .skipRepeats { oldState, newState -> oldState == newState }
        }
        // Each call disposes the previous image update subscription before replacing it.
        disposable?.dispose()
        // Image map updates go to stringMapCallback, which is read at each emission, so a callback
        // set later still takes effect.
        disposable = ImageResolver.mapUpdates.subscribe { map -> stringMapCallback?.invoke(map) }
    }

    /**
     * Removes the store subscription and disposes the image update subscription.
     */
    fun unregister() {
        AppStoreHolder.getAppStore().unsubscribe(this)
        disposable?.dispose()
        disposable = null
    }

    fun setOnNoProfileCallback(onNoProfileCallback: (() -> Unit)?) {
        this.onNoProfileCallback = onNoProfileCallback
    }

    fun setOnLoadedCallback(onLoadedCallback: (() -> Unit)?) {
        this.onLoadedCallback = onLoadedCallback
    }

    fun setOnEmptyCallback(onEmptyCallback: (() -> Unit)?) {
        this.onEmptyCallback = onEmptyCallback
    }

    fun setStringCallback(stringCallback: ((String) -> Unit)?) {
        this.stringCallback = stringCallback
    }

    fun setMapCallback(mapCallback: ((key: String, list: Any) -> Unit)?) {
        this.mapCallback = mapCallback
    }

    fun setStringMapCallback(stringMapCallback: ((Map<Int, String>) -> Unit)?) {
        this.stringMapCallback = stringMapCallback
    }

    /**
     * Sends a non-empty custom card list as CARD_TYPE_STATIC, then sends the welcome string a
     * second time for this state.
     */
    private fun renderStaticCards(state: HomeState?) {
        if (state != null) {
            if (state.getCustomCards() != null && state.getCustomCards()!!.isNotEmpty()) {
                mapCallback?.invoke("CARD_TYPE_STATIC", state.getCustomCards()!!)
            }
            stringCallback?.invoke(state.welcomeString)
        }
    }

}
