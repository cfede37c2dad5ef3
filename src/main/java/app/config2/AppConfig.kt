/*
 * Holds the app's configuration, read from one app-data JSON string: label texts, parameters,
 * error objects and base params, plus language and country-site codes. loadAppData locks the
 * shared instance and fills the four maps in turn from that string, then passes the same string to
 * the global-list loader. Any JSONException becomes a ConfigException. Lookups do not lock, and
 * they return "" (or null for errors) for absent keys. Global lists are fetched on demand from the
 * in-memory DataStore, else from the file cache or the bulk record store. The companion object
 * inherits all of this from the nested Companion class.
 */
package app.config2

import app.error.ErrorObject
import exception.ConfigException
import org.json.JSONException
import org.json.JSONObject
import app.booking.json.fetchGlobalList
import app.booking.json.parseSection
import app.storage.bridge.BulkRecordStore
import app.storage.bridge.FileCache
import store.DataStore

/**
 * Has no members of its own; all state lives in the companion object.
 */
class AppConfig {
    // Java callers reach the companion as AppConfig.Companion, ConfigLoader, instance, INSTANCE and
    // companion, and name its type both AppConfig.Companion and AppConfig.ConfigLoader.
    companion object ConfigLoader : Companion() {
        @JvmField val Companion: ConfigLoader = this
        @JvmField val instance: ConfigLoader = this
        @JvmField val INSTANCE: ConfigLoader = this
        @JvmField val companion: ConfigLoader = this

        // The app's ids and the language and country site in use, which the start sets from the
        // stored choice (AppInitializer, LanguageManager); the defaults are the launch screen's.
        private var appId = ""
        private var appCode = ""
        private var debug = false
        @JvmStatic fun setAppId(id: String) { appId = id }
        @JvmStatic fun setAppCode(code: String) { appCode = code }
        @JvmStatic fun setDebug(on: Boolean) { debug = on }
        private var language = "GB"
        private var countrySite = "IN"
        /**
         * setLanguage and setLanguageCode both write the one language field, which getLanguageCode
         * and getCountryCode both return.
         */
        @JvmStatic fun setLanguage(code: String) { language = code }
        @JvmStatic fun setLanguageCode(code: String) { language = code }
        @JvmStatic fun getLanguageCode(): String = language
        // Language codes are site codes ("GB"), which name the locale and the fonts file.
        @JvmStatic fun getCountryCode(): String = language
        /**
         * The country site is kept apart from the language, so setting one never changes the
         * other.
         */
        @JvmStatic fun setCountrySite(code: String) { countrySite = code }
        @JvmStatic fun getCountrySite(): String = countrySite
        /**
         * These return fixed defaults, not the current values, and no setter changes them.
         */
        @JvmStatic fun getDefaultLanguageCode(): String = "GB"
        @JvmStatic fun getDefaultCountryCode(): String = "IN"
    }

    /**
     * Open so that the companion object can extend it; each instance has its own maps and key
     * list.
     */
    open class Companion {
        // Global lists that are read from the file cache instead of the record store
        private val globalListKeys: ArrayList<String> = arrayListOf("airportRoutesMap")

        /**
         * Replaced whole, never merged, by each load or parse call.
         */
        private var localizations = mutableMapOf<String, String>()

        private var parameters = mutableMapOf<String, String>()

        private var errors = mutableMapOf<String, ErrorObject>()

        /**
         * parseBaseParams replaces this map, while putBaseParams adds to it.
         */
        private var baseParams = mutableMapOf<String, String>()

        /**
         * The lock on this is re-entrant, so the nested synchronized blocks in each loader go
         * ahead without blocking. The caller's callback goes to the global-list loader, which
         * decides when it runs. A null callback becomes a no-op.
         */
        fun loadAppData(
            appDataJSON: String,
            useLocalDb: Boolean = false,
            loadAirportRoutesData: (airportToRouteKeysMap: MutableMap<String, String>, routeTollMap: MutableMap<String, String>) -> Unit = { _, _ -> },
            callback: (() -> Unit)? = null
        ) {
            synchronized(this) {
                try {
                    loadLocalizations(appDataJSON)
                    loadParameters(appDataJSON)
                    loadErrors(appDataJSON)
                    parseBaseParams(appDataJSON)
                    loadGlobalLists(appDataJSON, useLocalDb, loadAirportRoutesData) { callback?.invoke() }
                } catch (e: JSONException) {
                    // Only JSONException is translated here; other exceptions from parseSection or
                    // the casts pass through unchanged.
                    throw ConfigException("Invalid JSON passed and/or JSON passed does not match required format")
                }
            }
        }

        /**
         * True as soon as any one map is empty. For example, with labels, parameters and base
         * params loaded but an empty ERROR section, it returns true. Global lists are not checked.
         */
        fun hasMissingData(): Boolean {
            return (parameters.isEmpty() || localizations.isEmpty() || baseParams.isEmpty() || errors.isEmpty())
        }

        /**
         * Returns the live list, so adding a key here makes fetchGlobalList read that key from the
         * file cache.
         */
        val globalListKeysList: ArrayList<String> get() {
            return globalListKeys
        }

