package app.callback

import ebt.Protocol

/** Told of the tag protocol that the tag server sends back with a registration's data. */
fun interface RegisterCallback {
    fun onProtocol(protocol: Protocol)
}
