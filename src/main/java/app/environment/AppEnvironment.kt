package app.environment

import com.dalrotia.mdesmdp.AppController
import settings.AppSettings

/** Property-style view of AppSettings for Kotlin callers. */
object AppEnvironment {
    val appPackage: String
        get() = AppSettings.getAppPackage()

    val appVersion: String
        get() = AppSettings.getVersionCode()

    val locale: String
        get() = AppSettings.getLocale()

    /** The package id the CEM requests are registered under. */
    val cemUrl: String
        get() = AppController.getInstance().packageName
}
