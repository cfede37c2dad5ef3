/*
 * Reads a configuration JSON string, either already at the wanted level (raw) or wrapped under
 * data.booking.mindexa, and turns one named section into a Kotlin map. parseSection handles
 * labels, site parameters, error entries (each built into an ErrorObject by parseError) and base
 * parameters. fetchGlobalList splits the global list into entries whose keys appear in AppConfig's
 * globalListKeysList and all others, and fills DataStore with any key it lacks. It can hand both
 * maps to a listener, then writes the listed entries to FileCache and the rest through
 * BulkRecordStore before running the callback. Each JSON failure surfaces as ConfigException.
 */
package app.booking.json

import app.config2.AppConfig
import app.error.ErrorObject
import app.storage.bridge.BulkRecordStore
import app.storage.bridge.FileCache
import app.ui.util.AsyncExecutor
import exception.ConfigException
import org.json.JSONException
import org.json.JSONObject
import store.DataStore

/**
 * Label and parameter values are cast to String, so each value in those sections must be a JSON
 * string. Error entries must be objects, while base parameters keep whatever type JSONObject
 * returns.
 */
fun parseSection(jsonInput: String, type: String, raw: Boolean = true): Map<String, Any> {
    val resultMap = mutableMapOf<String, Any>()
    try {
        val rawJsonObject = JSONObject(jsonInput);
        // When raw is false the input must contain data.booking.mindexa. A missing level throws
        // JSONException, which the catch below reports as ConfigException.
        val jsonObject = if(raw) rawJsonObject else rawJsonObject.getJSONObject("data").getJSONObject("booking").getJSONObject("mindexa")
        when (type) {
            "LABEL" -> {
                val labels:JSONObject = if(raw) jsonObject else jsonObject.getJSONObject("labels")
                val keys = labels.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    resultMap[key] = labels.get(key) as String
                }
                return resultMap
            }
            "PARAMETER" -> {
                val parameters:JSONObject = if(raw) jsonObject else jsonObject.getJSONObject("siteParam")
                val keys = parameters.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    resultMap[key] = parameters.get(key) as String
                }
                return resultMap
            }
            "ERROR" -> {
                val errorObject:JSONObject = if(raw) jsonObject else jsonObject.getJSONObject("errors")
                val keys = errorObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    resultMap[key] = parseError(errorObject.get(key) as JSONObject)
                }
                return resultMap
            }
            "BASE_PARAM" -> {
                // Unlike the other sections, raw does not pick the subsection here: the same
                // data.globalData.global.requestParam.baseParams path is read below jsonObject in
                // both modes.
                val baseParam = jsonObject.getJSONObject("data").getJSONObject("globalData").getJSONObject("global").getJSONObject("requestParam").getJSONObject("baseParams")
                val keys = baseParam.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    resultMap[key] = baseParam.get(key)
                }
                return resultMap
            }
        }
        // Reached only when type names none of the four sections. This ConfigException is not a
        // JSONException, so it leaves the function unchanged.
        throw ConfigException("Internal exception pass a valid map type to parse")
    } catch (exception: JSONException) {
        throw ConfigException("Invalid JSON passed and/or JSON passed does not match required format")
    }
}

@Throws(ConfigException::class)
private fun parseError(errorObject: JSONObject): ErrorObject {
    try {
        // All three fields are required; a missing field or a non-integer errorid throws
        // JSONException, which is rethrown as ConfigException.
        val errorId = errorObject.getInt("errorid")
        val localizedMessage = errorObject.getString("localizedMessage")
        val severity = errorObject.getString("severity")
        return ErrorObject(errorId, localizedMessage, severity)
    } catch (exception: JSONException) {
        throw ConfigException("Invalid JSON passed and/or JSON passed does not match required format")
    }
}

@Throws(ConfigException::class)
fun fetchGlobalList(jsonInput: String, callback: () -> Unit, raw: Boolean, notifyListener: Boolean, listener: ((globalList: Map<String, String>, matchingGlobalList: Map<String, String>) -> Unit)?) {
    try {
        val mapForSampleReport = mutableMapOf<String, String>()
        val rawJsonObject = JSONObject(jsonInput)
        val jsonObject = if(raw) rawJsonObject else rawJsonObject.getJSONObject("data").getJSONObject("booking").getJSONObject("mindexa")
        val globalObject: JSONObject = if(raw) jsonObject else jsonObject.getJSONObject("globalList")
        val keys = globalObject.keys()
        val map = mutableMapOf<String, String>()
        while (keys.hasNext()) {
            val key = keys.next()
            val valueString = globalObject.get(key).toString()
            // Example: with globalListKeysList holding "A", input {"A":"1","B":"2"} yields map
            // {A=1} and mapForSampleReport {B=2}; both keys also go into DataStore.
            if (AppConfig.instance.globalListKeysList.contains(key)) {
                if (map[key] == null) map[key] = valueString
            } else {
                mapForSampleReport[key] = valueString
            }
            // A value already in DataStore is kept; only missing keys are filled, so a repeat call
            // does not overwrite them.
            if (DataStore.store().get(key) == null) {
                DataStore.store().put(key, valueString)
            }
        }
        // When asked for, the listener sees both maps before any storage work starts.
        if (notifyListener) {
            listener?.invoke(map, mapForSampleReport)
        }
        // With no listed keys there is nothing for FileCache, so BulkRecordStore is saved
        // directly. Otherwise storeEntries and loadThenNotify are handed to AsyncExecutor as its
        // two lambdas.
        if(map.isEmpty()) loadThenNotify(mapForSampleReport, callback)
        else
            AsyncExecutor.asyncCoroutinesExecutor({
                storeEntries(map)
            }, { loadThenNotify(mapForSampleReport,callback) })

    } catch (exception: JSONException) {
        throw ConfigException("Invalid JSON passed and/or JSON passed does not match required format")
    }
}

private fun loadThenNotify(map: Map<String, String>, callback: () -> Unit) {
    // callback runs from BulkRecordStore.save's lambda, so the caller is told only when that save
    // reports back.
    BulkRecordStore.save(map) { callback() }
}

private fun storeEntries(map: Map<String, String>) {
    for (entry in map) {
        FileCache.put(entry.key, entry.value)
    }
}
