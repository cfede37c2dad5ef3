/*
 * Custom ConstraintLayout for the trip card: it inflates DetailCardBinding into itself, keeps
 * references to the card's text, image and container views, and styles them once from the
 * constructor. Styling goes from applyTextStyles, which applies named style keys to each text
 * view, to applyCardStyling, which rounds corners from the "cardCornerType" config and sets
 * backgrounds. Callers fill the card through the public getters, and can swap references through
 * setters that only reassign fields. bindTrip tries to load the arrival airport's image and, when
 * that fails, enqueues a background image request through loadDestinationImages. bindTripSegment
 * only records an airport code with AirportImageLoader.
 */
package app.airport.image;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.JobIntentService;

import app.ext.ResourceUtils;
import app.ext.StringUtilsKt;
import app.ext.ViewExtKt;
import app.res.DrawableIds;
import app.res.ViewIds;
import app.booking.DxRequestClient;
import app.config2.AppConfig;
import app.style2.StyleKit;
import app.style.parse.StyleHelper;
import app.trip4.TripObject;
import app.trip4.TripSegment;
import app.ui.binding.DetailCardBinding;
import app.ui.shadow.CornerShadowDrawable;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.imagemanager.service.DestinationImageIntentService;
import com.joooonho.SelectableRoundedImageView;

import logging.Logger;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.List;

/**
 * Represents a view for displaying trip details on the DHP trip card.
 * Binds trip data to target view.
 * Loads destination airport images for upcoming trip card.
 */
public final class DhpTripCardView extends ConstraintLayout {
    /**
     * The four corner radii start at 0 and are set to 10 dp only for corners named in
     * "cardCornerType". A nonzero value both rounds an image corner and adds that corner to the
     * corner strings built in applyCardStyling.
     */
    private float topLeftRadius;
    private float bottomRightRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    /**
     * Read only by applyCardStyling. "O" picks the one-way icon and any other value picks the
     * return icon.
     */
    private String tripType = "O";
    /**
     * The constructor context, used for drawable lookups in applyCardStyling and setTripType.
     * Other methods call getContext() instead.
     */
    private Context context;
    private DetailCardBinding binding;
    private LinearLayout dhpTripCardContainer;
    private View dhpTripCardTopContainer;
    private View dhpTripCardMiddleContainer;
    private View dhpTripCardBottomContainer;
    private LinearLayout compactContentLayout;
    private TextView compactContent1;
    private TextView compactContent2;
    private LinearLayout expandedContentLayout;
    private TextView expandedContent1;
    private TextView expandedContent2;
    private LinearLayout flightStatusInfoLayout;
    private ImageView flightIconLogo;
    private TextView flightNumberText;
    private TextView flightStatusText;
    private SelectableRoundedImageView topLayoutImage;
    private LinearLayout tripMessageLayout;
    private ImageView tripMessageIcon;
    private TextView tripMessageText;
    private LinearLayout middleLayerTripInfoLayout;
    private TextView sourceAirportCodeText, destAirportCodeText;
    private ImageView tripTypeImage;
    private TextView tripDurationText;
    private LinearLayout tripDetailsContent;
    private TextView sourceCityNameText, destCityNameText;
    private LinearLayout journeyDateLayout;
    private TextView journeyStartDateText, journeyEndDateText;
    private TextView scheduledDepartureTimeText, scheduledArrivalTimeText, changedDepartureTimeText, changedArrivalTimeText;
    private TextView departureExtraDayBadge, arrivalExtraDayBadge;
    private LinearLayout bottomLayerHeaderRowLayout;
    private TextView bottomLayerHeaderText1, bottomLayerHeaderText2, bottomLayerHeaderText3;
    private TextView bottomLayerContentText1, bottomLayerContentText2, bottomLayerContentText3;
    private LinearLayout checkinRowSmallText;
    private TextView checkinTextSml, checkinTimeSml;
    private LinearLayout checkinRowLargeText;
    private TextView checkinTextLarge, checkinTimeLarge;
    private ActionButton bottomLayerButton;
    private SelectableRoundedImageView upcomingTripBg;
    private ConstraintLayout dhptContainer;

