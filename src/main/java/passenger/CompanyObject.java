/*
 * Holds a company name in a Parcelable value object whose equality and hash depend only on that
 * name. CompanyCreator rebuilds it by reading back the single string that writeToParcel writes.
 */
package passenger;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyObject implements Parcelable {

    private String companyName;
    public static final Creator<CompanyObject> CREATOR = new CompanyCreator();

    private static final class CompanyCreator implements Creator<CompanyObject> {
        private CompanyCreator() {
        }

        @Override
        public CompanyObject createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the one string that writeToParcel stored. If the read returns null, the
            // constructor's non-null check fails.
            return new CompanyObject(parcel.readString());
        }

        @Override
        public CompanyObject[] newArray(int size) {
            return new CompanyObject[size];
        }
    }

    public CompanyObject(String companyName) {
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        this.companyName = companyName;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    // A set bit in mask replaces the matching argument with an empty string.
    public CompanyObject(String companyName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : companyName);
    }

    /**
     * Mask 1 selects the empty-string default, so this yields a company with an empty name.
     */
    public CompanyObject() {
        this(null, 1, null);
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
        if (!(obj instanceof CompanyObject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyName, ((CompanyObject) obj).companyName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same single field that equals compares, so equal objects give equal hashes.
        return this.companyName.hashCode();
    }

    @Override
    public String toString() {
        return "CompanyObject(companyName=" + this.companyName + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Anything written here beyond the name needs a matching read in createFromParcel, at the
        // same position.
        parcel.writeString(this.companyName);
    }
}
