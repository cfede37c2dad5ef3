/*
 * Mutable entry for one device in a protocol. It holds a ProtocolDescription, untyped lists of
 * services and characteristics, and a Discovery value, each tagged with a JsonName equal to its
 * own name. Getters expose only the description and the discovery value. Equality compares all
 * four fields, while the hash mixes only the two lists.
 */
package ebt;

import json.JsonName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Device {

    @JsonName("description") private ProtocolDescription description;
    @JsonName("services") private List<Object> services;
    @JsonName("characteristics") private List<Object> characteristics;
    @JsonName("discovery") private Discovery discovery;

    public ProtocolDescription getDescription() { return description; }
    public Discovery getDiscovery(){ return discovery; }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Device) {
                Device that = (Device) other;
                return Intrinsics.areEqual(description, that.description) &&
                    Intrinsics.areEqual(services, that.services) &&
                    Intrinsics.areEqual(characteristics, that.characteristics) &&
                    Intrinsics.areEqual(discovery, that.discovery);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Seeds with 0 where the description would go, and the final step adds 0 for discovery.
        // Two Devices that differ only in those two fields hash alike, but equals still separates
        // them.
        result = result * 31 + (services != null ? services.hashCode() : 0);
        result = result * 31 + (characteristics != null ? characteristics.hashCode() : 0);
        return result * 31 + 0;
    }

    @Override
    public String toString() {
        return "Device(description=" + description + ", services=" + services +
            ", characteristics=" + characteristics + ", discovery=" + discovery + ")";
    }
}
