/*
 * Gson-mapped reply carrying label data and an integer status; only the label data has a getter,
 * but equality, hashing and toString use both fields.
 */
package app.boarding;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInResponse {
    @SerializedName("labelData") private String labelData;
    @SerializedName("status") private int status;

    public final String getLabelData() {
        return this.labelData;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CheckInResponse) {
                CheckInResponse checkInResponse = (CheckInResponse) obj;
                if (Intrinsics.areEqual(this.labelData, checkInResponse.labelData) && this.status == checkInResponse.status) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String labelData = this.labelData;
        // Returns the labelData hash times 31 plus status, with a null label counting as 0; a null
        // label with status 2 hashes to 2.
        return ((labelData != null ? labelData.hashCode() : 0) * 31) + this.status;
    }

    public String toString() {
        return "CheckInResponse(labelData=" + this.labelData + ", status=" + this.status + ")";
    }
}
