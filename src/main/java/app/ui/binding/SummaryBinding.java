/*
 * Binds a card section that has no inflate method of its own: callers pass a view already in a
 * tree, as DetailCardBinding.bind does with the view found under ViewIds.detailSummary. bind finds
 * each required child by id in a fixed order and either builds the binding or throws naming the
 * first missing id. Each field comment records which lookup fills it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;

import app.res.ViewIds;

public final class SummaryBinding {

    /**
     * Filled from ViewIds.summaryActionButton.
     */
    public final ActionButton blayerActionButton;

    /**
     * Filled from ViewIds.summaryButtons.
     */
    public final LinearLayout checkinTextRowSmall;

    /**
     * Filled from ViewIds.summaryDate.
     */
    public final TextView checkinText;

    /**
     * Filled from ViewIds.summaryDiscount.
     */
    public final TextView blayerPaxCount;

    /**
     * Filled from ViewIds.summaryFooter.
     */
    public final LinearLayout checkinTextRowLrg;

    /**
     * Filled from ViewIds.summaryHeader.
     */
    public final LinearLayout blayerHeaderRow;

    /**
     * Filled from ViewIds.summaryNote.
     */
    public final TextView blayerHeader3;

    /**
     * Filled from ViewIds.summaryPrice.
     */
    public final TextView blayerPnr;

    /**
     * The section's root view itself, cast in bind.
     */
    public final ConstraintLayout cardContainerBackground;

    /**
     * Filled from ViewIds.summaryStatus.
     */
    public final TextView blayerClass;

    /**
     * Filled from ViewIds.summarySubtitle.
     */
    public final TextView blayerHeader2;

    /**
     * Filled from ViewIds.summaryTax.
     */
    public final TextView checkinTextLrg;

    /**
     * Filled from ViewIds.summaryTime.
     */
    public final TextView checkinTime;

    /**
     * Filled from ViewIds.summaryTitle.
     */
    public final TextView blayerHeader1;

    /**
     * Filled from ViewIds.summaryTotal.
     */
    public final TextView checkinTimeLrg;

    /**
     * rootView and root are the same view; only root is stored, as cardContainerBackground, and
     * detailsLayout gets no field.
     */
    private SummaryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ActionButton actionButton,
            @NonNull TextView titleText,
            @NonNull LinearLayout detailsLayout,
            @NonNull TextView statusText,
            @NonNull TextView priceText,
            @NonNull TextView discountText,
            @NonNull LinearLayout headerLayout,
            @NonNull TextView taxText,
            @NonNull TextView totalText,
            @NonNull ConstraintLayout root,
            @NonNull TextView dateText,
            @NonNull TextView timeText,
            @NonNull LinearLayout footerLayout,
            @NonNull LinearLayout buttonLayout,
            @NonNull TextView noteText,
            @NonNull TextView subtitleText) {
        this.blayerActionButton = actionButton;
        this.blayerHeader1 = titleText;
        this.blayerClass = statusText;
        this.blayerPnr = priceText;
        this.blayerPaxCount = discountText;
        this.blayerHeaderRow = headerLayout;
        this.checkinTextLrg = taxText;
        this.checkinTimeLrg = totalText;
        this.cardContainerBackground = root;
        this.checkinText = dateText;
        this.checkinTime = timeText;
        this.checkinTextRowLrg = footerLayout;
        this.checkinTextRowSmall = buttonLayout;
        this.blayerHeader3 = noteText;
        this.blayerHeader2 = subtitleText;
    }

    public static SummaryBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so it names the missing view when a check breaks out of this
        // block.
        missingId:
        {
            id = ViewIds.summaryActionButton;
            ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ViewIds.summaryTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // No field keeps this view, but a missing summaryDetails view still aborts bind.
            id = ViewIds.summaryDetails;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = ViewIds.summaryStatus;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = ViewIds.summaryPrice;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = ViewIds.summaryDiscount;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }

            id = ViewIds.summaryHeader;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = ViewIds.summaryTax;
            TextView taxText = ViewBindings.findChildViewById(rootView, id);
            if (taxText == null) {
                break missingId;
            }

            id = ViewIds.summaryTotal;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            // Throws ClassCastException for a root that is not a ConstraintLayout, but only after
            // the first nine lookups succeed, since the cast sits after summaryTotal.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = ViewIds.summaryDate;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = ViewIds.summaryTime;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = ViewIds.summaryFooter;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = ViewIds.summaryButtons;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = ViewIds.summaryNote;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = ViewIds.summarySubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new SummaryBinding(
                    (ConstraintLayout) rootView,
                    actionButton,
                    titleText,
                    detailsLayout,
                    statusText,
                    priceText,
                    discountText,
                    headerLayout,
                    taxText,
                    totalText,
                    root,
                    dateText,
                    timeText,
                    footerLayout,
                    buttonLayout,
                    noteText,
                    subtitleText
            );
        }
        // When called from DetailCardBinding.bind this exception passes through it, so the message
        // names an id from this section rather than one of the card's own ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
