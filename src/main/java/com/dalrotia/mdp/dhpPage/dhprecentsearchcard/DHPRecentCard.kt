/*
 * Builds a recent-search card from an inflated binding, keeps direct references to its views, and
 * styles them from theme keys and remote config as soon as it is constructed. Construction
 * inflates the binding, assigns the fields and then runs applyCardStyles, which ends by setting
 * corner radii. setTripType and setRecentFareStyles take a trip code: "R" picks the round-trip
 * icon, and "M" hides the price area when the instant-search config flag is on.
 */
package com.dalrotia.mdp.dhpPage.dhprecentsearchcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.CardDetailBinding
import app.booking.DxRequestClient
import app.config2.AppConfig
import app.ext.DimensionUtils.dpToPx
import app.ext.ResourceUtils.getDrawable
import app.ext.mirrorIfRtl
import app.ext.toBoolean
import app.res.DrawableIds
import app.res.LayoutIds
import app.ui.shadow.CornerShadowDrawable
import app.style2.StyleKit.applyStyleResource
import app.style2.StyleKit.setViewColor
import app.style.parse.StyleHelper
import com.airbnb.lottie.LottieAnimationView
import com.joooonho.SelectableRoundedImageView

class DHPRecentCard(context: Context, attrs: AttributeSet) : ConstraintLayout(context,attrs){
    lateinit var binding: CardDetailBinding
    lateinit var dhpRecentCardContainer: View
    /**
     * Not lateinit but still never null, since init assigns it from the binding before any method
     * can read it.
     */
    var dhpPriceContainer: View
    lateinit var dhpSourceCityText: TextView
    lateinit var tripType:ImageView
    lateinit var dhpDestinationCityText: TextView
    lateinit var journeyDateDetailsText: TextView
    lateinit var fareFamilyText: TextView
    lateinit var paxImageIcon: ImageView
    lateinit var paxCount: TextView
    lateinit var cardBackground: SelectableRoundedImageView
    lateinit var recentCardBg:SelectableRoundedImageView
    lateinit var verticalSeparator2: View
    lateinit var verticalSeparator3: View
    lateinit var cityCountView: TextView
    lateinit var currencyView: TextView
    lateinit var newPrice:TextView
    lateinit var oldPrice:TextView
    lateinit var priceIndicator:ImageView
    var lottieAnimationView:LottieAnimationView?=null
    /**
     * Radii in dp, 0 meaning a square corner; applyCornerRadii only ever raises them to 10, never
     * back to 0.
     */
    private var cornerTopRight = 0.0f
    private var cornerBottomLeft = 0.0f
    private var cornerTopLeft = 0.0f
    private var cornerBottomRight = 0.0f
    init{
        // Inflates the card layout and attaches it to this view; the field assignments below need
        // it, and applyCardStyles must come last because it uses many of those fields.
        binding = CardDetailBinding.inflate(LayoutInflater.from(context), this, true)
        dhpRecentCardContainer = binding.infoLayout
        dhpPriceContainer = binding.iconContainer
        dhpSourceCityText = binding.titleText
        tripType = binding.iconImage
        dhpDestinationCityText = binding.subtitleText
        journeyDateDetailsText = binding.dateText
        fareFamilyText = binding.statusText
        paxImageIcon = binding.badgeImage
        paxCount = binding.countText
        verticalSeparator2 = binding.dividerTop
        cardBackground = binding.bannerImage
        recentCardBg = binding.avatarImage
        cityCountView = binding.badgeText
        verticalSeparator3 = binding.dividerBottom
        currencyView = binding.captionText
        newPrice = binding.actionText
        oldPrice = binding.timeText
        lottieAnimationView = binding.loadingAnimation
        priceIndicator = binding.arrowImage
        applyCardStyles()
    }

    // Rounds the corners named in the comma-separated "cardCornerType" setting (TL, TR, BL, BR)
    private fun applyCornerRadii() {
        // Example: "TL, BR" gives top-left and bottom-right a 10 dp radius; tokens are trimmed,
        // unknown ones are ignored, repeats change nothing, and an empty value leaves all corners
        // at 0.
        val css = AppConfig.instance.getValue("cardCornerType")
        if (css.isNotEmpty()) {
            css.split(",").forEach {
                when (it.trim()) {
                    "TR" -> cornerTopRight = 10f
                    "TL" -> cornerTopLeft = 10f
                    "BR" -> cornerBottomRight = 10f
                    "BL" -> cornerBottomLeft = 10f
                }
            }
        }

        // The banner image is rounded only on its left side, whatever the right corners hold,
        // while the second image gets all four.
        cardBackground.setCornerRadiiDP(cornerTopLeft, 0f, cornerBottomLeft, 0f)
        recentCardBg.setCornerRadiiDP(cornerTopLeft, cornerTopRight, cornerBottomLeft, cornerBottomRight)
    }

