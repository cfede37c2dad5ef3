package app.keys

/**
 * The key of the airport routes map entry that the booking requests use: the origin airport of
 * the search being built (DxApiController sets it before it reads that entry's currency).
 */
object BookingKeys {
    @JvmStatic
    var origin: String = ""

    @JvmStatic
    fun current(): String = origin
}
