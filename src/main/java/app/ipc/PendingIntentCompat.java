package app.ipc;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Compat for PendingIntent immutability flag
 */

public final class PendingIntentCompat {

	/**
	 * Immutable flag for PendingIntents on Android S and above,
	 * including S previews on API 30; 0 on earlier versions.
	 */
	public static final int immutableFlag;
	
	static {
		// A preview build on API 30 reports a one-letter codename; letters S to Z count as S or
		// later.
		if (Build.VERSION.SDK_INT >= 31 || Build.VERSION.SDK_INT >= 30
				&& Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'S' && Build.VERSION.CODENAME.charAt(0) <= 'Z') {
			
			// Same value as PendingIntent.FLAG_IMMUTABLE.
			immutableFlag = 0x02000000;
			
		} else {
			immutableFlag = 0x0;
		}
	}
	
	/**
	 * Flags are passed through unchanged; callers must add immutableFlag themselves.
	 */
	public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
		return PendingIntent.getActivity(context, requestCode, intent, flags);
	}
}
