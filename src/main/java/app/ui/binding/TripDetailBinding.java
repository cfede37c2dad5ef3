/*
 * View binding for a trip-detail card. bind checks that 29 child views exist under a
 * RelativeLayout root and passes them all to the constructor. Twenty-one of those views are
 * exposed as public fields, under names that differ from their layout IDs. Callers pass a view
 * they have already inflated. The field comments below record which ID each field reads from, so a
 * maintainer can trace a field back to the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class TripDetailBinding {
    /**
     * RecyclerView that bind finds under ViewIds.extraList, the last lookup in the chain.
     */
    public final RecyclerView voucherView;
    /**
     * TextView that bind finds under ViewIds.flightLabel.
     */
    public final TextView freqFlyer;
    /**
     * TextView that bind finds under ViewIds.gateLabel.
     */
    public final TextView skEmptyView;
    /**
     * TextView that bind finds under ViewIds.originLabel, the second lookup.
     */
    public final TextView additionalTextValue;
    /**
     * TextView that bind finds under ViewIds.pnrLabel.
     */
    public final TextView pnrNum;
    /**
     * TextView that bind finds under ViewIds.seatLabel.
     */
    public final TextView sequenceNumberLabel;
    /**
     * RecyclerView that bind finds under ViewIds.segmentList.
     */
    public final RecyclerView skElementView;
    /**
     * TextView that bind finds under ViewIds.statusLabel.
     */
    public final TextView skLabel;
    /**
     * TextView that bind finds under ViewIds.terminalLabel.
     */
    public final TextView voucherLabel;
    /**
     * TextView that bind finds under ViewIds.timeLabel.
     */
    public final TextView sequenceNumberValue;
    /**
     * TextView that bind finds under ViewIds.ticketLabel.
     */
    public final TextView eTicketNum;
    /**
     * TextView that bind finds under ViewIds.priceLabel.
     */
    public final TextView voucherEmptyView;
    /**
     * TextView that bind finds under ViewIds.durationLabel.
     */
    public final TextView pnrInfo;
    /**
     * TextView that bind finds under ViewIds.dateLabel.
     */
    public final TextView eTicket;
    /**
     * RelativeLayout that bind finds under ViewIds.originLayout; it is a child of the root, not
     * the root itself.
     */
    public final RelativeLayout outerCard;
    /**
     * ImageView that bind finds under ViewIds.originIcon.
     */
    public final ImageView airlineLogo;
    /**
     * TextView that bind finds under ViewIds.destinationLabel, the first lookup.
     */
    public final TextView additionalTextLabel;
    /**
     * ImageView that bind finds under ViewIds.destinationIcon.
     */
    public final ImageView flipButton;
    /**
     * Plain View that bind finds under ViewIds.divider, so callers get no typed widget methods on
     * it.
     */
    public final View headerTab;
    /**
     * TextView that bind finds under ViewIds.passengerLabel.
     */
    public final TextView ffNum;
    /**
     * LinearLayout that bind finds under ViewIds.pnrLayout.
     */
    public final LinearLayout headerContainer;

    /**
     * Takes 31 arguments in the order bind looks the views up. The root appears twice, as rootView
     * and rootLayout. Ten arguments get no field: the root twice and eight LinearLayouts. The
     * other 21 are stored under the field names above, each matching the parameter in the same
     * position of this signature. When adding a view, the parameter position, the bind call and
     * the field assignment must all change together.
     */
    private TripDetailBinding(RelativeLayout rootView, TextView destinationLabel, TextView originLabel, ImageView originIcon, RelativeLayout rootLayout, LinearLayout destinationLayout,
                              ImageView destinationIcon, View divider, TextView dateLabel, TextView timeLabel, LinearLayout gateLayout, TextView gateLabel, LinearLayout priceLayout,
                              TextView flightLabel, RelativeLayout originLayout, LinearLayout layoutPnr, TextView durationLabel, LinearLayout summaryLayout, TextView seatLabel,
                              TextView pnrLabel, LinearLayout passengerLayout, TextView passengerLabel, RecyclerView segmentList, TextView terminalLabel, TextView statusLabel,
                              LinearLayout statusLayout, LinearLayout terminalLayout, TextView priceLabel, TextView ticketLabel, LinearLayout ticketLayout, RecyclerView extraList) {
        this.additionalTextLabel = destinationLabel;
        this.additionalTextValue = originLabel;
        this.airlineLogo = originIcon;
        this.flipButton = destinationIcon;
        this.headerTab = divider;
        this.eTicket = dateLabel;
        this.sequenceNumberValue = timeLabel;
        this.freqFlyer = flightLabel;
        this.headerContainer = layoutPnr;
        this.pnrInfo = durationLabel;
        this.ffNum = passengerLabel;
        this.sequenceNumberLabel = seatLabel;
        this.outerCard = originLayout;
        this.pnrNum = pnrLabel;
        this.skLabel = statusLabel;
        this.skEmptyView = gateLabel;
        this.voucherLabel = terminalLabel;
        this.voucherEmptyView = priceLabel;
        this.eTicketNum = ticketLabel;
        this.skElementView = segmentList;
        this.voucherView = extraList;
    }

    /**
     * Walks 29 lookups in a fixed order and returns only when every one succeeds. Each lookup
     * casts to the expected widget type, so a view with the right ID but the wrong class throws
     * ClassCastException rather than the NullPointerException below.
     */
    public static TripDetailBinding bind(View view) {
        int id = ViewIds.destinationLabel;
        TextView destinationLabel = (TextView)ViewBindings.findChildViewById(view, id);
        if(destinationLabel != null) {
            id = ViewIds.originLabel;
            TextView originLabel = (TextView)ViewBindings.findChildViewById(view, id);
            if(originLabel != null) {
                id = ViewIds.originIcon;
                ImageView originIcon = (ImageView)ViewBindings.findChildViewById(view, id);
                if(originIcon != null) {
                    // The root cast runs only after the first three lookups succeed. A root that
                    // is not a RelativeLayout therefore throws ClassCastException, unless one of
                    // those views is already missing.
                    RelativeLayout rootView = (RelativeLayout)view;
                    id = ViewIds.destinationLayout;
                    LinearLayout destinationLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                    if(destinationLayout != null) {
                        id = ViewIds.destinationIcon;
                        ImageView destinationIcon = (ImageView)ViewBindings.findChildViewById(view, id);
                        if(destinationIcon != null) {
                            id = ViewIds.divider;
                            View divider = ViewBindings.findChildViewById(view, id);
                            if(divider != null) {
                                id = ViewIds.dateLabel;
                                TextView dateLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                if(dateLabel != null) {
                                    id = ViewIds.timeLabel;
                                    TextView timeLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                    if(timeLabel != null) {
                                        id = ViewIds.gateLayout;
                                        LinearLayout gateLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                        if(gateLayout != null) {
                                            id = ViewIds.gateLabel;
                                            TextView gateLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                            if(gateLabel != null) {
                                                id = ViewIds.priceLayout;
                                                LinearLayout priceLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                if(priceLayout != null) {
                                                    id = ViewIds.flightLabel;
                                                    TextView flightLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                                    if(flightLabel != null) {
                                                        id = ViewIds.originLayout;
                                                        RelativeLayout originLayout = (RelativeLayout)ViewBindings.findChildViewById(view, id);
                                                        if(originLayout != null) {
                                                            id = ViewIds.pnrLayout;
                                                            LinearLayout layoutPnr = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                            if(layoutPnr != null) {
                                                                id = ViewIds.durationLabel;
                                                                TextView durationLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                                                if(durationLabel != null) {
                                                                    id = ViewIds.summaryLayout;
                                                                    LinearLayout summaryLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                                    if(summaryLayout != null) {
                                                                        id = ViewIds.seatLabel;
                                                                        TextView seatLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                                                        if(seatLabel != null) {
                                                                            id = ViewIds.pnrLabel;
                                                                            TextView pnrLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                                                            if(pnrLabel != null) {
                                                                                id = ViewIds.passengerLayout;
                                                                                LinearLayout passengerLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                                                if(passengerLayout != null) {
                                                                                    id = ViewIds.passengerLabel;
                                                                                    TextView passengerLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                    if(passengerLabel != null) {
                                                                                        id = ViewIds.segmentList;
                                                                                        RecyclerView segmentList = (RecyclerView)ViewBindings.findChildViewById(view, id);
                                                                                        if(segmentList != null) {
                                                                                            id = ViewIds.terminalLabel;
                                                                                            TextView terminalLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                            if(terminalLabel != null) {
                                                                                                id = ViewIds.statusLabel;
                                                                                                TextView statusLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                                if(statusLabel != null) {
                                                                                                    id = ViewIds.statusLayout;
                                                                                                    LinearLayout statusLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                                                                    if(statusLayout != null) {
                                                                                                        id = ViewIds.terminalLayout;
                                                                                                        LinearLayout terminalLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                                                                        if(terminalLayout != null) {
                                                                                                            id = ViewIds.priceLabel;
                                                                                                            TextView priceLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                                            if(priceLabel != null) {
                                                                                                                id = ViewIds.ticketLabel;
                                                                                                                TextView ticketLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                                                if(ticketLabel != null) {
                                                                                                                    id = ViewIds.ticketLayout;
                                                                                                                    LinearLayout ticketLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                                                                                    if(ticketLayout != null) {
                                                                                                                        id = ViewIds.extraList;
                                                                                                                        RecyclerView extraList = (RecyclerView)ViewBindings.findChildViewById(view, id);
                                                                                                                        if(extraList != null) {
                                                                                                                            // The return is reached only when all 29 views were
                                                                                                                            // found, so no field of the new binding is ever
                                                                                                                            // null.
                                                                                                                            return new TripDetailBinding(rootView, destinationLabel, originLabel, originIcon, rootView, destinationLayout, destinationIcon, divider,
                                                                                                                                    dateLabel, timeLabel, gateLayout, gateLabel, priceLayout, flightLabel, originLayout, layoutPnr, durationLabel, summaryLayout,
                                                                                                                                    seatLabel, pnrLabel, passengerLayout, passengerLabel, segmentList, terminalLabel, statusLabel, statusLayout, terminalLayout, priceLabel,
                                                                                                                                    ticketLabel, ticketLayout, extraList);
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

        // id still holds the ID of the first lookup that failed. Example: if the date label is
        // absent, the first six lookups succeed, id stays at ViewIds.dateLabel, and the message
        // names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
