/*
 * Lets the controller's handler for a denied location permission be passed as a plain no-argument
 * function, with the cast done on each call.
 */
package app.home

internal class LocationDeniedFunction
internal constructor(
    private val controller: Any?
) : () -> Unit {

    override fun invoke() {
        invokeHandleLocationPermissionDenied()
    }

    fun invokeHandleLocationPermissionDenied() {
        (controller as HomePageController).handleLocationPermissionDenied()
    }
}
