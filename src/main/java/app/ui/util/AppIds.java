/*
 * Holds two process-wide identifier strings in static fields; both stay empty until their setters
 * run, and the getters return whatever was stored last.
 */
package app.ui.util;

public final class AppIds {
    private static String installId = "";
    private static String instanceId = "";

    public static String getInstallId() {
        return installId;
    }

    public static String getInstanceId() {
        return instanceId;
    }

    public static void setInstallId(String value) {
        installId = value;
    }

    public static void setInstanceId(String value) {
        instanceId = value;
    }
}
