/*
 * Holds a suffix as a name and code pair of non-null strings and passes it between components as a
 * Parcelable. writeToParcel writes name and then code, and the creator reads them back in the same
 * order into the constructor, whose parameter order is also (name, code). The default constructor
 * uses mask 3 so that both fields become empty strings. equals and hashCode depend on both fields.
 */
package app.config.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserSuffixObject implements Parcelable {
    private String code;
    private String name;
    public static final Parcelable.Creator<UserSuffixObject> CREATOR = new SuffixObjectCreator();

    private static final class SuffixObjectCreator implements Parcelable.Creator<UserSuffixObject> {

        @Override
        public final UserSuffixObject createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first string read is the name and the second is the code. A null read makes the
            // constructor throw.
            return new UserSuffixObject(parcel.readString(), parcel.readString());
        }

        @Override
        public final UserSuffixObject[] newArray(int i) {
            return new UserSuffixObject[i];
        }
    }

    /**
     * The parameter order is (name, code), while the fields are declared code first, so pass
     * arguments by position with care.
     */
    public UserSuffixObject(String name, String code) {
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

    public UserSuffixObject(String name, String code, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i makes name "" and bit 2 makes code "". For example, i = 2 keeps the given
        // name and sets code to "". The marker is not read.
        this((i & 1) != 0 ? "" : name, (i & 2) != 0 ? "" : code);
    }

    public UserSuffixObject() {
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
        if (!(obj instanceof UserSuffixObject)) {
            return false;
        }
        UserSuffixObject userSuffixObject = (UserSuffixObject) obj;
        if (!Intrinsics.areEqual(name, userSuffixObject.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, userSuffixObject.code)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same 31-multiplier mix as the other value classes here, so equal pairs hash the
        // same.
        return (this.name.hashCode() * 31) + this.code.hashCode();
    }

    public String toString() {
        return "UserSuffixObject(name=" + name + ", code=" + code + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order must match the reads in createFromParcel.
        out.writeString(this.name);
        out.writeString(this.code);
    }
}
