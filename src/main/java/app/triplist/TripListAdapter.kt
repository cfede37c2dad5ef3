/*
 * Binds a list of TripObject into MyTripsCard rows for a RecyclerView, picking each card's city
 * names, dates, messages, button labels, button tags and overflow-menu items from the trip's state
 * and AppConfig parameters. onBindViewHolder runs bindListeners, bindTripInfo, bindButtons and
 * loadTripImage in that order. bindButtons hands off to exactly one setup method, and each setup
 * method ends by wiring the overflow menu through setupOverflowMenu. The click listeners read the
 * button tags with a cast to TripButtonType and pass them to the TripListener. Refresh progress is
 * shared through each trip's isRefreshing flag, FeatureFlags and the "TRIP_REFRESH_START_TIME"
 * preference, checked against a 30000 ms window.
 */
package app.triplist

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.JobIntentService
import androidx.recyclerview.widget.RecyclerView

import app.booking.search.SearchConfig
import settings.AppSettings as BuildInfo
import app.config2.AppConfig
import app.ext.DateFormatter
import app.ext.DateTimeFormatter
import app.ext.fillPlaceholders
import app.ext.ResourceUtils.getDrawable
import app.ext.hideAll
import app.ext.loadDrawable
import app.ext.parseDate
import app.ext.toBoolean
import app.ext.toBooleanOrDefault
import app.flags.FeatureFlags
import org.jetbrains.anko.alert
import androidx.core.os.bundleOf
import app.images.ImageResolver
import logging.Logger
import app.booking2.NavigationRequest
import preferences.AppPreferences
import app.push.BadgeHelper
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds
import app.booking3.TripListStore
import app.style2.StyleKit as StyleUtils
import app.style.parse.StyleHelper
import app.trip4.TripObject
import app.trip.model.NamedTag
import app.trip.model.TripButtonType
import app.trip.model.TripListener
import app.trips2.BravaRenService
import app.ui.binding.MyTripsCardBinding
import app.ui.shadow.CornerShadowDrawable
import app.ui.util.DateFormatter as LocalizedDateFormatter
import app.ui.util.filterCorners

import appstore.AppStoreHolder

import com.dalrotia.mdp.androidCommon.mdpCoreKtx.utilities.AnalyticsKey
import com.dalrotia.mdp.triplistpage.tripcard.ui.MyTripsCard
import com.dalrotia.mdp.uiKitCommon.imagemanager.service.DestinationImageIntentService
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray

import com.shehabic.droppy.DroppyMenuPopup

import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * tripObjects is the list every position refers to, and getTrips returns this same instance.
 * setTrips swaps it without any notify call, so the caller must tell the RecyclerView that the
 * data changed.
 */
