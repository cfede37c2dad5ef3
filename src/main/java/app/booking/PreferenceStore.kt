package app.booking

import android.content.Context
import preferences.AppPreferences

/**
 * Reads the booking settings kept as strings in the app's preferences file (site override
 * parameters, DDS domain, round-trip details of the low-fare request). A missing key reads "".
 */
object PreferenceStore {
    @JvmStatic
    fun getPreference(context: Context, key: String): String =
        context.getSharedPreferences(AppPreferences.FILE_NAME, Context.MODE_PRIVATE).getString(key, "") ?: ""

    @JvmStatic
    fun getString(context: Context, key: String): String = getPreference(context, key)
}
