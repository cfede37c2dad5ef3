package app.booking;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.core.content.a_2;

import rn.Intrinsics;

public final class PermissionChecker {
    public static final PermissionChecker instance = new PermissionChecker();

    private PermissionChecker() {
    }

    public final boolean hasLocationPermission(Context context) {
        Intrinsics.e(context, "context");
        // 0 is the granted result from the permission check.
        return a_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    public final boolean hasCalendarPermissions(Context context) {
        Intrinsics.e(context, "context");
        // Both read and write calendar must be granted; either one alone returns false.
        if (a_2.a(context, "android.permission.WRITE_CALENDAR") == 0 && a_2.a(context, "android.permission.READ_CALENDAR") == 0) {
            return true;
        }
        return false;
    }

    public final int getPermissionState(Activity activity, String permission, int i) {
        Intrinsics.e(activity, "context");
        Intrinsics.e(permission, "permission");
        // Runtime permission rationale exists only from API 23; older versions return -1.
        if (Build.VERSION.SDK_INT >= 23) {
            // Returns 1 when a rationale should be shown or when i is 0, otherwise 0.
            return (activity.shouldShowRequestPermissionRationale(permission) || i == 0) ? 1 : 0;
        }
        return -1;
    }
}
