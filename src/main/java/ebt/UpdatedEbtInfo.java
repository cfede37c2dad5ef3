/*
 * Immutable result of an update: a signed label data string, its DecodedLabelData, a DeviceInfo
 * and a required status string. A second constructor takes a bit mask in the Kotlin
 * default-argument style, nulls out the first two values when their bits are set, and then hands
 * off to the main constructor. Equality, hashing and the text form cover all four fields, and the
 * hash relies on status being non-null.
 */
package ebt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatedEbtInfo {
    private final String signedLabelData;
    private final DecodedLabelData labelData;
    private final DeviceInfo deviceInfo;
    private final String status;

    static {
        // Runs once when the class is initialised. The Companion built here is not stored, and
        // Companion has nothing but its two constructors.
        new Companion(null);
    }

    public UpdatedEbtInfo(String signedLabelData, DecodedLabelData labelData,
                          DeviceInfo deviceInfo, String status) {
        // Only status is checked. A null status throws a NullPointerException before any field is
        // set, while the other three values may be null.
        Intrinsics.checkNotNullParameter(status, "status");
        this.signedLabelData = signedLabelData;
        this.labelData = labelData;
        this.deviceInfo = deviceInfo;
        this.status = status;
    }

    // Bit 1 of mask leaves signedLabelData null, bit 2 leaves labelData null.
    public UpdatedEbtInfo(String signedLabelData, DecodedLabelData labelData, DeviceInfo deviceInfo,
                          String status, int mask, DefaultConstructorMarker marker) {
        // With mask 3 both values are cleared, so (s, d, info, "ok", 3, null) builds the same
        // value as (null, null, info, "ok"). Bits above 2 have no effect, and the marker is never
        // read.
        this((mask & 1) != 0 ? null : signedLabelData, (mask & 2) != 0 ? null : labelData, deviceInfo, status);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdatedEbtInfo) {
                UpdatedEbtInfo that = (UpdatedEbtInfo)other;
                return Intrinsics.areEqual(this.signedLabelData, that.signedLabelData)
                    && Intrinsics.areEqual(this.labelData, that.labelData)
                    && Intrinsics.areEqual(this.deviceInfo, that.deviceInfo)
                    && Intrinsics.areEqual(this.status, that.status);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = this.signedLabelData == null ? 0 : this.signedLabelData.hashCode();
        result = result * 31 + (this.labelData == null ? 0 : this.labelData.hashCode());
        result = result * 31 + (this.deviceInfo == null ? 0 : this.deviceInfo.hashCode());
        // status is hashed without a null guard because the constructor check guarantees it is
        // non-null.
        result = result * 31 + this.status.hashCode();
        return result;
    }

    public String toString() {
        return "UpdatedEbtInfo(signedLabelData=" + this.signedLabelData
            + ", labelData=" + this.labelData + ", deviceInfo=" + this.deviceInfo
            + ", status=" + this.status + ')';
    }

    /**
     * The public constructor ignores its marker argument and only calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
