/*
 * Answers runtime-permission questions for location and calendar access through ContextCompat. A
 * result of 0 means PackageManager.PERMISSION_GRANTED.
 */
package app.booking;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionChecker {
    public static final PermissionChecker instance = new PermissionChecker();

    private PermissionChecker() {
    }

    public final boolean hasLocationPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    public final boolean hasCalendarPermissions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both calendar permissions must be granted; if either is missing, the result is false.
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") == 0) {
            return true;
        }
        return false;
    }

    /**
     * On API 23 and above, returns 1 when the system reports that a rationale should be shown or
     * when i is 0, and 0 otherwise. Below API 23 it returns -1 without checking the permission.
     */
    public final int getPermissionState(Activity activity, String permission, int i) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(permission, "permission");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return (activity.shouldShowRequestPermissionRationale(permission) || i == 0) ? 1 : 0;
        }
        return -1;
    }
}
