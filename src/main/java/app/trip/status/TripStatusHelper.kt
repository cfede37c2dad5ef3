/*
 * Derives boarding-pass flags and check-in timing for a trip from stored boolean preferences and
 * departure times. Boarding-pass state is read through keys built from the booking reference and
 * flight identifiers. Check-in state comes from an "open|close" hours string measured back from
 * the departure time that getTripTime picks. Window and message checks compare millisecond
 * timestamps with strict bounds.
 */
package app.trip.status

import android.text.TextUtils
import preferences.AppPreferences
import app.trip4.TripObject
import app.trip4.TripSegment
import java.util.Date

object TripStatusHelper {
    /**
     * Every segment's flag is overwritten, so a missing preference resets it to false.
     */
    fun applyBoardingPassFlags(trip: TripObject) {
        for (segment in trip.segments) {
            segment.isBoardingPassAvailable = isBoardingPassEnabled(trip, segment)
        }
    }

    /**
     * Only ever sets the flag to true and never clears an existing true.
     */
    fun markBoardingPass(tripObj: TripObject) {
        if (hasBoardingPass(tripObj)) {
            tripObj.isBoardingPassAvailable = true
        }
    }

    /**
     * Key example: booking ABC, airline XY and flight "0123" give "BP_ABC_XY123", because
     * toIntOrNull drops leading zeros; a non-numeric flight number puts "null" into the key.
     */
    private fun isBoardingPassEnabled(
        tripObject: TripObject,
        segment: TripSegment,
    ): Boolean = AppPreferences.preferences.getBoolean("BP_${tripObject.bookingRef}_${segment.airlineCode}${segment.flightNumber.toIntOrNull()}", false)

    /**
     * Requires the booking-level key and at least one matching flight-level key; the loop stops at
     * the first hit.
     */
    fun hasBoardingPass(tripObj: TripObject): Boolean {
        var boardingPass = false
        if (AppPreferences.preferences.getBoolean("BP_${tripObj.bookingRef}", false)) {
            for (currentFlight in tripObj.flights) {
                if (AppPreferences.preferences.getBoolean("BP_${tripObj.bookingRef}_$currentFlight", false)) {
                    boardingPass = true
                    break
                }
            }
        }
        return boardingPass
    }

    /**
     * Both bounds are exclusive: with start 100 and end 200, only now values 101 through 199
     * return true.
     */
    fun isWithinWindow(
        now: Long,
        start: Long,
        end: Long,
    ): Boolean = now <= end - 1 && start + 1 <= now

    fun isInCheckInWindow(
        segmentTime: Long,
        currentTime: Long,
        checkInOpenMillis: Long,
        checkInMsgTimeStr: String,
    ): Boolean {
        if (TextUtils.isEmpty(checkInMsgTimeStr)) {
            return false
        } else {
            // The message window starts the given number of hours before check-in opens.
            val openMessageWindowMillis = (checkInOpenMillis - checkInMsgTimeStr.toDouble() * (60 * 60 * 1000)).toLong() + 1
            // Example: with open at 10,000,000 and a message time of "2", 7,200,000 is subtracted,
            // so the window runs from 2,800,001 to 9,999,999.
            return currentTime <= checkInOpenMillis - 1 && openMessageWindowMillis <= currentTime
        }
    }

    /**
     * Updates check-in open/close timestamps on the trip for the current time.
     */
    fun updateCheckInState(
        tripObject: TripObject,
        currentDate: Date,
        checkInTime: String,
        checkInMsgTime: String,
        shouldShowChkInOnlyMessage: Boolean,
    ) {
        // The reset happens before any early return, so an empty or single-value check-in string
        // leaves check-in closed with a zero open counter; the closes counter is not reset.
        tripObject.checkInOpen = false
        tripObject.checkInOpenCounter = 0
        val currentTimeInMillis = currentDate.time
        val departureTimeInMillis = getTripTime(tripObject)

        if (TextUtils.isEmpty(checkInTime)) return
        // Example: "24|1" opens check-in 24 hours before departure and closes it 1 hour before;
        // fewer than two tokens sets nothing further.
        val checkInHours = checkInTime.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        if (checkInHours.size > 1) {
            val hours = 60 * 60 * 1000.toDouble()
            val checkInOpenMillis = (departureTimeInMillis.toDouble() - checkInHours[0].toDouble() * hours).toLong()
            val checkInCloseMillis = (departureTimeInMillis.toDouble() - checkInHours[1].toDouble() * hours).toLong()

            // In message-only mode checkInOpen is never set; only the open counter is set while
            // the time is still before opening.
            if (!shouldShowChkInOnlyMessage) {
                if (isWithinWindow(currentTimeInMillis, checkInOpenMillis, checkInCloseMillis)) {
                    tripObject.checkInOpen = true
                    tripObject.checkInClosesCounter = checkInCloseMillis
                } else {
                    // Outside the window, the open counter is set only during the message period
                    // before opening, and a time past close marks the closes counter -1.
                    if (isInCheckInWindow(departureTimeInMillis, currentTimeInMillis, checkInOpenMillis, checkInMsgTime)) {
                        tripObject.checkInOpenCounter = checkInOpenMillis
                    }
                    if (currentTimeInMillis > checkInCloseMillis) {
                        tripObject.checkInClosesCounter = -1
                    }
                }
            } else if (currentTimeInMillis < checkInOpenMillis) {
                tripObject.checkInOpenCounter = checkInOpenMillis
            }
        }
    }

    /**
     * Returns trip time for active bound if present, otherwise trip root time.
     */
    fun getTripTime(tripObject: TripObject): Long =
        if (tripObject.activeBoundDepartTime > 0) {
            // The active bound's departure time is used only when positive; otherwise the trip's
            // root time is used.
            tripObject.activeBoundDepartTime
        } else {
            tripObject.time
        }
}
