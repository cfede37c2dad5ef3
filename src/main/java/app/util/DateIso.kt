package app.util

import java.util.Date

/** ISO 8601 local time with offset (yyyy-MM-dd'T'HH:mm:ssZ), as app.date's helper writes it. */
fun Date.toIsoString(): String = app.date.DateExtensionsKt.toIsoString(this)
