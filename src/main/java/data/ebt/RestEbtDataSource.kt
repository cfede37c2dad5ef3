/*
 * Carries out the session preflight call over Retrofit on an I/O dispatcher and turns the reply
 * into PreflightData. Only a successful HTTP response whose body has status 0 returns data. Other
 * body codes, HTTP 400 and 401, other HTTP codes and errors from the call itself each become an
 * exception. An ApiException passes through both catch blocks unchanged, and any other exception
 * is wrapped in an ApiException.
 */
package data.ebt

import android.content.Context
import ebt.ClientInfo
import ebt.PreflightData
import ebt.error.ApiException
import ebt.error.BadRequestException
import ebt.error.SessionExpiredException
import ebt.error.UnauthorizedException
import ebt.network.EbtApi
import ebt.repository.SessionRepository
import ebt.response.PreflightStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preflight.PreflightRequest

class RestEbtDataSource(private val context: Context,
                        private val ebtApiService: EbtApi,
                        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO):
    SessionRepository {

    override suspend fun preflight(clientInfo: ClientInfo, applicationPlatform: Int): PreflightData {
        return withContext(ioDispatcher) {
            try {
                val response: retrofit2.Response<PreflightStatus> =
                    ebtApiService.preflight(PreflightRequest(clientInfo, applicationPlatform))
                try {
                    val data: PreflightStatus? = response.body()
                    if (response.isSuccessful() && data != null) {
                        // -127 marks an expired session, 0 a successful call
                        if (data.statusCode == -127) {
                            throw SessionExpiredException()
                        } else if (data.statusCode != 0) {
                            // The message comes from a resource id in the body; if getString
                            // throws, the catch below wraps that error.
                            val message: String = context.getString(data.errorMessageResourceId)

                            val exception: Exception = Exception(message);
                            throw ApiException(
                                exception,
                                data.statusCode,
                                data.statusMessage
                            )

                        } else {
                            // Leaves the withContext block with the result, which preflight then
                            // returns.
                            return@withContext PreflightData(data.protocol)
                        }
                    } else if (response.code() == 400){
                        throw BadRequestException()
                    } else if (response.code() == 401){
                        throw UnauthorizedException()
                    } else {
                        throw ApiException(Exception(), response.code())
                    }
                } catch (e: Exception) {
                    if (e is ApiException) {
                        throw e;
                    } else {
                        throw ApiException(e)
                    }
                }
            } catch (e: Exception)  {
                if (e is ApiException) {
                    throw e;
                } else {
                    throw ApiException(e)
                }

            }
        }
    }
}