        /**
         * The DataStore is tried first. On a hit, the callback runs at once with the stored value.
         */
        fun fetchGlobalList(globalListKey: String, callback: (data: Any?) -> Unit) {
            DataStore.getInstance().get(globalListKey)?.let { callback(it) } ?: when {
                // File-cache results are not put into the DataStore, so the next call for such a
                // key goes to FileCache again.
                globalListKeys.contains(globalListKey) ->
                    FileCache.load(globalListKey) { callback(it) }
                else ->
                    BulkRecordStore.load(globalListKey) { jsonResponse ->
                        jsonResponse?.let {
                            // Only non-null responses are cached, so after a failed load the next
                            // call asks the record store again.
                            DataStore.getInstance().put(globalListKey, it)
                            callback(it)
                        } ?: run {
                            callback(null)
                        }
                    }
            }
        }

        /**
         * The load and parse variants differ only in passing false as the third argument to
         * parseSection.
         */
        fun loadLocalizations(languageJSON: String) {
            synchronized(this) {
                localizations = parseSection(languageJSON, "LABEL", false) as MutableMap<String, String>
            }
        }

        fun parseLocalizations(languageJSON: String) {
            synchronized(this) {
                localizations = parseSection(languageJSON, "LABEL") as MutableMap<String, String>
            }
        }

        /**
         * An absent key and a key mapped to "" both give "", so callers cannot tell them apart.
         */
        fun getLocalization(localizationStringKey: String): String {
            return if (localizations.isEmpty() || localizations[localizationStringKey].isNullOrEmpty()) {
                ""
            } else localizations[localizationStringKey]!!
        }


        fun loadParameters(parameterJSON: String) {
            synchronized(this) {
                parameters = parseSection(parameterJSON, "PARAMETER", false) as MutableMap<String, String>
            }
        }

        fun parseParameters(parameterJSON: String) {
            synchronized(this) {
                parameters = parseSection(parameterJSON, "PARAMETER") as MutableMap<String, String>
            }
        }

        fun getParameter(parameterKey: String): String {
            return if (parameters.isEmpty() || parameters[parameterKey].isNullOrEmpty()) {
                ""
            } else parameters[parameterKey]!!
        }

        fun loadErrors(errorJSON: String) {
            synchronized(this) {
                errors = parseSection(errorJSON, "ERROR", false) as MutableMap<String, ErrorObject>
            }
        }

        fun parseErrors(errorJSON: String) {
            synchronized(this) {
                errors = parseSection(errorJSON, "ERROR") as MutableMap<String, ErrorObject>
            }
        }

        /**
         * Unlike the string getters, this returns null for an absent key.
         */
        fun getError(errorObjectKey: String): ErrorObject? {
            return if (errors.isEmpty() || errors[errorObjectKey] == null) {
                null
            } else errors[errorObjectKey]!!
        }

        /**
         * Each value must be a JSON string, or the cast throws. For example, {"a":"1"} merged into
         * {"b":"2"} leaves both keys.
         */
        fun putBaseParams(baseParamJSON: String) {
            val baseParamJsonObject = JSONObject(baseParamJSON)
            val iterator = baseParamJsonObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                baseParams[key] = baseParamJsonObject.get(key) as String
            }
        }

        fun parseBaseParams(baseParamJSON: String) {
            synchronized(this) {
                baseParams = parseSection(baseParamJSON, "BASE_PARAM") as MutableMap<String, String>
            }
        }

        fun getBaseParam(baseParamKey: String): String {
            return if (baseParams.isEmpty() || baseParams[baseParamKey].isNullOrEmpty()) {
                ""
            } else baseParams[baseParamKey]!!
        }

        /**
         * With five arguments, this call resolves to the imported
         * app.booking.json.fetchGlobalList, not the two-argument member. Here it receives the
         * whole app-data string from loadAppData.
         */
        @Throws(ConfigException::class)
        fun loadGlobalLists(
            globalListJSON: String,
            useLocalDb: Boolean,
            loadAirportRoutes: (airportToRouteKeysMap: MutableMap<String, String>, routeTollMap: MutableMap<String, String>) -> Unit,
            callback: () -> Unit
        ) {
            synchronized(this) {
                @Suppress("UNCHECKED_CAST")
                fetchGlobalList(globalListJSON, callback, false, useLocalDb, loadAirportRoutes as (Map<String, String>, Map<String, String>) -> Unit)
            }
        }
        // The same lookups under the names that callers use.
        fun getValue(key: String): String = getParameter(key)
        fun getConfigValue(key: String): String = getParameter(key)
        fun getParameterValue(key: String): String = getParameter(key)
        fun getProperty(key: String): String = getParameter(key)
        fun getSetting(key: String): String = getParameter(key)
        // Callers ask it for settings (cardCornerType, host) and for texts (tx_merciapps_vouchers):
        // the setting, else the label.
        fun getString(key: String): String = getParameter(key).ifEmpty { getLocalization(key) }
        fun getLabel(key: String): String = getLocalization(key)
        fun getText(key: String): String = getLocalization(key)
        fun getLocalizedText(key: String): String = getLocalization(key)
        fun getLocalizedString(key: String): String = getLocalization(key)
        fun getErrorByCode(key: String): ErrorObject? = getError(key)
        fun getErrorObject(key: String): ErrorObject? = getError(key)
        fun fetch(key: String, callback: (data: Any?) -> Unit) = fetchGlobalList(key, callback)
        fun fetchList(key: String, callback: (data: Any?) -> Unit) = fetchGlobalList(key, callback)
        /**
         * observeParameter only fetches, the same as fetch. Nothing here keeps the callback for
         * later changes.
         */
        fun observeParameter(key: String, callback: (data: Any?) -> Unit) = fetchGlobalList(key, callback)
    }
}
