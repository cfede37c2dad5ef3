/*
 * Immutable value pairing two required strings, an app name and a version; equals, hashCode and
 * toString are built from just that pair, so two instances with the same pair act as the same map
 * key.
 */
package ebt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Name and version of the host app.
 */
public final class AppInfo {

    private final String appName;
    private final String appVersion;

    /**
     * Both strings must be non-null: the Kotlin runtime check throws a NullPointerException naming
     * the parameter, which is why hashCode can call hashCode on them without guards.
     */
    public AppInfo(String appName, String appVersion) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.appName = appName;
        this.appVersion = appVersion;
    }

    public String getAppName() { return appName; }
    public String getAppVersion() { return appVersion; }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AppInfo) {
                AppInfo that = (AppInfo) other;
                return Intrinsics.areEqual(appName, that.appName) &&
                    Intrinsics.areEqual(appVersion, that.appVersion);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = appName.hashCode();
        // Multiplier-31 mix: for name "a" (hash 97) and version "b" (hash 98) the result is
        // 97*31+98 = 3105.
        return result * 31 + appVersion.hashCode();
    }

    @Override
    public String toString() {
        return "AppInfo(appName=" + appName + ", appVersion=" + appVersion + ")";
    }
}
