package ebt.error

/** A failed call to the tag server: the HTTP or server status code and the server's message. */
open class ApiException(
    cause: Exception? = null,
    val statusCode: Int? = null,
    val statusMessage: String? = null
) : Exception(cause?.message ?: statusMessage, cause) {
    val responseMessage: String? get() = statusMessage
    fun responseMessage(): String? = statusMessage
    fun responseStatusCode(): Double? = statusCode?.toDouble()
}

/** The server answered 400. */
class BadRequestException : ApiException(statusCode = 400)

/** The server answered 401. */
class UnauthorizedException : ApiException(statusCode = 401)

/** The server reported the session as expired (status -127). */
class SessionExpiredException : ApiException(statusCode = -127)
