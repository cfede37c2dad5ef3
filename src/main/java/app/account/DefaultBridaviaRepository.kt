/*
 * Wraps calls to a session data source as suspend functions that run on one dispatcher, each with
 * a freshly built client metadata snapshot, and normalises their failures. Each public method
 * builds a ClientInfo from settings, app info, connectivity and location, then hands it with its
 * own arguments to the SessionRepository. Any exception other than BridaviaException or
 * BridaviaProtocolException is rethrown wrapped as BridaviaException. The preflight path also
 * reads and updates the protocol cached in the preference repository. A process-wide session id is
 * sent with every request.
 */
package app.account

import android.location.Location
import android.os.Build
import app.appinfo.AppInfoProvider
import app.callback.RegisterCallback
import storage.Dao
import repository.ApiRepository
import repository.PreferenceRepository
import ebt.repository.SessionRepository
import app.exception.BridaviaException
import app.exception.BridaviaProtocolException
import app.uuid.HttpClient
import store.Store
import app.util.toIsoString
import ebt.ClientInfo
import ebt.Gateway
import ebt.PreflightData
import ebt.ProtocolDescription
import request.EbtRequest
import ebt.UpdateData
import ebt.VerifyData
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All work, including the data source calls, runs on defaultDispatcher, which is
 * Dispatchers.Default unless another dispatcher is passed in.
 */
