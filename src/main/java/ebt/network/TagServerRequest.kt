package ebt.network

import ebt.ClientInfo
import ebt.ProtocolDescription
import ebt.UpdateData
import ebt.VerifyData

/** The body of the tag server's calls after preflight; each call fills the fields it needs (nulls are left out). */
class TagServerRequest(
    val clientInfo: ClientInfo,
    val verifyData: VerifyData? = null,
    val protocolDescription: ProtocolDescription? = null,
    val secretKey: String? = null,
    val mdaToken: String? = null,
    val mdaLabelId: String? = null,
    val deviceInfo: String? = null,
    val tokenType: String? = null,
    val token: String? = null,
    val base64Image: String? = null,
    val labelData: String? = null,
    val updateData: UpdateData? = null
)
