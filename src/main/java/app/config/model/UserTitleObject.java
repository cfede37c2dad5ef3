/*
 * Holds a title as a name and code pair of non-null strings and passes it between components as a
 * Parcelable. writeToParcel writes name and then code, and the creator reads them back in that
 * order into the constructor, whose parameters are (name, code). The no-argument constructor uses
 * mask 3 to set both fields to "". equals compares both fields, and hashCode mixes them with
 * multiplier 31.
 */
package app.config.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserTitleObject implements Parcelable {
    private String code;
    private String name;
    public static final Parcelable.Creator<UserTitleObject> CREATOR = new TitleObjectCreator();

    private static final class TitleObjectCreator implements Parcelable.Creator<UserTitleObject> {

        @Override
        public final UserTitleObject createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read order, name then code, must mirror writeToParcel. A null string makes the
            // constructor's check throw.
            return new UserTitleObject(parcel.readString(), parcel.readString());
        }

        @Override
        public final UserTitleObject[] newArray(int i) {
            return new UserTitleObject[i];
        }
    }

    /**
     * Both arguments are checked before either field is set.
     */
    public UserTitleObject(String name, String code) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        this.name = name;
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public UserTitleObject(String name, String code, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i turns name into "" and bit 2 turns code into "". For example, i = 1 keeps the
        // given code and empties the name. The marker is not read.
        this((i & 1) != 0 ? "" : name, (i & 2) != 0 ? "" : code);
    }

    public UserTitleObject() {
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserTitleObject)) {
            return false;
        }
        UserTitleObject userTitleObject = (UserTitleObject) obj;
        if (!Intrinsics.areEqual(name, userTitleObject.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, userTitleObject.code)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (this.name.hashCode() * 31) + this.code.hashCode();
    }

    public String toString() {
        return "UserTitleObject(name=" + name + ", code=" + code + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // If this order is changed, createFromParcel must change with it.
        out.writeString(this.name);
        out.writeString(this.code);
    }
}
