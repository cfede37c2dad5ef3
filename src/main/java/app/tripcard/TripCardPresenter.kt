/*
 * Styles a trip card view from app config flags and theme tokens, setting colours, text styles,
 * visibility and shadowed corner backgrounds on the views the TripCardView holds. applyStyles,
 * also reached through refresh, runs three passes in a fixed order: buttons, text and overflow
 * icon first, then the main layout with its corner backgrounds, then the custom message box. The
 * only state shared between passes is buttonBgCorners, which applyCornerBackgrounds rebuilds from
 * the cardCornerType setting and styleButtonLayout2 then reads. The Context is held weakly, so
 * steps that need it stop or are skipped once it has been cleared.
 */
package app.tripcard

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.LinearLayout
import app.config2.AppConfig
import app.ext.ResourceUtils
import app.ext.toBoolean
import app.res.DrawableIds
import app.style.parse.StyleHelper
import app.style2.StyleKit
import app.style2.ThemeTokens
import app.tripcard2.TripCardView
import app.ui.shadow.CornerShadowDrawable
import java.lang.ref.WeakReference

open class TripCardPresenter(context: Context, customView: Any, tripCardInterface: TripCardView) {

	/**
	 * Held weakly so the presenter does not keep the Context alive; every read goes through get()
	 * and may return null.
	 */
	private var containerViewRef : WeakReference<Context>
	private val cardInterface : TripCardView = tripCardInterface

	// We will append each corner value for the appropiate button in the button background - end use would look like -> BL,BR.
	private var buttonBgCorners = StringBuilder()
	/**
	 * Read once when the presenter is built, so a later config change only reaches a new
	 * presenter; a missing key counts as false.
	 */
	private val sharingEnabled = AppConfig.getString("enableSharingUpcomingTrips")?.toBoolean() ?: false

	init {
		containerViewRef = WeakReference(context)
	}

	private fun applyTripCardStyles() {

		// If the Context is gone, nothing in this pass runs, so the buttons keep whatever
		// visibility they had before.
		var ctx = containerViewRef.get() ?: return
		var view = cardInterface
		view.tripPrimaryBtn.visibility = View.VISIBLE
		view.tripSecondaryBtn.visibility = View.VISIBLE

		var isTripCardLayout2 = AppConfig.getString("enableTripCardLayout2")?.toBoolean() ?: false
		// The second button layout is styled only when the flag is on and the Context is still
		// there.
		var ctx2 = containerViewRef.get()
		if (ctx2 != null && isTripCardLayout2 ) {
			view.tripButtonLayout2.visibility = View.VISIBLE
			StyleKit.applyStyleResource(view.tripPrimaryBtn, "hyperLinkText3", ctx2)
			StyleKit.applyStyleResource(view.tripSecondaryBtn, "hyperLinkText3", ctx2)
		}

		if (sharingEnabled) {
			// shareButton is nullable, so a card without one is left alone even with sharing
			// enabled.
			view.shareButton?.apply {
				visibility = if (sharingEnabled) View.VISIBLE else View.GONE
				background = ResourceUtils.getDrawable(ctx, DrawableIds.shareButtonBackground)
			}
		}

		StyleKit.applyStyleResource(view.tripDepartureCity, "card1Title", ctx)
		StyleKit.applyStyleResource(view.tripArrivalCity, "card1Title", ctx)

		StyleKit.applyStyleResource(view.tripTravelDates, "card1Content", ctx)
		StyleKit.applyStyleResource(view.tripBookingRefText, "card1HeaderText", ctx)

		StyleKit.setButtonColors(view.tripSecondaryBtn, ThemeTokens.getGradientColors("btnSecondaryBg"))

		view.tripCardImage.setColorFilter(StyleHelper.parseStyleColor("card1InformationOverlay"), PorterDuff.Mode.OVERLAY)

		StyleKit.applyStyleResource(view.tripMessageText, "warningLevelHighText", ctx)

		var cityCountLabel = view.cityCountText

		//Apply style to city count view
		StyleKit.applyStyleResource(cityCountLabel, "cityCountText", ctx)
		cityCountLabel.background = CornerShadowDrawable("btnTertiaryHPBg", 5)



		var inputDrawable =  ResourceUtils.getDrawable(ctx, DrawableIds.moreIcon);
		// The overflow button is shown only if the icon loads and the token yields at least one
		// colour. Only the first colour is used as the tint, and Color.parseColor throws if that
		// string is not a colour it can parse.
		if (inputDrawable != null) {
			var wrappedDrawable = androidx.core.graphics.drawable.DrawableCompat.wrap(inputDrawable)
			var tintcolors = ThemeTokens.getGradientColors("card1ButtonMore")
			if (tintcolors.isNotEmpty()) {
				androidx.core.graphics.drawable.DrawableCompat.setTint(wrappedDrawable, Color.parseColor(tintcolors[0]))

				var btnOver = view.tripOverFlowBtn
				btnOver.visibility = View.VISIBLE
				btnOver.setBackgroundColor(Color.TRANSPARENT)
				btnOver.setCompoundDrawablesRelativeWithIntrinsicBounds(wrappedDrawable,null,null,null)
			}
		}
	}


