/*
 * A Boolean callback that discards its argument, for callers that need a no-op.
 */
package app.auth2

internal object IgnoreBooleanAction: (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        return ignore(value)
    }

    private fun ignore(b: Boolean) {}
}
