package trips

import app.boarding.CheckInResponse
import app.net.checkin.TripService
import app.request.CheckInRequest
import ebt.framework.BcbpProvider
import kotlinx.coroutines.runBlocking
import trips2.TripDataSource

/** Checks a bag in on the check-in server (POST checkin) and returns the server's answer. */
class EligibilityRequest(
    private val api: TripService,
    private val source: TripDataSource
) : BcbpProvider {
    override fun provide(list: List<String>): CheckInResponse = runBlocking {
        // The bag's properties go as given; the request's bcbp is its first property, if any.
        val response = api.checkIn(CheckInRequest(source.trips, list.firstOrNull() ?: "", list))
        if (!response.isSuccessful) throw IllegalStateException("checkin failed: HTTP " + response.code())
        response.body() ?: throw IllegalStateException("checkin returned no body")
    }
}