internal class DefaultBridaviaRepository(
    private val remoteBridaviaDataSource: ApiRepository,
    private val ebtDataSource: SessionRepository,
    private val settingsDataSource: PreferenceRepository,
    private val appInfoProvider: AppInfoProvider,
    private val connectivityProvider: Dao,
    private val locationProvider: Store,
    jwtDecoder: HttpClient,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : BridaviaRepository {

    /**
     * Because the id lives in the companion object, every instance in the process sends the same
     * sessionUUID, while callUUID differs per request.
     */
    companion object {
        // Created once and kept for the lifetime of the process.
        private val sessionId = UUID.randomUUID().toString()
    }

    override suspend fun getRegisterData(
        secretKey: Gateway,
        existingVerifyData: VerifyData?,
        protocolCallback: RegisterCallback
    ): UpdateData = withContext(defaultDispatcher) {
        try {
            // ClientInfo is built inside the try, so failures reading settings, location or
            // connectivity are wrapped the same way as data source failures.
            val clientInfo = buildClientInfo()
            ebtDataSource.getRegisterData(secretKey, existingVerifyData, protocolCallback, clientInfo)
        } catch (e: Exception) {
            // Only the two library exception types pass through unchanged; anything else,
            // including network or parsing failures, is wrapped so callers see BridaviaException
            // with the original kept as the cause.
            if (e !is BridaviaException && e !is BridaviaProtocolException) {
                throw BridaviaException(cause = e)
            }
            // Library exceptions are rethrown as they are, keeping their own type for callers that
            // tell protocol errors apart from general ones.
            throw e
        }
    }

    override suspend fun getPreflightData(): PreflightData = withContext(defaultDispatcher) {
        try {
            //  Retrieve the cached protocol. If there is no cached protocol, protocolVersion will be 0.
            //  Otherwise, send its version.
            val cachedProtocol = settingsDataSource.getCachedProtocol()
            // A null cache and a cached protocol with version 0 both send 0. For example, a cached
            // protocol with version 3 sends 3.
            val requestProtocolVersion = cachedProtocol?.version ?: 0

            // Retrieve a preflightResponse
            val clientInfo = buildClientInfo()
            val preFlightResponse = ebtDataSource.getPreflight(clientInfo, requestProtocolVersion)

            // Cache the protocol returned in the response, if any
            if (preFlightResponse.protocol != null) settingsDataSource.saveProtocol(preFlightResponse.protocol)
            // With version 0 sent there is no usable cached version, so a response without a
            // protocol leaves nothing to return and is reported as a protocol error.
            if (requestProtocolVersion == 0 && preFlightResponse.protocol == null) {
                throw BridaviaProtocolException(
                    cause = Exception("protocolVersion: 0 was sent but no protocol was returned in the response")
                )
            } else if (cachedProtocol == null && preFlightResponse.protocol == null) {
                throw BridaviaProtocolException(Exception("No cached or response protocol"))
            }

            // The response protocol wins over the cache. For example, cached version 3 with no
            // protocol in the response returns version 3, while a response carrying version 4
            // returns version 4, which was also just saved.
            PreflightData(
                preFlightResponse.protocol ?: cachedProtocol,
            )
        } catch (e: Exception) {
            if (e !is BridaviaException && e !is BridaviaProtocolException) {
                throw BridaviaException(cause = e)
            }
            throw e
        }
    }

    override suspend fun getUpdateData(
        mdaToken: String,
        mdaLabelId: Gateway,
        deviceInfo: String,
        verifyData: VerifyData
    ): UpdateData = withContext(defaultDispatcher) {
        try {
            val clientInfo = buildClientInfo()
            // This overload takes a token, label id and device info. The overload taking a
            // ProtocolDescription goes to getLabelUpdateData instead.
            ebtDataSource.getUpdateData(mdaToken, mdaLabelId, deviceInfo, verifyData, clientInfo)
        } catch (e: Exception) {
            if (e !is BridaviaException && e !is BridaviaProtocolException) {
                throw BridaviaException(cause = e)
            }
            throw e
        }
    }

    // The library's calls (registration by token, label update), wrapped like the calls above.
    override suspend fun updateRegisterEbt(
        protocolDescription: ProtocolDescription,
        verifyData: VerifyData,
        request: EbtRequest
    ): UpdateData = tagServerCall { ebtDataSource.updateRegisterEbt(protocolDescription, verifyData, request, it) }

    override suspend fun acknowledgeRegisterEbt(
        protocolDescription: ProtocolDescription,
        verifyData: VerifyData,
        request: EbtRequest
    ) = tagServerCall { ebtDataSource.acknowledgeRegisterEbt(protocolDescription, verifyData, request, it) }

    override suspend fun getUpdateData(
        protocolDescription: ProtocolDescription,
        verifyData: VerifyData,
        labelData: String
    ): UpdateData = tagServerCall { ebtDataSource.getLabelUpdateData(protocolDescription, verifyData, labelData, it) }

    override suspend fun confirmUpdate(
        protocolDescription: ProtocolDescription,
        verifyData: VerifyData,
        updateData: UpdateData
    ) = tagServerCall { ebtDataSource.confirmUpdate(protocolDescription, verifyData, updateData, it) }

    /**
     * Builds the ClientInfo and passes it to the lambda as its argument, giving the shorter
     * methods the same dispatcher, fresh metadata and exception wrapping as the longer ones.
     */
    private suspend fun <T> tagServerCall(call: suspend (ClientInfo) -> T): T = withContext(defaultDispatcher) {
        try {
            call(buildClientInfo())
        } catch (e: Exception) {
            if (e !is BridaviaException && e !is BridaviaProtocolException) {
                throw BridaviaException(cause = e)
            }
            throw e
        }
    }

    /**
     * Each call creates a new callUUID and timestamp, while the env, sub and app ids come from
     * settings. If no location is available, latitude, longitude and accuracy are all sent as
     * null.
     */
    private suspend fun buildClientInfo(): ClientInfo {
        val appInfo = appInfoProvider.getAppInfo()
        val location: Location? = locationProvider.getLocation()
        return clientInfo(
            envUUID = settingsDataSource.getEnvUuid(),
            sessionUUID = sessionId,
            subUUID = settingsDataSource.getSubUuid(),
            callUUID = UUID.randomUUID().toString(),
            time = Date().toIsoString(),
            libType = "EBT",
            libVersion = "1.8.4.11",
            frmVersion = settingsDataSource.getFrmVersion(),
            osType = "Android",
            // OS version is the SDK version
            osVersion = Build.VERSION.SDK_INT.toString(),
            appName = appInfo.getAppName(),
            appVersion = appInfo.getAppVersion(),
            language = Locale.getDefault().toLanguageTag(),
            networkConn = connectivityProvider.getConnectionType(),
            latitude = location?.latitude,
            longitude = location?.longitude,
            accuracy = location?.accuracy,
            appUUID = settingsDataSource.getAppUuid()
        )
    }
}
