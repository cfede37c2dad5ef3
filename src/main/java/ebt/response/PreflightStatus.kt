package ebt.response

import ebt.Protocol

/** The tag server's answer to preflight: 0 or an error status, and the protocol the tag speaks. */
class PreflightStatus(
    val statusCode: Int,
    val statusMessage: String?,
    val errorMessageResourceId: Int,
    val protocol: Protocol?
)
