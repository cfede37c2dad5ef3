package app.search.ui

/**
 * A no-op Boolean callback for places where a handler is required but the result does not matter.
 */
object INSTANCE : (Boolean) -> Unit {
    // The value is ignored.
    override fun invoke(value: Boolean) {}
}
