package app.account

import app.callback.RegisterCallback
import ebt.Gateway
import ebt.PreflightData
import ebt.ProtocolDescription
import ebt.UpdateData
import ebt.VerifyData
import request.EbtRequest

/**
 * The tag server's calls as the bag-tag library makes them (Koin binds it as EbtRepository), and
 * the older registration and update calls by gateway key that DefaultBridaviaRepository also serves.
 */
interface BridaviaRepository {
    suspend fun getPreflightData(): PreflightData

    suspend fun updateRegisterEbt(protocolDescription: ProtocolDescription, verifyData: VerifyData, request: EbtRequest): UpdateData

    suspend fun acknowledgeRegisterEbt(protocolDescription: ProtocolDescription, verifyData: VerifyData, request: EbtRequest)

    suspend fun getUpdateData(protocolDescription: ProtocolDescription, verifyData: VerifyData, labelData: String): UpdateData

    suspend fun confirmUpdate(protocolDescription: ProtocolDescription, verifyData: VerifyData, updateData: UpdateData)

    suspend fun getRegisterData(secretKey: Gateway, existingVerifyData: VerifyData?, protocolCallback: RegisterCallback): UpdateData

    suspend fun getUpdateData(mdaToken: String, mdaLabelId: Gateway, deviceInfo: String, verifyData: VerifyData): UpdateData
}