	private fun styleMainLayout() {
		var view = cardInterface

		var mainLayoutBg = view.tripMainLayout

		mainLayoutBg.background = CornerShadowDrawable("card1HeaderBg", 2)

		// Runs after the main background is set. It also calls styleButtonLayout2, so the button
		// layouts are styled from here too.
		applyCornerBackgrounds()

		var messageLayout = view.tripMessageLayout
		messageLayout.visibility = View.VISIBLE

		StyleKit.setViewColor(view.tripMessageLayout, "warningLevelHighBg")
	}

	private fun applyCornerBackgrounds() {
		var view = cardInterface
		// Collect the configured bottom corners for the button background.
		var cornerStyle = AppConfig.getString("cardCornerType")
		buttonBgCorners.setLength(0)

		if (!cornerStyle.isNullOrEmpty()) {
			// Each piece is trimmed, and anything other than BL or BR is ignored, so "TL, BR"
			// yields "BR," before the trailing comma is removed.
			var corners = cornerStyle.split(",")
			for (corner in corners) {
				var cornerKey = corner.trim()
				when (cornerKey) {
					"BL" -> {
						// buttonBgCorners is a field and is cleared at the start of each pass.
						// The first corner gets a trailing comma and any later one none:
						// "BL, BR" gives "BL,BR", while "BL, BL, BR" gives "BL,BLBR".
						if (buttonBgCorners.isNullOrEmpty()) {
							buttonBgCorners.append("BL,")
						} else {
							buttonBgCorners.append("BL")
						}
					}
					"BR" -> {
						if (buttonBgCorners.isNullOrEmpty()) {
							buttonBgCorners.append("BR,")
						} else {
							buttonBgCorners.append("BR")
						}
					}
					else -> {
					}
				}
			}
		}

		var overlay = view.tripOverlay
		overlay.background = CornerShadowDrawable("card1InformationOverlay", 2, "", "", "")

		// Drops the comma left when only one corner was found: "BR," becomes "BR", while "BL,BR"
		// stays unchanged.
		if (buttonBgCorners.endsWith(",")) {
			buttonBgCorners.deleteCharAt(buttonBgCorners.length-1)
		}

		// Apply custom corners to buttons viewgroup.
		var btnLayout = view.tripButtonLayout
		// Gets the trimmed corner list. styleButtonLayout2 replaces this background when the
		// second layout is enabled.
		btnLayout.background = CornerShadowDrawable("card1ButtonsContainer", 2, "", "", buttonBgCorners.toString())

		// Apply style for button layout 2.
		styleButtonLayout2()
	}

	private fun styleButtonLayout2() {
		var ctx = containerViewRef.get() ?: return

		var isTripCardLayout2 = AppConfig.getString("enableTripCardLayout2")?.toBoolean() ?: false

		var view = cardInterface
		if (isTripCardLayout2 ) {
			var btnLayout2 = view.tripButtonLayout2
			// The second layout and both buttons get the configured corners, while the default
			// layout gets an empty corner string, replacing the background applyCornerBackgrounds
			// set just before.
			btnLayout2.background = CornerShadowDrawable("card1ButtonsContainer", 2, "", "", buttonBgCorners.toString())

			var defaultBtnLayout = view.tripButtonLayout
			defaultBtnLayout.background = CornerShadowDrawable("card1ButtonsContainer", 2, "", "", "")

			var primaryBtn = view.tripPrimaryBtn
			primaryBtn.background = CornerShadowDrawable("card1ButtonsContainer", 2, "", "", buttonBgCorners.toString())

			var secondaryBtn = view.tripSecondaryBtn
			secondaryBtn.background = CornerShadowDrawable("card1ButtonsContainer", 2, "", "", buttonBgCorners.toString())

			view.tripButtonDivider.visibility = View.VISIBLE
			view.tripButtonDivider.background = CornerShadowDrawable("divider2", 2)

			// The cast needs the default layout's parent to hand out LinearLayout.LayoutParams;
			// otherwise it throws ClassCastException.
			var lp = defaultBtnLayout.layoutParams as LinearLayout.LayoutParams
			lp.bottomMargin = 0
			defaultBtnLayout.layoutParams = lp
		}
	}

	private fun styleTripMessage() {
		var view = cardInterface
		var ctx = containerViewRef.get()

		// The message box lists all four corners, unlike the button backgrounds, which take only
		// the configured bottom ones.
		view.tripMsg.background = CornerShadowDrawable("card1CustomMsgBg", 2, "card1CustomMsgBg", "", "TR,TL,BL,BR")

		// Without a Context the background is still set, but the text style is skipped.
		if (ctx != null) {
			StyleKit.applyStyleResource(view.tripMsg, "card1CustomMsgText", ctx)
		}
	}

	open fun refresh() {
		applyStyles()
	}

	/**
	 * Order matters: styleMainLayout fills buttonBgCorners, which is rebuilt on each
	 * refresh.
	 */
	open fun applyStyles() {
		applyTripCardStyles()
		styleMainLayout()
		styleTripMessage()
	}

}
