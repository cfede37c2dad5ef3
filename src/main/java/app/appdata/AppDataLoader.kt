/*
 * Loads a language-specific bundled JSON asset, copies four nested sections into RecordStore, and
 * marks in shared preferences that the data is present, along with the app version. loadAppData is
 * the entry point. It reads the asset and builds a PARAMETER/GLOBAL/LABEL version string from the
 * dynamicResourceType config parameter using buildResourceTypeParams and parseParameterMap. It
 * stores that string under DB_DYNAMIC_RESOURCE_VERSION when needed, then runs saveAppData. The
 * callback receives false when the asset is missing or JSON parsing fails.
 */
package app.appdata

import android.content.Context
import android.text.TextUtils
import androidx.core.content.edit
import app.ui.util.JsonUtils.readAssetAsString
import app.config2.AppConfig
import app.environment.AppEnvironment
import app.ext.toIntOrZero
import logging.Logger
import preferences.AppPreferences
import app.storage.bridge.RecordStore
import org.json.JSONException
import org.json.JSONObject

object AppDataLoader {

    /**
     * Passed as the RecordStore write callback; it logs only when the result is exactly -1, and a
     * null result is ignored.
     */
    internal fun logDbFailure(l: Long?) {
        if (l != null && l == -1L) {
            Logger.error("Database Entry Failed")
        }
    }

    private fun saveAppData(appData: String?) {
        if (appData != null) {
            try {
                // Each getJSONObject throws JSONException if its key is absent or not an object,
                // so a broken path stops before any RecordStore write or preference change.
                val appDataJson = JSONObject(appData)
                val data_ = appDataJson.getJSONObject("data")
                val booking = data_.getJSONObject("booking")
                val mindexa = booking.getJSONObject("mindexa")
                val siteParam = mindexa.getJSONObject("siteParam")
                val labels = mindexa.getJSONObject("labels")
                val errorList = mindexa.getJSONObject("errors")
                val globalData = data_.getJSONObject("globalData")
                val global = globalData.getJSONObject("global")
                val requestParam = global.getJSONObject("requestParam")
                val baseParams = requestParam.getJSONObject("baseParams")

                RecordStore.putValue("siteParams", siteParam.toString()) { logDbFailure(it) }
                RecordStore.putValue("labels", labels.toString()) { logDbFailure(it) }
                RecordStore.putValue("errorList", errorList.toString()) { logDbFailure(it) }
                RecordStore.putValue("baseParams", baseParams.toString()) { logDbFailure(it) }

                // The flag and version are written synchronously, and only after all four putValue
                // calls have been issued.
                AppPreferences.sharedPreferences.edit(commit = true) {
                    putBoolean("DB_DATA_IS_PRESENT", true)
                    putInt("storedAppVersion", AppEnvironment.appVersion.toIntOrZero())
                }
            } catch (je: JSONException) {
                Logger.error("JSON parsing exception")
                // Rethrown so loadAppData can catch it and report false to its callback.
                throw je
            }

        }
    }

    // Parses "KEY=value|KEY=value"; a value that is not a number is stored as [i].
    fun parseParameterMap(parameterVal: String, i: Int): MutableMap<String, Int> {
        val map = HashMap<String, Int>()
        if (!TextUtils.isEmpty(parameterVal)) {
            // Trailing empty pieces are dropped, so "A=1|" yields a single part.
            val parts = parameterVal.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (part in parts) {
                val nameAndIndex = part.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // A part that does not split into exactly two pieces is skipped: "A", "A=1=2", and
                // "A=" (whose empty value is dropped) add nothing.
                if (nameAndIndex.size == 2) {
                    val name = nameAndIndex[0]
                    val indexInt = try {
                        // For "GLOBAL=x" the number parse fails, the exception is logged, and
                        // GLOBAL maps to i; a later duplicate name overwrites an earlier one.
                        nameAndIndex[1].toInt()
                    } catch (e: Exception) {
                        Logger.error(e.toString())
                        null
                    } ?: i
                    map[name] = indexInt
                }
            }
        }
        return map
    }

    fun buildResourceTypeParams(): String {
        val parameterVal = AppConfig.getParameter("dynamicResourceType")
        val dynamicResourceVersionMap = parseParameterMap(parameterVal, -1)
        val dynamicResourceVersionToCheck: String

        // The map is empty when the parameter is empty or holds no valid pair, so all three
        // versions default to -1.
        if (dynamicResourceVersionMap.isEmpty()) {
            dynamicResourceVersionToCheck = String.format(
                "PARAMETER=%d|GLOBAL=%d|LABEL=%d",
                -1,
                -1,
                -1
            )
        } else {
            // The map holds non-null Ints, so a lookup is null only when the key is absent, and
            // each absent key gets -1. For example, "GLOBAL=5|X=2" gives
            // "PARAMETER=-1|GLOBAL=5|LABEL=-1", and keys other than the three are left out.
            if (!dynamicResourceVersionMap.containsKey("PARAMETER") ||
                dynamicResourceVersionMap["PARAMETER"] == null
            )
                dynamicResourceVersionMap += "PARAMETER" to -1
            if (!dynamicResourceVersionMap.containsKey("GLOBAL") ||
                dynamicResourceVersionMap["GLOBAL"] == null
            )
                dynamicResourceVersionMap += "GLOBAL" to -1
            if (!dynamicResourceVersionMap.containsKey("LABEL") ||
                dynamicResourceVersionMap["LABEL"] == null
            )
                dynamicResourceVersionMap += "LABEL" to -1
            dynamicResourceVersionToCheck = String.format(
                "PARAMETER=%d|GLOBAL=%d|LABEL=%d",
                dynamicResourceVersionMap["PARAMETER"],
                dynamicResourceVersionMap["GLOBAL"],
                dynamicResourceVersionMap["LABEL"]
            )
        }
        return dynamicResourceVersionToCheck
    }

    fun loadAppData(context: Context, defaultLangCode: String, callback: (Boolean) -> Unit): Unit {
        // The asset path depends on the language code, for example "en" reads
        // www/custom/json/en_appdata.json.
        val appData = readAssetAsString(context, "www/custom/json/" + defaultLangCode + "_appdata.json")
        if (appData != null) {
            val dynamicResourceVersionToCheck = buildResourceTypeParams()
            // The stored version is read and possibly replaced inside this callback, using the
            // string computed just above.
            RecordStore.getValue("DB_DYNAMIC_RESOURCE_VERSION") { value ->
                val resourceParameterMap = if (!value.isNullOrEmpty()) {
                    parseParameterMap(value, -1)
                } else {
                    emptyMap()
                }

                // Save the dynamic resource version only if it's empty or the GLOBAL value is -1
                if (value.isNullOrEmpty() ||
                    resourceParameterMap["GLOBAL"] == -1
                ) {
                    RecordStore.putValue("DB_DYNAMIC_RESOURCE_VERSION", dynamicResourceVersionToCheck)
                }
            }
            // Only JSONException becomes false here; any other exception from saveAppData
            // propagates to the caller.
            val saved = try {
                saveAppData(appData)
                true
            } catch (je: JSONException) {
                false
            }
            callback(saved)
        } else
            callback(false)

    }
}
