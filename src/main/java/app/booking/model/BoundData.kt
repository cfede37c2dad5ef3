/*
 * Holds one leg of a trip and lets it be passed between Android components as a Parcelable:
 * departure and arrival codes and descriptions, a departure timestamp and a time zone id. Equality
 * and hashing use the departure time's formatted day string rather than its raw millis. Parceling
 * writes and reads the six fields in one fixed order.
 */
package app.booking.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.ui.util.JsonUtils.formatTimestamp

@SuppressLint("ParcelCreator")
data class BoundData(
    var depCode: String = "",
    var arrCode: String = "",
    var depTime: Long = 0L,
    var depDesc: String = "",
    var arrDesc: String = "",
    var timeZone: String = "UTC"
) : Parcelable {
    /**
     * Two instances whose depTime values differ but give the same yyyyMMdd string from
     * formatTimestamp are equal. timeZone is compared as a separate field and is not passed to the
     * formatting.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BoundData

        if (depCode != other.depCode) return false
        if (arrCode != other.arrCode) return false
        // Departure times are compared by their formatted value, not the raw timestamp
        if (formatTimestamp(depTime, "yyyyMMdd", java.util.Locale.US) != formatTimestamp(other.depTime, "yyyyMMdd", java.util.Locale.US)) return false
        if (depDesc != other.depDesc) return false
        if (arrDesc != other.arrDesc) return false
        if (timeZone != other.timeZone) return false

        return true
    }

    override fun hashCode(): Int {
        var result = depCode.hashCode()
        result = 31 * result + arrCode.hashCode()
        // Hashes the same formatted string that equals compares, so instances equal under equals
        // always get equal hash codes.
        result = 31 * result + formatTimestamp(depTime, "yyyyMMdd", java.util.Locale.US).hashCode()
        result = 31 * result + depDesc.hashCode()
        result = 31 * result + arrDesc.hashCode()
        result = 31 * result + timeZone.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in CREATOR.createFromParcel, which reads each string
     * back with a non-null assertion.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(depCode)
            writeString(arrCode)
            writeLong(depTime)
            writeString(depDesc)
            writeString(arrDesc)
            writeString(timeZone)
        }
    }

    companion object CREATOR : Parcelable.Creator<BoundData> {
        override fun createFromParcel(parcel: Parcel): BoundData {
            return parcel.run {
                BoundData(
                    readString()!!,
                    readString()!!,
                    readLong(),
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<BoundData?> {
            return arrayOfNulls(size)
        }

    }
}
