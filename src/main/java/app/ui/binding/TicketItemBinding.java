/*
 * Gives callers typed references to a ConstraintLayout-rooted layout holding two TicketView
 * widgets and many text and image children. bind is the only way to build an instance: it looks up
 * each required child by an IdRes ID under the root, throws a NullPointerException naming the
 * first ID it cannot find, and passes the views positionally to the private constructor. The
 * constructor then assigns parameters to public fields whose names often differ from the lookup
 * IDs, so the ID behind a field can only be read from those assignments. Instances hold final
 * references and no other state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.vipulasri.ticketview.TicketView;

import res.IdRes;

/**
 * View binding for a ConstraintLayout-rooted layout holding two TicketViews.
 */
public final class TicketItemBinding {

    /**
     * Backed by the view under ticket_left_ticket.
     */
    @NonNull
    public final TicketView ticketView;

    /**
     * Backed by the view under ticket_right_ticket.
     */
    @NonNull
    public final TicketView ticketView2;

    /**
     * Backed by the view under ticket_photo_image, not ticket_logo_image.
     */
    @NonNull
    public final ImageView allianceLogo;
    /**
     * Backed by the view under ticket_name_text.
     */
    @NonNull
    public final TextView paxName;
    /**
     * Backed by the view under ticket_route_text.
     */
    @NonNull
    public final TextView operatedByLabel;
    /**
     * Backed by the view under ticket_status_text.
     */
    @NonNull
    public final TextView boardingGrpTab;
    /**
     * Backed by the view under ticket_code_text.
     */
    @NonNull
    public final TextView flightNum;
    /**
     * Backed by the view under ticket_seat_text.
     */
    @NonNull
    public final TextView seatNum;
    /**
     * Backed by the view under ticket_gate_text.
     */
    @NonNull
    public final TextView gateNum;
    /**
     * Backed by the view under ticket_boarding_text.
     */
    @NonNull
    public final TextView boardingGrpVal;
    /**
     * Backed by the view under ticket_class_text.
     */
    @NonNull
    public final TextView cabinValue;
    /**
     * Backed by the view under ticket_departure_text.
     */
    @NonNull
    public final TextView deptTime;
    /**
     * Backed by the view under ticket_arrival_text.
     */
    @NonNull
    public final TextView arrTime;
    /**
     * Backed by the view under ticket_barcode_image, the one field whose name matches its lookup
     * variable.
     */
    @NonNull
    public final ImageView barcodeImage;
    /**
     * Backed by the view under ticket_extra_text.
     */
    @NonNull
    public final TextView terminalNum;

    /**
     * Backed by the view under ticket_logo_image.
     */
    @NonNull
    public final ImageView airlineLogo;
    /**
     * Backed by the view under ticket_title_text.
     */
    @NonNull
    public final TextView srcAirport;
    /**
     * Backed by the view under ticket_subtitle_text.
     */
    @NonNull
    public final TextView destAirport;
    /**
     * Backed by the view under ticket_date_text.
     */
    @NonNull
    public final TextView dateValue;
    /**
     * Backed by the view under ticket_time_text.
     */
    @NonNull
    public final TextView dateTab;
    /**
     * Backed by the view under ticket_note_text.
     */
    @NonNull
    public final TextView srcCity;
    /**
     * Backed by the view under ticket_price_text.
     */
    @NonNull
    public final TextView destCity;

    /**
     * Typed as plain View and backed by ticket_top_divider; since bind does no cast for it, any
     * view type under that ID is accepted.
     */
    @NonNull
    public final View topContainer;
    /**
     * Typed as plain View and backed by ticket_bottom_divider, with no type check in bind.
     */
    @NonNull
    public final View bottomContainer;
    /**
     * Backed by the view under ticket_left_icon.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * Backed by the view under ticket_right_icon.
     */
    @NonNull
    public final ImageView flipButton;
    /**
     * Backed by the LinearLayout under ticket_info_layout.
     */
    @NonNull
    public final LinearLayout barcodeContainer;
    /**
     * Backed by the view under ticket_value_text.
     */
    @NonNull
    public final TextView terminalTab;
    /**
     * Backed by the view under ticket_label_text.
     */
    @NonNull
    public final TextView flightTab;
    /**
     * Backed by the view under ticket_footer_text.
     */
    @NonNull
    public final TextView seatTab;
    /**
     * Backed by the view under ticket_stub_text.
     */
    @NonNull
    public final TextView gateTab;
    /**
     * Backed by the view under ticket_note_text_two.
     */
    @NonNull
    public final TextView deptTab;
    /**
     * Backed by the view under ticket_extra_text_two.
     */
    @NonNull
    public final TextView arrTab;

