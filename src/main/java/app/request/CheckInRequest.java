/*
 * Holds the data for a check-in call: client details, a boarding-pass string and a list of
 * property strings. Each is serialized under the key named by its JsonName annotation. The
 * constructor rejects null arguments, and equals, hashCode and toString compare and print all
 * three fields by value.
 */
package app.request;

import json.JsonName;

import java.util.List;

import app.boarding.ClientInfo;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInRequest {
    @JsonName("clientInfo")
    private final ClientInfo clientInfo;
    @JsonName("bcbp")
    private final String boardingPass;

    @JsonName("properties")
    private final List<String> properties;

    public CheckInRequest(ClientInfo clientInfo, String bcbp, List<String> properties) {
        // Each checkNotNullParameter call throws if its argument is null, so every field is
        // non-null once construction finishes.
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Intrinsics.checkNotNullParameter(bcbp, "bcbp");
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.clientInfo = clientInfo;
        this.boardingPass = bcbp;
        this.properties = properties;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckInRequest)) {
            return false;
        }
        CheckInRequest that = (CheckInRequest) o;
        return Intrinsics.areEqual(this.clientInfo, that.clientInfo)
                && Intrinsics.areEqual(this.boardingPass, that.boardingPass)
                && Intrinsics.areEqual(this.properties, that.properties);
    }

    @Override
    public int hashCode() {
        ClientInfo clientInfo = this.clientInfo;
        int result = (clientInfo != null ? clientInfo.hashCode() : 0) * 31;
        String boardingPass = this.boardingPass;
        int result2 = result + (boardingPass != null ? boardingPass.hashCode() : 0);
        List<String> list = this.properties;
        // Combines the three hashes as (a*31 + b)*31 + c; for example, hashes 1, 2 and 3 give
        // 33*31 + 3 = 1026.
        return (result2 * 31) + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels the pass as bcbp, matching its JSON key rather than the field name.
        return "CheckInRequest(clientInfo=" + this.clientInfo + ", bcbp=" + this.boardingPass + ", properties=" + this.properties + ")";
    }
}
