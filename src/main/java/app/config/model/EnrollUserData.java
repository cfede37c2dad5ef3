/*
 * Combines an EnrollUserObject, a UserTitleData and a UserSuffixData into one Parcelable value,
 * and all three must be non-null. writeToParcel delegates to each part in the order enrollData,
 * titleData, suffixData. CREATOR reads them back through each part's own CREATOR in the same
 * order, so the parcel holds the three parts back to back with no flags or sizes between them.
 * copy and copy$default build a new instance that replaces some parts and keeps the rest.
 */
package app.config.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollUserData implements Parcelable {
    public static final Parcelable.Creator<EnrollUserData> CREATOR = new Parcelable.Creator<EnrollUserData>() {
        @Override
        public final EnrollUserData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, and that is what matches the reads to
            // the write order. Reordering the reads would hand the wrong data to each CREATOR.
            return new EnrollUserData(EnrollUserObject.CREATOR.createFromParcel(parcel), UserTitleData.CREATOR.createFromParcel(parcel), UserSuffixData.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final EnrollUserData[] newArray(int i) {
            return new EnrollUserData[i];
        }
    };
    /**
     * These fields are never null after construction, because every constructor path runs the
     * not-null checks. hashCode and writeToParcel rely on that.
     */
    private EnrollUserObject enrollData;
    private UserSuffixData suffixData;
    private UserTitleData titleData;

    @Override
    public int describeContents() {
        return 0;
    }

    public EnrollUserData(EnrollUserObject enrollUserObject, UserTitleData userTitleData, UserSuffixData userSuffixData) {
        Intrinsics.checkNotNullParameter(enrollUserObject, "enrollData");
        Intrinsics.checkNotNullParameter(userTitleData, "titleData");
        Intrinsics.checkNotNullParameter(userSuffixData, "suffixData");
        this.enrollData = enrollUserObject;
        this.titleData = userTitleData;
        this.suffixData = userSuffixData;
    }

    public final EnrollUserObject getEnrollData() {
        return this.enrollData;
    }

    public final UserSuffixData getSuffixData() {
        return this.suffixData;
    }

    public final UserTitleData getTitleData() {
        return this.titleData;
    }

    /**
     * Mask bit 1 substitutes a fresh EnrollUserObject, bit 2 a UserTitleData and bit 4 a
     * UserSuffixData, each built with the arguments shown. The no-argument constructor passes 7,
     * so all three parts are newly created defaults.
     */
    public EnrollUserData(EnrollUserObject enrollUserObject, UserTitleData userTitleData, UserSuffixData userSuffixData, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new EnrollUserObject() : enrollUserObject, (i & 2) != 0 ? new UserTitleData(0, 1, null) : userTitleData, (i & 4) != 0 ? new UserSuffixData(0, 1, null) : userSuffixData);
    }

    public EnrollUserData() {
        this(null, null, null, 7, null);
    }

    /**
     * Each set mask bit makes the copy reuse the current part instead of the argument: bit 1
     * stands for enrollData, bit 2 for titleData and bit 4 for suffixData. For example, mask 6
     * with a new EnrollUserObject x keeps the existing title and suffix and returns an instance
     * holding x alongside them. The kept parts are the same references, not duplicates.
     */
    public static EnrollUserData copy$default(EnrollUserData data, EnrollUserObject enrollUserObject, UserTitleData userTitleData, UserSuffixData userSuffixData, int i, Object obj) {
        if ((i & 1) != 0) {
            enrollUserObject = data.enrollData;
        }
        if ((i & 2) != 0) {
            userTitleData = data.titleData;
        }
        if ((i & 4) != 0) {
            userSuffixData = data.suffixData;
        }
        return data.copy(enrollUserObject, userTitleData, userSuffixData);
    }

    /**
     * A null part fails here under its field name. The result is a new instance, and this one is
     * left unchanged.
     */
    public final EnrollUserData copy(EnrollUserObject enrollUserObject, UserTitleData userTitleData, UserSuffixData userSuffixData) {
        Intrinsics.checkNotNullParameter(enrollUserObject, "enrollData");
        Intrinsics.checkNotNullParameter(userTitleData, "titleData");
        Intrinsics.checkNotNullParameter(userSuffixData, "suffixData");
        return new EnrollUserData(enrollUserObject, userTitleData, userSuffixData);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnrollUserData)) {
            return false;
        }
        EnrollUserData other = (EnrollUserData) obj;
        if (!Intrinsics.areEqual(this.enrollData, other.enrollData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleData, other.titleData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suffixData, other.suffixData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three part hashes in field order, multiplying the running total by 31
        // before adding the next one. The parts' own hashCode methods decide the values.
        return (((this.enrollData.hashCode() * 31) + this.titleData.hashCode()) * 31) + this.suffixData.hashCode();
    }

    @Override
    public final String toString() {
        EnrollUserObject enrollUserObject = this.enrollData;
        UserTitleData userTitleData = this.titleData;
        UserSuffixData userSuffixData = this.suffixData;
        StringBuilder sb = new StringBuilder();
        sb.append("EnrollUserData(enrollData=");
        sb.append(enrollUserObject);
        sb.append(", titleData=");
        sb.append(userTitleData);
        sb.append(", suffixData=");
        sb.append(userSuffixData);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.enrollData.writeToParcel(parcel, i);
        this.titleData.writeToParcel(parcel, i);
        this.suffixData.writeToParcel(parcel, i);
    }
}
