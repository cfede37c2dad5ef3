package checkin2

/** How long a tag search runs before it gives up: one minute, as in the update flow. */
object EbtTimeouts {
    fun discoveryTimeout(): Long = MinuteTimeout.getOneMinuteMillis()
}
