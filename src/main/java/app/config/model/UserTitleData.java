/*
 * Stores one integer index that selects a UserTitleObject from a caller-supplied list, and carries
 * that index through Android Parcels. Equality, hashing, text form and parceling use only that
 * index. getSelectedTitle guards only against an empty list, not against an index past the end.
 */
package app.config.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserTitleData implements Parcelable {
    private int selection;
    public static final Parcelable.Creator<UserTitleData> CREATOR = new TitleCreator();

    private static final class TitleCreator implements Parcelable.Creator<UserTitleData> {

        @Override
        public final UserTitleData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Must mirror writeToParcel, which writes one int and nothing else.
            return new UserTitleData(parcel.readInt());
        }

        @Override
        public final UserTitleData[] newArray(int i) {
            return new UserTitleData[i];
        }
    }

    public UserTitleData(int i) {
        this.selection = i;
    }

    /**
     * Only an empty list yields the default object. For a non-empty list the index must be in
     * range, because list.get throws IndexOutOfBoundsException otherwise, for example with
     * selection 3 and a 3-item list.
     */
    public final UserTitleObject getSelectedTitle(ArrayList<UserTitleObject> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (list.isEmpty()) {
            return new UserTitleObject((String) null, (String) null, 3, (DefaultConstructorMarker) null);
        }
        UserTitleObject item = list.get(this.selection);
        Intrinsics.checkNotNullExpressionValue(item, "{\n            list[selection]\n        }");
        return item;
    }

    public final int getSelection() {
        return this.selection;
    }

    public final void setSelection(int i) {
        this.selection = i;
    }

    public UserTitleData(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 0 of i2 is set, the passed index is replaced by 0, which is how the no-argument
        // constructor ends up with selection 0.
        this((i2 & 1) != 0 ? 0 : i);
    }

    public UserTitleData() {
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
        return (obj instanceof UserTitleData) && this.selection == ((UserTitleData) obj).selection;
    }

    public int hashCode() {
        // The hash equals the index, so equal objects share a hash.
        return this.selection;
    }

    public String toString() {
        return "UserTitleData(selection=" + selection + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.selection);
    }
}
