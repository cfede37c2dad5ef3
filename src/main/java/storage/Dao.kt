package storage

/** Tells which network the device is on, for the client info sent with each tag-server call. */
interface Dao {
    /** "wifi", "cellular", "ethernet", "other" or "none". */
    fun getConnectionType(): String
}
