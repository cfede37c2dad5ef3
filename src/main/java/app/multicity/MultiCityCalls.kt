package app.multicity

import app.ui.shadow.CornerShadowDrawable
import app.ui.util.DateFormatter
import settings.AppSettings

/*
 * The multi-city rows' helpers under the names and argument names MultiCityAdapter uses.
 */

/** Formats [date] in the app's language, in the given time zone. */
internal fun DateFormatter.formatForLocale(date: Any, timeZoneId: String): String? {
    setTimeZone(timeZoneId)
    return formatForLocale(date, AppSettings.getLanguage())
}

/** The configured card corners ("TL,TR,BL,BR" style) kept when they are among [required]. */
internal fun String.filterCorners(required: String = "TL,TR,BL,BR"): String =
    app.ui.util.JsonUtils.filterCorners(this, required)

/** The card background: border colour token and width, fill and shadow tokens, rounded corners. */
internal fun CornerShadowDrawable(
    borderId: String,
    borderWidth: Int,
    bgId: String = "",
    shadowId: String = "",
    corners: String? = null
): CornerShadowDrawable =
    if (corners == null) app.ui.shadow.CornerShadowDrawable(borderId, borderWidth, bgId, shadowId)
    else app.ui.shadow.CornerShadowDrawable(borderId, borderWidth, bgId, shadowId, corners)
