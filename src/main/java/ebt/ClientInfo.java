/*
 * Immutable snapshot of client context in eighteen values: identifiers, local time, library and OS
 * details, app name and version, language, connection type, a location with accuracy, and an app
 * id. Each field carries a JsonName annotation whose value is its own name. Only envUuid,
 * sessionUuid and callUuid are required, and any of the others may be null. Equality, hashing and
 * the text form walk all eighteen fields in declaration order, and the hash relies on the three
 * required ones being non-null.
 */
package ebt;

import json.JsonName;
import kotlin.jvm.internal.Intrinsics;

public final class ClientInfo {

    /**
     * Each annotation value matches its field name exactly, so renaming a field does not change
     * the key in its annotation unless both are edited.
     */
    @JsonName("envUuid") private final String envUuid;
    @JsonName("sessionUuid") private final String sessionUuid;
    @JsonName("subUuid") private final String subUuid;
    @JsonName("callUuid") private final String callUuid;
    @JsonName("localTime") private final String localTime;
    @JsonName("libType") private final String libType;
    @JsonName("libVersion") private final String libVersion;
    @JsonName("frmVersion") private final String frmVersion;
    @JsonName("osType") private final String osType;
    @JsonName("osVersion") private final String osVersion;
    @JsonName("appName") private final String appName;
    @JsonName("appVersion") private final String appVersion;
    @JsonName("language") private final String language;
    @JsonName("connectionType") private final String connectionType;
    /**
     * Location values are boxed Double and Float, so each can be null. Null and 0.0 both add 0 to
     * the hash, but equals still tells them apart.
     */
    @JsonName("latitude") private final Double latitude;
    @JsonName("longitude") private final Double longitude;
    @JsonName("accuracy") private final Float accuracy;
    @JsonName("appUuid") private final String appUuid;

    public ClientInfo(String envUuid, String sessionUuid, String subUuid, String callUuid,
                      String localTime, String libType, String libVersion, String frmVersion,
                      String osType, String osVersion, String appName, String appVersion,
                      String language, String connectionType, Double latitude, Double longitude,
                      Float accuracy, String appUuid) {
        // Only these three parameters are checked. A null in any of them throws a
        // NullPointerException before any field is set, while the other fifteen are stored as
        // given, null included.
        Intrinsics.checkNotNullParameter(envUuid, "envUuid");
        Intrinsics.checkNotNullParameter(sessionUuid, "sessionUuid");
        Intrinsics.checkNotNullParameter(callUuid, "callUuid");
        this.envUuid = envUuid;
        this.sessionUuid = sessionUuid;
        this.subUuid = subUuid;
        this.callUuid = callUuid;
        this.localTime = localTime;
        this.libType = libType;
        this.libVersion = libVersion;
        this.frmVersion = frmVersion;
        this.osType = osType;
        this.osVersion = osVersion;
        this.appName = appName;
        this.appVersion = appVersion;
        this.language = language;
        this.connectionType = connectionType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.appUuid = appUuid;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Any object that is not a ClientInfo, null
        // included, falls through to false.
        if (this != other) {
            if (other instanceof ClientInfo) {
                ClientInfo that = (ClientInfo) other;
                // areEqual counts two nulls as equal and otherwise calls equals, so the boxed
                // numbers follow Double.equals and Float.equals: 0.0 and -0.0 differ, while NaN
                // equals NaN. The chain stops at the first field that differs.
                return Intrinsics.areEqual(envUuid, that.envUuid) &&
                    Intrinsics.areEqual(sessionUuid, that.sessionUuid) &&
                    Intrinsics.areEqual(subUuid, that.subUuid) &&
                    Intrinsics.areEqual(callUuid, that.callUuid) &&
                    Intrinsics.areEqual(localTime, that.localTime) &&
                    Intrinsics.areEqual(libType, that.libType) &&
                    Intrinsics.areEqual(libVersion, that.libVersion) &&
                    Intrinsics.areEqual(frmVersion, that.frmVersion) &&
                    Intrinsics.areEqual(osType, that.osType) &&
                    Intrinsics.areEqual(osVersion, that.osVersion) &&
                    Intrinsics.areEqual(appName, that.appName) &&
                    Intrinsics.areEqual(appVersion, that.appVersion) &&
                    Intrinsics.areEqual(language, that.language) &&
                    Intrinsics.areEqual(connectionType, that.connectionType) &&
                    Intrinsics.areEqual(latitude, that.latitude) &&
                    Intrinsics.areEqual(longitude, that.longitude) &&
                    Intrinsics.areEqual(accuracy, that.accuracy) &&
                    Intrinsics.areEqual(appUuid, that.appUuid);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds from envUuid with no null guard, since the constructor check guarantees it. Each
        // later step multiplies by 31 and adds the next field's hash, with null counting as 0 and
        // int overflow wrapping silently.
        int result = envUuid.hashCode();
        result = result * 31 + sessionUuid.hashCode();
        result = result * 31 + (subUuid != null ? subUuid.hashCode() : 0);
        result = result * 31 + callUuid.hashCode();
        result = result * 31 + (localTime != null ? localTime.hashCode() : 0);
        result = result * 31 + (libType != null ? libType.hashCode() : 0);
        result = result * 31 + (libVersion != null ? libVersion.hashCode() : 0);
        result = result * 31 + (frmVersion != null ? frmVersion.hashCode() : 0);
        result = result * 31 + (osType != null ? osType.hashCode() : 0);
        result = result * 31 + (osVersion != null ? osVersion.hashCode() : 0);
        result = result * 31 + (appName != null ? appName.hashCode() : 0);
        result = result * 31 + (appVersion != null ? appVersion.hashCode() : 0);
        result = result * 31 + (language != null ? language.hashCode() : 0);
        result = result * 31 + (connectionType != null ? connectionType.hashCode() : 0);
        result = result * 31 + (latitude != null ? latitude.hashCode() : 0);
        result = result * 31 + (longitude != null ? longitude.hashCode() : 0);
        result = result * 31 + (accuracy != null ? accuracy.hashCode() : 0);
        return result * 31 + (appUuid != null ? appUuid.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Nulls print as the text null, so a missing value shows as, for example, subUuid=null
        // rather than being left out.
        return "ClientInfo(envUuid=" + envUuid + ", sessionUuid=" + sessionUuid + ", subUuid=" +
            subUuid + ", callUuid=" + callUuid + ", localTime=" + localTime + ", libType=" +
            libType + ", libVersion=" + libVersion + ", frmVersion=" + frmVersion + ", osType=" +
            osType + ", osVersion=" + osVersion + ", appName=" + appName + ", appVersion=" +
            appVersion + ", language=" + language + ", connectionType=" + connectionType +
            ", latitude=" + latitude + ", longitude=" + longitude + ", accuracy=" + accuracy +
            ", appUuid=" + appUuid + ")";
    }
}
