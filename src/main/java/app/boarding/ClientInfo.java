/*
 * Immutable wrapper for an app UUID, written to JSON under the key appUuid, with equality and
 * hashing based on that one value.
 */
package app.boarding;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ClientInfo {
    @SerializedName("appUuid") private final String appUuid;

    public ClientInfo(String appUuid) {
        // Rejects null with an exception, so this constructor only ever stores a non-null appUuid.
        Intrinsics.checkNotNullParameter(appUuid, "appUuid");
        this.appUuid = appUuid;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClientInfo) {
                if (Intrinsics.areEqual(this.appUuid, ((ClientInfo) obj).appUuid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String appUuid = this.appUuid;
        return appUuid != null ? appUuid.hashCode() : 0;
    }

    public String toString() {
        return "ClientInfo(appUuid=" + this.appUuid + ")";
    }
}
