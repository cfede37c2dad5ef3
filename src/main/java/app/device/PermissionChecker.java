/*
 * Answers runtime-permission questions about Bluetooth scanning, Bluetooth connecting and fine
 * location for the Context given at construction. Each check compares
 * ContextCompat.checkSelfPermission with 0, the granted value.
 */
package app.device;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionChecker {
    private final Context context;

    public PermissionChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final boolean hasBluetoothPermissions() {
        // True only when both scan and connect are granted; the connect check is skipped once scan
        // is denied.
        if (!(ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH_SCAN") == 0 && ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH_CONNECT") == 0)) {
            return false;
        }
        return true;
    }

    public final boolean hasScanPermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH_SCAN") == 0;
    }

    public final boolean hasConnectPermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH_CONNECT") == 0;
    }

    public final boolean hasLocationPermission() {
        // Only ACCESS_FINE_LOCATION is checked, so coarse location alone gives false.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            return true;
        }
        return false;
    }
}
