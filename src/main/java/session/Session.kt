@file:JvmName("Session")
package session

import settings.AppSettings

/*
 * The signed-in session as the web bridge and analytics see it: the language, the configured
 * package name (bundleId), the logged-in flag, and whether the profile was updated from the web
 * during this run.
 */

val language: String
    get() = AppSettings.getLanguage()

val bundleId: String?
    get() = AppSettings.getAppPackage()

/** Set once the web sign-in has stored a fresh profile; the next confirmed booking refreshes it. */
var profileUpdated: Boolean = false

fun isLoggedIn(): Boolean = AppSettings.isLoggedIn()
