/*
 * Prepares image lookup requests. selectImages checks each requested value against the images
 * already held and turns each missing one into an image entry. buildImageUrl turns those entries
 * into a request map on top of UrlBuilder's default URI and tags it with a transaction name chosen
 * by the airport-code flag. Per-image parameters are numbered from 1. Pass the same
 * requestByAirportCode value to both calls, because it decides whether entries carry an airport
 * code or a city and country code.
 */
package app.images

import android.content.Context
import android.net.Uri
import app.booking.UrlBuilder
import app.image.AmadeusImage
import logging.Logger
import app.network.RequestHelper
import app.regex.SessionSettings

object ImageRequestBuilder {

    /**
     * Optional fields are added only when non-empty and share the image's index suffix, so index 2
     * gives dimension_2.
     */
    private fun addImageParams(amadeusImage: AmadeusImage, paramMap: HashMap<String, String>, index: Int) {
        if (amadeusImage.fallbackIndex.isNotEmpty()) {
            paramMap["fallbackIndex_$index"] = amadeusImage.fallbackIndex
        }
        if (amadeusImage.dimension.isNotEmpty()) {
            paramMap["dimension_$index"] = amadeusImage.dimension
        }
        if (amadeusImage.date.isNotEmpty()) {
            paramMap["date_$index"] = amadeusImage.date
        }
    }

    fun selectImages(
        imagesRequested: HashMap<Int, String>,
        imagesAlreadyPresent: HashMap<String, String>,
        requestByAirportCode: Boolean
    ): ArrayList<AmadeusImage> {
        val result = ArrayList<AmadeusImage>()

        for ((_, value) in imagesRequested) {
            try {
                // Values are matched against the keys of imagesAlreadyPresent. A match is skipped,
                // and the same value under two request keys produces two entries.
                if (imagesAlreadyPresent.isEmpty() || !imagesAlreadyPresent.containsKey(value)) {
                    if (requestByAirportCode) {
                        val image = AmadeusImage("", "", "", "", "", value)
                        result.add(image)
                    } else {
                        // Value has the form "<countryCode>###<cityCode>"
                        val parts = value.split("###".toRegex()).dropLastWhile { it.isEmpty() }
                        // For example, "FR###PAR" gives country FR and city PAR. A value without
                        // "###" makes parts[1] throw, and the catch below logs the error and moves
                        // on to the next value.
                        val countryCode = parts[0]
                        val cityCode = parts[1]
                        val image = AmadeusImage()
                        image.cityCode = cityCode
                        image.countryCode = countryCode
                        // Each entry gets the current time in milliseconds as its date, so city
                        // lookups always send date_N.
                        image.date = System.currentTimeMillis().toString()
                        image.fallbackIndex = "1"
                        result.add(image)
                    }
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }

        return result
    }

    fun buildImageUrl(
        context: Context,
        amadeusImages: ArrayList<AmadeusImage>,
        requestByAirportCode: Boolean
    ): Map<String, Any?> {
        val paramMap = HashMap<String, String>()
        // The base URI already carries the default search parameters; the transaction name is
        // appended after them.
        val builder = UrlBuilder.buildDefaultUri(context, SessionSettings.language, RequestHelper.helper.appVersionName).buildUpon()

        val uri: Uri = if (requestByAirportCode) {
            builder.appendQueryParameter("UI_EMBEDDED_TRANSACTION", "MRecentSearchImages").build()
        } else {
            builder.appendQueryParameter("UI_EMBEDDED_TRANSACTION", "MGetCityImg").build()
        }

        if (requestByAirportCode) {
            var index = 1
            for (img in amadeusImages) {
                // Indices follow list order from 1, so the first image yields airportCode_1.
                paramMap["airportCode_$index"] = img.airportCode
                addImageParams(img, paramMap, index)
                index++
            }
        } else {
            var index = 1
            for (img in amadeusImages) {
                paramMap["cityCode_$index"] = img.cityCode
                paramMap["countryCode_$index"] = img.countryCode
                addImageParams(img, paramMap, index)
                index++
            }
        }

        // Set after the loops, so it is present even when the image list is empty.
        paramMap["doNotProcessFareData"] = "TRUE"
        return UrlBuilder.buildRequestParams(uri.toString(), paramMap)
    }
}
