/*
 * Inflates a trip-card layout into this frame and keeps references to its twenty-four child views,
 * each looked up by id, so callers can fill and show them without searching the hierarchy again.
 * The constructor is the only place the fields are filled from the layout. After it, each getter
 * returns the stored reference and each setter swaps that reference. Nothing here sets text,
 * images, visibility or listeners, and the card holds no data of its own beyond these references.
 */
package com.dalrotia.mdp.triplistpage.tripcard.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.aircaraibes.R;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;

import app.tripcard2.TripCardView;

/** The trip card of the My Trips lists: its views, found in its own layout. */
public class MyTripsCard extends FrameLayout implements TripCardView {
    /**
     * Each field holds the view found under the id of the same name. It stays null if the inflated
     * layout has no view with that id, and a view of another type raises a ClassCastException when
     * it is assigned.
     */
    private TextView cityCountText;
    private ActionButton shareButton;
    private TextView tripArrivalCity;
    private ImageView tripArrowImage;
    private TextView tripBookingRefText;
    private View tripButtonDivider;
    private ConstraintLayout tripButtonLayout;
    private ConstraintLayout tripButtonLayout2;
    private FrameLayout tripCardContainer;
    private ImageView tripCardImage;
    private RelativeLayout tripCardImageLayout;
    private TextView tripDepartureCity;
    private LinearLayout tripFlightAnimationHolder;
    private LottieAnimationView tripFlightAnimationView;
    private LinearLayout tripMainLayout;
    private ImageView tripMessageIcon;
    private LinearLayout tripMessageLayout;
    private TextView tripMessageText;
    private TextView tripMsg;
    private ActionButton tripOverFlowBtn;
    private View tripOverlay;
    private ActionButton tripPrimaryBtn;
    private ActionButton tripSecondaryBtn;
    private TextView tripTravelDates;

