package com.bridavia.ebtframework.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Dates of the flights that the tag's label carries. */
object TextFormatter {
    /**
     * The label gives each flight's day of the year ("073") and the first flight's day and year; a
     * day before the first flight's falls in the next year. Shown as "14 Mar".
     */
    fun formatFlightDate(dayOfYear: String, firstFlightDay: Int, firstFlightYear: Int): String {
        val day = dayOfYear.trim().toInt()
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(Calendar.YEAR, if (day < firstFlightDay) firstFlightYear + 1 else firstFlightYear)
        calendar.set(Calendar.DAY_OF_YEAR, day)
        return SimpleDateFormat("d MMM", Locale.getDefault()).format(calendar.time)
    }
}
