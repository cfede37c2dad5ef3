/*
 * Wraps one optional passenger type code, which Gson fills from the JSON key passengerTypeCode and
 * which Android can pass through a Parcel as a single string. The code may be null, and equals,
 * hashCode and the parcel round trip all accept null.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TravelerRef implements Parcelable {
    @SerializedName("passengerTypeCode")
    private  String passengerTypeCode;

    public TravelerRef(String passengerTypeCode) {
        this.passengerTypeCode = passengerTypeCode;
    }

    // Bit 1 of the mask replaces passengerTypeCode with its default (null).
    public TravelerRef(String passengerTypeCode, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 1) != 0 ? null : passengerTypeCode);
    }

    public TravelerRef() {
        // Mask 1 sets the only bit, so the no-argument constructor leaves passengerTypeCode null.
        this(null, 1, null);
    }

    public static final Creator<TravelerRef> CREATOR = new TravelerRefCreator();

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TravelerRef)) {
            return false;
        } else {
            TravelerRef travelerRef = (TravelerRef)other;
            if (!Intrinsics.areEqual(passengerTypeCode, travelerRef.passengerTypeCode)) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        String passengerTypeCode = this.passengerTypeCode;
        // A null code hashes to 0, and equals treats two null codes as equal through
        // Intrinsics.areEqual, which keeps the two methods consistent.
        return passengerTypeCode == null ? 0 : passengerTypeCode.hashCode();
    }

    public String toString() {
        return "RefXTraveler(passengerTypeCode=" + passengerTypeCode + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(passengerTypeCode);
    }

    private static final class TravelerRefCreator implements Creator<TravelerRef> {
        public TravelerRef createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString returns null where writeString wrote null, and this constructor has no
            // null check, so a null code survives the round trip.
            return new TravelerRef(parcel.readString());
        }

        public TravelerRef[] newArray(int size) {
            return new TravelerRef[size];
        }
    }
}
