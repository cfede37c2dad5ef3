/*
 * A callback that does nothing, for callers that require one.
 */
package app.navigation

internal object NoOpCallback : () -> Unit {

    override fun invoke() = noOp()

    fun noOp() {}
}
