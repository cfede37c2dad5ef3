/*
 * Builds and runs the loyalty profile screen over a ProfileViews holder. It fills the header,
 * loyalty card, miles box, expiring-miles box, feature tiles and the logout and edit buttons, and
 * sends tile taps to other screens by dispatching NavigationRequest actions from "VIEW_PROFILE".
 * Control starts at setupActionBar, which wires the profiles presenter's callbacks; refreshQrSize
 * then registers that presenter and asks for profiles. Their arrival reaches bindProfile, which
 * stores the first passenger as the session, loads stored credentials and only then calls
 * loadProfile. Every setup step reads that same session and flags from AppConfig.ConfigLoader, and
 * resetView undoes refreshQrSize's registration.
 */
package app.miles.loyalty

import android.graphics.Bitmap
import app.booking2.ExpiringMilesText
import app.customcard.parse.ExpiryDateParser
import app.config2.AppConfig
import app.ext.fillPlaceholders
import app.screen.ProfileViews
import appstore.AppStoreHolder
import passenger.PassengerObject
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.booking.model.SearchData
import app.booking.search.SearchConfig
import app.booking2.NavigationRequest
import app.company.QrCodeDialogFragment
import app.ext.ResourceUtils
import app.ext.DimensionUtils.dpToPx
import app.ext.loadDrawable
import app.ext.mirrorIfRtl
import app.ext.toBoolean
import app.loyalty.PointsService
import app.res.DrawableIds
import app.screen.AsyncResultCallbackHandler
import app.storage.bridge.RecordStore
import app.style.parse.StyleHelper
import app.style2.StyleKit
import app.trip.UpcomingTripStore
import app.ui.shadow.CornerShadowDrawable
import app.util2.FormUtils
import app.calendar.WebLinkOpener
import androidx.core.os.bundleOf
import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import logging.Logger
import preferences.AppPreferences
import settings.AppSettings as LoginState
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * Setup steps are open so a subclass can replace single steps, while loadProfile keeps calling
 * them in its fixed order.
 */
open class ProfilePresenter(
    safeContext: Context,
    safeFragment: Fragment,
    safeActivity: AppCompatActivity,
    viewProfileInterface: ProfileViews
) {

    /**
     * Expiring-miles lookups go through this handler: login hands it the stored credentials and an
     * ExpiringMilesCallback that updates the screen.
     */
    private val loginService: AsyncResultCallbackHandler = PointsService(safeContext)


    internal val context: Context = safeContext
    /**
     * Set inside bindProfile's credential callback just before loadProfile runs; login reads both,
     * so reading them before that callback throws UninitializedPropertyAccessException.
     */
    internal lateinit var userName : String
    internal lateinit var password : String

    private val activity = safeActivity
    /**
     * Held in a field so the Target given to Picasso stays strongly reachable until it is called
     * back; each load replaces it, so only the newest request's Target is kept.
     */
    private var loyaltyCardTarget: Target? = null
    private val view: ProfileViews = viewProfileInterface
    /**
     * Returns the smaller side of the display in pixels, so the value does not change with
     * orientation: a 1080 by 2340 display gives 1080 either way.
     */
    private fun getDisplayBucket(): Int {
        val wm: WindowManager =
            activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return (size.x.coerceAtMost(size.y))
    }
    // AppBarLayout reports its offset on every layout; setting the same text again asked for another layout (endless relayout).
    private fun TextView.setTextIfChanged(text: String) { if (this.text.toString() != text) this.text = text }

    /**
     * Runs on every app bar offset change; the offset i is 0 when fully expanded and minus the
     * total scroll range when fully collapsed. With a range of 600, i = -600 gives 600 - 600 = 0,
     * so the full name goes into nameText and the back arrow loses its tint; any other offset
     * clears the name and tints the arrow with the tintProfileBackArrow colour.
     */
    private fun onAppBarOffsetChanged(
        profileViews: ProfileViews,
        appBar: AppBarLayout,
        i: Int
    ) {
        if (abs(i) - appBar.getTotalScrollRange() == 0) {
            // The middle name is added only when present; a null first or last name prints as
            // "null", because Kotlin's nullable string plus turns null into that text.
            if (!profileViews.session()?.middleName.isNullOrEmpty()) {
                profileViews.nameText().setTextIfChanged(
                    profileViews.session()?.firstName + " " + profileViews.session()?.middleName + " " + profileViews.session()?.lastName
                )
            } else {
                profileViews.nameText().setTextIfChanged(
                    profileViews.session()?.firstName + " " + profileViews.session()?.lastName
                )
            }
            profileViews.headerImage.setContentDescription("pageHeaderLeft")
            // Removing the tint list undoes the tint set by the expanded branch, so the arrow
            // shows its own colours while collapsed.
            profileViews.headerImage.getDrawable().setTintList(null)
        } else {
            profileViews.headerImage.getDrawable().setTint(
                StyleHelper.parseStyleColor("tintProfileBackArrow")
            )


            // An empty text hides the name while any part of the header is still expanded.
            profileViews.nameText().setTextIfChanged("")
        }
    }

    /**
     * Hands the profiles presenter three callbacks: profile data goes to bindProfile, the action
     * stored as the success action shows the loading dialog and the failure action hides it. Each
     * wrapper holds this presenter strongly for as long as the profiles presenter keeps it.
     */
    open fun observeViewModel() {
        view.profilesPresenter.setProfilesCallback(InitPassengerDataRef(this))
        view.profilesPresenter.setOnSuccessAction(ShowLoadingRef(this))
        view.profilesPresenter.setOnFailureAction(HideLoadingRef(this))
    }



/**
 * Installs the toolbar as the support action bar with its title hidden, then wires the profile
 * callbacks so they are in place when refreshQrSize asks for profiles.
 */
fun setupActionBar() {
        val profile = view
        activity.setSupportActionBar(profile.toolbar)

        val actionBar = activity.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false)
        }

        observeViewModel()
    }
    

