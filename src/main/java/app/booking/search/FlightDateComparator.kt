package app.booking.search

import app.booking.model.MultiCityData
import app.ext.parseDate as parseDateWithDefaults

/**
 * Comparator for flight dates
 */
class FlightDateComparator<T> : Comparator<T> {
    /**
     * Orders items from earliest date to latest date
     */
    override fun compare(a: T, b: T): Int {
        // Both items must be MultiCityData or the cast throws.
        val dateA = (a as MultiCityData).dateParamString.parseDateWithDefaults()
        val dateLongA = dateA?.time
        
        val dateB = (b as MultiCityData).dateParamString.parseDateWithDefaults()
        val dateLongB = dateB?.time
        
        // An unparseable date gives null, and compareValues puts nulls before any real time.
        return compareValues(dateLongA, dateLongB)
    }
}
