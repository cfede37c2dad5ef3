package data

import app.boarding.Bag
import app.boarding.EligibleResponse

/** The departure-control (bag-tag check-in) service as the bag-tag screens use it. */
interface DcsRepository {
    /** The flows the passenger's bags are eligible for. */
    suspend fun getEligibleBags(): List<EligibleResponse>

    /** Checks the bag in; returns its boarding-pass barcode, or "" when there is none. */
    suspend fun checkIn(bag: Bag?): String
}