open fun hideLoading() {
        // When loadingDialog() returns null nothing happens.
        view.loadingDialog()?.hide()
    }

/**
 * The edit button exists only when langBasedEditProfileUrl is non-blank; otherwise titleText keeps
 * its text and gets no listener. The title view itself becomes the button, with a bordered shadow
 * background and the customBtnText style.
 */
open fun setupEditButton() {
        val profile = view
        val background = CornerShadowDrawable("customBtnBorder", 1, "customBtnBg", "color12", "")
        // The 2 px bottom shadow and margin are set before the drawable is attached, so the first
        // draw already includes them.
        background.setBottomShadowHeight(2f)
        background.setMargin(2f)
        val configLoader = AppConfig.ConfigLoader
        val button: TextView

        if (!configLoader.getParameter("langBasedEditProfileUrl").isBlank()) {
            button = profile.titleText()
            button.text = configLoader.getLocalization("tx_merciapps_edit")
            button.background = background
            StyleKit.applyStyleResource(button, "customBtnText", context)

            button.setOnClickListener {
                openEditProfile(button, it)
            }
        }
    }

    /**
     * Opens the localized tx_merci_dl_myProfile link through WebLinkOpener under the
     * langBasedEditProfileUrl key with the screen name "Profile"; the view parameter is not read.
     */
    private fun openEditProfile(textView: TextView, view: View) {
        val url = AppConfig.ConfigLoader.getLocalization("tx_merci_dl_myProfile")

        // The third parameter keeps its default value
        WebLinkOpener.instance.openLink(
            textView.context,
            "langBasedEditProfileUrl",
            "", url, "", "Profile", true
        )
    }

    /**
     * Styles actionButton as the secondary button with a localized label and a fixed, untranslated
     * content description, and makes it log out.
     */
    open fun setupLogoutButton() {
        val profile = view
        val button: Button = profile.actionButton()
        val background = CornerShadowDrawable(
            "btnSecondaryBorder",
            4,
            "btnSecondaryBg"
        )
        button.background = background
        StyleKit.applyStyleResource(button, "btnSecondaryText", button.context)
        button.text = AppConfig.ConfigLoader.getLocalization("tx_merciapps_label_logout")
        button.contentDescription = "label_logout"
        button.setOnClickListener{ logout(this, it) }

    }

    /**
     * Entry point for fetched data. Only passengerObject[0] becomes the session, so an empty list
     * throws IndexOutOfBoundsException. The cover bitmap later fills the avatar thumbnail when QR
     * codes are on, and avatarBitmap feeds the QR dialog. loadProfile runs only inside the
     * stored-credentials callback, after userName and password are set; the loyaltyTier value is
     * not used.
     */
    open fun bindProfile(
        passengerObject: List<PassengerObject>,
        coverImageBitmap: Bitmap?,
        avatarBitmap: Bitmap?
    ) {

        val profile = view
        profile.setSession(passengerObject[0])
        profile.backgroundBitmap = coverImageBitmap
        profile.avatarBitmap = avatarBitmap

        FormUtils.loadStoredCredentials(context){ userName, password, loyaltyTier ->

            this.userName = userName
            this.password = password
            loadProfile()

        }

    }

    /**
     * Each of the ten tiles is set up only when its flag reads true. The tile slots do not follow
     * this order: personal details use primaryTile, contact senaryTile, preferences nonaryTile,
     * passport septenaryTile, companions tertiaryTile, account info ownerTile, miles activities
     * octonaryTile, claims secondaryTile, redeem quaternaryTile and vouchers quinaryTile. All
     * tiles share one caret drawable instance.
     */
    open fun setupTiles() {
        val configValues = AppConfig.ConfigLoader

        val caret = ResourceUtils.getDrawable(context, DrawableIds.caretIcon)
        if (configValues.getParameter("enablePersonalDetail").toBoolean())
            setupPersonalInfoTile(caret)
        if (configValues.getParameter("appsShowContactSection").toBoolean())
            setupContactTile(caret)
        if (configValues.getParameter("enableALMSPreferences").toBoolean())
            setupPreferencesTile(caret)
        if (configValues.getParameter("appsShowPassportSection").toBoolean())
            setupPassportTile(caret)
        if (configValues.getParameter("enableALMSCompanions").toBoolean())
            setupCompanionsTile(caret)
        if (configValues.getParameter("enableAlmsAccountInfo").toBoolean())
            setupAccountInfoTile(caret)
        if (configValues.getParameter("enableALMSMilesStatement").toBoolean())
            setupMilesActivitiesTile(caret)
        if (configValues.getParameter("enableALMSClaimMiles").toBoolean())
            setupClaimMilesTile(caret)
        if (configValues.getParameter("enableALMSRedeemMiles").toBoolean())
            setupRedeemMilesTile(caret)
        if (configValues.getParameter("enableALMSVouchers").toBoolean())
            setupVouchersTile(caret)

    }



    /**
     * Runs the screen setup in order. The expiring-miles lookup and the redeem button run only
     * with enableALMS on, and the lookup only for a member with a freqNumber. Then come the
     * loyalty card, the miles box (which reads the card container's visibility, so it must follow
     * setupLoyaltyCard), the tiles, the logout and edit buttons, the back arrow, the header texts
     * and the collapsing header.
     */
    @SuppressLint("")
    open fun loadProfile() {

        var profile = view
        val configValues = AppConfig.ConfigLoader

        if (configValues.getParameter("enableALMS").toBoolean()) {

            if (profile.session()?.freqNumber != null) {

                login(userName, password)
            }


            setupRedeemButton()
        }
        setupLoyaltyCard()
        setupMilesBox()
        setupTiles()


        setupLogoutButton()


        setupEditButton()
        profile.headerImage.mirrorIfRtl(context)
        profile.headerImage.setOnClickListener{ goBack(this, it) }
        // emailText shows the full name, with the middle name only when present, and statusText
        // below shows the email address.
        if (!profile.session()?.middleName.isNullOrEmpty()) {
            profile.emailText().setText(
                profile.session()?.firstName + " " + profile.session()?.middleName + " " + profile.session()?.lastName
            )
        } else {
            profile.emailText().setText(
                profile.session()?.firstName + " " + profile.session()?.lastName
            )
        }

        StyleKit.applyStyleResource(profile.emailText(), "profileTitle1", context)
        profile.statusText().setText(profile.session()?.emailId)

        StyleKit.applyStyleResource(profile.statusText(), "profileContent1", context)

        setupHeader()
    }

    /**
     * Both parameters are unused; the back arrow only hands over to the activity's back handling.
     */
    private fun goBack(presenter: ProfilePresenter, view: View) {
        activity.onBackPressed()
    }

    /**
     * Marks the user logged out and mirrors that as the string "false" under "login" in
     * UpcomingTripStore, clearing loyaltyTier there too. It then deletes both stored profile
     * records, leaves the screen and blanks REFX_LOGIN_DATA. editor.apply() writes asynchronously:
     * the blank value is visible in memory at once but reaches disk later.
     */
    private fun logout(presenter: ProfilePresenter, view: View) {
        LoginState.setLoggedIn(false)

        UpcomingTripStore
            .putString("login", LoginState.isLoggedIn().toString())
        UpcomingTripStore.putString("loyaltyTier", "")


        RecordStore.deleteKey("DB_USERPROFILES") { }
        RecordStore.deleteKey("DB_USERPROFILES_RESPONSE") { }
        activity.onBackPressed()

        val persistenceManager = AppPreferences.getPreferences()
        val editor = persistenceManager.edit()
        editor.putString("REFX_LOGIN_DATA", "")

        editor.apply()

    }

    /**
     * Handler() binds to the calling thread's Looper, so this must be called on a thread that has
     * one, normally the main thread. Posting moves the Picasso request to a later turn of that
     * loop instead of running it inside the current setup pass.
     */
    open fun loadLoyaltyCardImage(finalUrl: String) {
        val profile = view
        val presenter = this
        Handler().post { loadLoyaltyCard(finalUrl, profile, presenter) }
    }


    /**
     * On success the bitmap becomes the card container's background and the container is shown. On
     * failure the error is logged and both the container and the spacer are hidden, so no empty
     * card space remains.
     */
    private fun loadLoyaltyCard(finalUrl: String, profileViews: ProfileViews, presenter: ProfilePresenter) {
        loyaltyCardTarget = object : Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                Logger.error("Failed to load Loyalty card$e")
                profileViews.contentContainer.setVisibility(View.GONE)
                profileViews.space().setVisibility(View.GONE)
            }

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                profileViews.contentContainer.setBackground(BitmapDrawable(presenter.context.getResources(), bitmap))
                profileViews.contentContainer.setVisibility(View.VISIBLE)
            }
        }
        // The non-null assertion holds because the field was assigned just above on the same
        // thread.
        Picasso.get().load(finalUrl).into(loyaltyCardTarget!!)
    }

    /**
     * Redeem taps go straight to the miles search; the clicked view is not used.
     */
    private fun onRedeemClicked(presenter: ProfilePresenter, view: View) {
        presenter.openMilesSearch()
    }


    /**
     * Two independent parts. With almsShowQRCodeForProfileDetails on, the avatar image becomes a
     * rounded, tappable QR thumbnail. With a freqLevel in the session and appsShowProfileBanner
     * on, the card is filled from a remote image or from a bundled drawable; otherwise, or when no
     * bundled drawable matches the tier, the spacer is hidden.
     */
    @SuppressLint("")
    open fun setupLoyaltyCard() {
        val profile = view
        val configValues = AppConfig.ConfigLoader

        val showLoyaltyCard = configValues.getParameter("appsShowProfileBanner").toBoolean()
        val showQrCode = configValues.getParameter("almsShowQRCodeForProfileDetails").toBoolean()

        if (showQrCode) {
            // The tap opens the QR dialog anchored at the avatar's current on-screen bounds; with
            // no avatarBitmap the tap does nothing.
            val qrCodeClickListener = View.OnClickListener {


                val bounds = Rect()
                profile.avatarImage.getGlobalVisibleRect(bounds)
                val qrCodeBitmap = profile.avatarBitmap
                if (qrCodeBitmap != null) {
                    val dialog =
                        QrCodeDialogFragment.factory.create(qrCodeBitmap, bounds)
                    dialog.show(activity.supportFragmentManager, "QRCODE_DIALOG")
                }



            }


            val avatarImage = profile.avatarImage
            avatarImage.setVisibility(View.VISIBLE)
            avatarImage.setContentDescription("qrCode")

            // Rounded corners only clip the image because clipToOutline is switched on next.
            avatarImage.setCornerRadiiDP(
                8.0f,
                8.0f,
                8.0f,
                8.0f)
            avatarImage.setClipToOutline(true)
            avatarImage.setOnClickListener(qrCodeClickListener)

            // The thumbnail shows backgroundBitmap, the cover bitmap from bindProfile, while the
            // dialog opened by a tap uses avatarBitmap.
            if (profile.backgroundBitmap != null) {
                avatarImage.setImageBitmap(profile.backgroundBitmap)
            }
        }

        if (profile.session()?.freqLevel != null  && showLoyaltyCard) {

            val imageUrl = configValues.getParameter("profileImageURL")

            // The card image comes from the configured URL, else from a bundled drawable
            if (!imageUrl.isNullOrEmpty()) {
                // The tier is lower-cased and appended with ".png": a base of "cards/" and tier
                // "GOLD" give "cards/gold.png". The container keeps its current visibility until
                // the image arrives or fails.
                val finalUrl = imageUrl + profile.session()?.freqLevel?.lowercase() + ".png"
                loadLoyaltyCardImage(finalUrl)
                val badge = profile.subtitleText()

                if (!profile.session()?.middleName.isNullOrEmpty()) {
                    badge.setText(
                        profile.session()?.firstName + " " + profile.session()?.middleName + " " + profile.session()?.lastName
                    )
                } else {
                    badge.setText(
                        profile.session()?.firstName + " " + profile.session()?.lastName
                    )
                }
                StyleKit.applyStyleResource(badge, "loyaltyCardTitle", badge.context)
                // With the airline code shown, freqAirline "XY" and freqNumber "123456" give "XY
                // 123456", and each missing part becomes "-". Without it the text is just the
                // number, or "-".
                var seatCode = "-"
                if (!shouldShowAirlineCode()) {

                    seatCode = profile.session()?.freqNumber ?: "-"
                } else {
                    val prefix = profile.session()?.freqAirline ?: "-"
                    val suffix = profile.session()?.freqNumber ?: "-"

                    seatCode = "$prefix $suffix"
                }
                profile.phoneText().text = seatCode
                StyleKit.applyStyleResource(
                    profile.phoneText(),
                    "loyaltyCardContent",
                    profile.phoneText().context
                )
            } else {

                // The drawable name is built the same way, so tier "Gold" gives
                // img_loyalty_card_gold. When no drawable has that name, only the spacer is hidden
                // and the card texts stay unset.
                val resourceId = "img_loyalty_card_" +profile.session()?.freqLevel?.lowercase()
                val d = resourceId.loadDrawable(context)
                if (d != null) {
                    profile.contentContainer.setVisibility(View.VISIBLE)
                    profile.contentContainer.setBackground(d)
                    val badge = profile.subtitleText()
                    if (!profile.session()?.middleName.isNullOrEmpty()) {
                        badge.setText(
                            profile.session()?.firstName + " " + profile.session()?.middleName + " " + profile.session()?.lastName
                        )
                    } else {
                        badge.setText(
                            profile.session()?.firstName + " " + profile.session()?.lastName
                        )
                    }
                    StyleKit.applyStyleResource(badge, "loyaltyCardTitle", badge.context)
                    var seatCode = "-"
                    if (!shouldShowAirlineCode()) {

                        seatCode = profile.session()?.freqNumber ?: "-"
                    }
                    else{
                        val prefix = profile.session()?.freqAirline ?: "-"
                        val suffix = profile.session()?.freqNumber ?: "-"

                        seatCode = "$prefix $suffix"

                    }
                    profile.phoneText().text = seatCode
                    StyleKit.applyStyleResource(
                        profile.phoneText(),
                        "loyaltyCardContent",
                        profile.phoneText().context
                    )
                } else {
                    profile.space().setVisibility(View.GONE)
                }
            }
        } else {
            profile.space().setVisibility(View.GONE)
        }
    }

    /**
     * A null or empty parameter counts as true, so the airline code shows by default.
     */
    private fun shouldShowAirlineCode(): Boolean {

        val value = AppConfig.ConfigLoader.getParameter("almsShowAirlineCodeOnProfileCard")
        return if (!value.isNullOrEmpty()) {
            value.toBoolean()
        } else
            true
    }


    /**
     * The box hides only when both the tier name and the miles are null or empty; either value is
     * enough to show it, with "-" for a missing tier and an empty text for missing miles.
     */
    @SuppressLint("")
    open fun setupMilesBox() {

        val profile = view

        if (profile.session()?.freqLevelName.isNullOrEmpty() &&
            profile.session()?.freqMiles.isNullOrEmpty()
        ) {
            profile.milesBox.setVisibility(View.GONE)
            try {
                // Without a loyalty card the header collapses to a smaller height
                if (profile.contentContainer.getVisibility() !=
                    View.VISIBLE
                ) {

                    // The casts assume the scroll view's layout params come from a
                    // CoordinatorLayout with a ScrollingViewBehavior, and the tiles' from a
                    // LinearLayout. A mismatch throws ClassCastException, which the catch below
                    // only logs, keeping any changes made before it.
                    val params =
                        profile.scrollView.getLayoutParams() as CoordinatorLayout.LayoutParams
                    val behavior =
                        params.getBehavior() as AppBarLayout.ScrollingViewBehavior?
                    behavior?.setOverlayTop(0)

                    // dpToPx turns 225 dp into pixels, and toInt() drops the fraction.
                    val barShadow =profile.appBarLayout
                    (barShadow.getLayoutParams() as CoordinatorLayout.LayoutParams).height =
                        dpToPx(225).toInt()

                    val mlp =
                        profile.tilesContainer.getLayoutParams() as LinearLayout.LayoutParams

                    mlp.setMargins(0,0, 0,0)

                }
            } catch (ex: Exception) {
                Logger.error(ex.toString())
            }
        } else {
            // Header labels are localized; a missing tier name shows "-" while missing miles show
            // an empty text.
            profile.milesBox.tierHeader.setText(AppConfig.ConfigLoader.getLocalization("tx_merciapps_tier"))
            profile.milesBox.milesHeader.setText(AppConfig.ConfigLoader.getLocalization("tx_merciapps_total_miles"))
            profile.milesBox.tierValue.setText(profile.session()?.freqLevelName ?: "-")
            profile.milesBox.milesValue.setText(profile.session()?.freqMiles ?: "")
        }
    }




    /**
     * The button is always labelled and wired; the flag only switches between VISIBLE and
     * INVISIBLE, and INVISIBLE still keeps its space in the layout.
     */
    open fun setupRedeemButton() {


        val profile = view
        val configValues = AppConfig.ConfigLoader


       if (configValues.getParameter("enableALMSRedeemMiles").toBoolean()) {

            profile.expiringMilesBox.redeemButton.setVisibility(View.VISIBLE)

        } else {

            profile.expiringMilesBox.redeemButton.setVisibility(View.INVISIBLE)

        }
        val button = profile.expiringMilesBox.redeemButton
        button.text = AppConfig.ConfigLoader.getLocalization("tx_merci_loyalty_sidebar_redeem")
        button.contentDescription = "loyalty_sidebar_redeem"
        button.setOnClickListener { onRedeemClicked(this, it) }

    }

    /**
     * Navigates from the profile to the search page with a fresh, initialized SearchData under
     * milesSearchData.
     */
    open fun openMilesSearch() {

        val milesSearchData =
            SearchData(isInitialized = true)
        val arguments =
            bundleOf(Pair("milesSearchData", milesSearchData))


        val configValues = AppConfig.ConfigLoader



        // This turns on cabin class selection in the shared SearchConfig; nothing in this class
        // turns it off again.
        if (configValues.getParameter("enablePayWithMiles").toBoolean()) {
            SearchConfig.setCabinClassEnabled(true)
        }

        AppStoreHolder.getAppStore()
            .dispatch(
                NavigationRequest(
                    "VIEW_PROFILE",
                    "SEARCH_PAGE",
                    WeakReference(activity),
                    arguments
                )
            )
    }

    /**
     * Like every open* helper below, this sends the current session under PROFILE_DATA and only a
     * weak reference to the activity, so the pending navigation does not keep the activity alive;
     * only the target screen name differs.
     */
    private fun openAccountInfo(presenter: ProfilePresenter, profileView: ProfileViews, view: View) {

        val arguments =
            bundleOf(
                Pair(
                    "PROFILE_DATA",
                    profileView.session()
                )
            )
        AppStoreHolder.getAppStore()
            .dispatch(
                NavigationRequest(
                    "VIEW_PROFILE",
                    "ACCOUNT_INFORMATION",
                    WeakReference(presenter.activity),
                    arguments
                )
            )
    }




    /**
     * Asks loginService with the stored credentials. The callback then updates the expiring-miles
     * box and dispatches ExpiringMilesText, using the empty message when nothing is shown or the
     * call fails.
     */
    open fun login(userId: String, pin: String) {
    val profile = view
    loginService.onResult(
      userId,
      pin,
      ExpiringMilesCallback(
        profile,
        ""
      )
    )}


    /**
     * Every tile setup follows one pattern: show the slot, set a localized title and a fixed
     * content description, the shared caret and the tile's own icon, and attach a click that
     * navigates with the session.
     */
    open fun setupAccountInfoTile(caret: Drawable?) {

        val profile = view
        profile.ownerTile().setVisibility(View.VISIBLE)
        val owner = profile.ownerTile()

        val accountInfoLocalization = AppConfig.ConfigLoader
            .getLocalization("tx_merciapps_loyalty_account_information")
        owner.title.setText(accountInfoLocalization)
        owner.title.setContentDescription("loyalty_account_information")

        owner.caret.setImageDrawable(caret)
        owner.icon.setImageDrawable(
            ResourceUtils.getDrawable(
                context,
                DrawableIds.accountInfoIcon
            )
        )
        owner.setOnClickListener { clickedView: View -> openAccountInfo(this, profile, clickedView) }
    }

    open fun setupClaimMilesTile(caret: Drawable?) {

        val profile = view
        profile.secondaryTile().setVisibility(View.VISIBLE)
        val secondary = profile.secondaryTile()
        val missingMilesLocalization = AppConfig.ConfigLoader
            .getLocalization("tx_merciapps_loyalty_claim_missing_miles")
        secondary.title.setText(missingMilesLocalization)
        secondary.title.setContentDescription("loyalty_claim_missing_miles")

        secondary.caret.setImageDrawable(caret)
        secondary.icon.setImageDrawable(
            ResourceUtils.getDrawable(
                context,
                DrawableIds.claimMilesIcon
            )
        )
        // Claims navigate to CLAIM_MISSING_MILES with the current session.
        secondary.setOnClickListener { clickedView: View -> openClaimMiles(this, profile, clickedView) }
    }

    open fun setupCompanionsTile(caret: Drawable?) {

        val profile = view
        profile.tertiaryTile.setVisibility(View.VISIBLE)
        val tertiary = profile.tertiaryTile
        tertiary.title.setText(AppConfig.ConfigLoader.getLocalization("tx_merciapps_travel_companion"))
        tertiary.title.setContentDescription("travel_companion")
        tertiary.caret.setImageDrawable(caret)
        tertiary.icon.setImageDrawable(
            ResourceUtils.getDrawable(
                context,
                DrawableIds.companionsIcon
            )
        )
        tertiary.setOnClickListener { clickedView: View -> openTravelCompanions(this, profile, clickedView) }
    }

    open fun setupContactTile(caret: Drawable?) {
        val profile = view
        profile.senaryTile().setVisibility(View.VISIBLE)
        val avatar = profile.senaryTile()
        avatar.title.setText(AppConfig.ConfigLoader.getLocalization("tx_merciapps_contact_details"))
        avatar.title.setContentDescription("contact_details")
        avatar.caret.setImageDrawable(caret)
        avatar.icon.setImageDrawable(
            ResourceUtils.getDrawable(
                context,
                DrawableIds.contactDetailsIcon
            )
        )
        avatar.setOnClickListener { clickedView: View -> openContactDetails(this, profile, clickedView) }

    }


    /**
     * With no loading dialog nothing is shown; the text is the localized processing label.
     */
    open fun showLoading() {
        view.loadingDialog()?.apply {
            show(AppConfig.ConfigLoader.getLocalization("tx_ssci_loading_processing"))
        }
    }

    open fun setupMilesActivitiesTile(caret: Drawable?) {
        val profile = view
        profile.octonaryTile().setVisibility(View.VISIBLE)
        val friend = profile.octonaryTile()
        friend.title.setText(AppConfig.ConfigLoader.getLocalization("tx_merciapps_loyalty_miles_activities"))
        friend.title.setContentDescription("loyalty_miles_activities")
        friend.caret.setImageDrawable(caret)
        friend.icon.setImageDrawable(
            ResourceUtils.getDrawable(
                context,
                DrawableIds.milesActivitiesIcon
            )
        )
        friend.setOnClickListener { clickedView: View ->
            openMilesActivities(
                this,
                profile,
                clickedView
            )
        }
    }

    open fun setupPassportTile(caret: Drawable?) {

        val profile = view
        profile.septenaryTile().setVisibility(View.VISIBLE)
        val companion = profile.septenaryTile()
        companion.title.setText(AppConfig.ConfigLoader.getLocalization("tx_merciapps_passport_details"))
        companion.title.setContentDescription("passport_details")
        companion.caret.setImageDrawable(caret)
        companion.icon.setImageDrawable(
            ResourceUtils.getDrawable(
                context,
                DrawableIds.passportIcon
            )
        )
        companion.setOnClickListener { clickedView: View ->
            openPassportDetails(
                this,
                profile,
                clickedView
            )
        }

    }

    open fun setupPersonalInfoTile(caret: Drawable?) {
        val profile = view

        profile.primaryTile().setVisibility(View.VISIBLE)
        val primary = profile.primaryTile()
        primary.title.setText(AppConfig.ConfigLoader.getLocalization("tx_merciapps_personal_information"))
        primary.title.setContentDescription("personal_information")
        primary.caret.setImageDrawable(caret)
        primary.icon.setImageDrawable(
            ResourceUtils.getDrawable(
                context,
                DrawableIds.personalInfoIcon
            )
        )
        primary.setOnClickListener { clickedView: View ->
            openPersonalInfo(
                this,
                profile,
                clickedView
            )
        }



    }

    open fun setupPreferencesTile(caret: Drawable?) {
        val profile = view
        profile.nonaryTile().setVisibility(View.VISIBLE)
        val guest = profile.nonaryTile()
        guest.title.setText(AppConfig.ConfigLoader.getLocalization("tx_merci_loyalty_profile_preferences"))
        guest.title.setContentDescription("loyalty_profile_preferences")
        guest.caret.setImageDrawable(caret)
        guest.icon.setImageDrawable(
            ResourceUtils.getDrawable(
                context,
                DrawableIds.preferencesIcon
            )
        )
        guest.setOnClickListener { view: View -> openPreferences(this, profile, view) }
    }

    open fun setupRedeemMilesTile(caret: Drawable?) {

        val profile = view
        profile.quaternaryTile().setVisibility(View.VISIBLE)
        val quaternary = profile.quaternaryTile()
        quaternary.title.setText(AppConfig.ConfigLoader.getLocalization("tx_merciapps_loyalty_redeem_miles"))
        quaternary.title.setContentDescription("loyalty_redeem_miles")
        quaternary.caret.setImageDrawable(caret)
        quaternary.icon.setImageDrawable(
            ResourceUtils.getDrawable(
                context,
                DrawableIds.redeemMilesIcon
            )
        )
        // This tile and the redeem button both end in openMilesSearch, so they lead to the same
        // search page.
        quaternary.setOnClickListener { clickedView: View -> onRedeemMilesClicked(this, clickedView) }
    }

    open fun setupVouchersTile(caret: Drawable?) {


        val profile = view
        profile.quinaryTile().setVisibility(View.VISIBLE)
        val quinary = profile.quinaryTile()
        quinary.title.setText(AppConfig.ConfigLoader.getLocalization("tx_merciapps_loyalty_vouchers"))
        quinary.title.setContentDescription("loyalty_vouchers")
        quinary.caret.setImageDrawable(caret)
        quinary.icon.setImageDrawable(
            ResourceUtils.getDrawable(
                context,
                DrawableIds.vouchersIcon
            )
        )
        quinary.setOnClickListener { clickedView: View -> openVouchers(this, profile, clickedView) }
    }

    private fun openPreferences(presenter: ProfilePresenter, profileView: ProfileViews, view: View) {

        val arguments =
            bundleOf(
                Pair(
                    "PROFILE_DATA",
                    profileView.session()
                )
            )
        AppStoreHolder.getAppStore()
            .dispatch(
                NavigationRequest(
                    "VIEW_PROFILE",
                    "PREFERENCES",
                    WeakReference(presenter.activity),
                    arguments
                )
            )
    }

    private fun openPersonalInfo(presenter: ProfilePresenter, profileView: ProfileViews, view: View) {

        val arguments =
            bundleOf(
                Pair(
                    "PROFILE_DATA",
                    profileView.session()
                )
            )
        AppStoreHolder.getAppStore()
            .dispatch(
                NavigationRequest(
                    "VIEW_PROFILE",
                    "PERSONAL_INFORMATION",
                    WeakReference(presenter.activity),
                    arguments
                )
            )
    }

    private fun openPassportDetails(presenter: ProfilePresenter, profileView: ProfileViews, view: View) {


        val arguments =
            bundleOf(
                Pair(
                    "PROFILE_DATA",
                    profileView.session()
                )
            )
        AppStoreHolder.getAppStore()
            .dispatch(
                NavigationRequest(
                    "VIEW_PROFILE",
                    "PASSPORT_DETAILS",
                    WeakReference(presenter.activity),
                    arguments
                )
            )
    }

    private fun openMilesActivities(presenter: ProfilePresenter, profileView: ProfileViews, view: View) {


        val arguments =
            bundleOf(
                Pair(
                    "PROFILE_DATA",
                    profileView.session()
                )
            )
        AppStoreHolder.getAppStore()
            .dispatch(
                NavigationRequest(
                    "VIEW_PROFILE",
                    "MILES_ACTIVITIES",
                    WeakReference(presenter.activity),
                    arguments
                )
            )
    }

    private fun openContactDetails(presenter: ProfilePresenter, profileView: ProfileViews, view: View) {

        val arguments =
            bundleOf(
                Pair(
                    "PROFILE_DATA",
                    profileView.session()
                )
            )
        AppStoreHolder.getAppStore()
            .dispatch(
                NavigationRequest(
                    "VIEW_PROFILE",
                    "CONTACT_DETAILS",
                    WeakReference(presenter.activity),
                    arguments
                )
            )
    }

    private fun openTravelCompanions(presenter: ProfilePresenter, profileView: ProfileViews, view: View) {

        val arguments =
            bundleOf(
                Pair(
                    "PROFILE_DATA",
                    profileView.session()
                )
            )
        AppStoreHolder.getAppStore()
            .dispatch(
                NavigationRequest(
                    "VIEW_PROFILE",
                    "TRAVEL_COMPANIONS",
                    WeakReference(presenter.activity),
                    arguments
                )
            )
    }

    private fun onRedeemMilesClicked(presenter: ProfilePresenter, view: View) {
        presenter.openMilesSearch()
    }

    private fun openVouchers(presenter: ProfilePresenter, profileView: ProfileViews, view: View) {
        val arguments =
            bundleOf(
                Pair(
                    "PROFILE_DATA",
                    profileView.session()
                )
            )
        AppStoreHolder.getAppStore()
            .dispatch(
                NavigationRequest(
                    "VIEW_PROFILE",
                    "VOUCHERS",
                    WeakReference(presenter.activity),
                    arguments
                )
            )
    }

    private fun openClaimMiles(presenter: ProfilePresenter, profileView: ProfileViews, view: View) {

        val arguments =
            bundleOf(
                Pair(
                    "PROFILE_DATA",
                    profileView.session()
                )
            )
        AppStoreHolder.getAppStore()
            .dispatch(
                NavigationRequest(
                    "VIEW_PROFILE",
                    "CLAIM_MISSING_MILES",
                    WeakReference(presenter.activity),
                    arguments
                )
            )
    }

    /**
     * Each call registers another offset listener, and every registered listener runs on each
     * offset change; setTextIfChanged keeps repeated runs from changing the name twice.
     */
    @SuppressLint("")
    open fun setupHeader() {


        val profile = view
        StyleKit.applyStyleResource(
            profile.nameText(), "headerText",
            context
        )


        profile.appBarLayout.addOnOffsetChangedListener { appBar, i ->
            this.onAppBarOffsetChanged(profile, appBar, i)
        }
    }
    /**
     * Registers the profiles presenter and requests profiles. With QR codes on, the requested size
     * comes from the smaller screen side using integer division: 1080 px gives width 1080 / 8 =
     * 135 and height 1080 / 4 = 270. With QR codes off it asks for 0 by 0. resetView undoes the
     * registration.
     */
    fun refreshQrSize() {

        view.profilesPresenter.register()
        if(AppConfig.ConfigLoader.getParameter("almsShowQRCodeForProfileDetails").toBoolean()){
            val displayBucket = getDisplayBucket()
            val width = displayBucket / 8
            val height = displayBucket / 4
            view.profilesPresenter.fetchProfiles(width, height)
        }else{
            view.profilesPresenter.fetchProfiles(0, 0)

        }


    }
    /**
     * Undoes refreshQrSize's registration and dismisses any loading dialog still showing.
     */
    fun resetView() {
        view.profilesPresenter.unregister()
        view.loadingDialog()?.hide()

    }

    private object NoOpAction : () -> Unit {
        private fun doNothing() {}

        override fun invoke() {
            doNothing()
        }
    }

    private object DismissAction : () -> Unit {
        private fun doNothing() {}

        override fun invoke() {
            doNothing()
        }
    }


    /**
     * Adapts bindProfile to the profiles presenter's callback type: p0 is the passenger list, p1
     * arrives as the cover bitmap and p2 as the avatar bitmap.
     */
    class InitPassengerDataRef(
        private val presenter: ProfilePresenter
    ) : (List<PassengerObject>, Bitmap?, Bitmap?) -> Unit {
        private fun initializePageWithPassengerData2(
            passengers: List<PassengerObject>,
            compact: Bitmap?,
            expanded: Bitmap?
        ) {
            presenter.bindProfile(passengers, compact, expanded)
        }

        override fun invoke(
            p0: List<PassengerObject>,
            p1: Bitmap?,
            p2: Bitmap?
        ) {
            initializePageWithPassengerData2(p0, p1, p2)
        }
    }

    /**
     * Forwards the profiles presenter's success action to showLoading.
     */
    class ShowLoadingRef(
        private val presenter: ProfilePresenter
    ) : () -> Unit {
        private fun showLoadingDialog2() {
            presenter.showLoading()
        }

        override fun invoke() {
            showLoadingDialog2()
        }
    }

    /**
     * Forwards the profiles presenter's failure action to hideLoading.
     */
    class HideLoadingRef(
        private val presenter: ProfilePresenter
    ) : () -> Unit {
        private fun hideLoadingDialog2() {
            presenter.hideLoading()
        }

        override fun invoke() {
            hideLoadingDialog2()
        }
    }

    /**
     * Handles the expiring-miles answer. Every branch dispatches an ExpiringMilesText, so the
     * store always gets a value; message, which login passes as empty, is sent whenever the box is
     * hidden.
     */
    class ExpiringMilesCallback(
        private val views: ProfileViews,
        private val message: String
    ) : (Boolean, String) -> Unit {
        private fun onExpiringMilesResult(
            success: Boolean,
            data: String
        ) {
            if (success) {
                // The parser's first value fills the template's first placeholder; when it is
                // empty the box is hidden and only message is dispatched.
                val parsed = ExpiryDateParser.instance.parseExpiryDate(data)
                if (parsed.first.isEmpty()) {
                    views.expiringMilesBox.visibility = android.view.View.GONE
                    AppStoreHolder.appStore.dispatch(ExpiringMilesText(message))
                } else {
                    views.expiringMilesBox.visibility = android.view.View.VISIBLE
                    // The date parts are joined as day, month and year with single spaces and fill
                    // the second placeholder.
                    val dateStr = "${parsed.second.day} ${parsed.second.month} ${parsed.second.year}"
                    val formatted = AppConfig.getLocalization("tx_merciapps_loyalty_loyalty_expiring_miles_message")
                        .fillPlaceholders(
                            listOf(
                                parsed.first,
                                dateStr
                            )
                        )
                    // The same formatted text goes to the box and to the store, so both show the
                    // same message.
                    views.expiringMilesBox.expiringMilesMessage.text = formatted
                    AppStoreHolder.appStore.dispatch(ExpiringMilesText(formatted))
                }
            } else {
                views.expiringMilesBox.visibility = android.view.View.GONE
                AppStoreHolder.appStore.dispatch(ExpiringMilesText(message))
            }
        }

        override fun invoke(
            p0: Boolean,
            p1: String
        ) {
            onExpiringMilesResult(p0, p1)
        }
    }


}
