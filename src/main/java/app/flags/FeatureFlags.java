/*
 * Holds one process-wide boolean flag in a static field, defaulting to false.
 */
package app.flags;

public final class FeatureFlags {
    private static boolean enabled;

    public static final boolean getEnabled() {
        return enabled;
    }

    public static final void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }
}
