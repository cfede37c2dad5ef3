/*
 * Immutable value holding a ClientInfo and an int version, with value-based equality; the JsonName
 * annotations give the serialized field names.
 */
package preflight;

import json.JsonName;

import ebt.ClientInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Preflight request carrying the client info and protocol version.
 */
public final class PreflightRequest {

    @JsonName("clientInfo")
    private final ClientInfo clientInfo;

    @JsonName("version")
    private final int version;

    public PreflightRequest(ClientInfo clientInfo, int version) {
        this.clientInfo = clientInfo;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreflightRequest)) return false;
        PreflightRequest that = (PreflightRequest) other;
        // Intrinsics.areEqual compares null-safely, so two requests with null clientInfo and the
        // same version are equal.
        return Intrinsics.areEqual(this.clientInfo, that.clientInfo) &&
                this.version == that.version;
    }

    @Override
    public int hashCode() {
        // A null clientInfo hashes as 0, which matches equals. For example, null with version 3
        // gives 31*0+3 = 3.
        int result = clientInfo != null ? clientInfo.hashCode() : 0;
        result = 31 * result + version;
        return result;
    }

    @Override
    public String toString() {
        return "PreflightRequest(clientInfo=" + clientInfo +
                ", protocolVersion=" + version + ")";
    }

}
