@file:JvmName("CurrentLocaleKt")

package app.data

import settings.AppSettings

/** The app's chosen language code, in the form the date formatters take it. */
fun currentLocale(): String = AppSettings.getLocale()
