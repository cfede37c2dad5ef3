package app.home

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.booking2.LocationPermissionEvent
import app.config2.AppConfig
import app.dhp.CustomCard
import app.home.cards.CardPagerAdapter
import app.home.cards.CardPageTransformer
import app.home.cards.HomeFragment
import app.home.cards.WrapHeightViewPager
import app.regex.BackgroundConfig
import app.res.DrawableIds
import app.view.PageView
import appstore.AppStoreHolder
import com.squareup.picasso.Picasso
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import preferences.AppPreferences
import timber.log.Timber
import ui.customcard.CustomCardView
import java.util.Timer

/**
 * Drives the home page: welcome text, the card pager with its auto scroll, the location prompt and
 * the location-based background. The fragment's [HomeFragment.homePageStateHandler] delivers the
 * store's home state to the callbacks set in [init].
 */
open class HomePageController(
    val context: Context,
    val fragment: HomeFragment,
    val activity: AppCompatActivity,
    val pageView: PageView
) {
    var locationPermissionDialog: AlertDialog? = null
    private var locationRequested = false
    private var disposable: Disposable? = null
    private var autoScrollTimer: Timer? = null
    protected var cardPager: WrapHeightViewPager? = null

    open fun init() {
        val stateHandler = pageView.controller
        stateHandler.setStringCallback(WelcomeTextFunction(this))
        stateHandler.setMapCallback(SetupCardsFunction(this))
        stateHandler.setOnEmptyCallback(HideMessageFunction(this))
        stateHandler.setOnLoadedCallback(LocationGrantedFunction(this))
        stateHandler.setOnNoProfileCallback(LocationDeniedFunction(this))
        stateHandler.showWelcomeText()
        stateHandler.showStaticCards()
        // The header's avatar opens the profile (the login page for a guest).
        val avatar = pageView.pageHeader.pageHeaderIcon3
        avatar.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.headerActionIcon))
        avatar.setOnClickListener { stateHandler.openProfile(activity) }
        // A page whose background or cards follow the location turns location on for the home
        // state: its loaded callback then asks for the permission or starts the updates.
        if (AppConfig.getParameter("dhpBackgroundImageUrl").isNotEmpty() || AppConfig.getParameter("dynamicHomeCard").isNotEmpty()) {
            AppStoreHolder.getAppStore().dispatch(LocationPermissionEvent())
        }
    }

    fun setWelcomeText(welcomeText: String) {
        pageView.titleView.text = welcomeText
    }

    fun hideMessageText() {
        pageView.messageView.visibility = View.GONE
    }

    open fun setupCards(cardType: String, cards: Any?) {
        if (cardType == "CARD_TYPE_STATIC") {
            @Suppress("UNCHECKED_CAST")
            showCardPager((cards as List<CustomCard>).map { staticCardView(it) })
        }
    }

    private fun staticCardView(card: CustomCard): View {
        val view = CustomCardView(context, null)
        view.customCardTextContent1.text = card.customCardTitle
        view.customCardTextContent2Text1.text = card.customCardDescription
        view.customCardTextContent3.text = card.customCardActionText
        view.setOnClickListener { fragment.cardActionButtonListener.invoke(card) }
        return view
    }

    /** Puts the card views into one pager at the top of the page's content. */
    protected fun showCardPager(cardViews: List<View>) {
        val pager = cardPager ?: WrapHeightViewPager(context).also {
            it.id = View.generateViewId()
            it.setPageTransformer(false, CardPageTransformer())
            pageView.contentLayout.addView(it, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            cardPager = it
        }
        pager.adapter = CardPagerAdapter(cardViews)
        pager.clearOnPageChangeListeners()
        pager.addOnPageChangeListener(createPageListener(cardViews.size))
        startAutoScrollFor(Handler(context.mainLooper))
    }

    protected open fun createPageListener(cardCount: Int): androidx.viewpager.widget.ViewPager.OnPageChangeListener =
        PagerPageListener(isAutoScrollEnabled(), this, cardCount)

    fun isAutoScrollEnabled(): Boolean = AppConfig.getParameter("cardAutoScroll").toBoolean()

    /** Moves the pager one card on (back to the first after the last) every scroll interval. */
    fun startAutoScrollFor(handler: Handler) {
        autoScrollTimer?.cancel()
        autoScrollTimer = null
        val pager = cardPager ?: return
        if (!isAutoScrollEnabled()) return
        val interval = AppConfig.getParameter("cardAutoScrollInterval").toLongOrNull() ?: 5000L
        val next = Runnable {
            val count = pager.adapter?.count ?: 0
            if (count > 0) pager.setCurrentItem((pager.currentItem + 1) % count, true)
        }
        autoScrollTimer = Timer().also { it.schedule(PostDelayedTask(handler, next), interval, interval) }
    }

    fun sendCardAnalyticsFor(position: Int, cardCount: Int) {
        pageView.controller.trackJsonEvent(
            "HOME_CARD_SHOWN",
            JSONObject().put("position", position).put("count", cardCount)
        )
    }

    /**
     * Location is enabled for the home page: asks once for the permission, or starts updates. The
     * home state calls this on each of its changes while location is enabled.
     */
    open fun handleLocationPermissionGranted() {
        val preferences = AppPreferences.preferences()
        if (preferences.getBoolean("ALLOW_ACCESS_LOCATION", false)) {
            if (!locationRequested) {
                locationRequested = true
                fragment.requestLocationUpdates()
            }
        } else if (!preferences.getBoolean("LOCATION_PERMISSION_DENIED", false)) {
            if (locationPermissionDialog != null) return
            val defaultUrl = buildBackgroundUrlFor(BackgroundConfig.getBackgroundKey()) ?: ""
            locationPermissionDialog = AlertDialog.Builder(activity)
                .setMessage(AppConfig.getLocalization("tx_merciapps_location_permission"))
                .setPositiveButton(AppConfig.getLocalization("tx_merciapps_allow")) { dialog, _ -> PermissionGrantedClickListener(this).invoke(dialog) }
                .setNegativeButton(AppConfig.getLocalization("tx_merciapps_deny")) { dialog, _ -> PermissionDeniedClickListener(this, defaultUrl).invoke(dialog) }
                .show()
        } else {
            fragment.refreshBackground()
        }
    }

    open fun handleLocationPermissionDenied() {
        fragment.refreshBackground()
    }

    /** The configured background image address for a country code ("" for the default one). */
    fun buildBackgroundUrlFor(countryCode: String?): String? {
        val base = AppConfig.getParameter("dhpBackgroundImageUrl")
        if (base.isEmpty()) return null
        return Uri.parse(base).buildUpon().appendQueryParameter("country", countryCode ?: "").build().toString()
    }

    fun applyBackgroundUrl(url: String) {
        val header = pageView.pageHeader.pageHeaderStrip
        header.tag = url
        if (url.isNotEmpty()) Picasso.get().load(url).into(header)
    }

    /** The geocoder's country code for the current location picks the background. */
    open fun onNextCity(countryCode: String) {
        applyBackgroundUrl(buildBackgroundUrlFor(countryCode) ?: "")
    }

    fun setDisposable(disposable: Disposable) {
        this.disposable = disposable
    }

    fun onHidden() {
        disposable?.dispose()
    }

    fun onError(throwable: Throwable) {
        Timber.e(throwable)
        fragment.refreshBackground()
    }

    open fun onCountryReset() {
        disposable?.dispose()
        disposable = null
    }

    open fun onRefresh() {
        pageView.controller.register()
    }

    open fun refreshCards() {
        autoScrollTimer?.cancel()
        autoScrollTimer = null
        pageView.controller.unregister()
    }
}
