/*
 * Holds one integer index that picks an entry out of a caller-supplied list of UserSuffixObject,
 * and carries that index through Android Parcels. The index is the only state. Equality, hash,
 * string form and the parcel payload all come from it, so two instances with the same index are
 * interchangeable. The list is never stored, so getSelectedItem must be given the current list on
 * every call.
 */
package app.config.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserSuffixData implements Parcelable {
    private int selection;
    /**
     * Android looks up this static field by name when it rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator<UserSuffixData> CREATOR = new SuffixCreator();

    private static final class SuffixCreator implements Parcelable.Creator<UserSuffixData> {

        @Override
        public final UserSuffixData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads exactly the one int that writeToParcel writes, so adding a field means
            // changing both in the same order.
            return new UserSuffixData(parcel.readInt());
        }

        @Override
        public final UserSuffixData[] newArray(int i) {
            return new UserSuffixData[i];
        }
    }

    public UserSuffixData(int i) {
        this.selection = i;
    }

    /**
     * Returns list[selection] when the index is below the list size, and a fresh default object
     * otherwise. For example, selection 2 with a 2-item list falls through to the default.
     */
    public final UserSuffixObject getSelectedItem(ArrayList<UserSuffixObject> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (!list.isEmpty()) {
            int size = list.size();
            int i = selection;
            if (size > i) {
                UserSuffixObject item = list.get(i);
                Intrinsics.checkNotNullExpressionValue(item, "{\n            list[selection]\n        }");
                return item;
            }
        }
        // Mask 3 sets bits 0 and 1, so both leading arguments take their defaults, using the same
        // bit scheme as the two-int constructor below.
        return new UserSuffixObject((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public final int getSelection() {
        return this.selection;
    }

    public final void setSelection(int i) {
        this.selection = i;
    }

    /**
     * When bit 0 of i2 is set, the passed index is ignored and selection becomes 0. For example,
     * (7, 1, null) gives 0 and (7, 0, null) gives 7.
     */
    public UserSuffixData(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i);
    }

    public UserSuffixData() {
        this(0, 1, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UserSuffixData) && selection == ((UserSuffixData) obj).selection;
    }

    public int hashCode() {
        // Returning the index keeps hashCode consistent with equals.
        return this.selection;
    }

    public String toString() {
        return "UserSuffixData(selection=" + selection + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.selection);
    }
}
