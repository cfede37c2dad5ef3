package app.uuid

import com.google.gson.Gson

/**
 * Reads the JSON payloads the bag-tag services return (decoded token bodies, label data) with the
 * container's Gson, so they share its serialization settings.
 */
class HttpClient(val gson: Gson) {

    /** The parser side of this client; callers reach parse through it. */
    val jsonParser: HttpClient
        get() = this

    fun <T> parse(json: String, type: Class<T>): T = gson.fromJson(json, type)
}
