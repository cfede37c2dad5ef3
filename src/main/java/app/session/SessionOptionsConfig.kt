package app.session

import java.util.TimeZone

/** The device's session options that the search form reads. */
object SessionOptionsConfig {
    /**
     * The device's time zone as a fixed UTC offset id ("GMT+05:30", "GMT-03:00"), so dates picked
     * in the form show the same day as on the device's clock at that moment (summer time included).
     */
    @JvmStatic
    fun getDeviceTimezoneFromUtcOffset(now: Long = System.currentTimeMillis()): String {
        val offsetMinutes = TimeZone.getDefault().getOffset(now) / 60000
        val sign = if (offsetMinutes < 0) "-" else "+"
        val abs = Math.abs(offsetMinutes)
        return String.format("GMT%s%02d:%02d", sign, abs / 60, abs % 60)
    }
}
