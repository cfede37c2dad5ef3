/*
 * Mutable record of a device's type, uid, display name, tid and battery, all strings tagged with
 * JsonName keys equal to the field names. Getters expose type, uid and display name, while tid and
 * battery appear only through equals, hashCode and toString.
 */
package ebt;

import json.JsonName;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {

    @JsonName("deviceType") private String deviceType;
    @JsonName("uid") private String uid;
    @JsonName("displayName") private String displayName;
    @JsonName("tid") private String tid;
    /**
     * Battery is kept as text, so equality compares its exact string form, not a numeric level.
     */
    @JsonName("battery") private String battery;

    public String getDeviceType() { return deviceType;}
    public String getUid() { return uid; }
    public String getDisplayName() { return displayName; }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeviceInfo) {
                DeviceInfo that = (DeviceInfo) other;
                return Intrinsics.areEqual(deviceType, that.deviceType) &&
                    Intrinsics.areEqual(uid, that.uid) &&
                    Intrinsics.areEqual(displayName, that.displayName) &&
                    Intrinsics.areEqual(tid, that.tid) &&
                    Intrinsics.areEqual(battery, that.battery);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No field is required, so each step maps null to 0, and an instance with all five fields
        // null hashes to 0.
        int result = (deviceType != null ? deviceType.hashCode() : 0);
        result = result * 31 + (uid != null ? uid.hashCode() : 0);
        result = result * 31 + (displayName != null ? displayName.hashCode() : 0);
        result = result * 31 + (tid != null ? tid.hashCode() : 0);
        return result * 31 + (battery != null ? battery.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DeviceInfo(deviceType=" + deviceType + ", uid=" + uid +
            ", displayName=" + displayName + ", tid=" + tid + ", battery=" + battery + ")";
    }
}
