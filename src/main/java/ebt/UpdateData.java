/*
 * Mutable update record that ties a label id to a DeviceInfo and an untyped list of commands.
 * Getters expose the commands and the device info but not the label id, while equality, hashing
 * and the text form use all three fields.
 */
package ebt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateData {
    /**
     * These fields carry no JsonName annotation, unlike the fields of DeviceInfo.
     */
    private String labelId;
    private DeviceInfo deviceInfo;
    private List<Object> commands;

    public List<Object> getCommands() { return commands; }
    public DeviceInfo getDeviceInfo() { return deviceInfo; }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdateData) {
                UpdateData that = (UpdateData) other;
                return Intrinsics.areEqual(labelId, that.labelId) &&
                    Intrinsics.areEqual(deviceInfo, that.deviceInfo) &&
                    Intrinsics.areEqual(commands, that.commands);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. The list hash follows List.hashCode, so reordering the commands
        // changes the result.
        int result = (labelId != null ? labelId.hashCode() : 0);
        result = result * 31 + (deviceInfo != null ? deviceInfo.hashCode() : 0);
        return result * 31 + (commands != null ? commands.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UpdateData(labelId=" + labelId + ", deviceInfo=" + deviceInfo + ", commands=" + commands + ")";
    }
}
