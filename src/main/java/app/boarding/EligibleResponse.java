/*
 * Read-only Gson-mapped reply giving a passenger name, a list of Bag entries, a status message and
 * an integer status; it has getters but no setters. Equality, hashing and toString cover all four
 * fields, and comparing bag lists relies on Bag's own value equality.
 */
package app.boarding;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EligibleResponse {
    @SerializedName("passengerName") private String passengerName;
    @SerializedName("bags") private List<Bag> bags;
    @SerializedName("statusMessage") private String statusMessage;
    @SerializedName("status") private int status;

    /**
     * May return null when the JSON has no bags key, since nothing here assigns a default.
     */
    public final List<Bag> getBags() {
        return this.bags;
    }

    public final String getPassengerName() {
        return this.passengerName;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getStatusMessage() {
        return this.statusMessage;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EligibleResponse) {
                EligibleResponse eligibleResponse = (EligibleResponse) obj;
                // A difference in any one field makes the result false; the fields are checked in
                // declaration order, and two nulls count as equal.
                if (!Intrinsics.areEqual(this.passengerName, eligibleResponse.passengerName) || !Intrinsics.areEqual(this.bags, eligibleResponse.bags) || !Intrinsics.areEqual(this.statusMessage, eligibleResponse.statusMessage) || this.status != eligibleResponse.status) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String passengerName = this.passengerName;
        int i = 0;
        int hashCode = (passengerName != null ? passengerName.hashCode() : 0) * 31;
        List<Bag> bags = this.bags;
        int hashCode2 = (hashCode + (bags != null ? bags.hashCode() : 0)) * 31;
        String statusMessage = this.statusMessage;
        if (statusMessage != null) {
            i = statusMessage.hashCode();
        }
        // Folds the fields as ((name*31 + bags)*31 + statusMessage)*31 + status, with nulls
        // counting as 0; all nulls with status 1 gives 1.
        return ((hashCode2 + i) * 31) + this.status;
    }

    public String toString() {
        return "EligibleResponse(passengerName=" + this.passengerName + ", bags=" + this.bags + ", statusMessage=" + this.statusMessage + ", status=" + this.status + ")";
    }
}
