/*
 * A single shared task whose invoke does nothing at all.
 */
package app.dhp.customcard

internal object NoOpTask : () -> Unit {
    override fun invoke() {}
}
