package app.exception

/** A tag-server call failed; the cause says why (network, parsing, server status). */
class BridaviaException(message: String? = null, cause: Throwable? = null) :
    Exception(message ?: cause?.message, cause)

/** The tag server and the library could not agree on a tag protocol. */
class BridaviaProtocolException(cause: Throwable? = null, message: String? = cause?.message) :
    Exception(message, cause)
