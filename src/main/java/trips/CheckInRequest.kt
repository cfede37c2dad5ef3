package trips

import app.boarding.EligibleResponse
import app.net.checkin.TripService
import app.request.EligibleRequest
import ebt.framework.FlowProvider
import kotlinx.coroutines.runBlocking
import trips2.TripDataSource

/**
 * The boarding passes' eligible bags from the check-in server (POST eligible), for the flow that
 * starts from boarding passes.
 */
class CheckInRequest(
    private val api: TripService,
    private val source: TripDataSource,
    private val bcbps: List<String>
) : FlowProvider {
    override fun getFlows(): List<EligibleResponse> = runBlocking {
        val response = api.fetchEligibility(EligibleRequest(source.trips, bcbps))
        if (!response.isSuccessful) throw IllegalStateException("eligible failed: HTTP " + response.code())
        response.body() ?: emptyList()
    }
}
