/*
 * Declares the tag server's one preflight call for Retrofit to implement.
 */
package ebt.network

import ebt.response.PreflightStatus
import preflight.PreflightRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The tag server's calls (Retrofit). */
interface EbtApi {
    /**
     * It is a POST of the request as the body, returning the raw Response; a non-2xx status
     * arrives as an unsuccessful Response rather than a thrown error.
     */
    @POST("preflight")
    suspend fun preflight(@Body request: PreflightRequest): Response<PreflightStatus>
}