    /**
     * The only constructor needs a Context and an AttributeSet; code that builds the card itself
     * may pass null attrs, which FrameLayout accepts.
     */
    public MyTripsCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing attachToRoot true adds the inflated content under this frame at once, so the
        // lookups below can find it; running them before this line would leave every field null.
        LayoutInflater.from(context).inflate(R.layout.my_trips_card_content, this, true);
        // findViewById searches only this card and its descendants, so several cards on one screen
        // each bind to their own children even though they share the same ids.
        cityCountText = findViewById(R.id.cityCountText);
        shareButton = findViewById(R.id.shareButton);
        tripArrivalCity = findViewById(R.id.tripArrivalCity);
        tripArrowImage = findViewById(R.id.tripArrowImage);
        tripBookingRefText = findViewById(R.id.tripBookingRefText);
        tripButtonDivider = findViewById(R.id.tripButtonDivider);
        tripButtonLayout = findViewById(R.id.tripButtonLayout);
        tripButtonLayout2 = findViewById(R.id.tripButtonLayout2);
        tripCardContainer = findViewById(R.id.tripCardContainer);
        tripCardImage = findViewById(R.id.tripCardImage);
        tripCardImageLayout = findViewById(R.id.tripCardImageLayout);
        tripDepartureCity = findViewById(R.id.tripDepartureCity);
        tripFlightAnimationHolder = findViewById(R.id.tripFlightAnimationHolder);
        tripFlightAnimationView = findViewById(R.id.tripFlightAnimationView);
        tripMainLayout = findViewById(R.id.tripMainLayout);
        tripMessageIcon = findViewById(R.id.tripMessageIcon);
        tripMessageLayout = findViewById(R.id.tripMessageLayout);
        tripMessageText = findViewById(R.id.tripMessageText);
        tripMsg = findViewById(R.id.tripMsg);
        tripOverFlowBtn = findViewById(R.id.tripOverFlowBtn);
        tripOverlay = findViewById(R.id.tripOverlay);
        tripPrimaryBtn = findViewById(R.id.tripPrimaryBtn);
        tripSecondaryBtn = findViewById(R.id.tripSecondaryBtn);
        tripTravelDates = findViewById(R.id.tripTravelDates);
    }

    /**
     * Getters return the reference stored by the constructor or by the last setter, without
     * looking it up again.
     */
    public TextView getCityCountText() { return cityCountText; }
    /**
     * A setter only replaces the stored reference; it does not add, remove or move any view, so
     * the card's layout is unchanged and the originally inflated child stays on screen.
     */
    public void setCityCountText(TextView view) { cityCountText = view; }
    public ActionButton getShareButton() { return shareButton; }
    public void setShareButton(ActionButton view) { shareButton = view; }
    public TextView getTripArrivalCity() { return tripArrivalCity; }
    public void setTripArrivalCity(TextView view) { tripArrivalCity = view; }
    public ImageView getTripArrowImage() { return tripArrowImage; }
    public void setTripArrowImage(ImageView view) { tripArrowImage = view; }
    public TextView getTripBookingRefText() { return tripBookingRefText; }
    public void setTripBookingRefText(TextView view) { tripBookingRefText = view; }
    public View getTripButtonDivider() { return tripButtonDivider; }
    public void setTripButtonDivider(View view) { tripButtonDivider = view; }
    public ConstraintLayout getTripButtonLayout() { return tripButtonLayout; }
    public void setTripButtonLayout(ConstraintLayout view) { tripButtonLayout = view; }
    public ConstraintLayout getTripButtonLayout2() { return tripButtonLayout2; }
    public void setTripButtonLayout2(ConstraintLayout view) { tripButtonLayout2 = view; }
    public FrameLayout getTripCardContainer() { return tripCardContainer; }
    public void setTripCardContainer(FrameLayout view) { tripCardContainer = view; }
    public ImageView getTripCardImage() { return tripCardImage; }
    public void setTripCardImage(ImageView view) { tripCardImage = view; }
    public RelativeLayout getTripCardImageLayout() { return tripCardImageLayout; }
    public void setTripCardImageLayout(RelativeLayout view) { tripCardImageLayout = view; }
    public TextView getTripDepartureCity() { return tripDepartureCity; }
    public void setTripDepartureCity(TextView view) { tripDepartureCity = view; }
    public LinearLayout getTripFlightAnimationHolder() { return tripFlightAnimationHolder; }
    public void setTripFlightAnimationHolder(LinearLayout view) { tripFlightAnimationHolder = view; }
    /**
     * The getter hands out the Lottie view itself; playback is started or stopped by whoever holds
     * it, since nothing in this class does so.
     */
    public LottieAnimationView getTripFlightAnimationView() { return tripFlightAnimationView; }
    public void setTripFlightAnimationView(LottieAnimationView view) { tripFlightAnimationView = view; }
    public LinearLayout getTripMainLayout() { return tripMainLayout; }
    public void setTripMainLayout(LinearLayout view) { tripMainLayout = view; }
    public ImageView getTripMessageIcon() { return tripMessageIcon; }
    public void setTripMessageIcon(ImageView view) { tripMessageIcon = view; }
    public LinearLayout getTripMessageLayout() { return tripMessageLayout; }
    public void setTripMessageLayout(LinearLayout view) { tripMessageLayout = view; }
    public TextView getTripMessageText() { return tripMessageText; }
    public void setTripMessageText(TextView view) { tripMessageText = view; }
    public TextView getTripMsg() { return tripMsg; }
    public void setTripMsg(TextView view) { tripMsg = view; }
    public ActionButton getTripOverFlowBtn() { return tripOverFlowBtn; }
    public void setTripOverFlowBtn(ActionButton view) { tripOverFlowBtn = view; }
    /**
     * tripOverlay is typed as plain View, so callers get only View methods from it without
     * casting.
     */
    public View getTripOverlay() { return tripOverlay; }
    public void setTripOverlay(View view) { tripOverlay = view; }
    public ActionButton getTripPrimaryBtn() { return tripPrimaryBtn; }
    public void setTripPrimaryBtn(ActionButton view) { tripPrimaryBtn = view; }
    public ActionButton getTripSecondaryBtn() { return tripSecondaryBtn; }
    public void setTripSecondaryBtn(ActionButton view) { tripSecondaryBtn = view; }
    public TextView getTripTravelDates() { return tripTravelDates; }
    /**
     * After setTripTravelDates, as with every setter, later getter calls return the new view while
     * the inflated one keeps whatever text it last had.
     */
    public void setTripTravelDates(TextView view) { tripTravelDates = view; }
}
