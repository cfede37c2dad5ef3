/*
 * Builds and sends the app-launch request, reads the first stored user profile, and reads values
 * from bundled properties assets or from a '|'-separated parameter string. launchAppAction builds
 * its URL with buildAppLaunchUrl and hands the response, or an empty string on failure, to its
 * callback. getVersionProperty relies on loadProperties, which turns a missing or unreadable asset
 * into an empty Properties object instead of an exception.
 */
package app.config3

import android.content.Context
import android.net.Uri
import app.booking.UrlBuilder
import app.network.RequestHelper
import app.network.RequestHelper.ParamKey
import app.network.RequestListener
import app.regex.AppConfig
import app.storage.bridge.RecordStore
import app.ui.util.JsonUtils
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.Properties
import logging.Logger
import passenger.PassengerObject

object AppConfigHelper {

    /**
     * Starts from the default URI that UrlBuilder derives from the base URL and request config,
     * then adds two fixed query parameters that mark the launch transaction.
     */
    private fun buildAppLaunchUrl(context: Context): String {
        return Uri.parse(
            UrlBuilder.buildDefaultUri(
                context,
                AppConfig.getBaseUrlConfig(),
                RequestHelper.helper.getRequestConfig()
            ).toString()
        )
            .buildUpon()
            .appendQueryParameter("UI_EMBEDDED_TRANSACTION", "MAppLaunch")
            .appendQueryParameter("doNotProcessFareData", "true")
            .toString()
    }

    fun launchAppAction(
        context: Context,
        callback: (String) -> Unit
    ): String {

        RequestHelper.helper.sendRequest(
            mapOf(
                Pair(ParamKey.URL, buildAppLaunchUrl(context)),
                Pair(ParamKey.METHOD, "GET"),
                Pair(ParamKey.TYPE, "FORM"),
                Pair(ParamKey.REQ_TAG, "MAppLaunch")
            ),
            object : RequestListener {
                // The response body arrives in onRequestSuccess and is passed straight to the
                // callback.
                override fun onRequestSuccess(
                    reqTag: String,
                    data: String,
                    originalRequest: Map<ParamKey?, Any>
                ) {
                    callback(data)
                }

                override fun onRequestFailure(
                    reqTag: String,
                    error: String,
                    originalRequest: Map<ParamKey?, Any>
                ) {
                    Logger.logError("App launch action call failed")
                    // Failure still invokes the callback, with an empty string in place of the
                    // body.
                    callback.invoke("")
                }
            }
        )

        // The return value is always empty and is produced without waiting for the request, so
        // callers must use callback for the response.
        return ""

    }

    fun loadUserProfiles(callback: (PassengerObject) -> Unit) {
        RecordStore.readRecord(
            "DB_USERPROFILES"
        ) {
            val gson = JsonUtils.getGson()
            // The list is read with nullable elements, so the first profile may be null.
            val listType = object : TypeToken<ArrayList<PassengerObject?>?>() {
            }.type
            val profileList: ArrayList<PassengerObject?>? = gson.fromJson(
                it.toString(), listType
            )
            // Only the first stored profile is delivered; an empty or null list delivers nothing.
            val firstProfile = profileList?.firstOrNull() ?: return@readRecord
            callback.invoke(firstProfile)
        }
    }

    fun getVersionProperty(context: Context, configKey: String): String {
        // Yields an empty string when the key is absent or the asset could not be read, since
        // loadProperties then returns an empty Properties.
        return loadProperties(context, "version.properties").getProperty(configKey) ?: ""
    }

    // Reads "key=value" pairs separated by '|' and returns the integer value of the matching key, or -1
    fun parseIntParameter(parameterVal: String, key: String): Int {
        // For "a=1|B=2" and key "b", the parts are "a=1" and "B=2", the key match ignores case,
        // and 2 is returned.
        val parts = parameterVal.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        for (part in parts) {
            val keyValue: Array<String> = part.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // A part such as "a=" splits to one element once trailing empties are dropped, and
            // "a=1=2" splits to three, so both are skipped; a matching value that is not an
            // integer makes toInt throw NumberFormatException.
            if (keyValue.size == 2 && keyValue[0].equals(key, ignoreCase = true)) {
                return keyValue[1].toInt()
            }
        }

        return -1
    }

    fun loadProperties(context: Context, fileLocation: String): Properties {
        val prop = Properties()

        try {
            val inputStream = context.assets
                .open(fileLocation)

            // The asset stream is closed once loaded.
            inputStream.use { prop.load(it) }
        } catch (e: IOException) {
            // On failure the error is logged and the caller still gets a Properties object, which
            // is empty if the asset could not be opened.
            Logger.logException(e, e.toString())
        }

        return prop
    }
}
