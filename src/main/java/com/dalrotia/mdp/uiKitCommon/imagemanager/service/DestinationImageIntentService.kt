package com.dalrotia.mdp.uiKitCommon.imagemanager.service

import android.content.Intent
import androidx.core.app.JobIntentService
import app.images.ImageRequestBuilder
import app.images.ImageResolver
import app.network.RequestHelper
import app.network.RequestHelper.ParamKey
import app.network.RequestListener
import logging.Logger
import org.json.JSONObject

/**
 * Fetches the destination images of "imagesRequested" (list position -> airport code) that
 * ImageResolver does not hold yet (the MRecentSearchImages transaction; the answer maps airport
 * codes to image URLs) and hands them to ImageResolver, which tells its observers.
 */
class DestinationImageIntentService : JobIntentService() {
    override fun onHandleWork(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val requested = intent.getSerializableExtra("imagesRequested") as? HashMap<Int, String> ?: return
        val missing = synchronized(ImageResolver.images) {
            ImageRequestBuilder.selectImages(requested, HashMap(ImageResolver.images), true)
        }
        if (missing.isEmpty()) return
        val request = ImageRequestBuilder.buildImageUrl(this, missing, true)
        RequestHelper.helper.request(
            hashMapOf(
                ParamKey.TYPE to "FORM", ParamKey.METHOD to "POST",
                ParamKey.URL to request["REQ_URL"]!!, ParamKey.POST_PARAM to request["REQ_PARAMS"]!!,
                ParamKey.REQ_TAG to "DESTINATION_IMAGES"
            ),
            object : RequestListener {
                override fun onRequestSuccess(status: String?, message: String?, requestParams: Map<ParamKey, Any>?) {
                    try {
                        val json = JSONObject(message ?: "")
                        val urls = json.keys().asSequence().associateWith { json.getString(it) }
                        ImageResolver.onImagesReceived(requested, urls)
                    } catch (e: Exception) {
                        Logger.error(e)
                    }
                }

                override fun onRequestFailure(status: String?, message: String?, requestParams: Map<ParamKey, Any>?) {
                    Logger.warn("Destination images not received: $message")
                }
            })
    }
}