    /**
     * Initializes the DHP trip card view with the given context and attributes.
     *
     * @param context The context of the view.
     * @param attrs   The attribute set.
     */
    public DhpTripCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this view as parent and attachToRoot true makes the layout this view's
        // children. It must run before any lookup below, including the findViewById calls.
        binding = DetailCardBinding.inflate(LayoutInflater.from(context), this, true);
        dhpTripCardContainer = binding.dhpTripCard;
        // These three containers come from findViewById with ViewIds rather than from the binding.
        // The lookup works only because the inflate above already attached the layout to this
        // view.
        dhpTripCardTopContainer = findViewById(ViewIds.topLayout);
        dhpTripCardMiddleContainer = findViewById(ViewIds.middleLayout);
        dhpTripCardBottomContainer = findViewById(ViewIds.bottomLayout);
        compactContentLayout = binding.topLayout.shortTextLayout;
        compactContent1 = binding.topLayout.shortText1;
        compactContent2 = binding.topLayout.shortText2;
        expandedContentLayout = binding.topLayout.expandedTextLayout;
        expandedContent1 = binding.topLayout.expandedText1;
        expandedContent2 = binding.topLayout.expandedText2;
        flightStatusInfoLayout = binding.topLayout.flightStatusLayout;
        flightIconLogo = binding.topLayout.flightIcon;
        flightNumberText = binding.topLayout.flightNumber;
        flightStatusText = binding.topLayout.flightStatus;
        topLayoutImage = binding.topLayout.customCardBackground;
        // A fixed content description shared by every card instance. The container on the later
        // line gets one the same way.
        topLayoutImage.setContentDescription("upcomingTripImage");

        tripMessageLayout = binding.tripMessageView;
        tripMessageIcon = binding.tripMessageIconView;
        tripMessageText = binding.tripMessageTextView;

        middleLayerTripInfoLayout = binding.middleLayout.mlayerTripInfo;
        sourceAirportCodeText = binding.middleLayout.sourceAirportCode;
        destAirportCodeText = binding.middleLayout.destinationAirportCode;
        tripTypeImage = binding.middleLayout.tripTypeIcon;
        tripDurationText = binding.middleLayout.tripTimeText;
        tripDetailsContent = binding.middleLayout.mlayerTripContent;
        sourceCityNameText = binding.middleLayout.sourceCityName;
        destCityNameText = binding.middleLayout.destinationCityName;
        journeyDateLayout = binding.middleLayout.mlayerDateRow;
        journeyStartDateText = binding.middleLayout.journeyStartDate;
        journeyEndDateText = binding.middleLayout.journeyEndDate;
        scheduledDepartureTimeText = binding.middleLayout.scheduledDepartTime;
        scheduledArrivalTimeText = binding.middleLayout.scheduledArrivalTime;
        changedDepartureTimeText = binding.middleLayout.changedDepartTime;
        changedArrivalTimeText = binding.middleLayout.changedArrivalTime;
        departureExtraDayBadge = binding.middleLayout.departureBadgeDelayText;
        arrivalExtraDayBadge = binding.middleLayout.arrivalBadgeDelayText;

