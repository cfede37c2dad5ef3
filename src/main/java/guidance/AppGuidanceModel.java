/*
 * Immutable value holding four non-null strings (a header name, onboarding text, an image and a
 * version) that can be passed between Android components as a Parcelable. Equality and hashing
 * cover all four fields. writeToParcel and CREATOR must keep the same field order so that a round
 * trip rebuilds an equal object.
 */
package guidance;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AppGuidanceModel implements Parcelable {

    @NotNull
    private final String headerName;
    @NotNull
    private final String onboardingTxt;
    @NotNull
    private final String image;
    @NotNull
    private final String version;



    @NotNull
    public final String getHeaderName() {
        return this.headerName;
    }

    @NotNull
    public final String getImage() {
        return this.image;
    }

    @NotNull
    public final String getOnboardingTxt() {
        return this.onboardingTxt;
    }

    public final String getVersion() {
        return version;
    }



    /**
     * Each argument is checked, so passing null for any field throws before the object is built.
     */
    public AppGuidanceModel( String headerName,  String onboardingTxt,  String image,  String version) {
        Intrinsics.checkNotNullParameter(headerName, "headerName");
        Intrinsics.checkNotNullParameter(onboardingTxt, "onboardingTxt");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(version, "version");
        this.headerName = headerName;
        this.onboardingTxt = onboardingTxt;
        this.image = image;
        this.version = version;
    }


    public String toString() {
        return "AppGuidanceModel(headerName=" + this.headerName + ", onboardingTxt=" + this.onboardingTxt + ", image=" + this.image + ", version=" + this.version + ")";
    }

    public int hashCode() {
        // Combines the field hashes as ((h1*31 + h2)*31 + h3)*31 + h4, and int overflow wraps. For
        // example, hashes 1, 2, 3, 4 give ((31+2)*31+3)*31+4 = 31810.
        return (((this.headerName.hashCode() * 31 + this.onboardingTxt.hashCode()) * 31 + this.image.hashCode()) * 31 + this.version.hashCode());
    }

    /**
     * Two models are equal only when all four strings are equal; an object of another type, or
     * null, gives false.
     */
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppGuidanceModel)) {
            return false;
        } else {
            AppGuidanceModel model = (AppGuidanceModel)other;
            if (!Intrinsics.areEqual(this.headerName, model.headerName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onboardingTxt, model.onboardingTxt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, model.image)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.version, model.version)) {
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Zero, because the parcel carries only strings and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order (headerName, onboardingTxt, image, version) must match the reads in
        // createFromParcel; changing only one side swaps field values on the receiving end.
        out.writeString(this.headerName);
        out.writeString(this.onboardingTxt);
        out.writeString(this.image);
        out.writeString(this.version);
    }

    public static final Creator<AppGuidanceModel> CREATOR = new AppGuidanceCreator();

    private static final class AppGuidanceCreator implements Creator<AppGuidanceModel> {
        @NonNull
        public AppGuidanceModel createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads follow the write order; a
            // null read is rejected by the constructor's checks.
            return new AppGuidanceModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @NonNull
        public AppGuidanceModel[] newArray(int size) {
            // Returns an array of the given size filled with nulls, as the Parcelable.Creator
            // contract expects.
            return new AppGuidanceModel[size];
        }
    }
}
