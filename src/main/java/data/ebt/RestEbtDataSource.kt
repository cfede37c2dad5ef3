/*
 * Implements SessionRepository on top of a Retrofit EbtApi, turning each HTTP response into domain
 * data or an exception. Every request runs on ioDispatcher through withContext, so callers may
 * invoke these from any dispatcher. preflight does its status checks inline. The other calls build
 * a TagServerRequest, send it through call, which applies the same rules, and then use
 * requireUpdateData where an UpdateData result is expected. Any exception that is not already an
 * ApiException leaves wrapped in one.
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
import app.callback.RegisterCallback
import ebt.Gateway
import ebt.ProtocolDescription
import ebt.UpdateData
import ebt.VerifyData
import ebt.network.TagServerRequest
import ebt.response.UpdateStatus
import request.ApiTokenRequest
import request.Base64ImageRequest
import request.BearerTokenRequest
import request.EbtRequest

class RestEbtDataSource(private val context: Context,
                        private val ebtApiService: EbtApi,
                        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO):
    SessionRepository {

    override suspend fun preflight(clientInfo: ClientInfo, applicationPlatform: Int): PreflightData {
        return withContext(ioDispatcher) {
            // The outer try catches failures from the network call itself, and the inner one
            // catches failures while reading the body. Both rethrow an ApiException as it is and
            // wrap anything else.
            try {
                val response: retrofit2.Response<PreflightStatus> =
                    ebtApiService.preflight(PreflightRequest(clientInfo, applicationPlatform))
                try {
                    val data: PreflightStatus? = response.body()
                    // Both a successful response and a non-null body are needed. A 2xx response
                    // with a null body falls through to the final else and is reported as an
                    // ApiException carrying its code, for example 200.
                    if (response.isSuccessful() && data != null) {
                        // -127 marks an expired session, 0 a successful call
                        if (data.statusCode == -127) {
                            throw SessionExpiredException()
                        } else if (data.statusCode != 0) {
                            // The error text comes from a string resource id carried in the
                            // status. If that id is not a valid resource, getString throws and the
                            // catch wraps it.
                            val message: String = context.getString(data.errorMessageResourceId)

                            val exception: Exception = Exception(message);
                            throw ApiException(
                                exception,
                                data.statusCode,
                                data.statusMessage
                            )

                        } else {
                            // Status 0 is the only success, and only the protocol field is kept.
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

    override suspend fun getRegisterData(secretKey: Gateway, existingVerifyData: VerifyData?, protocolCallback: RegisterCallback, clientInfo: ClientInfo): UpdateData {
        // existingVerifyData is passed through even when null, and secretKey is sent as its raw
        // value.
        val status = call { ebtApiService.register(TagServerRequest(clientInfo, verifyData = existingVerifyData, secretKey = secretKey.value)) }
        // The callback runs before requireUpdateData, so it still gets the protocol when the
        // response has no update data and this method then throws.
        status.protocol?.let { protocolCallback.onProtocol(it) }
        return status.requireUpdateData()
    }

    override suspend fun getUpdateData(mdaToken: String, mdaLabelId: Gateway, deviceInfo: String, verifyData: VerifyData, clientInfo: ClientInfo): UpdateData =
        call { ebtApiService.update(TagServerRequest(clientInfo, verifyData, mdaToken = mdaToken, mdaLabelId = mdaLabelId.value, deviceInfo = deviceInfo)) }.requireUpdateData()

    override suspend fun updateRegisterEbt(protocolDescription: ProtocolDescription, verifyData: VerifyData, request: EbtRequest, clientInfo: ClientInfo): UpdateData =
        call { ebtApiService.updateRegisterEbt(registration(protocolDescription, verifyData, request, clientInfo)) }.requireUpdateData()

    override suspend fun acknowledgeRegisterEbt(protocolDescription: ProtocolDescription, verifyData: VerifyData, request: EbtRequest, clientInfo: ClientInfo) {
        // The returned status is dropped; only a thrown exception tells the caller that the
        // acknowledgement failed.
        call { ebtApiService.acknowledgeRegisterEbt(registration(protocolDescription, verifyData, request, clientInfo)) }
    }

    override suspend fun getLabelUpdateData(protocolDescription: ProtocolDescription, verifyData: VerifyData, labelData: String, clientInfo: ClientInfo): UpdateData =
        call { ebtApiService.labelUpdate(TagServerRequest(clientInfo, verifyData, protocolDescription, labelData = labelData)) }.requireUpdateData()

    override suspend fun confirmUpdate(protocolDescription: ProtocolDescription, verifyData: VerifyData, updateData: UpdateData, clientInfo: ClientInfo) {
        // updateData goes back under its own field, and nothing from the response is returned.
        call { ebtApiService.confirmUpdate(TagServerRequest(clientInfo, verifyData, protocolDescription, updateData = updateData)) }
    }

    /** The host's token goes with its kind, so the server knows how to check it. */
    private fun registration(protocolDescription: ProtocolDescription, verifyData: VerifyData, request: EbtRequest, clientInfo: ClientInfo) =
        TagServerRequest(
            clientInfo, verifyData, protocolDescription,
            tokenType = when (request) {
                is BearerTokenRequest -> "bearer"
                is ApiTokenRequest -> "api"
                is Base64ImageRequest -> "image"
                else -> "session"
            },
            token = request.token,
            base64Image = (request as? Base64ImageRequest)?.base64Image
        )

    /**
     * Callers reach this only after call has accepted status 0, so the thrown error carries that
     * status code and message along with a fixed explanation.
     */
    private fun UpdateStatus.requireUpdateData(): UpdateData =
        updateData ?: throw ApiException(Exception("No update data in the response"), statusCode, statusMessage)

    /** Same status rules as preflight: -127 expired session, another non-zero status an error, 400 and 401 their own errors. */
    private suspend fun call(send: suspend () -> retrofit2.Response<UpdateStatus>): UpdateStatus = withContext(ioDispatcher) {
        try {
            val response = send()
            val data = response.body()
            when {
                // A 2xx response with an empty body skips this branch and lands in the last one,
                // as an ApiException carrying that code.
                response.isSuccessful && data != null -> when (data.statusCode) {
                    0 -> data
                    -127 -> throw SessionExpiredException()
                    else -> throw ApiException(Exception(data.statusMessage), data.statusCode, data.statusMessage)
                }
                response.code() == 400 -> throw BadRequestException()
                response.code() == 401 -> throw UnauthorizedException()
                else -> throw ApiException(Exception(), response.code())
            }
        } catch (e: Exception) {
            // This also catches the exceptions thrown by the when above. An ApiException passes
            // through unchanged, and anything else, such as an IOException from send, is wrapped.
            if (e is ApiException) throw e else throw ApiException(e)
        }
    }
}