    fun applyCardStyles() {
        // The container gets a bordered, shadowed background built from the card3 theme keys.
        dhpRecentCardContainer.background = CornerShadowDrawable("card3ContainerBorder", 1, "card3ContainerBg", "card3ContainerShadow")

        applyStyleResource(dhpSourceCityText, "card3Title", context)

        applyStyleResource(dhpDestinationCityText, "card3Title", context)

        applyStyleResource(paxCount, "card3ContentPriority", context)

        applyStyleResource(journeyDateDetailsText, "card3Content", context)

        applyStyleResource(fareFamilyText, "card3Content", context)

        setViewColor(verticalSeparator2, "card3Title")

        paxImageIcon.setColorFilter(StyleHelper.parseStyleColor("card3ContentPriority"))

        tripType.setColorFilter(StyleHelper.parseStyleColor("card3Title"))
        tripType.mirrorIfRtl(context)

        applyStyleResource(cityCountView,"cityCountText", context)

        cityCountView.background = CornerShadowDrawable("btnTertiaryHPBg", 5)

        // With the designer-border flag on, the second image is shown and the banner gets a 5 dp
        // bottom margin; the cast needs the banner's parent to be a ConstraintLayout.
        if (DxRequestClient.instance.getConfigProperty(context, "MC_DESIGNER_BORDER").toBoolean()) {
            recentCardBg.visibility = VISIBLE
            val cardBgParams = (cardBackground.layoutParams as LayoutParams).apply {
                setMargins(0, 0, 0, dpToPx(5).toInt())
            }
            cardBackground.layoutParams = cardBgParams
        }
        // Since the corner fields keep earlier values, calling applyCardStyles again after a
        // config change can add rounded corners but not remove them.
        applyCornerRadii()
    }

    fun setTripType(tripTypeDetail: String) {
        // Only the exact code "R" shows the round-trip icon; any other value, "M" included, shows
        // the one-way icon.
        if (tripTypeDetail=="R") tripType.setImageDrawable(getDrawable(context, DrawableIds.roundTripIcon))
        else tripType.setImageDrawable(getDrawable(context, DrawableIds.oneWayIcon))
    }

    fun setRecentFareStyles(tripTypeDetail:String){
                // parseBoolean is true only for "true" in any letter case; otherwise the method
                // changes nothing.
                if(java.lang.Boolean.parseBoolean(AppConfig.instance.getValue("enableRecentInstantSearch"))){
                    // Any trip code other than "M" shows the animated price area.
                    if (tripTypeDetail!="M"){
                        dhpPriceContainer?.visibility=VISIBLE
                        lottieAnimationView?.visibility = VISIBLE
                        lottieAnimationView?.setImageAssetsFolder("images")
                        lottieAnimationView?.setAnimation(LayoutIds.layoutOne)
                        // The animation loads from the "images" asset folder and repeats 20 times
                        // after its first run.
                        lottieAnimationView?.setRepeatCount(20)
                        lottieAnimationView?.playAnimation()
                        // This branch shows the separator and styles the currency and price texts
                        // but doesn't set those texts' visibility, so after an earlier "M" call on
                        // the same card they stay GONE.
                        verticalSeparator3.visibility= VISIBLE
                        setViewColor(verticalSeparator3,"card3ContainerBorder")
                        applyStyleResource(currencyView, "card3Content", context)
                        applyStyleResource(oldPrice,"card3Content", context)
                        applyStyleResource(newPrice,"card3ContentBig", context)
                    }
                    else{
                        currencyView.visibility = GONE
                        oldPrice.visibility = GONE
                        newPrice.visibility = GONE
                        verticalSeparator3.visibility= GONE
                        applyStyleResource(journeyDateDetailsText, "card3Content", context)
                        // INVISIBLE keeps the animation's space in the layout, unlike the views
                        // set GONE here.
                        lottieAnimationView?.visibility = INVISIBLE
                        dhpPriceContainer?.visibility= GONE
                    }

                    // In both branches the banner image is hidden whenever the flag is on.
                    cardBackground.visibility = GONE
                }
    }
}
