/*
 * Declares two POST endpoints as suspending Retrofit calls. "checkin" sends a CheckInRequest, and
 * "eligible" sends an EligibleRequest and receives a list. The trailing Continuation parameter is
 * how a Kotlin suspend function appears from Java.
 */
package app.net.checkin;

import app.boarding.CheckInResponse;
import app.boarding.EligibleResponse;
import app.request.CheckInRequest;
import app.request.EligibleRequest;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TripService {

    @POST("checkin")
    Object checkIn(
            @Body CheckInRequest checkInRequest,
            Continuation<? super Response<CheckInResponse>> continuation
    );

    @POST("eligible")
    Object fetchEligibility(
            @Body EligibleRequest eligibleRequest,
            Continuation<? super Response<List<EligibleResponse>>> continuation
    );
}
