/*
 * Holds a day, month and year as strings in a Parcelable value object compared by all three
 * fields. MilesDataObject uses it as the key for each day's activities within a month, so equals
 * and hashCode decide which activities share one entry. The parcel holds the three strings in the
 * order day, month, year.
 */
package passenger;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DateObject implements Parcelable {

    private String day;
    private String month;
    public static final Creator<DateObject> CREATOR = new DateCreator();
    private String year;

    private static final class DateCreator implements Creator<DateObject> {
        private DateCreator() {
        }

        @Override
        public DateObject createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The argument order matches the write order in writeToParcel. Each string read must
            // be non-null, or the constructor check fails.
            return new DateObject(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public DateObject[] newArray(int size) {
            return new DateObject[size];
        }
    }

    public DateObject(String day, String month, String year) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(year, "year");
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public final String getDay() {
        return this.day;
    }

    public final String getMonth() {
        return this.month;
    }

    public final String getYear() {
        return this.year;
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public DateObject(String day, String month, String year, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) blanks day and year and keeps month.
        this((mask & 1) != 0 ? "" : day, (mask & 2) != 0 ? "" : month, (mask & 4) != 0 ? "" : year);
    }

    public DateObject() {
        // Mask 7 sets all three bits, so every field starts as an empty string.
        this(null, null, null, 7, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateObject)) {
            return false;
        }
        DateObject dateObject = (DateObject) obj;
        if (!Intrinsics.areEqual(this.day, dateObject.day)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.month, dateObject.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, dateObject.year)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three fields that equals uses on a base of 31. With day "1", month "2" and
        // year "3", the hashes 49, 50 and 51 give (49*31+50)*31+51 = 48690.
        return (((this.day.hashCode() * 31) + this.month.hashCode()) * 31) + this.year.hashCode();
    }

    @Override
    public String toString() {
        return "DateObject(day=" + this.day + ", month=" + this.month + ", year=" + this.year + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.day);
        parcel.writeString(this.month);
        parcel.writeString(this.year);
    }
}
