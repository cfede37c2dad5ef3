/*
 * Looks up seventeen descendant views of an already inflated row layout by resource id and, when
 * every one is present, wraps them in a holder of final public references that callers read
 * directly. The lookups run in a fixed nested order, each one reached only after the previous view
 * was found. The first id that resolves to null ends the chain and is named in the thrown
 * NullPointerException. Apart from highlightSection, which is the passed view itself cast to
 * ConstraintLayout, the holder keeps no reference to the root. Callers therefore inflate the
 * layout themselves and hand the root to bind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;

/**
 * Every field is final and set once in the private constructor, so a binding comes only from bind
 * and its references never change afterwards; a freshly inflated row needs a new bind call.
 */
public final class InfoRowBinding {
    /**
     * Field names do not follow the ids. sourceAirportCode holds the view under infoRowFirstText,
     * and the following text fields take the second through eighth ids in declaration order.
     * scheduledArrivalTime then continues the sequence from infoRowNinthText through
     * infoRowThirteenthText.
     */
    public final TextView sourceAirportCode;
    public final TextView destinationAirportCode;
    public final TextView tripTimeText;
    public final TextView sourceCityName;
    public final TextView destinationCityName;
    public final TextView journeyStartDate;
    public final TextView journeyEndDate;
    public final TextView scheduledDepartTime;
    /**
     * highlightSection is not a child lookup: bind passes the root view itself here, so changes
     * made through this field affect the whole row.
     */
    public final ConstraintLayout highlightSection;
    /**
     * The three LinearLayout fields come from infoRowFirstRow, infoRowSecondRow and
     * infoRowThirdRow, in that order.
     */
    public final LinearLayout mlayerTripInfo;
    public final LinearLayout mlayerTripContent;
    public final LinearLayout mlayerDateRow;
    public final TextView scheduledArrivalTime;
    public final TextView changedDepartTime;
    public final TextView changedArrivalTime;
    public final TextView departureBadgeDelayText;
    public final TextView arrivalBadgeDelayText;
    /**
     * tripTypeIcon comes from infoRowImage, the last id bind checks before building the holder.
     */
    public final ImageView tripTypeIcon;

    /**
     * Parameters arrive in bind's lookup order, not the field order. rootView and container
     * receive the same object, and container is the one kept, as highlightSection.
     */
    private InfoRowBinding(
            ConstraintLayout rootView,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            TextView fourthText,
            TextView fifthText,
            TextView sixthText,
            TextView seventhText,
            TextView eighthText,
            ConstraintLayout container,
            LinearLayout firstRow,
            LinearLayout secondRow,
            LinearLayout thirdRow,
            TextView ninthText,
            TextView tenthText,
            TextView eleventhText,
            TextView twelfthText,
            TextView thirteenthText,
            ImageView image) {
        this.sourceAirportCode = firstText;
        this.destinationAirportCode = secondText;
        this.tripTimeText = thirdText;
        this.sourceCityName = fourthText;
        this.destinationCityName = fifthText;
        this.journeyStartDate = sixthText;
        this.journeyEndDate = seventhText;
        this.scheduledDepartTime = eighthText;
        this.highlightSection = container;
        this.mlayerTripInfo = firstRow;
        this.mlayerTripContent = secondRow;
        this.mlayerDateRow = thirdRow;
        this.scheduledArrivalTime = ninthText;
        this.changedDepartTime = tenthText;
        this.changedArrivalTime = eleventhText;
        this.departureBadgeDelayText = twelfthText;
        this.arrivalBadgeDelayText = thirteenthText;
        this.tripTypeIcon = image;
    }

    /**
     * Precondition: view must be the inflated row root and a ConstraintLayout. Each found view is
     * cast to its declared class, so an id carried by a widget of another class throws
     * ClassCastException instead of the missing-view error.
     */
    public static InfoRowBinding bind(View view) {
        // id holds the last looked-up view so the error can name the missing one
        int id = ViewIds.infoRowFirstText;
        // ViewBindings.findChildViewById searches the children of view, not view itself, and
        // returns null when no descendant has the id. With duplicate ids, the first match in child
        // order wins.
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, ViewIds.infoRowFirstText);

