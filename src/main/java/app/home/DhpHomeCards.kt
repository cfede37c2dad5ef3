package app.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.airport.image.DhpTripCardView
import app.boardingpass.FlightStatusRequester
import app.boardingpass.bindCardByType
import app.boardingpass.bindSegmentCard
import app.boardingpass.bindTripCard
import app.booking.model.PriceModel
import app.booking.model.SearchData
import app.config2.AppConfig
import app.customcard.parse.NearbyPartnerParser
import app.dhp.DhpCustomCardObject
import app.home.cards.HomeFragment
import app.home.cards.SearchCardAdapter
import app.screen2.ScreenItem
import app.storage.bridge.RecordStore
import app.trip4.TripObject
import app.view.PageView
import ui.customcard.CustomCardView
import java.lang.ref.WeakReference
import java.util.Timer

/**
 * The home page built from the rule engine's dynamic cards: the custom and deal card stack, the
 * recent searches with their low fares, the upcoming trip and the nearby partner card.
 */
class DhpHomeCards(
    context: Context,
    fragment: HomeFragment,
    activity: AppCompatActivity,
    pageView: PageView
) : HomePageController(context, fragment, activity, pageView) {
    private var searchCardAdapter: SearchCardAdapter? = null
    private var recentScrollTimer: Timer? = null
    private val dynamicViews = ArrayList<View>()

    override fun init() {
        pageView.controller.setStringMapCallback(ImageManagerSubscription(this))
        super.init()
    }

    override fun setupCards(cardType: String, cards: Any?) {
        if (cardType != "CARD_TYPE_DYNAMIC") {
            super.setupCards(cardType, cards)
            return
        }
        dynamicViews.forEach { pageView.contentLayout.removeView(it) }
        dynamicViews.clear()
        @Suppress("UNCHECKED_CAST")
        for (item in cards as List<ScreenItem>) {
            when (item.type) {
                "stack" -> showCustomCards(item.data as List<DhpCustomCardObject>)
                "list" -> showRecentSearches(item.data as List<ArrayList<*>>)
                "carousel" -> item.viewsData.values.forEach { showTrip(it as TripObject) }
            }
        }
    }

    private fun addDynamicView(view: View) {
        dynamicViews.add(view)
        pageView.contentLayout.addView(view)
    }

    private fun showCustomCards(cards: List<DhpCustomCardObject>) {
        showCardPager(cards.map { card ->
            CustomCardView(context, null).also { view ->
                view.customCardTextContent1.text = card.cardTitle
                view.customCardTextContent2Text1.text = card.dealTitle
                view.setTopImage(card.imageUrl ?: "")
                view.setOnClickListener { openCustomCard(card) }
            }
        })
    }

    /** A deal opens the search page prefilled with it; another card opens its link. */
    fun openCustomCard(card: DhpCustomCardObject) {
        val deal = card.dealObject
        if (deal != null) {
            pageView.controller.openSearch(activity, Bundle().apply { putParcelable("customDealData", deal) })
        } else if (!card.dealCustomLink.isNullOrEmpty()) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(card.dealCustomLink)))
        }
    }

    override fun createPageListener(cardCount: Int): ViewPager.OnPageChangeListener =
        PageScrollListener(true, this, isAutoScrollEnabled(), cardCount)

    private fun showRecentSearches(data: List<ArrayList<*>>) {
        @Suppress("UNCHECKED_CAST")
        val searches = data[0] as ArrayList<SearchData>
        @Suppress("UNCHECKED_CAST")
        val fares = data.getOrNull(1) as ArrayList<LinkedHashMap<String, PriceModel>>?
        val recycler = RecyclerView(context)
        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = SearchCardAdapter(searches, fares, WeakReference(activity))
        recycler.adapter = adapter
        searchCardAdapter = adapter
        val scrollRecent = AppConfig.getParameter("recentSearchAutoScroll").toBoolean()
        val next = Runnable {
            val layout = recycler.layoutManager as LinearLayoutManager
            val count = adapter.itemCount
            if (count > 0) recycler.smoothScrollToPosition((layout.findFirstVisibleItemPosition() + 1) % count)
        }
        recycler.addOnScrollListener(RecyclerScrollListener(scrollRecent, next, this))
        addDynamicView(recycler)
    }

    private fun showTrip(trip: TripObject) {
        val card = DhpTripCardView(context, null)
        card.bindTrip(trip)
        // A segment in the flight status window makes this the flight status card, with its live status.
        val segment = trip.segments.firstOrNull { it.eligibleForStatusCheck }
        if (segment == null) bindTripCard(card, trip) else bindSegmentCard(card, segment)
        bindCardByType(card, trip, segment, activity)
        addDynamicView(card)
        if (segment != null) FlightStatusRequester().requestStatuses(activity, hashMapOf(segment to card), trip)
    }

    /** The nearby partner card follows the geocoded city of the current location. */
    override fun onNextCity(countryCode: String) {
        super.onNextCity(countryCode)
        RecordStore.read("NEARBY_PARTNER_DATA") { data ->
            val partner = NearbyPartnerParser.instance.parsePartners(data ?: "").firstOrNull {
                it.cityCode.equals(countryCode, ignoreCase = true)
            }
            if (partner != null) {
                val card = CustomCardView(context, null)
                card.customCardTextContent1.text = partner.cityName
                card.setOnClickListener {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(partner.androidCollectionLink)))
                }
                addDynamicView(card)
            }
        }
    }

    fun subscribeImageManagerObservable(images: Map<Int, String>) {
        searchCardAdapter?.refreshImages(images)
    }

    fun trackCustomCardShown(position: Int, cardCount: Int) {
        sendCardAnalyticsFor(position, cardCount)
    }

    fun scheduleCardAutoScrollFor(handler: Handler, autoScroll: Boolean) {
        if (autoScroll) startAutoScrollFor(handler)
    }

    fun scheduleRecentSearchScrollFor(handler: Handler, scrollTask: Runnable) {
        recentScrollTimer?.cancel()
        val interval = AppConfig.getParameter("cardAutoScrollInterval").toLongOrNull() ?: 5000L
        recentScrollTimer = Timer().also { it.schedule(PostDelayedTask(handler, scrollTask), interval) }
    }
}
