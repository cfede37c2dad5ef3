/*
 * Adapts a no-argument callback to a Long consumer, ignoring the tick.
 */
package app.navigation

internal class TickObserver(private val callback: () -> Unit) : (Long) -> Unit {

    override fun invoke(tick: Long) {
        callback.invoke()
    }
}