        if (firstText != null) {
            id = ViewIds.infoRowSecondText;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, ViewIds.infoRowSecondText);

            if (secondText != null) {
                id = ViewIds.infoRowThirdText;
                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, ViewIds.infoRowThirdText);

                if (thirdText != null) {
                    id = ViewIds.infoRowFourthText;
                    TextView fourthText = (TextView) ViewBindings.findChildViewById(view, ViewIds.infoRowFourthText);

                    if (fourthText != null) {
                        id = ViewIds.infoRowFifthText;
                        TextView fifthText = (TextView) ViewBindings.findChildViewById(view, ViewIds.infoRowFifthText);

                        if (fifthText != null) {
                            id = ViewIds.infoRowSixthText;
                            TextView sixthText = (TextView) ViewBindings.findChildViewById(view, ViewIds.infoRowSixthText);

                            if (sixthText != null) {
                                id = ViewIds.infoRowSeventhText;
                                TextView seventhText = (TextView) ViewBindings.findChildViewById(view, ViewIds.infoRowSeventhText);

                                if (seventhText != null) {
                                    id = ViewIds.infoRowEighthText;
                                    TextView eighthText = (TextView) ViewBindings.findChildViewById(view, ViewIds.infoRowEighthText);

                                    if (eighthText != null) {
                                        // The root cast comes only after the eighth text is found,
                                        // so a root of another class passes eight lookups before
                                        // failing with ClassCastException.
                                        ConstraintLayout container = (ConstraintLayout) view;
                                        id = ViewIds.infoRowFirstRow;
                                        LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(view, ViewIds.infoRowFirstRow);

                                        if (firstRow != null) {
                                            id = ViewIds.infoRowSecondRow;
                                            LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(view, ViewIds.infoRowSecondRow);

                                            if (secondRow != null) {
                                                id = ViewIds.infoRowThirdRow;
                                                LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(view, ViewIds.infoRowThirdRow);

                                                if (thirdRow != null) {
                                                    id = ViewIds.infoRowNinthText;
                                                    TextView ninthText = (TextView) ViewBindings.findChildViewById(view, ViewIds.infoRowNinthText);

                                                    if (ninthText != null) {
                                                        id = ViewIds.infoRowTenthText;
                                                        TextView tenthText = (TextView) ViewBindings.findChildViewById(view, ViewIds.infoRowTenthText);

                                                        if (tenthText != null) {
                                                            id = ViewIds.infoRowEleventhText;
                                                            TextView eleventhText = (TextView) ViewBindings.findChildViewById(view, ViewIds.infoRowEleventhText);

                                                            if (eleventhText != null) {
                                                                id = ViewIds.infoRowTwelfthText;
                                                                TextView twelfthText = (TextView) ViewBindings.findChildViewById(view, ViewIds.infoRowTwelfthText);

                                                                if (twelfthText != null) {
                                                                    id = ViewIds.infoRowThirteenthText;
                                                                    TextView thirteenthText = (TextView) ViewBindings.findChildViewById(view, ViewIds.infoRowThirteenthText);

                                                                    if (thirteenthText != null) {
                                                                        id = ViewIds.infoRowImage;
                                                                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, ViewIds.infoRowImage);

                                                                        if (image != null) {
                                                                            // container fills both the rootView slot and the
                                                                            // highlightSection slot; the same-typed TextView
                                                                            // arguments must keep this order, since swapping two
                                                                            // would still compile but bind the wrong views.
                                                                            return new InfoRowBinding(container, firstText, secondText, thirdText,
                                                                                    fourthText, fifthText, sixthText, seventhText, eighthText,
                                                                                    container, firstRow, secondRow, thirdRow, ninthText, tenthText,
                                                                                    eleventhText, twelfthText, thirteenthText, image);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returns null, with id set just before that lookup. For example,
        // if the eight texts and infoRowFirstRow are found but infoRowSecondRow is absent, id
        // holds infoRowSecondRow and getResourceName turns it into the package:type/entry form in
        // the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
