/*
 * Holds an eligibility query: client info plus a list of boarding pass strings, tagged with the
 * JsonName keys clientInfo and bcbps, with equality and hashing over both fields.
 */
package app.request;

import json.JsonName;

import java.util.List;

import app.boarding.ClientInfo;

import kotlin.jvm.internal.Intrinsics;

public final class EligibleRequest {
    @JsonName("clientInfo")
    private final ClientInfo clientInfo;
    @JsonName("bcbps")
    private final List<String> boardingPasses;

    /**
     * Both arguments must be non-null; the list is stored as given, so later changes the caller
     * makes to it show in this request.
     */
    public EligibleRequest(ClientInfo clientInfo, List<String> bcbps) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Intrinsics.checkNotNullParameter(bcbps, "bcbps");
        this.clientInfo = clientInfo;
        this.boardingPasses = bcbps;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EligibleRequest)) {
            return false;
        }
        EligibleRequest that = (EligibleRequest) o;
        return Intrinsics.areEqual(this.clientInfo, that.clientInfo)
                && Intrinsics.areEqual(this.boardingPasses, that.boardingPasses);
    }

    @Override
    public int hashCode() {
        ClientInfo clientInfo = this.clientInfo;
        // The hash is h(clientInfo) * 31 + h(bcbps); hashes 2 and 5 give 67.
        int result = (clientInfo != null ? clientInfo.hashCode() : 0) * 31;
        List<String> list = this.boardingPasses;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EligibleRequest(clientInfo=" + this.clientInfo + ", bcbps=" + this.boardingPasses + ")";
    }
}
