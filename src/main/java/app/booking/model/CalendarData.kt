/*
 * Holds the dates and times chosen for a trip and supports deep copies, two kinds of comparison
 * and passing through a Parcel. Departure and arrival dates are split into string parts beside raw
 * timestamps, a trip type, a min/max active-time range and two time pairs of a timestamp and a
 * time zone id. Plain equals and hashCode cover the date parts, timestamps, trip type and
 * minActiveTime. equalsIgnoringActiveTime leaves out both active-time bounds, and neither
 * comparison looks at maxActiveTime or the time pairs.
 */
package app.booking.model

import android.os.Parcel
import android.os.Parcelable
import java.util.TimeZone

/**
 * Because equals and hashCode are written out by hand, the data-class versions are not generated.
 * Each time-pair default reads TimeZone.getDefault() when an instance is built, so it takes the
 * device zone at that moment.
 */
data class CalendarData(
    var depDate: String = "",
    var depMonth: String = "",
    var depYear: String = "",
    var depDay: String = "",
    var arrDate: String = "",
    var arrMonth: String = "",
    var arrYear: String = "",
    var arrDay: String = "",
    var depTime: Long = 0L,
    var arrTime: Long = 0L,
    var tripType: String = "",
    var minActiveTime: Long = 0L,
    var maxActiveTime: Long = 0L,
    var depTimePair: Pair<Long, String> = Pair(0L, TimeZone.getDefault().id),
    var arrTimePair: Pair<Long, String> = Pair(0L, TimeZone.getDefault().id)
) : Parcelable {

    // The no-argument copy the Java callers use
    fun copy(): CalendarData = deepCopy()

    // Copies this data together with fresh copies of both time pairs
    fun deepCopy(): CalendarData {
        // Pair.copy makes a new Pair holding the same Long and String, so the result never shares
        // a Pair instance with this object.
        val depPairCopy = depTimePair.copy()
        val arrPairCopy = arrTimePair.copy()
        return CalendarData(
            depDate,
            depMonth,
            depYear,
            depDay,
            arrDate,
            arrMonth,
            arrYear,
            arrDay,
            depTime,
            arrTime,
            tripType,
            minActiveTime,
            maxActiveTime,
            depPairCopy,
            arrPairCopy
        )
    }

    /**
     * Compares the same fields as equals except minActiveTime. For example, two instances that
     * differ only in minActiveTime, say 0 and 3600000, are equal here but not under equals.
     */
    fun equalsIgnoringActiveTime(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CalendarData

        if (depDate != other.depDate) return false
        if (depMonth != other.depMonth) return false
        if (depYear != other.depYear) return false
        if (depDay != other.depDay) return false
        if (arrDate != other.arrDate) return false
        if (arrMonth != other.arrMonth) return false
        if (arrYear != other.arrYear) return false
        if (arrDay != other.arrDay) return false
        if (depTime != other.depTime) return false
        if (arrTime != other.arrTime) return false
        if (tripType != other.tripType) return false

        return true
    }

    /**
     * maxActiveTime, depTimePair and arrTimePair are not compared, so instances differing only in
     * those fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CalendarData

        if (depDate != other.depDate) return false;
        if (depMonth != other.depMonth) return false;
        if (depYear != other.depYear) return false;
        if (depDay != other.depDay) return false;
        if (arrDate != other.arrDate) return false;
        if (arrMonth != other.arrMonth) return false;
        if (arrYear != other.arrYear) return false;
        if (arrDay != other.arrDay) return false;
        if (depTime != other.depTime) return false;
        if (arrTime != other.arrTime) return false;
        if (tripType != other.tripType) return false;
        if (minActiveTime != other.minActiveTime) return false

        return true
    }

    /**
     * Hashes exactly the fields equals compares, so equal instances get equal hashes. Instances
     * equal only under equalsIgnoringActiveTime may still hash differently, because minActiveTime
     * is included.
     */
    override fun hashCode(): Int {
        var result = depDate.hashCode()
        result = 31 * result + depMonth.hashCode()
        result = 31 * result + depYear.hashCode()
        result = 31 * result + depDay.hashCode()
        result = 31 * result + arrDate.hashCode()
        result = 31 * result + arrMonth.hashCode()
        result = 31 * result + arrYear.hashCode()
        result = 31 * result + arrDay.hashCode()
        result = 31 * result + depTime.hashCode()
        result = 31 * result + arrTime.hashCode()
        result = 31 * result + tripType.hashCode()
        result = 31 * result + minActiveTime.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(depDate)
            writeString(depMonth)
            writeString(depYear)
            writeString(depDay)
            writeString(arrDate)
            writeString(arrMonth)
            writeString(arrYear)
            writeString(arrDay)
            writeLong(depTime)
            writeLong(arrTime)
            writeString(tripType)
            writeLong(minActiveTime)
            writeLong(maxActiveTime)
            // Both pairs are written as Java-serialized objects, which works because Kotlin's Pair
            // implements Serializable; CREATOR reads them back last and in this order.
            writeSerializable(depTimePair)
            writeSerializable(arrTimePair)
        }
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them. The non-null assertions hold
     * because every string field is non-nullable and is written as a non-null value.
     */
    companion object CREATOR : Parcelable.Creator<CalendarData> {
        override fun createFromParcel(parcel: Parcel): CalendarData {
            return parcel.run {
                CalendarData(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readLong(),
                    readLong(),
                    readString()!!,
                    readLong(),
                    readLong(),
                    readSerializable() as Pair<Long, String>,
                    readSerializable() as Pair<Long, String>
                )
            }
        }

        override fun newArray(size: Int): Array<CalendarData?> {
            return arrayOfNulls(size)
        }
    }
}
