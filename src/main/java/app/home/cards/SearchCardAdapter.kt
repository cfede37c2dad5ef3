/*
 * RecyclerView adapter showing one recent-search card per SearchData entry. Each row is filled
 * from its search, with prices for non-multi-city searches drawn from searchMaps. The click set up
 * in CardViewHolder.bind logs a card event, runs the search's formatting extensions and dispatches
 * a navigation request to "SEARCH_PAGE". The activity is held weakly, so image requests and
 * navigation are skipped once it is gone.
 */
package app.home.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.PriceModel
import app.booking.model.SearchData
import app.booking.search.SearchConfig
import app.booking2.EventData
import app.booking2.NavigationRequest
import app.boardingpass.applyLocationDefaults
import app.boardingpass.applyTripTypeLabels
import app.boardingpass.bindCities
import app.boardingpass.bindCitiesAndDate
import app.boardingpass.bindFareFamily
import app.boardingpass.bindJourneyDates
import app.boardingpass.bindPaxCount
import app.boardingpass.bindPriceList
import app.boardingpass.formatDateFields
import app.boardingpass.formatSegmentLabels
import app.boardingpass.isMultiCity
import app.destination.DestinationImages
import app.recentsearch.ImageUrlMapper
import app.res.ResourceIdsMain
import app.res.ViewIds
import app.tracking.CardPayloadBuilder
import appstore.AppStoreHolder
import com.dalrotia.mdp.dhpPage.dhprecentsearchcard.DHPRecentCard
import java.lang.ref.WeakReference

/**
 * cards is indexed by adapter position, and searchMaps, which may be null, is passed as it stands
 * to bindPriceList.
 */
class SearchCardAdapter(
    private val cards: ArrayList<SearchData>,
    private val searchMaps: ArrayList<LinkedHashMap<String, PriceModel>>?,
    private val activityRef: WeakReference<AppCompatActivity>,
) : RecyclerView.Adapter<SearchCardAdapter.CardViewHolder>() {

    /**
     * Looks up the DHPRecentCard once, when the holder is created, and exposes it through card.
     */
    inner class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val cardView = view.findViewById<DHPRecentCard>(ViewIds.dhpRecentCard)
        val card: DHPRecentCard get() = cardView

        /**
         * Sets the click action for this row; on a recycled holder, setOnClickListener replaces
         * the listener left by the previous item.
         */
        fun bind(item: SearchData, weakReference: WeakReference<AppCompatActivity>) {
            val bundle = bundleOf("searchData" to item)
            cardView.dhpRecentCardContainer.setOnClickListener {
                // "M" marks a multi-city search
                if (item.calendarData.tripType == "M") {
                    SearchConfig.setRouteBannerEnabled(false)
                } else {
                    SearchConfig.setRestrictCalendarEnabled(false)
                }
                // Tracking and the formatting calls run before the activity check, so they happen
                // even when the activity is gone and navigation is skipped.
                trackCardClick()
                item.applyTripTypeLabels()
                item.formatDateFields()
                item.airportData.applyLocationDefaults()
                item.multiCityList.formatSegmentLabels()

                // The request carries the WeakReference, not the activity itself.
                val activity = weakReference.get() ?: return@setOnClickListener
                AppStoreHolder.getAppStore().dispatch(
                    NavigationRequest(
                        activity.javaClass.simpleName,
                        "SEARCH_PAGE",
                        weakReference,
                        bundle,
                    ),
                )
            }
        }
    }

    /**
     * The payload is built only from constants, so every recent card sends the same CARD_ACTION
     * event.
     */
    fun trackCardClick() {
        val payload = CardPayloadBuilder.INSTANCE.buildCardJson(
            "DHP_RECENT_CARD",
            "DHP_RECENT_CARD",
            "CARD_CATEGORY_STANDARD",
            "ACTION_CARD",
            0,
        )
        AppStoreHolder.getAppStore().dispatch(EventData("CARD_ACTION", payload))
    }

    /**
     * Returns without doing anything when the activity is gone; otherwise builds the map of
     * missing images from the cards and requests them.
     */
    fun showSearchDialog() {
        val activity = activityRef.get() ?: return
        val missingImages = ImageUrlMapper.buildMissingImageMap(cards, activity)
        DestinationImages.requestDestinationImages(missingImages, activity)
    }

    /**
     * Only the keys are used, as adapter positions, and each one is redrawn; the values are
     * ignored.
     */
    fun refreshImages(imagesMap: Map<Int, String>) {
        imagesMap.keys.forEach { notifyItemChanged(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(ResourceIdsMain.dhpRecentCardItem, parent, false)
        return CardViewHolder(view)
    }

    /**
     * Every bind sets the click listener and all card fields again, because holders are reused
     * across searches.
     */
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = cards[position]
        holder.bind(item, activityRef)
        val cardView = holder.card
        cardView.setTripType(item.calendarData.tripType)
        cardView.setRecentFareStyles(item.calendarData.tripType)
        val backgroundImage = cardView.cardBackground
        val context = cardView.context
        DestinationImages.loadSearchImage(backgroundImage, item, context)
        cardView.bindPaxCount(item)
        // Multi-city searches get a combined cities-and-date view and no price list; other trip
        // types get cities, journey dates and prices.
        if (item.isMultiCity) {
            cardView.bindCitiesAndDate(item)
        } else {
            cardView.bindCities(item)
            cardView.bindJourneyDates(item)
            cardView.bindPriceList(item, searchMaps)
        }
        cardView.bindFareFamily(item)
    }

    override fun getItemCount(): Int = cards.size
}
