/*
 * Adapts an optional Boolean listener to a function type, dropping the result when no listener is
 * given.
 */
package app.auth2

private class BooleanResultCallback(private val callback: ((Boolean) -> Unit)?): (Boolean) -> Unit {
    override fun invoke(value: Boolean) = dispatchResult(value)

    private fun dispatchResult(success: Boolean) {
        callback?.invoke(success)
    }
}