class TripListAdapter(
    private var tripObjects: MutableList<TripObject>,
    internal val context: Context,
    internal val onTripCardClicked: TripListener,
    internal val fragmentName: String
) : RecyclerView.Adapter<TripListAdapter.TripViewHolder>() {
    /**
     * Used only by refreshAll, to run BravaRenService.refreshTrips on the IO dispatcher instead of
     * the calling thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Holds the dialog last opened by showDeleteDialog so that dismissDialog can close it later.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Overwritten by every onCreateViewHolder call, so it only ever refers to the card inflated
     * most recently.
     */
    private var binding : MyTripsCardBinding? = null

    /**
     * The !! means the inflated layout must contain a view with the id ViewIds.tripListCard, or
     * creating the holder throws.
     */
    inner class TripViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val card: MyTripsCard = itemView.findViewById<MyTripsCard>(ViewIds.tripListCard)!!

        /**
         * Runs on every bind, so listeners and animation state are set again each time a recycled
         * card is reused. The share description and the refresh test use getAdapterPosition()
         * rather than the position that onBindViewHolder was given.
         */
        fun bindListeners(){
            card.setOnClickListener {
                // Each click re-reads the holder's current adapter position through getAdapterPosition() and looks
                // the trip up in getTrips() at that moment, so a click after the list changes acts
                // on the trip now shown rather than the one bound first.
                onTripCardClicked.onTripSelected(getTrips()[getAdapterPosition()], getAdapterPosition())
            }

            // The primary button reports onTripButtonReleased and the secondary reports
            // onTripButtonPressed. Each passes the TripButtonType tag that the setup methods
            // stored on that button.
            card.tripPrimaryBtn?.setOnClickListener {
                onTripCardClicked.onTripButtonReleased(
                    getTrips()[getAdapterPosition()], card.tripPrimaryBtn.tag as TripButtonType, getAdapterPosition()
                )
            }
            card.tripSecondaryBtn?.setOnClickListener {
                onTripCardClicked.onTripButtonPressed(
                    getTrips()[getAdapterPosition()], card.tripSecondaryBtn.tag as TripButtonType, getAdapterPosition()
                )
            }

            // The share button is wired only while enableSharingUpcomingTrips is true. A tap
            // reports onTripDismissed, and the content description gets the booking reference
            // appended.
            if (AppConfig.getParameter("enableSharingUpcomingTrips").toBoolean()) {
                card.shareButton?.setOnClickListener {
                    onTripCardClicked.onTripDismissed(
                        getTrips()[getAdapterPosition()]
                    )
                }
                card.shareButton?.contentDescription = "img_trip_share_with_circle_" + getTrips()[getAdapterPosition()].bookingRef
            }
            // Runs first so that a stale FeatureFlags value is cleared before the test below reads
            // it.
            checkRefreshTimeout()
            // The animation is hidden when the trip is not refreshing and the flag is off, or when
            // 30000 ms or more have passed since the stored start. Example: start 1000000 and now
            // 1031000 gives 31000, so it is hidden even with isRefreshing true. With no stored
            // start, the default 0 makes the difference the whole current time, so it is hidden.
            if ((!getTrips()[getAdapterPosition()].isRefreshing && !FeatureFlags.getEnabled())
                || (System.currentTimeMillis() - AppPreferences.preferences.getLong(
                    "TRIP_REFRESH_START_TIME", 0L
                )) >= 30000L
            ) {
                // Stops a loop that an earlier bind may have started on this recycled card before
                // the view is hidden.
                if (card.tripFlightAnimationView.isAnimating()) card.tripFlightAnimationView.cancelAnimation()
                card.tripFlightAnimationView.visibility = View.GONE
                card.tripFlightAnimationHolder.visibility = View.GONE
            } else {
                card.tripFlightAnimationHolder.visibility = View.VISIBLE
                card.tripFlightAnimationView.visibility = View.VISIBLE
                card.tripFlightAnimationView.setImageAssetsFolder("images")
                card.tripFlightAnimationView.setAnimation(LayoutIds.tripFlightAnimation)
                // -1 repeats the animation forever
                card.tripFlightAnimationView.setRepeatCount(-1)
                card.tripFlightAnimationView.playAnimation()
            }
        }
    }

    /**
     * Does nothing when no dialog has been shown yet or when the last one is already closed.
     */
    fun dismissDialog() {
        alertDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Skips enqueuing when there are no codes to request. The HashMap travels under the extra key
     * "imagesRequested". JobIntentService expects the same job id each time work is queued for the
     * same service class.
     */
    fun requestImages() {
        val map = buildImageCodesMap()
        if (map.isNotEmpty()) {
            val intent = Intent()
            intent.putExtras(bundleOf(Pair("imagesRequested", map)))
            JobIntentService.enqueueWork(
                context, DestinationImageIntentService::class.java,
                654, intent
            )
        }
    }

    // Arrival airport codes without a usable image, keyed by trip position
    fun buildImageCodesMap(): HashMap<Int, String> {
        // Keys are indexes into tripObjects, which is what loadImages later treats as adapter
        // positions. Example: trips [code null, "LHR" resolving to nothing] give {1: "LHR"},
        // because trips with a null code are skipped.
        val map = HashMap<Int, String>()
        tripObjects.withIndex().forEach { (index, trip) ->
            val code = trip.arrAirportIATA
            if (code != null && !isAirportImageMissing(code)) {
                map[index] = code
            }
        }
        return map
    }

    /**
     * Returns true when the resolver gives a non-empty value other than "drawableDoesNotExist".
     * buildImageCodesMap keeps only the codes for which this is false.
     */
    fun isAirportImageMissing(code: String): Boolean {
        val imageUri = ImageResolver.resolveAirportImage(context, code, true)
        return imageUri.isNotEmpty() && imageUri != "drawableDoesNotExist"
    }

    /**
     * Clears any earlier filter, such as grayscale from a previous bind, then tints with the
     * "card1InformationOverlay" style colour in OVERLAY mode.
     */
    internal fun applyOverlayFilter(imageView: ImageView) {
        imageView.colorFilter = null
        imageView.setColorFilter(StyleHelper.parseStyleColor("card1InformationOverlay"), PorterDuff.Mode.OVERLAY)
    }

    /**
     * A saturation of 0 removes all colour. Callers use this for past, expired and details-only
     * cards.
     */
    internal fun applyGrayscale(imageView: ImageView) {
        imageView.colorFilter = null
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        imageView.colorFilter = ColorMatrixColorFilter(matrix)
    }

    /**
     * Hides the second button row and the divider, then gives the remaining container a shadow
     * background. The background is rounded only on whichever of the bottom-left and bottom-right
     * corners survive filterCorners for the cardCornerType setting. The LayoutParams cast requires
     * the container's parent to be a LinearLayout.
     */
    private fun applyButtonLayoutStyle(card: MyTripsCard) {
        listOf(card.tripButtonLayout2, card.tripButtonDivider).hideAll()
        card.tripButtonLayout.background = CornerShadowDrawable(
            "card1ButtonsContainer", 2,
            "", "", filterCorners(AppConfig.getParameter("cardCornerType"), "BL,BR")
        )
        val params = card.tripButtonLayout.layoutParams as LinearLayout.LayoutParams
        params.bottomMargin = 6
        card.tripButtonLayout.layoutParams = params
    }

    /**
     * Does the same work as applyButtonLayoutStyle but checks enableTripCardLayout2 itself and
     * uses a bottom margin of 4 instead of 6.
     */
    private fun styleButtonsLayout2(card: MyTripsCard) {
        if (AppConfig.getParameter("enableTripCardLayout2").toBoolean()) {
            card.tripButtonLayout2.visibility = View.GONE
            card.tripButtonDivider.visibility = View.GONE
            card.tripButtonLayout.background = CornerShadowDrawable(
                    "card1ButtonsContainer", 2,
                "", "", filterCorners(AppConfig.getParameter("cardCornerType"), "BL,BR"))
            val params = card.tripButtonLayout.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = 4
            card.tripButtonLayout.layoutParams = params
        }
    }

    /**
     * Returns true when an image source was handled and false when onBindViewHolder should clear
     * the image. For "drawableExists" it loads a bundled drawable named by the lowercased arrival
     * code; the !! means that code must be non-null there. It returns true even when no drawable
     * is found.
     */
    private fun loadTripImage(card: MyTripsCard, trip: TripObject): Boolean {
        val tripImageView: ImageView = card.tripCardImage
        val resolvedImage = ImageResolver.resolveImage(context, trip)
        if (resolvedImage != null && resolvedImage.isNotEmpty()) {
            when (resolvedImage) {
                "drawableExists" -> {
                    val imageCode = trip.arrAirportIATA!!.lowercase()
                    val drawable = imageCode.loadDrawable(context)
                    if (drawable != null) {
                        tripImageView.setImageDrawable(drawable)
                        // Upcoming trips get the colour overlay. Past and pay-later-expired trips
                        // are shown in grayscale.
                        if (!trip.pastTrip && !trip.isPayLaterExpired) {
                            applyOverlayFilter(tripImageView)
                        } else {
                            applyGrayscale(tripImageView)
                        }
                    }
                    return true
                }
                "drawableDoesNotExist" -> return false
                else -> {
                    // Any other non-empty value is handed to Picasso as the image location. The
                    // same placeholder shows while loading and on error, and fit() scales the
                    // image to the view's size.
                    val creator: RequestCreator = Picasso.get().load(resolvedImage)
                    creator.placeholder(DrawableIds.tripCardPlaceholder).error(DrawableIds.tripCardPlaceholder).fit()
                        .into(tripImageView, TripImageLoadListener(trip, this, tripImageView))
                    return true
                }
            }
        }
        return false
    }

    /**
     * bindButtons may set a grayscale filter before loadTripImage runs. On the bundled-drawable
     * path, loadTripImage's own filter then replaces it.
     */
    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        val trip = tripObjects[position]
        holder.bindListeners()
        val card = holder.card
        bindTripInfo(card, trip)
        bindButtons(card, trip, position)
        if (!loadTripImage(card, trip)) card.tripCardImage.setImageDrawable(null)
        // Shown for every trip that is not past, including pay-later-expired ones.
        card.shareButton?.visibility = if (!trip.pastTrip) View.VISIBLE else View.GONE
    }

    /**
     * Past or pay-later-expired trips get the expired card and its delete-only menu. All other
     * trips go through the branch selection in bindActions.
     */
    private fun bindButtons(
        card: MyTripsCard,
        trip: TripObject,
        position: Int
    ) {
        if (trip.isPayLaterExpired || trip.pastTrip) {
            setupExpiredCard(card, trip)
        } else {
            bindActions(card, trip, position)
        }
    }

    /**
     * Clears the flag only when strictly more than 30000 ms have passed, while bindListeners hides
     * the animation at exactly 30000. With no stored start time, the default 0 always clears it.
     */
    internal fun checkRefreshTimeout() {
        if (System.currentTimeMillis() - AppPreferences.preferences.getLong(
                "TRIP_REFRESH_START_TIME", 0L
            ) > 30000L
        ) {
            FeatureFlags.setEnabled(false)
        }
    }

    /**
     * Counts trips that are neither past nor pay-later expired and stores the number as a string
     * under the analytics key. apply() writes it asynchronously.
     */
    internal fun updateUpcomingTripsCount() {
        val upcomingTrips = tripObjects.filter { !it.pastTrip && !it.isPayLaterExpired }
        val editor = AppPreferences.preferences.edit()
        editor.putString(AnalyticsKey.NUMBEROF_UPCOMINGTRIPS.key, upcomingTrips.size.toString())
        editor.apply()
    }

    private fun bindActions(
        card: MyTripsCard,
        trip: TripObject,
        position: Int
    ) {
        val bravaRenFlow = AppConfig.getParameter("bravaRenFlow")
        // The base menu is refresh and delete, plus share when both parameters allow it. The setup
        // methods insert their items at index 0, so an item inserted later appears higher in the
        // menu.
        val list = buildMenuItems(trip)
        val payNowEnabled = AppConfig.getParameter("enablePayNowOnTripCard").toBooleanOrDefault(true)
        // Order matters: the first matching branch wins. A disruption card is shown only for the
        // first position when bravaRenFlow is exactly "DC" (case-sensitive here, unlike
        // refreshAll). Pay-now and add-service are on by default when their parameters are
        // missing.
        when {
            trip.isWarningPresent && bravaRenFlow == "DC" && position == 0 ->
                setupDisruptionCard(card, trip, list)
            trip.onHold && payNowEnabled -> setupPayNow(card, trip, list)
            AppConfig.getParameter("enableAddServiceOnTripCard").toBooleanOrDefault(true)
                    && trip.addServiceEnabled -> setupAddServiceButtons(card, trip, list)
            trip.isBoardingPassAvailable -> setupCheckinButtons(card, trip, list)
            trip.checkInOpen -> setupCheckinOrDetails(card, trip, list)
            else -> setupDetailsOnly(card, trip, list)
        }
    }

    /**
     * The card has two forms depending on whether the running package equals
     * BuildInfo.getAppPackage(). In the matching package it shows only a details button tagged
     * Refund. Otherwise it shows pay-now plus details and the hold-expiry message.
     */
    private fun setupPayNow(
        card: MyTripsCard,
        trip: TripObject,
        list: MutableList<NamedTag>
    ) {
        if (card.context.packageName == BuildInfo.getAppPackage()) {
            card.tripPrimaryBtn?.text =
                AppConfig.getLocalization("tx_merci_breadcrumbs_details")
            card.tripPrimaryBtn?.contentDescription = "breadcrumbs_details"
            card.tripPrimaryBtn.tag = TripButtonType.Refund.INSTANCE

            card.tripSecondaryBtn.visibility = View.GONE
            card.tripMessageLayout.visibility = View.GONE
        } else {
            card.tripPrimaryBtn?.text = AppConfig.getLocalization("tx_merciapps_paynow")
            card.tripPrimaryBtn?.contentDescription = "paynow"
            card.tripSecondaryBtn.visibility = View.VISIBLE
            card.tripSecondaryBtn?.text =
                AppConfig.getLocalization("tx_merci_breadcrumbs_details")
            card.tripSecondaryBtn?.contentDescription = "breadcrumbs_details"
            val onHoldRelativeTimeInfo = DateFormatter.formatRelative(
                DateTimeFormatter.toDate(trip.onHoldTime), DateTimeFormatter.toDate(System.currentTimeMillis())
            )
            // The message is filled with the relative time between onHoldTime and now, for example
            // "2 hours" placed into the expiry template. If formatRelative returns empty,
            // setupDetailsWithImage replaces the pay-now label with details, hides the second
            // button and grays the image.
            if (onHoldRelativeTimeInfo.length > 0) {
                card.tripMessageLayout.visibility = View.VISIBLE
                card.tripMessageText.text = String::fillPlaceholders.invoke(
                    AppConfig.getLocalization("tx_merciapps_onhold_expire_msg"),
                    listOf(onHoldRelativeTimeInfo)
                )
                card.tripPrimaryBtn.tag = TripButtonType.Reschedule.INSTANCE
                card.tripSecondaryBtn.tag = TripButtonType.Refund.INSTANCE
            } else setupDetailsWithImage(card)
        }
        setupOverflowMenu(list, card, trip)
    }

    /**
     * Both buttons get the Share tag, so the listener can tell them apart only by the callback:
     * Released for primary, Pressed for secondary.
     */
    private fun setupDisruptionCard(
        card: MyTripsCard,
        trip: TripObject,
        list: MutableList<NamedTag>
    ) {
        card.tripPrimaryBtn?.text =
            AppConfig.getLocalization("tx_merciapps_flight_disruption_Confirm")
        card.tripPrimaryBtn?.contentDescription = "disruption"

        card.tripSecondaryBtn.visibility = View.VISIBLE
        card.tripSecondaryBtn.text = AppConfig.getLocalization("tx_merci_breadcrumbs_details")
        card.tripSecondaryBtn.contentDescription = "breadcrumbs_details"
        card.tripMessageLayout.visibility = View.VISIBLE
        card.tripMessageText.text =
            AppConfig.getLocalization("tx_merciapps_flight_disruption_warning")

        card.tripPrimaryBtn.tag = TripButtonType.Share.INSTANCE
        card.tripSecondaryBtn?.tag = TripButtonType.Share.INSTANCE

        setupOverflowMenu(list, card, trip)
    }

    /**
     * The flight-status item is inserted first, so a details item added later sits above it.
     * Example menu: [Details, Flight status, Refresh, Delete]. When canCheckin holds, the primary
     * is check-in (Cancel). Otherwise the primary becomes boarding pass (Edit) or details
     * (Refund), depending on tripCardCheckinEligibleShowBP.
     */
    private fun setupCheckinOrDetails(
        card: MyTripsCard,
        trip: TripObject,
        list: MutableList<NamedTag>
    ) {
        addFlightStatus(trip, list)
        if (canCheckin(trip)) {
            card.tripPrimaryBtn?.text =
                AppConfig.getLocalization("tx_merciapps_mytrip_checkin")
            card.tripPrimaryBtn?.contentDescription = "mytrip_checkin"
            card.tripMessageLayout.visibility = View.GONE
            card.tripPrimaryBtn?.tag = TripButtonType.Cancel.INSTANCE
            if (AppConfig.getParameter("tripCardCheckinEligibleShowBP")
                    .toBoolean()
            ) {
                card.tripSecondaryBtn.visibility = View.VISIBLE
                card.tripSecondaryBtn.text =
                    AppConfig.getLocalization("tx_merci_checkin_bptitle")
                card.tripSecondaryBtn.contentDescription = "checkin_bptitle"
                card.tripSecondaryBtn.tag = TripButtonType.Edit.INSTANCE
                list.add(
                    0, NamedTag(
                        AppConfig.getLocalization("tx_merci_breadcrumbs_details"),
                        DrawableIds.icDetails
                    )
                )
            } else {
                card.tripSecondaryBtn.visibility = View.VISIBLE
                card.tripSecondaryBtn.text =
                    AppConfig.getLocalization("tx_merci_breadcrumbs_details")
                card.tripSecondaryBtn.contentDescription = "breadcrumbs_details"
                card.tripSecondaryBtn.tag = TripButtonType.Refund.INSTANCE
            }
        } else {
            // In the boarding-pass form of this branch, the secondary button and the message
            // layout keep whatever visibility they already had.
            card.tripPrimaryBtn?.let {
                if (AppConfig.getParameter("tripCardCheckinEligibleShowBP")
                        .toBoolean()
                ) {
                    it.visibility = View.VISIBLE
                    it.text = AppConfig.getLocalization("tx_merci_checkin_bptitle")
                    it.contentDescription = "checkin_bptitle"
                    it.tag = TripButtonType.Edit.INSTANCE
                    list.add(
                        0, NamedTag(
                            AppConfig.getLocalization("tx_merci_breadcrumbs_details"),
                            DrawableIds.icDetails
                        )
                    )
                } else {
                    it.visibility = View.VISIBLE
                    it.text =
                        AppConfig.getLocalization("tx_merci_breadcrumbs_details")
                    it.contentDescription = "breadcrumbs_details"
                    it.tag = TripButtonType.Refund.INSTANCE
                    card.tripSecondaryBtn.visibility = View.GONE
                    card.tripMessageLayout.visibility = View.GONE
                }
            }
        }
        setupOverflowMenu(list, card, trip)
    }

    /**
     * The primary is always the boarding-pass button (Edit). The secondary is check-in (Cancel),
     * with details moved into the menu, only when check-in is both allowed and open. Otherwise the
     * secondary is details (Refund).
     */
    private fun setupCheckinButtons(
        card: MyTripsCard, trip: TripObject,
        list: MutableList<NamedTag>
    ) {
        card.tripMessageLayout.visibility = View.GONE

        card.tripPrimaryBtn?.text =
            AppConfig.getLocalization("tx_merci_checkin_bptitle")
        card.tripPrimaryBtn?.contentDescription = "checkin_bptitle"
        card.tripPrimaryBtn?.tag = TripButtonType.Edit.INSTANCE
        card.tripPrimaryBtn.visibility = View.VISIBLE
        addFlightStatus(trip, list)
        if (canCheckin(trip) && trip.checkInOpen) {
            card.tripSecondaryBtn.text =
                AppConfig.getLocalization("tx_merciapps_mytrip_checkin")
            card.tripSecondaryBtn.contentDescription = "mytrip_checkin"
            card.tripSecondaryBtn.visibility = View.VISIBLE
            card.tripSecondaryBtn.tag = TripButtonType.Cancel.INSTANCE
            list.add(
                0, NamedTag(
                    AppConfig.getLocalization("tx_merci_breadcrumbs_details"),
                    DrawableIds.icDetails
                )
            )
        } else {
            card.tripSecondaryBtn.visibility = View.VISIBLE
            card.tripSecondaryBtn.text =
                AppConfig.getLocalization("tx_merci_breadcrumbs_details")
            card.tripSecondaryBtn.contentDescription = "breadcrumbs_details"
            card.tripSecondaryBtn.tag = TripButtonType.Refund.INSTANCE
        }
        setupOverflowMenu(list, card, trip)
    }

    /**
     * Called only from the setupPayNow fallback. It adds no overflow menu because setupPayNow
     * wires one after it returns, and it grays the image even though the trip is upcoming.
     */
    private fun setupDetailsWithImage(card: MyTripsCard) {
        card.tripPrimaryBtn?.text =
            AppConfig.getLocalization("tx_merci_breadcrumbs_details")
        card.tripPrimaryBtn?.contentDescription = "breadcrumbs_details"
        card.tripPrimaryBtn?.tag = TripButtonType.Refund.INSTANCE
        if (AppConfig.getParameter("enableTripCardLayout2").toBoolean()) {
            applyButtonLayoutStyle(card)
        }
        listOf(card.tripSecondaryBtn, card.tripMessageLayout).hideAll()
        applyGrayscale(card.tripCardImage)
    }

    /**
     * The last branch in bindActions: a single details button tagged Refund. The second button and
     * the message are hidden, and the compact layout is used when enableTripCardLayout2 is on.
     */
    private fun setupDetailsOnly(card: MyTripsCard, trip: TripObject, list: MutableList<NamedTag>) {
        card.tripPrimaryBtn?.text = AppConfig.getLocalization("tx_merci_breadcrumbs_details")
        card.tripPrimaryBtn?.contentDescription = "breadcrumbs_details"
        if (AppConfig.getParameter("enableTripCardLayout2").toBoolean()) {
            applyButtonLayoutStyle(card)
        }
        listOf(card.tripSecondaryBtn, card.tripMessageLayout).hideAll()
        card.tripPrimaryBtn?.tag = TripButtonType.Refund.INSTANCE
        setupOverflowMenu(list, card, trip)
    }

    /**
     * Takes the first segment flagged eligibleForStatusCheck and passes its airline code, flight
     * number and departure time to the menu item. Nothing is added when no segment is eligible or
     * when the chosen airline code is empty.
     */
    private fun addFlightStatus(
        trip: TripObject,
        list: MutableList<NamedTag>
    ) {
        var flightInfo = Triple("", "", 0L)
        for (segment in trip.segments) {
            if (segment.eligibleForStatusCheck) {
                flightInfo = Triple(
                    segment.airlineCode,
                    segment.flightNumber,
                    segment.departureDateTimeGMT
                )
                break
            }
        }
        if (flightInfo.first.isNotEmpty()) {
            list.add(
                0,
                NamedTag(
                    AppConfig.getLocalization("tx_merci_text_flight_status"),
                    DrawableIds.icFlightStatus,
                    flightInfo
                ))
        }
    }

    /**
     * Check-in needs a non-empty checkinType parameter and must not be blocked by the codeshare
     * rule.
     */
    private fun canCheckin(trip: TripObject) =
        AppConfig.getParameter("checkinType").isNotEmpty() && !isCodeshareCheckin(trip)

    /**
     * Blocks check-in only when the enableCodeshareCheckin parameter is on and the trip itself has
     * disableCheckinCodeshare set.
     */
    private fun isCodeshareCheckin(trip: TripObject) =
        AppConfig.getParameter("enableCodeshareCheckin").toBoolean()
                && trip.disableCheckinCodeshare

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself. The binding is
        // also kept in the binding field.
        binding = MyTripsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TripViewHolder(binding!!.rootView)
    }

    override fun getItemCount(): Int {
        return tripObjects.size
    }

    fun getTrips(): MutableList<TripObject> {
        return tripObjects
    }

    fun setTrips(trips: MutableList<TripObject>) {
        tripObjects = trips
    }

    @SuppressLint("SetTextI18n")
    private fun bindTripInfo(
        card: MyTripsCard,
        trip: TripObject
    ) {
        // The trip type is uppercased first, so "refx" in any case selects the country-name path
        // below.
        val getTripType = AppConfig.getParameter("getTripType").uppercase(Locale.getDefault())
        card.tripCardImage.contentDescription = "trip_card_image"
        // Return bounds swap the cities so the card reads from the arrival city back to the
        // departure city. In REFX mode each name is the first comma-separated part of the
        // countryNames entry for the IATA code, e.g. "Paris, France" becomes "Paris". Without an
        // entry it falls back to the city field.
        if (trip.isRTReturnBound) {
            if (getTripType != "REFX") {
                card.tripDepartureCity.text = trip.arrCity
                card.tripArrivalCity.text = trip.depCity
            } else {
                card.tripDepartureCity.text =
                    SearchConfig.countryNames[trip.arrAirportIATA]?.split(',')?.get(0)
                        ?: trip.arrCity
                card.tripArrivalCity.text =
                    SearchConfig.countryNames[trip.depAirportIATA]?.split(',')?.get(0)
                        ?: trip.depCity
            }
        } else {
            if (getTripType != "REFX") {
                card.tripDepartureCity.text = trip.depCity
                card.tripArrivalCity.text = trip.arrCity
            } else {
                card.tripDepartureCity.text = SearchConfig.countryNames[trip.depAirportIATA]?.split(',')?.get(0)
                    ?: trip.depCity
                card.tripArrivalCity.text = SearchConfig.countryNames[trip.arrAirportIATA]?.split(',')?.get(0)
                    ?: trip.arrCity
            }
        }

        val uiLocale = Locale.getDefault()
        val uiFormatter = LocalizedDateFormatter("dd MMM yyyy", uiLocale)
        // A value with " - " is treated as a range and each side is reformatted for
        // BuildInfo.getDateLocale(). A side that does not parse as "dd MMM yyyy" is passed on as
        // its raw text. A null travelDates leaves the date text unchanged.
        val dateRangeSplit = trip.travelDates?.split(" - ")

        if (dateRangeSplit != null) {
            if (dateRangeSplit.size > 1) {
                val fromDate = uiFormatter.formatForLocale(
                    dateRangeSplit[0].parseDate("dd MMM yyyy") ?: dateRangeSplit[0],
                    BuildInfo.getDateLocale()
                )
                val toDate = uiFormatter.formatForLocale(
                    dateRangeSplit[1].parseDate("dd MMM yyyy") ?: dateRangeSplit[1],
                    BuildInfo.getDateLocale()
                )
                card.tripTravelDates.text = "$fromDate - $toDate"
            } else {
                trip.travelDates?.let {
                    card.tripTravelDates.text =
                        uiFormatter.formatForLocale(it.parseDate("dd MMM yyyy") ?: it, BuildInfo.getDateLocale())
                }
            }
        }
        val bookingRefMessage =
            AppConfig.getLocalization("tx_merciapps_booking_ref_with_colon")
        val bookingRefId = trip.bookingRef.toString().uppercase(Locale.getDefault())
        card.tripBookingRefText.text =
            bookingRefMessage.fillPlaceholders(listOf(bookingRefId))
        bindCheckinMessage(card, trip)
        // Only "R" gets the round-trip arrow. Every other type, including multi-city "M", gets the
        // one-way arrow.
        if (trip.tripType == "R") {
            card.tripArrowImage.setImageDrawable(
                getDrawable(
                    card.context,
                    DrawableIds.icRoundTripArrow
                )
            )
        } else {
            card.tripArrowImage.setImageDrawable(
                getDrawable(
                    card.context,
                    DrawableIds.icOneWayArrow
                )
            )
        }
        // A null segmentsLeftCount counts as 0, so the multi-city count appears only for "M" trips
        // with at least one segment left.
        if (trip.tripType == "M" && (trip.segmentsLeftCount ?: 0) > 0) {
            card.cityCountText.visibility = View.VISIBLE
            val cityCount = String::fillPlaceholders.invoke(
                AppConfig.getLocalization("tx_merciapps_tripcard_multicity"),
                listOf(trip.segmentsLeftCount.toString())
            )
            card.cityCountText.text = cityCount
        } else {
            card.cityCountText.visibility = View.GONE
        }
    }

    fun bindCheckinMessage(
        tripListCard: MyTripsCard,
        current: TripObject
    ) {
        // Hidden first so a recycled card does not keep another trip's message when neither branch
        // below applies. Both counters are Long timestamps rendered relative to the current time.
        tripListCard.tripMsg.visibility = View.GONE
        if (canCheckin(current)) {
            // The closing message wins when check-in is open and a close time exists; otherwise
            // the opening time is shown if it is positive. With neither, tripMsg stays hidden.
            if (current.checkInOpen && current.checkInClosesCounter > 0L) {
                tripListCard.tripMsg.visibility = View.VISIBLE
                tripListCard.tripMsg.text = String::fillPlaceholders.invoke(
                    AppConfig.getLocalization("tx_merciapps_checkin_close_msg"),
                    listOf(
                        DateFormatter.formatRelative(
                            DateTimeFormatter.toDate(current.checkInClosesCounter),
                            Date()
                        )
                    )
                )
            } else if (current.checkInOpenCounter > 0L) {
                tripListCard.tripMsg.visibility = View.VISIBLE
                tripListCard.tripMsg.text = String::fillPlaceholders.invoke(
                    AppConfig.getLocalization("tx_merciapps_checkin_open"),
                    listOf(
                        DateFormatter.formatRelative(
                            DateTimeFormatter.toDate(current.checkInOpenCounter),
                            Date()
                        )
                    )
                )
            }
        }
    }

    /**
     * Uses its own one-item delete menu instead of buildMenuItems. hideAll hides the message
     * layout, and it is then shown again only for pay-later-expired trips with the expired text;
     * past trips keep it hidden.
     */
    private fun setupExpiredCard(
        card: MyTripsCard,
        trip: TripObject
    ) {
        applyGrayscale(card.tripCardImage)
        listOf(card.tripSecondaryBtn, card.tripMessageLayout).hideAll()
        card.tripPrimaryBtn?.text =
            AppConfig.getLocalization("tx_merci_breadcrumbs_details")
        card.tripPrimaryBtn?.contentDescription = "breadcrumbs_details"
        card.tripPrimaryBtn.tag = TripButtonType.Refund.INSTANCE
        styleButtonsLayout2(card)
        if (trip.isPayLaterExpired) {
            card.tripMessageLayout.visibility = View.VISIBLE
            card.tripMessageText?.text =
                AppConfig.getLocalization("tx_merciapps_booking_expired")
        } else {
            card.tripMessageLayout.visibility = View.GONE
        }
        setupOverflowMenu(
            listOf(
                NamedTag(
                    AppConfig.getLocalization("tx_merciapps_delete_trip"),
                    DrawableIds.icDelete
                )
            ),
            card,
            trip
        )
    }

    /**
     * The primary is always add-service (Details). With a boarding pass, the menu builds to
     * [Check-in, Flight status, Details, Refresh, Delete] because each item is inserted at index 0
     * in turn. Check-in is included only when it is allowed and open. Without a boarding pass, the
     * secondary is check-in or details, based on check-in being open and allowed.
     */
    private fun setupAddServiceButtons(
        card: MyTripsCard,
        trip: TripObject,
        list: MutableList<NamedTag>
    ) {
        card.tripMessageLayout.visibility = View.GONE
        card.tripPrimaryBtn?.text = AppConfig.getLocalization("tx_merci_text_add_service")
        card.tripPrimaryBtn?.contentDescription = "text_add_service"
        card.tripPrimaryBtn.tag = TripButtonType.Details.INSTANCE
        card.tripPrimaryBtn.visibility = View.VISIBLE
        if (trip.isBoardingPassAvailable) {
            card.tripSecondaryBtn.text = AppConfig.getLocalization("tx_merci_checkin_bptitle")
            card.tripSecondaryBtn.contentDescription = "checkin_bptitle"
            card.tripSecondaryBtn.visibility = View.VISIBLE
            card.tripSecondaryBtn.tag = TripButtonType.Edit.INSTANCE
            list.add(0, NamedTag( AppConfig.getLocalization("tx_merci_breadcrumbs_details"),DrawableIds.icDetails))
            addFlightStatus(trip, list)
            if (canCheckin(trip) && trip.checkInOpen) {
                list.add(0,NamedTag(AppConfig.getLocalization("tx_merciapps_mytrip_checkin"),DrawableIds.icCheckin))
            }
        } else if (trip.checkInOpen) {
            if (canCheckin(trip)) {
                card.tripSecondaryBtn.text = AppConfig.getLocalization("tx_merciapps_mytrip_checkin")
                card.tripSecondaryBtn.contentDescription = "mytrip_checkin"
                card.tripSecondaryBtn.visibility = View.VISIBLE
                card.tripSecondaryBtn.tag = TripButtonType.Cancel.INSTANCE
                list.add(0, NamedTag(AppConfig.getLocalization("tx_merci_breadcrumbs_details"),DrawableIds.icDetails))
                addFlightStatus(trip, list)
            } else {
                card.tripSecondaryBtn.visibility = View.VISIBLE
                card.tripSecondaryBtn.text = AppConfig.getLocalization("tx_merci_breadcrumbs_details")
                card.tripSecondaryBtn.contentDescription = "breadcrumbs_details"
                card.tripSecondaryBtn.tag = TripButtonType.Refund.INSTANCE
                addFlightStatus(trip, list)
            }
        } else {
            card.tripSecondaryBtn.visibility = View.VISIBLE
            card.tripSecondaryBtn.text = AppConfig.getLocalization("tx_merci_breadcrumbs_details")
            card.tripSecondaryBtn.contentDescription = "breadcrumbs_details"
            card.tripSecondaryBtn.tag = TripButtonType.Refund.INSTANCE
            addFlightStatus(trip, list)
        }
        setupOverflowMenu(list, card, trip)
    }

    /**
     * A new builder is made on every bind, and each tap on the overflow button builds and shows a
     * fresh popup from it. tripPosition comes from indexOf, so it is the first equal trip's index,
     * or -1 if the trip is not in tripObjects.
     */
    private fun setupOverflowMenu(
        list: List<NamedTag>,
        card: MyTripsCard,
        trip: TripObject
    ) {
        val builder = DroppyMenuPopup.Builder(context, card.tripOverFlowBtn)
        // The served Droppy builder has no typeface setter: the menu keeps the library's text style
        // instead of the "actionMenuItemsText" font.
        builder.setOnDismissCallback(NoOpCallback())
        builder.setOnClick(EmptyViewClickListener())
        val tripPosition = tripObjects.indexOf(trip)
        list.forEach { namedTag ->
            builder.addMenuItem(
                com.shehabic.droppy.DroppyMenuItem(namedTag.label, namedTag.index)
            )
        }
        builder.setOnClick(TripActionClickListener(list, this, trip, tripPosition))
        card.tripOverFlowBtn.setOnClickListener {
            builder
            .setPopupAnimation(com.shehabic.droppy.animations.DroppyFadeInAnimation())
            .build()
            .show()
        }
    }

    /**
     * Refresh and delete are always present. Share is appended at the end only when both sharing
     * and layout-2 parameters are on and the trip is not past.
     */
    private fun buildMenuItems(trip: TripObject): MutableList<NamedTag> {
        val list = mutableListOf(
            NamedTag(
                AppConfig.getLocalization("tx_merciapps_refresh_trip"),
                DrawableIds.icRefresh
            ),
            NamedTag(
                AppConfig.getLocalization("tx_merciapps_delete_trip"),
                DrawableIds.icDelete
            ),
        )
        if (AppConfig.getParameter("enableSharingUpcomingTrips").toBoolean()
            && AppConfig.getParameter("enableTripCardLayout2").toBoolean() && !trip.pastTrip
        ) {
            list.add(
                NamedTag(
                    AppConfig.getLocalization("tx_merciapps_share_trip"),
                    DrawableIds.icShare
                )
            )
        }
        return list
    }

    internal fun showDeleteDialog(trip: TripObject, tripPosition: Int) {
        // Starts with an empty JSONArray that DeleteAlertBuilder receives with the trip and its
        // position. The cast requires anko's alert(...).show() to return an AlertDialog.
        val deletedTrips = AtomicReference<JSONArray?>(JSONArray())
        alertDialog = context.alert(
            AppConfig.getLocalization("tx_merciapps_delete_trip_msg"),
            AppConfig.getLocalization("tx_merciapps_are_you_sure"),
            DeleteAlertBuilder(trip, this, tripPosition, deletedTrips)
        ).show() as AlertDialog
    }

    /**
     * Marks every trip not already refreshing and calls notifyDataSetChanged once for each trip it
     * marks, so n idle trips cause n full rebinds.
     */
    private fun refreshAllTrips(tripList: List<TripObject>) {
        for (trip in tripList) {
            if (trip.isRefreshing) {
                Logger.log("Refresh already in progress")
            } else {
                trip.isRefreshing = true
                notifyDataSetChanged()
            }
        }
    }

    /**
     * "DC" is compared after uppercasing here, so "dc" also takes the BravaRen path. Otherwise
     * each trip goes through refreshSingleTrip, which writes the start time again for every trip.
     * The badge gets the total trip count, past trips included, and the result is always true.
     */
    fun refreshAll():Boolean {
        val bravaRenFlow = AppConfig.getParameter("bravaRenFlow")
        if (bravaRenFlow.uppercase(Locale.getDefault()) == "DC") {
            refreshAllTrips(tripObjects)
            scope.launch {
                BravaRenService.refreshTrips(context, getTrips(), RefreshAllAction(this@TripListAdapter, this))
            }
        } else {
            val tripList = tripObjects
            tripList.forEach {
                refreshSingleTrip(it)
            }
        }
        BadgeHelper.updateBadge(context, tripObjects.size)
        return true
    }

    // Refresh a single trip
    internal fun refreshSingleTrip(trip: TripObject) {
        // The start time is written before the isRefreshing check, so even a trip that is skipped
        // restarts the 30000 ms animation window.
        val appPreference = AppPreferences.preferences
        val editor = appPreference.edit()
        editor.putLong("TRIP_REFRESH_START_TIME", System.currentTimeMillis())
        editor.apply()

        if (trip.isRefreshing) {
            Logger.log("Refresh already in progress")
        } else {
            trip.isRefreshing = true
            notifyDataSetChanged()
            // On success isRefreshing stays set and the watch dispatch is sent; only the failure
            // branch clears the flag and rebinds. The dispatch casts context to AppCompatActivity,
            // so the adapter must be built with one.
            TripListStore.instance.fetchTripList(
                true
            ) { isSuccess, updatedTrip ->
                if (isSuccess) {
                    // Notify the watch about the list modification
                    onTripCardClicked.onTripRefreshed(trip)
                    AppStoreHolder.appStore.dispatch(
                        NavigationRequest(
                            "TRIP_LIST_MODIFIED",
                            "DISPATCH_TO_WATCH",
                            WeakReference(context as AppCompatActivity),
                            bundleOf(
                                "UPDATED_TRIP_LIST" to updatedTrip
                            )
                        )
                    )
                } else {
                    Logger.log("Update trip in DB failed")
                    trip.isRefreshing = false
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Only the keys are used: each is passed to notifyItemChanged, so onBindViewHolder runs
     * loadTripImage again for that position. Keys must be valid positions, as the indexes from
     * buildImageCodesMap are while the list is unchanged.
     */
    fun loadImages(unavailableImages: Map<Int, String>) {
        unavailableImages.keys.forEach {
            notifyItemChanged(it)
        }
    }
}
