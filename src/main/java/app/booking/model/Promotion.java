/*
 * Holds one optional promotion code that Gson maps from the JSON key "code" and that Android
 * parcels as a single string. equals, hashCode and toString all derive from that one field, so two
 * instances whose codes are equal, or both null, are equal and hash alike.
 */
package app.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Promotion implements Parcelable {

    /**
     * Rebuilds an instance by reading back the one string writeToParcel writes, so the two sides
     * must stay in step.
     */
    public static final Parcelable.Creator<Promotion> CREATOR = new PromotionCreator();

    @SerializedName("code")
    private String code;

    private static final class PromotionCreator implements Parcelable.Creator<Promotion> {
        @Override
        public Promotion createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Promotion(parcel.readString());
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    }

    public Promotion(String code) {
        this.code = code;
    }

    public int describeContents() {
        return 0;
    }

    public Promotion() {
        this.code = null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Promotion)) {
            return false;
        }
        Promotion promotion = (Promotion) obj;
        if (!Intrinsics.areEqual(this.code, promotion.code)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String code = this.code;
        // A null code hashes to 0, consistent with equals treating two null codes as equal.
        if (code == null) {
            return 0;
        }
        return code.hashCode();
    }

    public String toString() {
        return "RefXPromotion(code=" + this.code + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.code);
    }

    public Promotion(String code, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces the given code with null; with mask 1 this matches the
        // no-argument constructor.
        this((mask & 1) != 0 ? null : code);
    }
}
