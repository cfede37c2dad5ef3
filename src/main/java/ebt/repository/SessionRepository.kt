package ebt.repository

import app.callback.RegisterCallback
import ebt.ClientInfo
import ebt.Gateway
import ebt.PreflightData
import ebt.ProtocolDescription
import ebt.UpdateData
import ebt.VerifyData
import request.EbtRequest

/** The tag server's session calls; each carries the client info of the call. */
interface SessionRepository {
    suspend fun preflight(clientInfo: ClientInfo, applicationPlatform: Int): PreflightData

    /** Preflight asking for the protocol after the given cached version (0: none cached). */
    suspend fun getPreflight(clientInfo: ClientInfo, protocolVersion: Int): PreflightData =
        preflight(clientInfo, protocolVersion)

    suspend fun getRegisterData(secretKey: Gateway, existingVerifyData: VerifyData?, protocolCallback: RegisterCallback, clientInfo: ClientInfo): UpdateData

    suspend fun getUpdateData(mdaToken: String, mdaLabelId: Gateway, deviceInfo: String, verifyData: VerifyData, clientInfo: ClientInfo): UpdateData

    suspend fun updateRegisterEbt(protocolDescription: ProtocolDescription, verifyData: VerifyData, request: EbtRequest, clientInfo: ClientInfo): UpdateData

    suspend fun acknowledgeRegisterEbt(protocolDescription: ProtocolDescription, verifyData: VerifyData, request: EbtRequest, clientInfo: ClientInfo)

    suspend fun getLabelUpdateData(protocolDescription: ProtocolDescription, verifyData: VerifyData, labelData: String, clientInfo: ClientInfo): UpdateData

    suspend fun confirmUpdate(protocolDescription: ProtocolDescription, verifyData: VerifyData, updateData: UpdateData, clientInfo: ClientInfo)
}
