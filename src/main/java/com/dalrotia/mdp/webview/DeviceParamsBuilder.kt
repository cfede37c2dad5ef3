/*
 * Adds a fixed set of app, device and install fields to a JsonBuilder. As a (JsonBuilder) -> Unit
 * it can be passed as a function, and invoking it runs the addDeviceParams extension on the given
 * builder.
 */
package com.dalrotia.mdp.webview

import android.os.Build
import settings.AppSettings as AppInfo
import app.ui.util.AppIds
import app.ui.util.JsonBuilder

internal class DeviceParamsBuilder(private val activity: WebViewActivity) : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) = builder.addDeviceParams()

    fun JsonBuilder.addDeviceParams() {
        putValue("appLanguage", AppInfo.getLanguage())
        putValue("appCountry", AppInfo.getCountry())
        putValue("appName", app.config2.AppConfig.instance.getText("tx_merciapps_company"))
        putValue("appVersion", AppInfo.getAppVersion())
        putValue("deviceModel", Build.MODEL)
        putValue("deviceOSName", "Android")
        putValue("deviceOSVersion", Build.VERSION.RELEASE)
        // This field is read from the activity passed at construction, unlike the others, which
        // come from global app settings or the platform.
        putValue("embeddedWeb", activity.getEmbeddedWeb())

        val installId = AppIds.getInstallId()
        putValue("appInstallID", installId)
        val instanceId = AppIds.getInstanceId()
        putValue("appInstanceID", instanceId)
    }

}
