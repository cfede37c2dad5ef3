/*
 * Builds Volley requests from a map of ParamKey properties, queues them through RequestManager and
 * reports each result to a RequestListener. request is the entry point. It copies the map, turns a
 * string JSON_PARAM into a JSONObject, fetches the primary client's token asynchronously and
 * stores it as an X-D-Token header, then dispatches on TYPE to one of four perform methods. Each
 * perform method builds an anonymous request whose headers come from mergeHeaders and whose
 * callbacks go to notifySuccess or notifyFailure, then hands it to enqueue. Both notify methods
 * mark the tag finished in RequestManager's shared status map and publish that whole map.
 */
package app.network

import android.util.Log
import app.network2.EmptyResponseRequest
import app.network2.JsonArrayRequest
import app.ui.util.AsyncExecutor
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONArray
import org.json.JSONObject
import com.android.volley.toolbox.StringRequest
import timber.log.Timber

class  RequestHelper {
    companion object helper {
        // Java callers reach the companion under these names too.
        @JvmField val Companion: helper = this
        @JvmField val INSTANCE: helper = this



        /**
         * Private and never reassigned in this class, so logDebug logs every line it is given.
         */
        private var debug = true

        /*
           Holds version of Api For example version = "v1"
           Set the version while changing api versions
          */
        var version = "1.0"

        // Callers read this version (sent as MRCVA) under these names too.
        val appVersionName: String get() = version
        @JvmStatic fun getAppVersion(): String = version
        @JvmStatic fun getRequestConfig(): String = version
        @JvmStatic fun getParamValue(): String = version
        @JvmStatic fun getRequestPath(): String = version
        // The request-header token (X-D-Token), read as a property.
        val deviceToken: String? get() = getToken()


        /**
         *
         * Returns *true* if logs are enabled else *false*
         * Logs will be printed only if log is enabled
         *
         */
        fun isLogEnabled(): Boolean {
            return debug
        }

        /**
         * Used to print debug logs
         * The logs are written with the simple name of the companion class as tag
         * log is a valid where [isLogEnabled] function returns *true*
         */
        fun logDebug(log: String) {
            if (isLogEnabled()) {
                // The tag is the simple Java name of the companion object, so all logs from this
                // class share one tag. URLs and JSON bodies are logged exactly as passed.
                Log.d(Companion.javaClass.simpleName, log)
            }
        }




        /**
         * Fetches the token of the primary client asynchronously,
         * passes null when there is no primary client
         */
        private fun fetchToken(listener: (token: String?) -> Unit) {
            // With no primary client the listener runs at once on the caller's thread. Otherwise
            // it runs from AsyncExecutor's completion callback with the value the first block
            // returned.
            if (RequestManager.INSTANCE.primaryClient != null) {
                AsyncExecutor.asyncCoroutinesExecutor({
                    // Any Exception from a() is logged and becomes null, so request cannot tell a
                    // failed lookup from a missing client. The synchronous getters catch only two
                    // exception types.
                    try {
                        RequestManager.INSTANCE.primaryClient!!.a()
                    } catch (e: Exception) {
                        Timber.e(e.toString())
                        null
                    }
                }, {
                    listener(it)
                })
            } else {
                listener(null)
            }
        }


    /**
         * Disables caching, sets a retry policy without retries
         * and queues the request under the given tag
         */
        private fun <T> enqueue(
            request: Request<T>,
            reqTag: String
        ) {
            // Every request goes through here, so none is cached and each is tried once. The
            // policy is built from a 75 s timeout (as HttpRequestSender's), no retry and 1.0f.
            request.setShouldCache(false)
            // The arguments are the timeout in milliseconds, the maximum retry count and the
            // backoff multiplier. With zero retries the multiplier is never applied.
            request.setRetryPolicy(
                DefaultRetryPolicy(
                    75_000,
                    0,
                    1.0f
                )
            )
            // The tag is the same REQ_TAG string that the notify methods later use as the
            // statusByTag key.
            RequestManager.INSTANCE.addRequest(
                request,
                reqTag
            )
        }



        private fun mergeHeaders(
            commonHeaders: Map<String, String>?,
            properties: Map<ParamKey, Any>
        ): MutableMap<String, String> {
            // Later puts overwrite earlier ones. The request's own headers go in first, then the
            // caller's REQUEST_HEADERS (which may now hold X-D-Token), then CHANNEL last. Example:
            // super {A:1} plus REQUEST_HEADERS {A:2, CHANNEL:X} gives {A:2, CHANNEL:MRCVA}.
            val headers = mutableMapOf<String, String>()
            commonHeaders?.let {
                headers.putAll(it)
            }
            if (properties.containsKey(ParamKey.REQUEST_HEADERS)) {
                // The cast succeeds at runtime for any Map, because Kotlin's Map and MutableMap
                // are both java.util.Map. A value that is not a Map throws ClassCastException when
                // Volley asks for headers.
                @Suppress("UNCHECKED_CAST")
                headers.putAll(properties[ParamKey.REQUEST_HEADERS] as MutableMap<String, String>)
            }
            headers["CHANNEL"] = "MRCVA"
            return headers
        }

        private fun notifySuccess(
            response: String,
            tag: String,
            listener: RequestListener,
            properties: Map<ParamKey, Any>
        ) {
            // The success path calls onRequestSuccess with the response body and the failure path
            // calls onRequestFailure. Any listener relies on this mapping, so swapping either
            // call changes what callers receive.
            listener.onRequestSuccess(tag, response, properties)
            // Status is updated only after onRequestSuccess returns. If the listener throws, the
            // tag is not marked finished and nothing is published.
            RequestManager.INSTANCE.statusByTag[tag] = "REQ_FINISHED"
            RequestManager.INSTANCE.statusSubject.onNext(RequestManager.INSTANCE.statusByTag)
        }

        private fun notifyFailure(
            response: String,
            tag: String,
            listener: RequestListener,
            properties: Map<ParamKey, Any>
        ) {
            // The text passed is the Volley error's toString(), the exception class name and
            // message, not a response body. The status update follows the same order as on
            // success.
            listener.onRequestFailure(tag, response, properties)
            RequestManager.INSTANCE.statusByTag[tag] = "REQ_FINISHED"
            RequestManager.INSTANCE.statusSubject.onNext(RequestManager.INSTANCE.statusByTag)
        }

        /**
         * @suppress
         * Array Json request handling
         * Headers is been overridden in respective request
         */
        private fun performArrayRequest(
            properties: Map<ParamKey, Any>,
            requestListener: RequestListener
        ) {
            // URL and REQ_TAG must be present as Strings. A missing one fails the cast before any
            // request is built.
            val url = properties[ParamKey.URL] as String
            logDebug(url)
            val tag = properties[ParamKey.REQ_TAG] as String
            // Only "POST" takes the body-carrying constructor. Any other METHOD, PUT and DELETE
            // included, uses the URL-only constructor and sends no JSON_PARAM.
            val req = if (properties[ParamKey.METHOD] == "POST") {
                logDebug(properties[ParamKey.JSON_PARAM].toString())
                // JSON_PARAM must be a JSONObject here. request has already converted a String
                // form, so a missing value fails the cast.
                object : JsonArrayRequest(
                    1,
                    url,
                    properties[ParamKey.JSON_PARAM] as JSONObject,
                    Response.Listener<JSONArray> { data ->
                        notifySuccess(
                            data.toString(),
                            tag,
                            requestListener,
                            properties
                        )
                    }, Response.ErrorListener { error -> notifyFailure(error.toString(), tag, requestListener, properties) }
                ) {
                    // Volley calls getHeaders when it sends the request, so headers are merged
                    // then, from the properties map captured here.
                    override fun getHeaders(): MutableMap<String, String> {
                        return mergeHeaders(
                            super.getHeaders(),
                            properties
                        )
                    }
                }
            } else {
                object : JsonArrayRequest(
                    url,
                    Response.Listener<JSONArray> { notifySuccess(it.toString(), tag, requestListener, properties) },
                    Response.ErrorListener { error -> notifyFailure(error.toString(), tag, requestListener, properties) }
                ) {
                    override fun getHeaders(): MutableMap<String, String> {
                        return mergeHeaders(
                            super.getHeaders(),
                            properties
                        )
                    }
                }
            }
            enqueue(
                req,
                reqTag = tag
            )
        }


        /**
         * @suppress
         * Empty response request handling
         */
        private fun performObjectRequest(
            properties: Map<ParamKey, Any>,
            requestListener: RequestListener
        ) {
            val url = properties[ParamKey.URL] as String
            logDebug(url)
            val tag = properties[ParamKey.REQ_TAG] as String
            // These are Volley's Method codes: 1 POST, 2 PUT, 3 DELETE. Inside the body branch
            // below, the else can only be DELETE.
            val method =
                when (properties[ParamKey.METHOD]) {
                    "POST" -> {
                        1
                    }

                    "PUT" -> {
                        2
                    }

                    else -> 3

                }
            val req =
                if (properties[ParamKey.METHOD] == "POST" || properties[ParamKey.METHOD] == "PUT" || properties[ParamKey.METHOD] == "DELETE") {
                    logDebug(properties[ParamKey.JSON_PARAM].toString())
                    // EmptyResponseRequest's listener receives Unit, so the listener is handed
                    // Unit.toString(), "kotlin.Unit", rather than a response body.
                    object : EmptyResponseRequest(
                        method,
                        url,
                        properties[ParamKey.JSON_PARAM] as JSONObject,
                        Response.Listener<Unit> { data ->
                            notifySuccess(
                                data.toString(),
                                tag,
                                requestListener,
                                properties
                            )
                        }, Response.ErrorListener { error -> notifyFailure(error.toString(), tag, requestListener, properties) }
                    ) {
                        override fun getHeaders(): MutableMap<String, String> {
                            return mergeHeaders(
                                super.getHeaders(),
                                properties
                            )
                        }
                    }
                } else {
                    // Any METHOD other than POST, PUT or DELETE, including an absent one, takes
                    // this URL-only constructor.
                    object : EmptyResponseRequest(
                        url,
                        Response.Listener<Unit> { notifySuccess(it.toString(), tag, requestListener, properties) },
                        Response.ErrorListener { error -> notifyFailure(error.toString(), tag, requestListener, properties) }
                    ) {
                        override fun getHeaders(): MutableMap<String, String> {
                            return mergeHeaders(
                                super.getHeaders(),
                                properties
                            )
                        }
                    }
                }
            enqueue(req,
                tag
            )
        }


        /**
         * @suppress
         * Json request handling
         */
        private fun performJsonRequest(
            properties: Map<ParamKey, Any>,
            requestListener: RequestListener
        ) {
            val url = properties[ParamKey.URL] as String
            logDebug(url)
            val tag = properties[ParamKey.REQ_TAG] as String
            // Only these three methods send JSON_PARAM as the body. Everything else falls through
            // to the GET form below.
            val req =
                if (properties[ParamKey.METHOD] == "POST" || properties[ParamKey.METHOD] == "PUT"
                    || properties[ParamKey.METHOD] == "DELETE"
                ) {
                    // Same code mapping as in performObjectRequest: 1 POST, 2 PUT, else 3 for
                    // DELETE.
                    val method =
                        when (properties[ParamKey.METHOD]) {
                            "POST" -> {
                                1
                            }

                            "PUT" -> {
                                2
                            }

                            else -> 3

                        }
                    logDebug(properties[ParamKey.JSON_PARAM].toString())
                    object : JsonObjectRequest(
                        method,
                        url,
                        properties[ParamKey.JSON_PARAM] as JSONObject,
                        Response.Listener<JSONObject> { data -> notifySuccess(data.toString(), tag, requestListener, properties) },
                        Response.ErrorListener { error -> notifyFailure(error.toString(), tag, requestListener, properties) }
                    ) {
                        override fun getHeaders(): MutableMap<String, String> {
                            return mergeHeaders(
                                super.getHeaders(),
                                properties
                            )
                        }
                    }
                } else {
                    // With a null body, Volley's JsonObjectRequest uses GET. The parsed response
                    // object is turned back into a string for the listener.
                    object : JsonObjectRequest(
                        url,
                        null,
                        Response.Listener<JSONObject> { data -> notifySuccess(data.toString(), tag, requestListener, properties) },
                        Response.ErrorListener { error -> notifyFailure(error.toString(), tag, requestListener, properties) }
                    ) {
                        override fun getHeaders(): MutableMap<String, String> {
                            return mergeHeaders(
                                super.getHeaders(),
                                properties
                            )
                        }
                    }
                }

            enqueue(req,
                tag
            )
        }


        /**
         * @suppress
         * String request handling
         */
        private fun performStringRequest(
            properties: Map<ParamKey, Any>,
            requestListener: RequestListener
        ) {
            val url = properties[ParamKey.URL] as String
            logDebug(url)
            val tag = properties[ParamKey.REQ_TAG] as String
            // For POST the POST_PARAM map is sent as the form body.
            val req = if (properties[ParamKey.METHOD] == "POST") {
                // POST_PARAM is logged here even when absent, in which case the log reads "null".
                logDebug(properties[ParamKey.POST_PARAM].toString())
                object : StringRequest(
                    1,
                    url,
                    Response.Listener<String> { data ->
                        notifySuccess(
                            data,
                            tag,
                            requestListener,
                            properties
                        )
                    }, Response.ErrorListener { error -> notifyFailure(error.toString(), tag, requestListener, properties) }
                ) {
                    // as? checks only that the value is a Map. When POST_PARAM is absent or not a
                    // Map this returns null, and Volley then sends no form body. Entry types are
                    // not checked.
                    @Suppress("UNCHECKED_CAST")
                    override fun getParams(): MutableMap<String, String>? = (properties[ParamKey.POST_PARAM] as? Map<String, String>)?.toMutableMap()

                    override fun getHeaders(): MutableMap<String, String> {
                        return mergeHeaders(
                            super.getHeaders(),
                            properties
                        )
                    }
                }
            } else {
                // The two-listener StringRequest constructor issues a GET, so POST_PARAM is
                // ignored for every other METHOD.
                object : StringRequest(
                    url,
                    Response.Listener<String> { data ->
                        notifySuccess(
                            data,
                            tag,
                            requestListener,
                            properties
                        )
                    }, Response.ErrorListener { error -> notifyFailure(error.toString(), tag, requestListener, properties) }
                ) {
                    override fun getHeaders(): MutableMap<String, String> {
                        return mergeHeaders(
                            super.getHeaders(),
                            properties
                        )
                    }
                }
            }
            enqueue(req,
                tag
            )

        }


        /*
       @param properties is the String request parameters which contains path etc.,
       */
        // The same call under the names that callers use.
        @JvmStatic fun send(properties: Map<ParamKey, Any>, requestListener: RequestListener) = request(properties, requestListener)
        @JvmStatic fun sendRequest(properties: Map<ParamKey, Any>, requestListener: RequestListener) = request(properties, requestListener)
        @JvmStatic fun execute(properties: Map<ParamKey, Any>, requestListener: RequestListener) = request(properties, requestListener)
        @JvmStatic fun executeRequest(properties: Map<ParamKey, Any>, requestListener: RequestListener) = request(properties, requestListener)
        @JvmStatic fun submitRequest(properties: Map<ParamKey, Any>, requestListener: RequestListener) = request(properties, requestListener)
        @JvmStatic fun requestHttpGet(properties: Map<ParamKey, Any>, requestListener: RequestListener) = request(properties, requestListener)

        @JvmStatic fun request(properties: Map<ParamKey, Any>, requestListener: RequestListener) {
            // Works on a copy, so the caller's map is untouched, and the listener later receives
            // this copy. A JSON_PARAM string that starts with "{" is parsed as JSON, and malformed
            // JSON throws JSONException before anything is queued. Example query: "a=1&&b=x=y&c"
            // becomes {"a":"1","b":"x=y","c":""}.
            val requestProperties = properties.toMutableMap()
            // Callers may hand JSON_PARAM over as a query string ("k=v&k2=v2"); it is sent, and
            // handed back to the listener, as the JSON object of those pairs.
            (properties[ParamKey.JSON_PARAM] as? String)?.let { query ->
                requestProperties[ParamKey.JSON_PARAM] = if (query.trimStart().startsWith("{")) JSONObject(query)
                    else JSONObject().apply { query.split("&").filter { it.isNotEmpty() }.forEach { val kv = it.split("=", limit = 2); put(kv[0], kv.getOrElse(1) { "" }) } }
            }
            // Dispatch happens inside the token callback, so no request is built until the token
            // lookup finishes. That may be on another thread when a primary client exists.
            fetchToken {
                // A null token leaves REQUEST_HEADERS exactly as the caller gave it, and the
                // request goes out without X-D-Token.
                it?.let { token ->
                    @Suppress("UNCHECKED_CAST")
                    val headers = (properties[ParamKey.REQUEST_HEADERS] as? Map<String, String>)?.toMutableMap()
                        ?: mutableMapOf<String, String>()
                    // Defaults to true when the key is absent or holds something other than a
                    // Boolean.
                    val distilTokenNeeded =
                        (properties[ParamKey.DISTIL_TOKEN_NEEDED] as? Boolean) ?: true
                    if (distilTokenNeeded) {
                        // Overwrites any X-D-Token the caller put in REQUEST_HEADERS.
                        headers["X-D-Token"] = token
                    }
                    // Stored as a fresh MutableMap, so mergeHeaders never writes into the caller's
                    // header map.
                    requestProperties[ParamKey.REQUEST_HEADERS] = headers
                }
                // TYPE is matched against these exact strings. Any other value, or none, queues
                // nothing, never calls the listener and leaves statusByTag unchanged.
                when (requestProperties[ParamKey.TYPE]) {

                    "JSON" -> {
                        performJsonRequest(
                            requestProperties,
                            requestListener
                        )
                    }

                    "FORM" -> {
                        performStringRequest(
                            requestProperties,
                            requestListener
                        )

                    }

                    "JSONARRAY" -> {
                        performArrayRequest(
                            requestProperties,
                            requestListener
                        )
                    }

                    "EMPTYRESPONSEJSON" -> {
                        performObjectRequest(
                            requestProperties,
                            requestListener
                        )

                    }
                }
            }
        }

        /**
         * Returns null when there is no secondary client or the lookup throws NetworkFailureException or InternalFailureException,
         * both of which are logged. Any other exception still propagates to the caller. The call
         * is synchronous on the caller's thread.
         */
        fun getSessionToken(): String? {
            var token: String? = null
            if (RequestManager.INSTANCE.secondaryClient != null) {
                try {
                    // a() runs on the calling thread. The client is read again here after the null
                    // check above.
                    token = RequestManager.INSTANCE.secondaryClient!!.a()
                } catch (e: app.device2.VerifierDispatcher.NetworkFailureException) {
                    Timber.e(e)
                } catch (e: app.device2.VerifierDispatcher.InternalFailureException) {
                    Timber.e(e)
                }
            }
            return token
        }
        /**
         * Same contract as getSessionToken, but it reads the primary client, which is the one
         * fetchToken uses for the request header.
         */
        // Callers ask for the request-header token as getToken.
        @JvmStatic fun getToken(): String? = getFallbackToken()

        fun getFallbackToken(): String? {
            var token: String? = null
            if (RequestManager.INSTANCE.primaryClient != null) {
                try {
                    // Only the two listed exceptions become null. Any other exception propagates
                    // to the caller, whereas fetchToken's async path turns every Exception into
                    // null.
                    token = RequestManager.INSTANCE.primaryClient!!.a()
                } catch (e: app.device2.VerifierDispatcher.NetworkFailureException) {
                    Timber.e(e)
                } catch (e: app.device2.VerifierDispatcher.InternalFailureException) {
                    Timber.e(e)
                }
            }
            return token
        }

    }


    /*
    *Keys of the request properties, passed as a key-value collection
    *@suppress
     */

    enum class ParamKey {
        /**
         * request dispatches on the String values "JSON", "FORM", "JSONARRAY" and
         * "EMPTYRESPONSEJSON".
         */
        TYPE,
        /**
         * Compared against the strings "POST", "PUT" and "DELETE". Which of them send a body
         * depends on TYPE.
         */
        METHOD,
        URL,
        /**
         * Used only by FORM POST requests, as a String-to-String map of form fields.
         */
        POST_PARAM,
        /**
         * A JSONObject, a JSON string, or a "k=v&k2=v2" string that request converts before
         * dispatch.
         */
        JSON_PARAM,
        BODY_PARAM,
        REQ_TAG,
        /**
         * A String-to-String map. Entries override the request's own headers but not CHANNEL.
         */
        REQUEST_HEADERS,
        /**
         * A Boolean. When it is false, X-D-Token is not added even if a token was fetched.
         */
        DISTIL_TOKEN_NEEDED
    }
}
