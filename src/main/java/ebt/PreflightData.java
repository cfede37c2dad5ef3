/*
 * Immutable wrapper around a single Protocol, which may be null; equality, hashing and the text
 * form all pass through to that protocol.
 */
package ebt;

import kotlin.jvm.internal.Intrinsics;

public final class PreflightData {
    private final Protocol protocol;

    /**
     * No null check is made here, so a null protocol is stored and later hashes to 0.
     */
    public PreflightData(Protocol protocol) {
        this.protocol = protocol;
    }

    public Protocol getProtocol() {
        return protocol;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PreflightData) {
                PreflightData that = (PreflightData) other;
                return Intrinsics.areEqual(protocol, that.protocol);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return protocol != null ? protocol.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PreflightData(protocol=" + protocol + ")";
    }
}
