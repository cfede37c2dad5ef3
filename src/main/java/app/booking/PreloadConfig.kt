package app.booking

import android.content.Context
import app.config2.AppConfig

/**
 * Where the booking engine's preload script lives: on the booking host of the base parameters,
 * under the site's path, so the hidden web view caches what the first search will load.
 */
object PreloadConfig {
    @JvmStatic
    fun getScriptUrl(context: Context): String {
        val protocol = UrlBuilder.resolveScheme()
        val host = AppConfig.getBaseParam("host")
        val prefix = AppConfig.getBaseParam("urlPrefix")
        val siteName = AppConfig.getBaseParam("siteName")
        return "$protocol://$host$prefix/$siteName/" + AppConfig.getParameter("appsPreloadScript")
    }
}