    /**
     * Parameters are positional and most share the TextView type, so swapping any two here or in
     * bind's call still compiles but shows data in the wrong view. Parameter names describe the
     * lookup in bind, while the field each one lands in is set only by the assignments below;
     * change both sides together.
     */
    private TicketItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView logoImage,
            @NonNull ImageView photoImage,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView dateText,
            @NonNull TextView timeText,
            @NonNull ConstraintLayout rootDup,
            @NonNull TextView priceText,
            @NonNull View spacerView,
            @NonNull TextView seatText,
            @NonNull TextView gateText,
            @NonNull TextView classText,
            @NonNull TextView boardingText,
            @NonNull TextView departureText,
            @NonNull TextView arrivalText,
            @NonNull View topDivider,
            @NonNull View bottomDivider,
            @NonNull TextView noteText,
            @NonNull TextView codeText,
            @NonNull TextView nameText,
            @NonNull TextView routeText,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull LinearLayout leftLayout,
            @NonNull TextView statusText,
            @NonNull LinearLayout rightLayout,
            @NonNull TextView extraText,
            @NonNull ImageView barcodeImage,
            @NonNull LinearLayout infoLayout,
            @NonNull TextView valueText,
            @NonNull TextView labelText,
            @NonNull TextView footerText,
            @NonNull TextView stubText,
            @NonNull TextView noteTextTwo,
            @NonNull TextView extraTextTwo,
            @NonNull TicketView leftTicket,
            @NonNull TicketView rightTicket) {
        this.ticketView = leftTicket;
        this.ticketView2 = rightTicket;
        this.allianceLogo = photoImage;
        this.paxName = nameText;
        this.operatedByLabel = routeText;
        this.boardingGrpTab = statusText;
        this.flightNum = codeText;
        this.seatNum = seatText;
        this.gateNum = gateText;
        this.boardingGrpVal = boardingText;
        this.cabinValue = classText;
        this.deptTime = departureText;
        this.arrTime = arrivalText;
        this.barcodeImage = barcodeImage;
        this.terminalNum = extraText;
        this.airlineLogo = logoImage;
        this.srcAirport = titleText;
        this.destAirport = subtitleText;
        this.dateValue = dateText;
        this.dateTab = timeText;
        this.srcCity = noteText;
        this.destCity = priceText;
        this.topContainer = topDivider;
        this.bottomContainer = bottomDivider;
        this.imageView = leftIcon;
        this.flipButton = rightIcon;
        this.barcodeContainer = infoLayout;
        this.terminalTab = valueText;
        this.flightTab = labelText;
        this.seatTab = footerText;
        this.gateTab = stubText;
        this.deptTab = noteTextTwo;
        this.arrTab = extraTextTwo;
    }

    @NonNull
    public static TicketItemBinding bind(@NonNull View rootView) {
        // Every lookup below follows one pattern: search under rootView for the ID, and if nothing
        // is found throw a NullPointerException with that ID's resource name. The order is fixed,
        // so only the first absent ID is ever reported.
        int id;
        id = IdRes.ticket_logo_image;
        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (logoImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_photo_image;
        ImageView photoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (photoImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_title_text;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_subtitle_text;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_date_text;
        TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_time_text;
        TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root cast sits after the first six lookups: a root that is not a ConstraintLayout
        // throws ClassCastException once the logo through time views are found, before the price
        // ID and the rest are checked.
        ConstraintLayout root = (ConstraintLayout) rootView;
        id = IdRes.ticket_price_text;
        TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_spacer_view;
        // No cast here, unlike the typed lookups, so only the absence of ticket_spacer_view can
        // fail this step; the two divider lookups below work the same way.
        View spacerView = ViewBindings.findChildViewById(rootView, id);
        if (spacerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_seat_text;
        TextView seatText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (seatText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_gate_text;
        TextView gateText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (gateText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_class_text;
        TextView classText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (classText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_boarding_text;
        TextView boardingText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (boardingText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_departure_text;
        TextView departureText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (departureText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_arrival_text;
        TextView arrivalText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (arrivalText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_top_divider;
        View topDivider = ViewBindings.findChildViewById(rootView, id);
        if (topDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_bottom_divider;
        View bottomDivider = ViewBindings.findChildViewById(rootView, id);
        if (bottomDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_note_text;
        TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (noteText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_code_text;
        TextView codeText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (codeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_name_text;
        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_route_text;
        TextView routeText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (routeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_left_icon;
        ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (leftIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_right_icon;
        ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (rightIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_left_layout;
        LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (leftLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_status_text;
        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_right_layout;
        LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (rightLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_extra_text;
        TextView extraText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (extraText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_barcode_image;
        ImageView barcodeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (barcodeImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_info_layout;
        LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (infoLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_value_text;
        TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_label_text;
        TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_footer_text;
        TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_stub_text;
        TextView stubText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (stubText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_note_text_two;
        TextView noteTextTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (noteTextTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_extra_text_two;
        TextView extraTextTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (extraTextTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_left_ticket;
        // Both ticket lookups cast to TicketView, so a plain view under either ID throws
        // ClassCastException rather than the missing-view exception.
        TicketView leftTicket = (TicketView) ViewBindings.findChildViewById(rootView, id);
        if (leftTicket == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = IdRes.ticket_right_ticket;
        TicketView rightTicket = (TicketView) ViewBindings.findChildViewById(rootView, id);
        if (rightTicket == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast root goes in twice, as the root and rootDup parameters; the remaining arguments
        // must follow the constructor's parameter order exactly, because the compiler cannot tell
        // same-typed views apart.
        return new TicketItemBinding(
                root,
                logoImage, photoImage, titleText, subtitleText, dateText, timeText,
                root, priceText, spacerView,
                seatText, gateText, classText, boardingText, departureText, arrivalText,
                topDivider, bottomDivider, noteText, codeText, nameText, routeText,
                leftIcon, rightIcon, leftLayout, statusText, rightLayout, extraText,
                barcodeImage, infoLayout, valueText, labelText, footerText, stubText,
                noteTextTwo, extraTextTwo, leftTicket, rightTicket);
    }
}