        bottomLayerHeaderRowLayout = binding.bottomLayout.blayerHeaderRow;
        bottomLayerHeaderText1 = binding.bottomLayout.blayerHeader1;
        bottomLayerHeaderText2 = binding.bottomLayout.blayerHeader2;
        bottomLayerHeaderText3 = binding.bottomLayout.blayerHeader3;
        bottomLayerContentText1 = binding.bottomLayout.blayerPnr;
        bottomLayerContentText2 = binding.bottomLayout.blayerPaxCount;
        bottomLayerContentText3 = binding.bottomLayout.blayerClass;
        checkinRowSmallText = binding.bottomLayout.checkinTextRowSmall;
        checkinTextSml = binding.bottomLayout.checkinText;
        checkinTimeSml = binding.bottomLayout.checkinTime;
        checkinRowLargeText = binding.bottomLayout.checkinTextRowLrg;
        checkinTextLarge = binding.bottomLayout.checkinTextLrg;
        checkinTimeLarge = binding.bottomLayout.checkinTimeLrg;
        bottomLayerButton = binding.bottomLayout.blayerActionButton;
        upcomingTripBg = binding.upcomingTripCardBg;
        dhptContainer = binding.dhpTripCardContainer;
        dhptContainer.setContentDescription("upcomingTripCardContainer");
        // Must stay after every field assignment, because applyTextStyles dereferences nearly all
        // the fields. Called earlier, it would hit null views.
        applyTextStyles();
    }

    /**
     * Loads the destination airport image of the trip, requesting destination images
     * when it cannot be loaded.
     *
     * @param trip The trip data to bind.
     */
    public final void bindTrip(@NotNull TripObject trip) {
        // Throws on a null trip, so callers must always pass one.
        Intrinsics.checkNotNullParameter(trip, "trip");
        String airportCode = trip.getArrAirportIATA();
        // A trip with no arrival IATA code gets neither an image nor a request.
        if (airportCode != null) {
            SelectableRoundedImageView topLayoutImage = getTopLayoutImage();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // loadAirportImage returns false when it could not show an image for the code. Only
            // then is a background request made.
            if (!AirportImageLoader.loadAirportImage(topLayoutImage, airportCode, context)) {
                // The map built from the trip is passed on. If it is null or empty,
                // loadDestinationImages falls back to AirportImageLoader's stored codes.
                loadDestinationImages(AirportImageLoader.mapSingleAirportCode(trip));
            }
        }
    }

    /**
     * Stores the arrival airport code of the segment, or its arrival city code when there is none.
     *
     * @param tripSegment The trip segment data to bind.
     */
    public final void bindTripSegment(@NotNull TripSegment tripSegment) {
        Intrinsics.checkNotNullParameter(tripSegment, "tripSegment");
        String airportCode = tripSegment.getArrivalAirportCode();
        // Prefers the arrival airport code and uses the arrival city code only when the airport
        // code is null. If both are null, null is handed to saveAirportCode. Nothing on screen
        // changes here.
        AirportImageLoader.saveAirportCode(airportCode != null
                ? airportCode
                : tripSegment.getArrivalCityCode());
    }

    /**
     * Public, and first run from the constructor. Calling it again re-applies every style and
     * re-runs applyCardStyling, whose radius fields keep any 10 dp set by an earlier run, because
     * they are never reset to 0.
     */
    public final void applyTextStyles() {
        StyleKit.applyStyleResource(expandedContent1, "dhpCardHeading3", getContext());
        StyleKit.applyStyleResource(flightNumberText, "dhpCardContent5", getContext());
        StyleKit.applyStyleResource(flightStatusText, "dhpCardStatusSeverityHigh", getContext());
        // expandedContent2 is the only view styled through the defaults variant, and no context is
        // passed for it.
        StyleKit.applyStyleResourceWithDefaults(expandedContent2, "dhpCardContent6", null, 2, null);
        StyleKit.applyStyleResource(compactContent1, "dhpCardHeading3", getContext());
        StyleKit.applyStyleResource(compactContent2, "dhpCardContent1", getContext());

        StyleKit.applyStyleResource(sourceAirportCodeText, "dhpTripCardHeading1", getContext());
        StyleKit.applyStyleResource(destAirportCodeText, "dhpTripCardHeading1", getContext());
        StyleKit.applyStyleResource(sourceCityNameText, "dhpCardHeading2", getContext());
        StyleKit.applyStyleResource(destCityNameText, "dhpCardHeading2", getContext());
        StyleKit.applyStyleResource(tripDurationText, "dhpCardContent7", getContext());
        StyleKit.applyStyleResource(journeyStartDateText, "dhpCardContent2", getContext());
        StyleKit.applyStyleResource(journeyEndDateText, "dhpCardContent2", getContext());
        StyleKit.applyStyleResource(scheduledDepartureTimeText, "dhpCardContent3", getContext());
        StyleKit.applyStyleResource(scheduledArrivalTimeText, "dhpCardContent3", getContext());
        StyleKit.applyStyleResource(changedDepartureTimeText, "dhpCardContent8", getContext());
        StyleKit.applyStyleResource(changedArrivalTimeText, "dhpCardContent8", getContext());
        StyleKit.applyStyleResource(departureExtraDayBadge, "dhpCardContent9", getContext());
        StyleKit.applyStyleResource(arrivalExtraDayBadge, "dhpCardContent9", getContext());

        // The trip-type icon is tinted with the colour parsed from the same key used for the
        // airport code texts. It is then passed with the context to mirrorIfRtl.
        tripTypeImage.setColorFilter(StyleHelper.parseStyleColor("dhpTripCardHeading1"));
        ImageView tripTypeImage = this.tripTypeImage;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ViewExtKt.mirrorIfRtl(tripTypeImage, context);

        StyleKit.applyStyleResource(bottomLayerHeaderText1, "dhpCardHeading4", getContext());
        StyleKit.applyStyleResource(bottomLayerHeaderText2, "dhpCardHeading4", getContext());
        StyleKit.applyStyleResource(bottomLayerHeaderText3, "dhpCardHeading4", getContext());
        StyleKit.applyStyleResource(bottomLayerContentText1, "dhpCardContent4", getContext());
        StyleKit.applyStyleResource(bottomLayerContentText2, "dhpCardContent4", getContext());
        StyleKit.applyStyleResource(bottomLayerContentText3, "dhpCardContent4", getContext());
        StyleKit.applyStyleResource(checkinTimeSml, "dhpCardMessageValue", getContext());
        StyleKit.applyStyleResource(checkinTextSml, "dhpCardMessage", getContext());
        StyleKit.applyStyleResource(checkinTimeLarge, "dhpCardMessageValue", getContext());
        StyleKit.applyStyleResource(checkinTextLarge, "dhpCardMessage", getContext());
        DxRequestClient instance = DxRequestClient.instance;
        Context context1 = getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "context");
        // The "MC_DESIGNER_BORDER" config property is read as a boolean. True makes the background
        // view visible. False leaves its visibility as inflated, because this method never hides
        // it.
        boolean borderEnabled = StringUtilsKt.getBoolean(instance.getConfigProperty(context1, "MC_DESIGNER_BORDER"));
        if (borderEnabled) {
            upcomingTripBg.setVisibility(View.VISIBLE);
        }
        // Runs after the text styles, so corner rounding and the trip-type icon are settled last.
        applyCardStyling();
    }

    // Rounds the corners listed in the "cardCornerType" config and applies the card backgrounds.
    private void applyCardStyling() {
        // An empty value skips the loop and the whole-card background. The bottom, top, overlay,
        // badge and highlight backgrounds below are still set, with empty corner strings.
        String cardCornerType = AppConfig.instance.getConfigValue("cardCornerType");
        if (cardCornerType.length() > 0) {
            // Splits on commas and trims each piece, so "TL, BR" matches both corners. Unknown
            // names are ignored, and a repeated name just sets the same 10 dp again.
            for (String corner : (List<String>) StringsKt.split(cardCornerType, new String[]{","}, false, 0)) {
                String trimmedCorner = StringsKt.trim(corner).toString();
                // The hash comparison picks a candidate corner, and the equals check on each
                // branch confirms the exact name. A different string that happens to share a hash
                // therefore sets nothing.
                int hashCode = trimmedCorner.hashCode();
                if (hashCode != 2122) {
                    if (hashCode != 2128) {
                        if (hashCode != 2680) {
                            if (hashCode == 2686 && trimmedCorner.equals("TR")) {
                                topRightRadius = 10f;
                            }
                        } else if (trimmedCorner.equals("TL")) {
                            topLeftRadius = 10f;
                        }
                    } else if (trimmedCorner.equals("BR")) {
                        bottomRightRadius = 10f;
                    }
                } else if (trimmedCorner.equals("BL")) {
                    bottomLeftRadius = 10f;
                }
            }
            // Only the whole card gets the raw config string as its corner list. The split and
            // trimmed names are used only for the radius fields.
            binding.dhpTripCard.setBackground(new CornerShadowDrawable("color23", 2, null, null, cardCornerType, 12, null));
        }
        // Built in a fixed order, BR then BL. For example, config "BL,BR" gives "BR,BL", "BL"
        // alone gives "BL", and "TL" alone gives "".
        String bottomRound = "";
        if (bottomRightRadius > 0f) {
            bottomRound = bottomRound + "BR";
        }
        if (bottomLeftRadius > 0f) {
            if (bottomRound.length() > 0) bottomRound += ",";
            bottomRound += "BL";
        }
        // The bottom container rounds only the bottom corners that the config named.
        binding.bottomLayout.cardContainerBackground.setBackground(new CornerShadowDrawable(
                "dhpCardContainerBg", 2, null, null, bottomRound, 12, null
        ));
        // Built the same way, TR then TL. For example, config "TL, TR" gives "TR,TL".
        String topRound = "";
        if (topRightRadius > 0f) {
            topRound = topRound+"TR";
        }
        if (topLeftRadius > 0f) {
            if (topRound.length() > 0) topRound += ",";
            topRound += "TL";
        }
        // The top image takes only the top radii and the background view only the bottom radii, so
        // together they follow the card's rounded outline.
        topLayoutImage.setCornerRadiiDP(topLeftRadius, topRightRadius, 0f, 0f);
        upcomingTripBg.setCornerRadiiDP(0f, 0f, bottomLeftRadius, bottomRightRadius);
        // The dark overlay over the top image gets the same top corners as the image, so it does
        // not spill past the image's rounded edges.
        binding.topLayout.imageOverlay.setBackground(new CornerShadowDrawable("dhpTripCardImgOverlay",
                2, null, null, topRound, 12, null));
        // The status badge gets null instead of a corner list, and different numeric arguments
        // from the other backgrounds.
        flightStatusText.setBackground(new CornerShadowDrawable(
                "dhpCardStatusBg", 5, null, null, null, 28, null
        ));
        // The highlight section gets an empty corner list regardless of config.
        binding.middleLayout.highlightSection.setBackground(new CornerShadowDrawable(
                "dhpCardHighlightSectionBg", 2, null, null, "", 12, null
        ));
        // Reads the tripType field, which starts as "O". A freshly built card therefore shows the
        // one-way icon until setTripType changes it.
        if (Intrinsics.areEqual(tripType, "O")) {
            ImageView imageView1 = this.tripTypeImage;
            Context context5 = this.context;
            Intrinsics.checkNotNullExpressionValue(context5, "dhpContext");
            imageView1.setImageDrawable(ResourceUtils.getDrawable(context5, DrawableIds.oneWayTripIcon));
        } else {
            ImageView imageView2 = this.tripTypeImage;
            Context context6 = this.context;
            Intrinsics.checkNotNullExpressionValue(context6, "dhpContext");
            imageView2.setImageDrawable(ResourceUtils.getDrawable(context6, DrawableIds.returnTripIcon));
        }
    }

    // Requests destination images from the image service, using the stored airport codes when none are given.
    public final void loadDestinationImages(HashMap<Integer, String> imagesMap) {
        // A null or empty map falls back to the codes stored in AirportImageLoader, for example
        // those saved by bindTripSegment.
        if (imagesMap == null || imagesMap.isEmpty()) {
            imagesMap = AirportImageLoader.getAirportCodes();
        }
        // If the fallback is also empty, nothing is enqueued and nothing is logged.
        if (!imagesMap.isEmpty()) {
            Intent testService = new Intent();
            // The service reads the requested map under "imagesRequested". "requestSource" marks
            // the request as coming from this card.
            testService.putExtra("imagesRequested", imagesMap);
            testService.putExtra("requestSource", "dhpTripCard");
            // JobIntentService expects one job id for all work sent to a given service, so the
            // same constant is passed on every call.
            JobIntentService.enqueueWork(getContext(), DestinationImageIntentService.class, 654, testService);
            Logger.debug("Destination images " + imagesMap);
        }
    }

    /**
     * The getters return the view references set in the constructor, or by the matching setter.
     * Callers use them to fill text, icons and visibility after construction.
     */
    public final TextView getArrivalExtraDayBadge() {
        return arrivalExtraDayBadge;
    }

    public final DetailCardBinding getBinding() {
        return binding;
    }

    public final ActionButton getBottomLayerButton() {
        return bottomLayerButton;
    }

    public final TextView getBottomLayerContentText1() {
        return bottomLayerContentText1;
    }

    public final TextView getBottomLayerContentText2() {
        return bottomLayerContentText2;
    }

    public final TextView getBottomLayerContentText3() {
        return bottomLayerContentText3;
    }

    public final LinearLayout getBottomLayerHeaderRowLayout() {
        return bottomLayerHeaderRowLayout;
    }

    public final TextView getBottomLayerHeaderText1() {
        return bottomLayerHeaderText1;
    }

    public final TextView getBottomLayerHeaderText2() {
        return bottomLayerHeaderText2;
    }

    public final TextView getBottomLayerHeaderText3() {
        return bottomLayerHeaderText3;
    }

    public final TextView getChangedArrivalTimeText() {
        return changedArrivalTimeText;
    }

    public final TextView getChangedDepartureTimeText() {
        return changedDepartureTimeText;
    }

    public final LinearLayout getCheckinRowLargeText() {
        return checkinRowLargeText;
    }

    public final LinearLayout getCheckinRowSmallText() {
        return checkinRowSmallText;
    }

    public final TextView getCheckinTextLarge() {
        return checkinTextLarge;
    }

    public final TextView getCheckinTextSml() {
        return checkinTextSml;
    }

    public final TextView getCheckinTimeLarge() {
        return checkinTimeLarge;
    }

    public final TextView getCheckinTimeSml() {
        return checkinTimeSml;
    }

    public final TextView getCompactContent1() {
        return compactContent1;
    }

    public final TextView getCompactContent2() {
        return compactContent2;
    }

    public final LinearLayout getCompactContentLayout() {
        return compactContentLayout;
    }

    /**
     * The getter name is spelled "Depature", as is setDepatureExtraDayBadge. Both read and write
     * the departureExtraDayBadge field.
     */
    public final TextView getDepatureExtraDayBadge() {
        return departureExtraDayBadge;
    }

    public final TextView getDestAirportCodeText() {
        return destAirportCodeText;
    }

    public final TextView getDestCityNameText() {
        return destCityNameText;
    }

    public final View getDhpTripCardBottomContainer() {
        return dhpTripCardBottomContainer;
    }

    public final LinearLayout getDhpTripCardContainer() {
        return dhpTripCardContainer;
    }

    public final View getDhpTripCardMiddleContainer() {
        return dhpTripCardMiddleContainer;
    }

    public final View getDhpTripCardTopContainer() {
        return dhpTripCardTopContainer;
    }

    public final ConstraintLayout getDhptContainer() {
        return dhptContainer;
    }

    public final TextView getExpandedContent1() {
        return expandedContent1;
    }

    public final TextView getExpandedContent2() {
        return expandedContent2;
    }

    public final LinearLayout getExpandedContentLayout() {
        return expandedContentLayout;
    }

    public final ImageView getFlightIconLogo() {
        return flightIconLogo;
    }

    public final TextView getFlightNumberText() {
        return flightNumberText;
    }

    public final LinearLayout getFlightStatusInfoLayout() {
        return flightStatusInfoLayout;
    }

    public final TextView getFlightStatusText() {
        return flightStatusText;
    }

    public final LinearLayout getJourneyDateLayout() {
        return journeyDateLayout;
    }

    public final TextView getJourneyEndDateText() {
        return journeyEndDateText;
    }

    public final TextView getJourneyStartDateText() {
        return journeyStartDateText;
    }

    public final LinearLayout getMiddleLayerTripInfoLayout() {
        return middleLayerTripInfoLayout;
    }

    public final TextView getScheduledArrivalTimeText() {
        return scheduledArrivalTimeText;
    }

    public final TextView getScheduledDepartureTimeText() {
        return scheduledDepartureTimeText;
    }

    public final TextView getSourceAirportCodeText() {
        return sourceAirportCodeText;
    }

    public final TextView getSourceCityNameText() {
        return sourceCityNameText;
    }

    /**
     * bindTrip loads the airport image into whatever view this returns, so replacing it via
     * setTopLayoutImage redirects later image loads.
     */
    public final SelectableRoundedImageView getTopLayoutImage() {
        return topLayoutImage;
    }

    public final LinearLayout getTripDetailsContent() {
        return tripDetailsContent;
    }

    public final TextView getTripDurationText() {
        return tripDurationText;
    }

    public final ImageView getTripMessageIcon() {
        return tripMessageIcon;
    }

    public final LinearLayout getTripMessageLayout() {
        return tripMessageLayout;
    }

    public final TextView getTripMessageText() {
        return tripMessageText;
    }

    public final ImageView getTripTypeImage() {
        return tripTypeImage;
    }

    public final SelectableRoundedImageView getUpcomingTripBg() {
        return upcomingTripBg;
    }

    /**
     * Like every setter here, this rejects null with an exception and only reassigns the field.
     * The new view is not added to the layout, and the styles applied in the constructor are not
     * re-applied to it.
     */
    public final void setArrivalExtraDayBadge(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        arrivalExtraDayBadge = textView;
    }

    /**
     * Replaces only the binding reference. The view fields were read from the old binding in the
     * constructor, while applyCardStyling reads the binding directly, so a later applyTextStyles
     * call would style the new binding's views.
     */
    public final void setBinding(@NotNull DetailCardBinding detailCardBinding) {
        Intrinsics.checkNotNullParameter(detailCardBinding, "<set-?>");
        binding = detailCardBinding;
    }

    public final void setBottomLayerButton(@NotNull ActionButton actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        bottomLayerButton = actionButton;
    }

    public final void setBottomLayerContentText1(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        bottomLayerContentText1 = textView;
    }

    public final void setBottomLayerContentText2(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        bottomLayerContentText2 = textView;
    }

    public final void setBottomLayerContentText3(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        bottomLayerContentText3 = textView;
    }

    public final void setBottomLayerHeaderRowLayout(@NotNull LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        bottomLayerHeaderRowLayout = linearLayout;
    }

    public final void setBottomLayerHeaderText1(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        bottomLayerHeaderText1 = textView;
    }

    public final void setBottomLayerHeaderText2(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        bottomLayerHeaderText2 = textView;
    }

    public final void setBottomLayerHeaderText3(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        bottomLayerHeaderText3 = textView;
    }

    public final void setChangedArrivalTimeText(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        changedArrivalTimeText = textView;
    }

    public final void setChangedDepartureTimeText(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        changedDepartureTimeText = textView;
    }

    public final void setCheckinRowLargeText(@NotNull LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        checkinRowLargeText = linearLayout;
    }

    public final void setCheckinRowSmallText(@NotNull LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        checkinRowSmallText = linearLayout;
    }

    public final void setCheckinTextLarge(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        checkinTextLarge = textView;
    }

    public final void setCheckinTextSml(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        checkinTextSml = textView;
    }

    public final void setCheckinTimeLarge(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        checkinTimeLarge = textView;
    }

    public final void setCheckinTimeSml(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        checkinTimeSml = textView;
    }

    public final void setCompactContent1(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        compactContent1 = textView;
    }

    public final void setCompactContent2(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        compactContent2 = textView;
    }

    public final void setCompactContentLayout(@NotNull LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        compactContentLayout = linearLayout;
    }

    public final void setDepatureExtraDayBadge(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        departureExtraDayBadge = textView;
    }

    public final void setDestAirportCodeText(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        destAirportCodeText = textView;
    }

    public final void setDestCityNameText(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        destCityNameText = textView;
    }

    /**
     * The three section containers set here are used by no other method in this class; they are
     * only returned by their getters.
     */
    public final void setDhpTripCardBottomContainer(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        dhpTripCardBottomContainer = view;
    }

    public final void setDhpTripCardContainer(@NotNull LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        dhpTripCardContainer = linearLayout;
    }

    public final void setDhpTripCardMiddleContainer(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        dhpTripCardMiddleContainer = view;
    }

    public final void setDhpTripCardTopContainer(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        dhpTripCardTopContainer = view;
    }

    public final void setDhptContainer(@NotNull ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
        dhptContainer = constraintLayout;
    }

    public final void setExpandedContent1(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        expandedContent1 = textView;
    }

    public final void setExpandedContent2(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        expandedContent2 = textView;
    }

    public final void setExpandedContentLayout(@NotNull LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        expandedContentLayout = linearLayout;
    }

    public final void setFlightIconLogo(@NotNull ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        flightIconLogo = imageView;
    }

    public final void setFlightNumberText(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        flightNumberText = textView;
    }

    public final void setFlightStatusInfoLayout(@NotNull LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        flightStatusInfoLayout = linearLayout;
    }

    public final void setFlightStatusText(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        flightStatusText = textView;
    }

    public final void setJourneyDateLayout(@NotNull LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        journeyDateLayout = linearLayout;
    }

    public final void setJourneyEndDateText(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        journeyEndDateText = textView;
    }

    public final void setJourneyStartDateText(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        journeyStartDateText = textView;
    }

    public final void setMiddleLayerTripInfoLayout(@NotNull LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        middleLayerTripInfoLayout = linearLayout;
    }

    public final void setScheduledArrivalTimeText(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        scheduledArrivalTimeText = textView;
    }

    public final void setScheduledDepartureTimeText(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        scheduledDepartureTimeText = textView;
    }

    public final void setSourceAirportCodeText(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        sourceAirportCodeText = textView;
    }

    public final void setSourceCityNameText(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        sourceCityNameText = textView;
    }

    /**
     * After replacement, bindTrip loads into the new view and a later applyTextStyles call rounds
     * it. The content description set in the constructor stays on the original view.
     */
    public final void setTopLayoutImage(@NotNull SelectableRoundedImageView selectableRoundedImageView) {
        Intrinsics.checkNotNullParameter(selectableRoundedImageView, "<set-?>");
        topLayoutImage = selectableRoundedImageView;
    }

    public final void setTripDetailsContent(@NotNull LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        tripDetailsContent = linearLayout;
    }

    public final void setTripDurationText(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        tripDurationText = textView;
    }

    public final void setTripMessageIcon(@NotNull ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        tripMessageIcon = imageView;
    }

    public final void setTripMessageLayout(@NotNull LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        tripMessageLayout = linearLayout;
    }

    public final void setTripMessageText(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        tripMessageText = textView;
    }

    /**
     * Picks the icon from the argument directly, "O" for one-way and anything else for return. The
     * tripType field is left as it is, so a later applyTextStyles call picks the icon again from
     * that field.
     */
    public final void setTripType(@NotNull String tripTypeDetail) {
        Intrinsics.checkNotNullParameter(tripTypeDetail, "tripTypeDetail");
        if (Intrinsics.areEqual(tripTypeDetail, "O")) {
            ImageView imageView1 = this.tripTypeImage;
            Context context5 = this.context;
            Intrinsics.checkNotNullExpressionValue(context5, "dhpContext");
            imageView1.setImageDrawable(ResourceUtils.getDrawable(context5, DrawableIds.oneWayTripIcon));
        } else {
            ImageView imageView2 = this.tripTypeImage;
            Context context6 = this.context;
            Intrinsics.checkNotNullExpressionValue(context6, "dhpContext");
            imageView2.setImageDrawable(ResourceUtils.getDrawable(context6, DrawableIds.returnTripIcon));
        }
    }

    /**
     * setTripType and applyCardStyling draw into whatever view this field holds at call time. The
     * tint and mirroring from applyTextStyles were applied to the original view only.
     */
    public final void setTripTypeImage(@NotNull ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        tripTypeImage = imageView;
    }

    /**
     * The border config visibility and bottom-corner rounding from the constructor stay on the
     * original view. Only a later applyTextStyles call applies them to this one.
     */
    public final void setUpcomingTripBg(@NotNull SelectableRoundedImageView selectableRoundedImageView) {
        Intrinsics.checkNotNullParameter(selectableRoundedImageView, "<set-?>");
        upcomingTripBg = selectableRoundedImageView;
    }
}
