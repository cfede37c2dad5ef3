/*
 * Holds a month and a year as strings in a Parcelable value object compared by both fields.
 * MilesDataObject uses it as the outer key that groups dates, so equals and hashCode decide which
 * dates fall under one month.
 */
package passenger;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MonthObject implements Parcelable {

    private String month;
    public static final Creator<MonthObject> CREATOR = new MonthCreator();
    private String year;

    private static final class MonthCreator implements Creator<MonthObject> {
        private MonthCreator() {
        }

        @Override
        public MonthObject createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads month then year, the order in which writeToParcel writes them. A null read
            // fails the constructor check.
            return new MonthObject(parcel.readString(), parcel.readString());
        }

        @Override
        public MonthObject[] newArray(int size) {
            return new MonthObject[size];
        }
    }

    public MonthObject(String month, String year) {
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(year, "year");
        this.month = month;
        this.year = year;
    }

    public final String getMonth() {
        return this.month;
    }

    public final String getYear() {
        return this.year;
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public MonthObject(String month, String year, int mask, DefaultConstructorMarker marker) {
        // Bit 1 blanks month and bit 2 blanks year. Mask 2 keeps the given month with an empty
        // year.
        this((mask & 1) != 0 ? "" : month, (mask & 2) != 0 ? "" : year);
    }

    public MonthObject() {
        // Mask 3 sets both bits, so both fields start empty.
        this(null, null, 3, null);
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
        if (!(obj instanceof MonthObject)) {
            return false;
        }
        MonthObject monthObject = (MonthObject) obj;
        if (!Intrinsics.areEqual(this.month, monthObject.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, monthObject.year)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With month "1" (hash 49) and year "2" (hash 50) this gives 49*31+50 = 1569. Hashing the
        // same fields that equals compares keeps map lookups consistent.
        return (this.month.hashCode() * 31) + this.year.hashCode();
    }

    @Override
    public String toString() {
        return "MonthObject(month=" + this.month + ", year=" + this.year + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Any change to this order needs the same change in createFromParcel.
        parcel.writeString(this.month);
        parcel.writeString(this.year);
    }
}
