/*
 * Mutable protocol record holding an int version, a list of Device entries and an untyped
 * deviceInformation list, each tagged with a JsonName equal to its own name. Getters expose the
 * version and the devices, and all three fields take part in equals, hashCode and toString.
 */
package ebt;

import json.JsonName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Protocol {

    @JsonName("version") private int version;
    @JsonName("devices") private List<Device> devices;
    @JsonName("deviceInformation") private List<Object> deviceInformation;

    public List<Device> getDevices() { return devices; }
    public int getVersion() { return version; }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Protocol) {
                Protocol that = (Protocol) other;
                return version == that.version &&
                    Intrinsics.areEqual(devices, that.devices) &&
                    Intrinsics.areEqual(deviceInformation, that.deviceInformation);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The version seeds the hash unchanged, so version 2 with both lists null gives
        // (2*31+0)*31+0 = 1922.
        int result = version;
        result = result * 31 + (devices != null ? devices.hashCode() : 0);
        return result * 31 + (deviceInformation != null ? deviceInformation.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Protocol(version=" + version + ", devices=" + devices +
            ", deviceInformationList=" + deviceInformation + ")";
    }
}
