/*
 * Builds a card view for the boarding pass stack by inflating CardItemBinding into itself and
 * keeping references to its title, name, date, icon and photo views. The constructor then styles
 * them in one pass: text styles and colours come from StyleKit keys, the arrow icon is mirrored
 * for right-to-left layouts, and the photo's corner radii are read from the cardCornerType config
 * value. The getters and setters only expose or swap the stored view references.
 */
package com.dalrotia.mdp.boardingpasspage.boardingPassCardStack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config2.AppConfig;
import app.ui.binding.CardItemBinding;
import app.ui.shadow.CornerShadowDrawable;
import app.ext.ViewExtKt;
import app.style2.StyleKit;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class BoardingPassCardView extends ConstraintLayout {
    private CardItemBinding binding;

    private TextView departureAirport;

    private TextView arrivalAirport;

    private TextView journeyDate;

    private ImageView tripArrowView;

    private ImageView cardImage;

    private float topLeftRadius;

    private float topRightRadius;

    private float bottomRightRadius;

    private float bottomLeftRadius;

    public BoardingPassCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Passing true attaches the inflated layout to this view, so the views read below are
        // already its children.
        this.binding = CardItemBinding.inflate(LayoutInflater.from(context), this, true);
        this.departureAirport = this.binding.titleText;
        this.tripArrowView = this.binding.icon;
        this.arrivalAirport = this.binding.nameText;
        this.journeyDate = this.binding.dateText;
        this.cardImage = this.binding.photoImage;
        // Styling runs once here; later setter calls do not trigger it again.
        this.applyViewStyles();
    }

    private final void applyViewStyles() {
        StyleKit.applyStyleResource(this.departureAirport, "card2Title", this.getContext());
        ViewExtKt.mirrorIfRtl(this.tripArrowView, this.getContext());
        StyleKit.applyStyleResource(this.arrivalAirport, "card2Title", this.getContext());
        StyleKit.applyStyleResource(this.journeyDate, "card2Content", this.getContext());
        StyleKit.setViewColor(this.binding.container, "color20");
        StyleKit.setViewColor(this.binding.photoImage, "color20");
        this.applyCornerStyles();
    }

    private final void applyCornerStyles() {
        // Read from the shared AppConfig instance each time a card is constructed; an empty value
        // leaves all four radii at 0.
        CharSequence cornerTypes = AppConfig.instance.getValue("cardCornerType");
        if (cornerTypes.length() > 0) {
            // Each configured corner code (TL, TR, BL, BR) gets a radius of 10.
            Iterator<String> iterator = ((List<String>) StringsKt.split(cornerTypes, new String[]{","}, false, 0)).iterator();
            while(iterator.hasNext()) {
                // Trimming lets entries written with spaces after commas match: "TL, BR" splits
                // into "TL" and " BR" and sets topLeftRadius and bottomRightRadius to 10, while
                // the other two stay 0.
                String corner = StringsKt.trim(iterator.next()).toString();
                // Each case confirms the exact code with equals, so any other string falls through
                // and changes no radius; matching is case sensitive, so "tl" is ignored.
                switch (corner.hashCode()) {
                    case 2122:
                        if (!corner.equals("BL")) {
                            continue;
                        }

                        this.bottomLeftRadius = 10.0F;
                        continue;
                    case 2128:
                        if (!corner.equals("BR")) {
                            continue;
                        }

                        this.bottomRightRadius = 10.0F;
                        continue;
                    case 2680:
                        if (!corner.equals("TL")) {
                            continue;
                        }

                        this.topLeftRadius = 10.0F;
                        continue;
                    case 2686:
                        if (!corner.equals("TR")) {
                            continue;
                        }

                        this.topRightRadius = 10.0F;
                }
            }
        }

        // Note the argument order top-left, top-right, bottom-left, bottom-right, which differs
        // from the field declaration order.
        this.binding.photoImage.setCornerRadiiDP(this.topLeftRadius, this.topRightRadius, this.bottomLeftRadius, this.bottomRightRadius);
        // The divider's background becomes a new drawable keyed by the card2BgOverlay style.
        this.binding.divider.setBackground(new CornerShadowDrawable("card2BgOverlay", 2, null, null, null, 28, null));
    }

    public final CardItemBinding getBinding() {
        return this.binding;
    }

    /**
     * Swaps only the stored binding; the view references and styling taken from the first binding
     * stay as they were.
     */
    public final void setBinding(CardItemBinding binding) {
        this.binding = binding;
    }

    public final TextView getDeptAirport() {
        return this.departureAirport;
    }

    /**
     * Like the other view setters, this replaces the reference without restyling the new view or
     * adding it to the layout.
     */
    public final void setDeptAirport(TextView departureAirport) {
        this.departureAirport = departureAirport;
    }

    public final TextView getArrAirport() {
        return this.arrivalAirport;
    }

    public final void setArrAirport(TextView arrivalAirport) {
        this.arrivalAirport = arrivalAirport;
    }

    public final TextView getJourneyDate() {
        return this.journeyDate;
    }

    public final void setJourneyDate(TextView journeyDate) {
        this.journeyDate = journeyDate;
    }

    public final ImageView getTripArrow() {
        return this.tripArrowView;
    }

    public final void setTripArrow(ImageView tripArrow) {
        this.tripArrowView = tripArrow;
    }

    public final ImageView getCardImage() {
        return this.cardImage;
    }

    public final void setCardImage(ImageView cardImage) {
        this.cardImage = cardImage;
    }
}
