/*
 * Holds a departure and an arrival airport, each as a code and a description, in a mutable value
 * object that Android can pass between components as a Parcelable. All four fields are non-null
 * strings: the constructor and every setter reject null, and the defaulting constructor fills
 * skipped fields with empty strings. equals, hashCode and toString use all four fields, and
 * writeToParcel and the nested creator write and read them in one fixed order.
 */
package app.booking.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AirportData implements Parcelable {

    private String depCode;
    private String depDesc;
    private String arrCode;
    private String arrDesc;

    public AirportData(String depCode, String depDesc, String arrCode, String arrDesc) {
        Intrinsics.checkNotNullParameter(depCode, "depCode");
        Intrinsics.checkNotNullParameter(depDesc, "depDesc");
        Intrinsics.checkNotNullParameter(arrCode, "arrCode");
        Intrinsics.checkNotNullParameter(arrDesc, "arrDesc");
        this.depCode = depCode;
        this.depDesc = depDesc;
        this.arrCode = arrCode;
        this.arrDesc = arrDesc;
    }

    // Each set bit of the mask replaces the matching argument with an empty string.
    public AirportData(String depCode, String depDesc, String arrCode, String arrDesc, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 1) != 0 ? "" : depCode, (n & 2) != 0 ? "" : depDesc, (n & 4) != 0 ? "" : arrCode,
                (n & 8) != 0 ? "" : arrDesc);
    }

    public AirportData() {
        // Mask 15 is 1+2+4+8, so all four fields start as empty strings and the null arguments are
        // never used.
        this(null, null, null, null, 15, null);
    }

    public static final Creator<AirportData> CREATOR = new AirportDataCreator();

    public final String getDepCode() {
        return depCode;
    }

    public final void setDepCode(String depCode) {
        Intrinsics.checkNotNullParameter(depCode, "<set-?>");
        this.depCode = depCode;
    }

    public final String getDepDesc() {
        return depDesc;
    }

    public final void setDepDesc(String depDesc) {
        Intrinsics.checkNotNullParameter(depDesc, "<set-?>");
        this.depDesc = depDesc;
    }

    public final String getArrCode() {
        return arrCode;
    }

    public final void setArrCode(String arrCode) {
        Intrinsics.checkNotNullParameter(arrCode, "<set-?>");
        this.arrCode = arrCode;
    }

    public final String getArrDesc() {
        return arrDesc;
    }

    public final void setArrDesc(String arrDesc) {
        Intrinsics.checkNotNullParameter(arrDesc, "<set-?>");
        this.arrDesc = arrDesc;
    }

    /** Same as copy with every value kept, the form the Kotlin callers use. */

    public final AirportData copy() {

        // Mask 15 sets all four bits, so copy$default replaces every null argument with the
        // current field; the result equals this object but is a separate instance that can be
        // changed on its own.
        return copy$default(this, null, null, null, null, 15, null);

    }


    public final AirportData copy(String depCode, String depDesc, String arrCode, String arrDesc) {
        Intrinsics.checkNotNullParameter(depCode, "depCode");
        Intrinsics.checkNotNullParameter(depDesc, "depDesc");
        Intrinsics.checkNotNullParameter(arrCode, "arrCode");
        Intrinsics.checkNotNullParameter(arrDesc, "arrDesc");
        return new AirportData(depCode, depDesc, arrCode, arrDesc);
    }

    /**
     * A set bit takes the field from airportData in place of the argument, and a clear bit keeps
     * the argument, which copy then checks for null. For example, mask 5 (bits 1 and 4) keeps the
     * current depCode and arrCode and uses the given depDesc and arrDesc. The last parameter is
     * not read.
     */
    public static AirportData copy$default(AirportData airportData, String depCode, String depDesc, String arrCode, String arrDesc, int n, Object object) {
        if ((n & 1) != 0) {
            depCode = airportData.depCode;
        }

        if ((n & 2) != 0) {
            depDesc = airportData.depDesc;
        }

        if ((n & 4) != 0) {
            arrCode = airportData.arrCode;
        }

        if ((n & 8) != 0) {
            arrDesc = airportData.arrDesc;
        }

        return airportData.copy(depCode, depDesc, arrCode, arrDesc);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Compares the four strings by value in field order and returns at the first difference; it
     * uses the same fields as hashCode, so equal objects hash alike.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AirportData)) {
            return false;
        } else {
            AirportData airportData = (AirportData)other;
            if (!Intrinsics.areEqual(depCode, airportData.depCode)) {
                return false;
            } else if (!Intrinsics.areEqual(depDesc, airportData.depDesc)) {
                return false;
            } else if (!Intrinsics.areEqual(arrCode, airportData.arrCode)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(arrDesc, airportData.arrDesc)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        // No null guard is needed because the constructor and setters keep all four fields
        // non-null; each field is folded in with a multiply-by-31 step.
        int result = depCode.hashCode();
        result = (result * 31 + depDesc.hashCode()) * 31 + arrCode.hashCode();
        return result * 31 + arrDesc.hashCode();
    }

    public String toString() {
        return "AirportData(depCode=" + depCode + ", depDesc=" + depDesc + ", arrCode=" + arrCode + ", arrDesc=" + arrDesc + ')';
    }

    /**
     * Writes depCode, depDesc, arrCode, arrDesc in that order; createFromParcel reads them back in
     * the same order, so reordering either side would swap values between fields.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(depCode);
        out.writeString(depDesc);
        out.writeString(arrCode);
        out.writeString(arrDesc);
    }

    private static final class AirportDataCreator implements Creator<AirportData> {
        public AirportData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the four reads line up with the write
            // order; a null string read from the parcel would be rejected by the constructor's
            // checks.
            return new AirportData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public AirportData[] newArray(int size) {
            return new AirportData[size];
        }
    }

}
