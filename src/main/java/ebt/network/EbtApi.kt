package ebt.network

import ebt.response.PreflightStatus
import ebt.response.UpdateStatus
import preflight.PreflightRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The tag server's calls (Retrofit). */
interface EbtApi {
    @POST("preflight")
    suspend fun preflight(@Body request: PreflightRequest): Response<PreflightStatus>

    /** A tag's registration data by the gateway's secret key. */
    @POST("register")
    suspend fun register(@Body request: TagServerRequest): Response<UpdateStatus>

    /** A label's update data by the airline gateway's token and label id. */
    @POST("update")
    suspend fun update(@Body request: TagServerRequest): Response<UpdateStatus>

    /** Registration of the tag that was read, by the host's token (session, bearer, API or image). */
    @POST("ebt/register")
    suspend fun updateRegisterEbt(@Body request: TagServerRequest): Response<UpdateStatus>

    @POST("ebt/register/acknowledge")
    suspend fun acknowledgeRegisterEbt(@Body request: TagServerRequest): Response<UpdateStatus>

    /** The commands that write the bag's label data onto the tag that was read. */
    @POST("ebt/update")
    suspend fun labelUpdate(@Body request: TagServerRequest): Response<UpdateStatus>

    @POST("ebt/update/confirm")
    suspend fun confirmUpdate(@Body request: TagServerRequest): Response<UpdateStatus>
}
