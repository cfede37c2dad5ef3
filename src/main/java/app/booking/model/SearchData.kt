/*
 * Holds every input of one flight search, including trip, airports, dates, passengers, cabin,
 * payment, flexible dates and multi-city legs, and moves it between Android components as a
 * Parcel. writeToParcel and CREATOR must write and read the fields in exactly the same order.
 * copy() gives a deep copy, so an edited copy doesn't touch the original, while matchesSearch
 * compares only the search-defining fields. isExpired and the date setters work through the shared
 * calendarData object.
 */
package app.booking.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The lint check is suppressed because CREATOR is written by hand in the companion object below.
 */
@SuppressLint("ParcelCreator")
data class SearchData(
    var isInitialized: Boolean = false,
    var tripData: TripData = TripData(),
    var airportData: AirportData = AirportData(),
    var calendarData: CalendarData = CalendarData(),
    var paxData: PaxData = PaxData(),
    var cabinData: CabinData = CabinData(),
    val paymentMethodData: PaymentMethodData = PaymentMethodData(),
    val flexibleDateData: FlexibleDateData = FlexibleDateData(),
    var containsOnlyRecentSearches: Boolean = false,
    var promoCode: String = "",
    var searchTimeInMillis: Long = 0,
    var corporateCode: String = "",
    var isPayWithMilesChecked: Boolean = false,
    val multiCityList: ArrayList<MultiCityData> = arrayListOf(),
    var multiCityListUpdatedPosition: Int = -1,
    var isCurrencyPrefChecked: Boolean = false,
    var preferredCurrency: String = "",
) : Parcelable {

    /** The departure date shown for this search; "" clears it. */
    fun setDepartureDate(date: String) {
        // This writes into the current calendarData object, so every holder of the same
        // CalendarData reference sees the change.
        calendarData.depDate = date
    }

    /** The return date shown for this search; "" clears it. */
    fun setReturnDate(date: String) {
        calendarData.arrDate = date
    }

    /**
     * Marks the chosen travel times as usable or not: a search taken from the recent list is
     * handed on without dates, so its times are cleared and the form asks for new ones.
     */
    fun setDatesValid(valid: Boolean) {
        // Passing true changes nothing; existing times are left as they are.
        if (!valid) {
            calendarData.depTime = 0L
            calendarData.arrTime = 0L
        }
    }

    /**
     * An empty list gets two default legs, so a parcel round trip of an empty list comes back with
     * two entries. A caller's empty list is filled in place because it is the same reference. A
     * list with one entry is left as it is.
     */
    init {
        if (multiCityList.isEmpty()) {
            multiCityList.add(MultiCityData())
            multiCityList.add(MultiCityData())
        }
    }

    /**
     * This is a deep copy: nested objects and each list element are copied, so edits don't reach
     * the source. A named-argument copy(x = ...) still uses the generated copy, which shares the
     * nested objects.
     */
    fun copy() = SearchData(
        isInitialized, tripData.copy(), airportData.copy(), calendarData.copy(), paxData.copy(),
        cabinData.copy(), paymentMethodData.copy(), flexibleDateData.copy(), containsOnlyRecentSearches,
        promoCode, searchTimeInMillis, corporateCode, isPayWithMilesChecked,
        multiCityList.map { it.copy() } as ArrayList<MultiCityData>, multiCityListUpdatedPosition,
        isCurrencyPrefChecked, preferredCurrency
    )

    /** A stored search whose departure day has already passed can't be run again. */
    val isExpired: Boolean
        get() {
            // Truncating to local midnight makes only earlier days count, not earlier hours today.
            val today = java.util.Calendar.getInstance()
            today.set(java.util.Calendar.HOUR_OF_DAY, 0)
            today.set(java.util.Calendar.MINUTE, 0)
            today.set(java.util.Calendar.SECOND, 0)
            today.set(java.util.Calendar.MILLISECOND, 0)
            // If today starts at T, a depTime of T is not expired, T minus one hour is expired,
            // and a depTime cleared to 0 by setDatesValid(false) is always expired.
            return calendarData.depTime < today.timeInMillis
        }

    /**
     * Compares only the fields that define the search itself.
     */
    fun matchesSearch(o: Any?): Boolean {
        if (this === o) return true
        // A null argument has a null javaClass and fails here.
        if (o?.javaClass != SearchData::class.java) return false

        val otherSearchData: SearchData = o as SearchData
        // promoCode, searchTimeInMillis, corporateCode, isPayWithMilesChecked,
        // multiCityListUpdatedPosition and both currency fields are left out, so searches that
        // differ only in these still match.
        return isInitialized == otherSearchData.isInitialized &&
                tripData == otherSearchData.tripData &&
                airportData == otherSearchData.airportData &&
                calendarData.equalsIgnoringActiveTime(otherSearchData.calendarData) &&
                paxData == otherSearchData.paxData &&
                cabinData == otherSearchData.cabinData &&
                flexibleDateData == otherSearchData.flexibleDateData &&
                containsOnlyRecentSearches == otherSearchData.containsOnlyRecentSearches &&
                multiCityList == otherSearchData.multiCityList &&
                paymentMethodData == otherSearchData.paymentMethodData
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are stored as 1/0 ints. Any change in field order here must be mirrored in
        // createFromParcel.
        out.writeInt(if (isInitialized) 1 else 0)
        tripData.writeToParcel(out, flags)
        airportData.writeToParcel(out, flags)
        calendarData.writeToParcel(out, flags)
        paxData.writeToParcel(out, flags)
        cabinData.writeToParcel(out, flags)
        paymentMethodData.writeToParcel(out, flags)
        flexibleDateData.writeToParcel(out, flags)
        out.writeInt(if (containsOnlyRecentSearches) 1 else 0)
        out.writeString(promoCode)
        out.writeLong(searchTimeInMillis)
        out.writeString(corporateCode)
        out.writeInt(if (isPayWithMilesChecked) 1 else 0)
        // Writing the count first lets the reader know how many legs follow.
        out.writeInt(multiCityList.size)
        for (multiCityData in multiCityList) multiCityData.writeToParcel(out, flags)
        out.writeInt(multiCityListUpdatedPosition)
        out.writeInt(if (isCurrencyPrefChecked) 1 else 0)
        out.writeString(preferredCurrency)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<SearchData> = object : Parcelable.Creator<SearchData> {
            override fun createFromParcel(parcel: Parcel): SearchData {
                // The `!!` reads cannot fail for data written by writeToParcel, because every
                // String field is non-null.
                return SearchData(
                    parcel.readInt() != 0,
                    TripData.CREATOR.createFromParcel(parcel),
                    AirportData.CREATOR.createFromParcel(parcel),
                    CalendarData.CREATOR.createFromParcel(parcel),
                    PaxData.CREATOR.createFromParcel(parcel),
                    CabinData.CREATOR.createFromParcel(parcel),
                    PaymentMethodData.CREATOR.createFromParcel(parcel),
                    FlexibleDateData.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt().let { count ->
                        ArrayList<MultiCityData>(count).apply {
                            // For example, a count of 3 reads three MultiCityData entries in a row
                            // before moving on to the position int.
                            repeat(count) {
                                this.add(MultiCityData.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                )
            }
            override fun newArray(size: Int): Array<SearchData?> {
                // The slots start as null and are filled by the caller.
                return arrayOfNulls(size)
            }
        }
    }
}
