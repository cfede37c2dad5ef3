/*
 * Holds a state's code and name as non-null strings and moves them through an Android Parcel. Like
 * CityData and unlike the country models, the order is code then name in the constructor,
 * writeToParcel and CREATOR alike. These three must stay matched for a round trip to keep each
 * value in its field. equals and hashCode are based on both strings.
 */
package app.config.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StateData implements Parcelable {
    public static final Parcelable.Creator<StateData> CREATOR = new Parcelable.Creator<StateData>() {
        @Override
        public final StateData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first string read is code and the second is name. If a string read back is null,
            // the constructor's not-null check throws.
            return new StateData(parcel.readString(), parcel.readString());
        }

        @Override
        public final StateData[] newArray(int i) {
            return new StateData[i];
        }
    };
    private String code;
    private String name;

    @Override
    public int describeContents() {
        return 0;
    }

    public StateData(String code, String name) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
    }

    /**
     * Bit 1 empties code and bit 2 empties name. The no-argument constructor passes 3, which
     * empties both.
     */
    public StateData(String code, String name, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : code, (i & 2) != 0 ? "" : name);
    }

    public StateData() {
        this(null, null, 3, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateData)) {
            return false;
        }
        StateData other = (StateData) obj;
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Code comes first in the hash, so code "e" (101) with name "f" (102) gives 101*31+102 =
        // 3233.
        return (this.code.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public final String toString() {
        String code = this.code;
        String name = this.name;
        StringBuilder sb = new StringBuilder();
        sb.append("StateDataObject(code=");
        sb.append(code);
        sb.append(", name=");
        sb.append(name);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.code);
        parcel.writeString(this.name);
    }
}
