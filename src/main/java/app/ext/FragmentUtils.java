/*
 * Fragment helpers that take the fragment's context and pass it to the matching ResourceUtils
 * method, doing nothing when the fragment has no context.
 */
package app.ext;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentUtils {
    public static final Unit openNotificationSettings(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        Context context = fragment.getContext();
        // Returns null instead of Unit when the fragment is not attached, so callers can tell
        // whether the settings request was made.
        if (context == null) return null;
        ResourceUtils.openNotificationSettings(context);
        return Unit.INSTANCE;
    }

    public static final boolean isNetworkConnected(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Context context = fragment.getContext();
        return context == null ? false : ResourceUtils.isNetworkConnected(context);
    }
}
