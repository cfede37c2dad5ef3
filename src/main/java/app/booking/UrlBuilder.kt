/*
 * Builds booking request URIs and URL strings from AppConfig base parameters, stored preferences
 * and SessionSettings values. buildDefaultUri chains the pieces: resolveScheme picks the scheme,
 * getOverrideParams reads the stored override pairs, buildOverrideUrl forms the base, and
 * buildSearchUri appends fixed query parameters plus optional EXTERNAL_ID and encrypted values.
 * buildDdsUri, buildCssUrl and buildRequestParams each build a single address or wrapper on their
 * own.
 */
package app.booking

import android.content.Context
import android.net.Uri
import app.config2.AppConfig
import app.ext.toBoolean
import app.regex.SessionSettings

object UrlBuilder {

    // The Java callers read the object as UrlBuilder.instance
    @JvmField val instance: UrlBuilder = this

    private fun buildOverrideUrl(host: String, siteName: String, scheme: String): String {
        val prefix = AppConfig.getBaseParam("urlPrefix")
        return "$scheme://$host$prefix/$siteName/Override.action?"
    }

    private fun buildRetrieveUrl(requestType: String, host: String, scheme: String): String {
        // Only the exact string "RETRIEVE" selects directRetrievePnr; every other value, including
        // other casing, gets retrieveTripDetails.json.
        return if (requestType == "RETRIEVE") {
            "$scheme://$host/JLInt/dyn/air/postBooking/directRetrievePnr?"
        } else {
            "$scheme://$host/JLInt/dyn/air/postBooking/retrieveTripDetails.json?"
        }
    }

    fun buildSearchUri(
        language: String,
        siteCode: String,
        countrySite: String,
        appVersion: String,
        stringMap: Map<String, String?>,
        baseUrl: String
    ): Uri {
        val uri = Uri.parse(baseUrl)
        val builder = uri.buildUpon()
        builder.appendQueryParameter("SITE", siteCode)
        builder.appendQueryParameter("LANGUAGE", language)
        builder.appendQueryParameter("COUNTRY_SITE", countrySite)
        builder.appendQueryParameter("MT", "A")
        builder.appendQueryParameter("SO_SITE_MC_UI_FWK_TYPE", "ANGULAR")
        builder.appendQueryParameter("MRCVA", appVersion)
        builder.appendQueryParameter("result", "json")
        builder.appendQueryParameter("SO_SITE_ENABLE_ERR_REDIRECT", "FALSE")

        // EXTERNAL_ID is the only key read from stringMap; its other entries never reach the
        // query.
        val externalId = stringMap["EXTERNAL_ID"]
        // Appended only when the key is present with a value.
        if (externalId != null) {
            builder.appendQueryParameter("EXTERNAL_ID", externalId)
        }

        // Encrypted parameters are only sent when both values exist and encryption is enabled
        if (SessionSettings.encryptedPayload.isNotEmpty()
            && SessionSettings.encryptedToken.isNotEmpty()
            && SessionSettings.isEncryptionEnabled
        ) {
            builder.appendQueryParameter("ENC", SessionSettings.encryptedPayload)
            builder.appendQueryParameter("ENCT", SessionSettings.encryptedToken)
        }

        // Parameters appear in the order they were appended, after any query already in baseUrl.
        return builder.build()
    }

    fun buildCssUrl(staticSkin: String, jsonKey: String): String {
        val cfg = AppConfig
        val protocol = cfg.getBaseParam("protocol")
        val host = cfg.getBaseParam("host")
        val siteName = cfg.getBaseParam("siteName")
        // Uses the configured protocol directly rather than resolveScheme; skin "a" and key "b"
        // end in "/a/static/css/b.json".
        return "$protocol://$host/plnext/$siteName/$staticSkin/static/css/$jsonKey.json"
    }

    // Parses the stored "key=value&key=value" string into a map
    fun getOverrideParams(context: Context): Map<String, String> {
        val paramsString = PreferenceStore.getPreference(context, "SITE_OVERRIDE_PARAMS")
        val result = HashMap<String, String>()
        // Trailing empty pieces are dropped, so "x=1&" yields one pair and an empty stored string
        // yields an empty map; a repeated key keeps its last value.
        for (pair in paramsString.split("&".toRegex()).dropLastWhile { it.isEmpty() }) {
            val kv = pair.split("=".toRegex()).dropLastWhile { it.isEmpty() }
            // A pair without "=" or with an empty value splits to one element and maps to ""; a
            // value containing "=" keeps only its first segment.
            result[kv[0]] = kv.getOrElse(1) { "" }
        }
        return result
    }

    fun buildRequestParams(url: String, paramMap: Map<String, String?>): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        // The caller's map is stored as is, not copied.
        params["REQ_URL"] = url
        params["REQ_PARAMS"] = paramMap
        return params
    }

    fun buildDefaultUri(
        context: Context,
        language: String,
        appVersionName: String
    ): Uri {
        val cfg = AppConfig
        val host = cfg.getBaseParam("host")
        val siteName = cfg.getBaseParam("siteName")
        val siteCode = cfg.getBaseParam("siteCode")
        // Unlike buildDdsUri and buildCssUrl, this path may switch to https regardless of the
        // configured protocol.
        val scheme = resolveScheme()
        val overrideParams = getOverrideParams(context)
        val baseUrl = buildOverrideUrl(host, siteName, scheme)
        // The override map becomes stringMap, so only its EXTERNAL_ID entry is sent.
        return buildSearchUri(language, siteCode, SessionSettings.countrySite, appVersionName, overrideParams, baseUrl)
    }

    fun buildDdsUri(context: Context, requestType: String): Uri {
        val ddsDomain = PreferenceStore.getPreference(context, "DDS_DOMAIN")
        val scheme = AppConfig.getBaseParam("protocol")
        val ddsBaseUrl = buildRetrieveUrl(requestType, ddsDomain, scheme)
        // Only the base endpoint is returned; no query parameters are added.
        return Uri.parse(ddsBaseUrl)
    }

    fun resolveScheme(): String {
        val cfg = AppConfig
        // When the jcpSessionId parameter converts to true, https is forced; otherwise the
        // configured protocol is returned.
        return if (cfg.getParameter("jcpSessionId").toBoolean()) "https"
        else cfg.getBaseParam("protocol")
    }
}
