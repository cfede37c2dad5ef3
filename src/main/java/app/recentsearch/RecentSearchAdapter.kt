/*
 * Shows saved searches as cards in a RecyclerView, one card per SearchData entry. onBindViewHolder
 * has the holder fill the route, dates, cabin and passenger text, and only then loads the
 * destination image into the same card. The holder chooses the multi-city path or the bound-list
 * path from the trip type. Tapping a card starts a new search through SearchUtils and then calls
 * the optional onItemClick callback with the same entry. The binding property holds only the most
 * recently inflated row.
 */
package app.recentsearch

import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ext.DateFormatter
import app.ext.fillPlaceholders
import app.ext.loadDrawable
import app.ext.parseDate as parseDateWithDefaults
import app.ext.toBoolean
import app.booking.model.BoundData
import app.booking.model.SearchData
import app.booking.search.SearchConfig
import app.booking.search.buildFlightSegments
import app.booking.search.getDestinationCode
import app.config2.AppConfig
import app.formatting.SearchUtils
import app.res.DrawableIds
import app.res.ViewIds
import app.style2.StyleKit
import app.trip4.TripObject
import app.ui.binding.RecentSearchBinding
import app.ui.shadow.CornerShadowDrawable
import com.dalrotia.mdp.searchpage.recentsearchcard.RecentSearchCard
import com.joooonho.SelectableRoundedImageView
import com.squareup.picasso.Picasso
import logging.Logger
import com.squareup.picasso.Callback as ImageCallback
import app.images.ImageResolver
import java.util.Date
import java.util.Locale

