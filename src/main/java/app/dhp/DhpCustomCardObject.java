/*
 * Holds one custom card's display data as a value object that Android can pass between components
 * in a Parcel: its texts, image link, action kind and link, an optional DealObject, a display time
 * window, priority, position and card type. Callers build a card with the full constructor, the
 * defaults-mask constructor or the no-argument one. The action, deal, time window, link and
 * position can be changed later through setters. equals and hashCode both cover all fifteen
 * fields, so equality depends on content, not identity. writeToParcel and CardCreator must write
 * and read the fields in the same order for a card to survive the round trip.
 */
package app.dhp;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class DhpCustomCardObject implements Parcelable
{
    private String imageUrl;
    /**
     * Android finds this static field by the name CREATOR when it rebuilds cards from a Parcel,
     * and the work is passed to CardCreator below.
     */
    public static final Parcelable.Creator<DhpCustomCardObject> CREATOR = new DhpCustomCardObject.CardCreator();
    /**
     * This field is never null after construction and has no setter, so hashCode calls its
     * hashCode directly.
     */
    private String cardType;
    private String dealTitle;
    private String dealAction;
    private int priority;
    private String dealDescription;
    private int position;
    private String cardId;
    private String cardTitle;
    /**
     * This field is optional; when it is null, writeToParcel writes a 0 marker in place of the
     * deal's own fields.
     */
    private DealObject dealObject;
    private String dealActionText;
    private long displayStartTime;
    private String dismissActionText;
    private long displayEndTime;
    /**
     * This field is never null after construction because the constructor and setDealCustomLink
     * both reject null, which lets hashCode skip a null check for it.
     */
    private String dealCustomLink;

    public DhpCustomCardObject(String imageUrl, String dealTitle, String dealDescription, String dealActionText, String dismissActionText, String cardTitle, int priority, String dealAction, DealObject dealObject, String cardId, long displayStartTime, long displayEndTime, String dealCustomLink, int position, String cardType) {
        // Only the link and the card type are checked; every other reference argument may be null.
        // A null in either of these two throws before any field is assigned.
        Intrinsics.checkNotNullParameter(dealCustomLink, "dealCustomLink");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        this.imageUrl = imageUrl;
        this.dealTitle = dealTitle;
        this.dealDescription = dealDescription;
        this.dealActionText = dealActionText;
        this.dismissActionText = dismissActionText;
        this.cardTitle = cardTitle;
        this.priority = priority;
        this.dealAction = dealAction;
        this.dealObject = dealObject;
        this.cardId = cardId;
        this.displayStartTime = displayStartTime;
        this.displayEndTime = displayEndTime;
        this.dealCustomLink = dealCustomLink;
        this.position = position;
        this.cardType = cardType;
    }

    // Each set bit of defaultsMask replaces the matching parameter (in declaration order) with its default value.
    public DhpCustomCardObject(String imageUrl, String dealTitle, String dealDescription, String dealActionText, String dismissActionText, String cardTitle, int priority, String dealAction, DealObject dealObject, String cardId, long displayStartTime, long displayEndTime, String dealCustomLink, int position, String cardType, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 4096 | 16384 = 20480 replaces the link and the card type with
        // empty strings and keeps every other argument. Null may then be passed for those two
        // without failing the check in the main constructor.
        this((defaultsMask & 1) != 0 ? (String) null : imageUrl, (defaultsMask & 2) != 0 ? (String) null : dealTitle, (defaultsMask & 4) != 0 ? (String) null : dealDescription, (defaultsMask & 8) != 0 ? (String) null : dealActionText, (defaultsMask & 16) != 0 ? (String) null : dismissActionText, (defaultsMask & 32) != 0 ? (String) null : cardTitle, (defaultsMask & 64) != 0 ? 0 : priority, (defaultsMask & 128) != 0 ? (String) null : dealAction, (defaultsMask & 256) != 0 ? (DealObject) null : dealObject, (defaultsMask & 512) != 0 ? (String) null : cardId, (defaultsMask & 1024) != 0 ? 0L : displayStartTime, (defaultsMask & 2048) != 0 ? 0L : displayEndTime, (defaultsMask & 4096) != 0 ? "" : dealCustomLink, (defaultsMask & 8192) != 0 ? 0 : position, (defaultsMask & 16384) != 0 ? "" : cardType);
    }

    public DhpCustomCardObject() {
        // The mask 32767 is 2^15 - 1, which sets all fifteen bits, so every argument passed here
        // is discarded. References become null, numbers become 0, and the link and card type
        // become empty strings.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 0, (String) null, (DealObject) null, (String) null, 0L, 0L, (String) null, 0, (String) null, 32767, (DefaultConstructorMarker) null);
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getDealTitle() {
        return this.dealTitle;
    }

    public final String getCardTitle() {
        return this.cardTitle;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final String getDealAction() {
        return this.dealAction;
    }

    public final void setDealAction(String dealAction) {
        this.dealAction = dealAction;
    }

    public final DealObject getDealObject() {
        return this.dealObject;
    }

    public final void setDealObject(DealObject dealObject) {
        this.dealObject = dealObject;
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final long getDisplayStartTime() {
        return this.displayStartTime;
    }

    public final void setDisplayStartTime(long displayStartTime) {
        this.displayStartTime = displayStartTime;
    }

    public final long getDisplayEndTime() {
        return this.displayEndTime;
    }

    public final void setDisplayEndTime(long displayEndTime) {
        this.displayEndTime = displayEndTime;
    }

    /** The page that the card's action opens ("bookaflight", "webview", "browser", "maps"). */
    public final String getType() {
        return this.dealAction;
    }

    /** The address that the card's action opens (its custom link). */
    public final String getUrl() {
        return this.dealCustomLink;
    }

    public final String getDealCustomLink() {
        return this.dealCustomLink;
    }

    public final void setDealCustomLink(String dealCustomLink) {
        // Rejecting null here keeps the non-null rule that hashCode and the Parcel round trip
        // depend on.
        Intrinsics.checkNotNullParameter(dealCustomLink, "<set-?>");
        this.dealCustomLink = dealCustomLink;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final String getCardType() {
        return this.cardType;
    }

    public String toString() {
        return "DHPCustomCardObject(imageUrl=" +
                this.imageUrl +
                ", dealTitle=" +
                this.dealTitle +
                ", dealDescription=" +
                this.dealDescription +
                ", dealActionText=" +
                this.dealActionText +
                ", dismissActionText=" +
                this.dismissActionText +
                ", cardTitle=" +
                this.cardTitle +
                ", priority=" +
                this.priority +
                ", dealAction=" +
                this.dealAction +
                ", dealObject=" +
                this.dealObject +
                ", cardId=" +
                this.cardId +
                ", displayStartTime=" +
                this.displayStartTime +
                ", displayEndTime=" +
                this.displayEndTime +
                ", dealCustomLink=" +
                this.dealCustomLink +
                ", position=" +
                this.position +
                ", cardType=" +
                this.cardType +
                ")";
    }

    /**
     * The fields are folded in declaration order with the usual multiply-by-31 step, and a
     * nullable field adds 0 when it is null. It uses the same fields as equals, so equal cards
     * give equal hashes.
     */
    public int hashCode() {
        String text = this.imageUrl;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.dealTitle;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.dealDescription;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.dealActionText;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.dismissActionText;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.cardTitle;
        // Here priority is added straight after the cardTitle step, and the next line applies its
        // own multiply. Each field therefore still receives one factor of 31.
        result = (result + (text != null ? text.hashCode() : 0)) * 31 + this.priority;
        text = this.dealAction;
        result = (result * 31) + (text != null ? text.hashCode() : 0);
        result *= 31;
        DealObject deal = this.dealObject;
        result += deal != null ? deal.hashCode() : 0;
        result *= 31;
        text = this.cardId;
        result = (result + (text != null ? text.hashCode() : 0));
        // Long.hashCode combines the high and low 32 bits of each time value into one int.
        result = result * 31 + Long.hashCode(this.displayStartTime);
        result = result * 31 + Long.hashCode(this.displayEndTime);
        result = result * 31 + this.dealCustomLink.hashCode();
        result = result * 31 + this.position;
        return result * 31 + this.cardType.hashCode();
    }

    /**
     * All fifteen fields are compared with null-safe equality; the dealObject comparison is handed
     * to DealObject.equals through Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DhpCustomCardObject)) {
            return false;
        }
        DhpCustomCardObject card = (DhpCustomCardObject) other;
        return Intrinsics.areEqual(this.imageUrl, card.imageUrl)
                && Intrinsics.areEqual(this.dealTitle, card.dealTitle)
                && Intrinsics.areEqual(this.dealDescription, card.dealDescription)
                && Intrinsics.areEqual(this.dealActionText, card.dealActionText)
                && Intrinsics.areEqual(this.dismissActionText, card.dismissActionText)
                && Intrinsics.areEqual(this.cardTitle, card.cardTitle)
                && this.priority == card.priority
                && Intrinsics.areEqual(this.dealAction, card.dealAction)
                && Intrinsics.areEqual(this.dealObject, card.dealObject)
                && Intrinsics.areEqual(this.cardId, card.cardId)
                && this.displayStartTime == card.displayStartTime
                && this.displayEndTime == card.displayEndTime
                && Intrinsics.areEqual(this.dealCustomLink, card.dealCustomLink)
                && this.position == card.position
                && Intrinsics.areEqual(this.cardType, card.cardType);
    }

    /**
     * Returning 0 sets no content flags, meaning this card's Parcel data holds no file
     * descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in declaration order, and CardCreator.createFromParcel reads them back in
     * exactly this order. Adding, removing or reordering a field here needs the same change there,
     * or every later value is read from the wrong position.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel throws here, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.dealTitle);
        parcel.writeString(this.dealDescription);
        parcel.writeString(this.dealActionText);
        parcel.writeString(this.dismissActionText);
        parcel.writeString(this.cardTitle);
        parcel.writeInt(this.priority);
        parcel.writeString(this.dealAction);
        DealObject dealObject = this.dealObject;
        // An int of 0 or 1 records whether a DealObject follows. The reader checks this marker
        // before it calls DealObject.CREATOR, because the deal's own writeToParcel cannot
        // represent null.
        if (dealObject == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            dealObject.writeToParcel(parcel, flags);
        }

        parcel.writeString(this.cardId);
        parcel.writeLong(this.displayStartTime);
        parcel.writeLong(this.displayEndTime);
        parcel.writeString(this.dealCustomLink);
        parcel.writeInt(this.position);
        parcel.writeString(this.cardType);
    }

    /**
     * This rebuilds a card from data written by writeToParcel, and it is exposed only through the
     * CREATOR field.
     */
    private static final class CardCreator implements Parcelable.Creator<DhpCustomCardObject> {
        public DhpCustomCardObject createFromParcel(Parcel parcel) {
            // A null parcel throws here, before anything is read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String imageUrl = parcel.readString();
            String dealTitle = parcel.readString();
            String dealDescription = parcel.readString();
            String dealActionText = parcel.readString();
            String dismissActionText = parcel.readString();
            String cardTitle = parcel.readString();
            int priority = parcel.readInt();
            String dealAction = parcel.readString();
            // The remaining reads sit inline as constructor arguments. Java evaluates arguments
            // left to right, so they still consume the Parcel in write order: presence marker and
            // deal, cardId, start time, end time, link, position, card type. A null link or card
            // type read here fails the constructor's check.
            return new DhpCustomCardObject(imageUrl, dealTitle, dealDescription, dealActionText, dismissActionText, cardTitle, priority, dealAction, parcel.readInt() == 0 ? (DealObject) null : DealObject.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        /**
         * Android uses this when it unparcels arrays of cards; each slot starts as null until it
         * is filled.
         */
        public DhpCustomCardObject[] newArray(int size) {
            return new DhpCustomCardObject[size];
        }
    }
}
