package ebt.response

import ebt.Protocol
import ebt.UpdateData

/** The tag server's answer to a registration or update call: 0 or an error status, and the data for the tag. */
class UpdateStatus(
    val statusCode: Int,
    val statusMessage: String?,
    val updateData: UpdateData?,
    val protocol: Protocol?
)