class RecentSearchAdapter(
    private val context: Context,
    private val searchDataList: ArrayList<SearchData>,
    private val onItemClick: ((searchData: SearchData) -> Unit)?) :
        RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder>() {


    /**
     * Appended after the cabin name when there are passengers, e.g. "Economy" becomes "Economy |
     * ".
     */
    private val cabinSeparator = " | "

    /**
     * Joins the outbound and return dates of a round trip. It also fills the cabin text when the
     * selected cabin has an empty name.
     */
    private val dateSeparator = " - "


    /**
     * Each onCreateViewHolder call replaces this, so it points at the last inflated row and not at
     * any particular holder.
     */
    private var _binding: RecentSearchBinding? = null

    /**
     * Reading this before the first onCreateViewHolder throws a NullPointerException.
     */
    val binding: RecentSearchBinding
        get() = _binding!!


    /**
     * attachToParent is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {

        // Inflate the item layout
        _binding = RecentSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val view = binding.root

        return RecentSearchViewHolder(view)
    }



    /**
     * The pending request is cancelled and the placeholder is set first, so a late image for an
     * earlier row can't show on this recycled view. The resolver gets a TripObject that carries
     * only the arrival code.
     */
    private fun loadDestinationImage(card: RecentSearchCard, searchData: SearchData) {
        val imageView: SelectableRoundedImageView = card.destImg
        Picasso.get().cancelRequest(imageView)
        imageView.setImageResource(DrawableIds.destination_placeholder)

        val trip = TripObject()

        // The image key comes from getDestinationCode, and a null code becomes an empty string.
        val destinationCode = searchData.getDestinationCode() ?: ""

        trip.arrAirportIATA = destinationCode

        // The result is either empty, one of two marker strings, or a URL for Picasso.
        val imageUrl = ImageResolver.resolve(context, trip, true)

        // An empty result leaves the placeholder in place.
        if (imageUrl.isEmpty()) return

        when (imageUrl) {
            "drawableExists" -> {

                // The bundled drawable is looked up by the lower-cased code, e.g. "LHR" becomes
                // "lhr". If it is not found, the placeholder stays.
                val drawable = trip.arrAirportIATA?.lowercase()?.let {
                    it.loadDrawable(context)
                }

                if (drawable != null) {
                    imageView.setImageDrawable(drawable)
                }

            }

            "drawableDoesNotExist" -> {
                // No image to load
            }

            else -> {
                // The placeholder shows while loading and on error. fit() waits until the view has
                // been measured, then scales the image to its bounds.
                Picasso.get()
                    .load(imageUrl)
                    .placeholder(DrawableIds.destination_placeholder)
                    .error(DrawableIds.destination_placeholder)
                    .fit()
                    .into(imageView, object : ImageCallback {
                        override fun onSuccess() {
                            Logger.info("Image loaded ${trip.arrAirportIATA}")
                        }

                        override fun onError(e: Exception?) {
                            Logger.warn("Image not received")
                        }
                    })
            }
        }
    }

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        // The image loads on every bind; a row whose lookup finds no image shows the
        // placeholder.
        val searchData = searchDataList[position]
        holder.bind(position)
        loadDestinationImage(holder.card, searchData)
    }


    /**
     * One card per list entry.
     */
    override fun getItemCount(): Int {
        return searchDataList.size
    }


    /**
     * This is an inner class so it can reach the adapter's context, list and click callback.
     */
    inner class RecentSearchViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * requireViewById throws if the inflated layout has no card with this id.
         */
        val card: RecentSearchCard = view.requireViewById(ViewIds.recent_search_card)

        /**
         * Styles are applied once when the holder is created, not on every bind.
         */
        init {
            StyleKit.applyStyleResource(card.departureCode, "card3Title", card.context)
            StyleKit.applyStyleResource(card.arrivalCode, "card3Title", card.context)

            StyleKit.applyStyleResource(card.dateText, "card3Content", card.context)
            StyleKit.applyStyleResource(card.cabinText, "card3Content", card.context)
            //Asign Teritory Priority for Pax Highlight
            StyleKit.applyStyleResource(card.paxText, "card3ContentPriority", card.context)

            StyleKit.applyStyleResource(card.cityCountView, "cityCountText", card.context)
            card.cityCountView.background =  CornerShadowDrawable("btnTertiaryHPBg", 5)
        }



        /**
         * The new search is started before the callback runs, so the callback sees a search that
         * has already begun.
         */
        private fun onCardClick(recentSearchData: SearchData, view:View) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            SearchUtils.startNewSearch(context, recentSearchData, connectivityManager, "Cash", "RecentSearchHistory", true)
            onItemClick?.invoke(recentSearchData)
        }


        /**
         * Used for multi-city searches. It shows only the first segment's codes and date, and the
         * badge counts the remaining segments.
         */
        private fun bindOneWay(card: RecentSearchCard, searchData: SearchData, dateFromat: String) {
            val flightSegment = searchData.multiCityList[0]
            card.departureCode.text = flightSegment.departureCode
            card.arrivalCode.text   = flightSegment.arrivalCode

            // If the segment's date string doesn't parse, the date text is set to null and so is
            // cleared.
            val dateText: String? = flightSegment.dateParamString.parseDateWithDefaults()?.let { DateFormatter.format(it, dateFromat) }
            card.dateText.text = dateText

            card.arrowIcon.setImageResource(DrawableIds.arrow_one_way)

            if (searchData.multiCityList.size > 1) {
                card.cityCountView.visibility = View.VISIBLE
                // The count is every segment after the first, e.g. three segments give "2" in the
                // localized text.
                val cityCountText: String? = AppConfig.getLocalization("tx_merciapps_tripcard_multicity").fillPlaceholders(arrayListOf((searchData.multiCityList.size - 1).toString()))
                card.cityCountView.text = cityCountText
            } else {
                card.cityCountView.visibility = View.GONE
            }
        }


        /**
         * Shows the first bound's airports. Every date here, including the return date, is
         * formatted in the first bound's time zone.
         */
        private fun bindRoundTrip(card: RecentSearchCard, flightsList: ArrayList<BoundData>, dateFormat: String, searchData: SearchData) {
            val oneWay = flightsList[0]
            val locale = Locale.getDefault()
                card.departureCode.text = oneWay.depCode
                card.arrivalCode.text = oneWay.arrCode

                val outputSdf = app.ui.util.DateFormatter(dateFormat, locale)
                outputSdf.setTimeZone(oneWay.timeZone)

                // depTime is taken as milliseconds since the epoch, because that is what
                // Date(Long) expects.
                val oneWayDate = Date(oneWay.depTime)
                // "O" shows a single date. "R" with at least two bounds shows "date1 - date2". Any
                // other case shows the first date alone.
                if (searchData.tripData.tripInfo.tripType == "O") {
                    card.dateText.text = outputSdf.formatDate(oneWayDate)
                    card.arrowIcon.setImageResource(DrawableIds.arrow_one_way)
                } else if (searchData.tripData.tripInfo.tripType == "R" && flightsList.size > 1) {
                    val roundWay = flightsList[1]
                    val roundWayDate = Date(roundWay.depTime)
                    card.arrowIcon.setImageResource(DrawableIds.arrow_round_trip)
                    val dates = String.format("%s%s%s", outputSdf.formatDate(oneWayDate), dateSeparator, outputSdf.formatDate(roundWayDate))
                    card.dateText.text = dates
                } else {
                    card.dateText.text = outputSdf.formatDate(oneWayDate)
                    card.arrowIcon.setImageResource(DrawableIds.arrow_one_way)
                }
        }

        /**
         * The cabin is hidden when the config says so. Otherwise it is set only when
         * SearchConfig.airports is non-empty. When that list is empty, the cabin text is left as
         * it was.
         */
        private fun bindCabinAndPax(card: RecentSearchCard, searchData: SearchData) {
            // Bind cabin data
            if (AppConfig.getParameter("appHideCabinClass").toBoolean()) {
                card.cabinText.visibility = View.GONE
            } else if (!SearchConfig.airports.isEmpty()) {
                val cabinTitle: CharSequence = searchData.cabinData.selectedCabin.name
                if (cabinTitle.isNotEmpty()) {
                    card.cabinText.visibility = View.VISIBLE
                    card.cabinText.text = cabinTitle
                } else {
                    card.cabinText.text = dateSeparator
                }
            }

            // bind pax data
            val totalPax: Int = searchData.paxData.totalPaxCount
            // Example: cabin "Economy" with 2 passengers gives cabin text "Economy | " and
            // passenger text "2". With zero passengers, both texts are left unchanged.
            if (totalPax > 0) {
                // The separator is added only after non-empty cabin text, so a hidden or blank
                // cabin doesn't leave a bare " | ".
                if (card.cabinText.text != "") {
                    card.cabinText.text = String.format("%s%s", card.cabinText.text, cabinSeparator)
                }
                card.paxText.text = String.format("%s", totalPax)
            }
        }

        /**
         * Type "M" with at least one segment takes the multi-city path; otherwise the bound list
         * is used. If both are empty, no date fields change. The pattern gives text like "Mon, 3
         * Jun".
         */
        private fun bindDates(card: RecentSearchCard, list: ArrayList<BoundData>, searchData: SearchData) {
            if (searchData.tripData.tripInfo.tripType == "M" && searchData.multiCityList.size > 0){
                bindOneWay(card, searchData, "EEE, d MMM")
            } else if(!list.isEmpty()) {
                // The city-count badge applies only to multi-city cards.
                card.cityCountView.visibility = View.GONE
                bindRoundTrip(card, list, "EEE, d MMM", searchData)
            }
        }

        /**
         * The click listener captures this position's entry, so each rebind replaces it.
         */
        fun bind(position:Int) {
            val searchData = searchDataList[position]
            val list = searchData.buildFlightSegments()
            bindDates(card, list, searchData)
            bindCabinAndPax(card, searchData)
            itemView.setOnClickListener { onCardClick(searchData, it) }
        }
    }
}
