/*
 * Lets the controller's handler for a granted location permission be passed as a plain no-argument
 * function, with the cast done on each call.
 */
package app.home

internal class LocationGrantedFunction
internal constructor(
    private val controller: Any?
) : () -> Unit {

    override fun invoke() {
        invokeHandleLocationPermissionGranted()
    }

    fun invokeHandleLocationPermissionGranted() {
        (controller as HomePageController).handleLocationPermissionGranted()
    }
}
