/*
 * No-argument callback that starts location updates on the fragment when called.
 */
package app.location

internal class LocationSettingsCheckRef(
        private val fragment: NearbyAirportDialogFragment
) : () -> Unit {

    override fun invoke(): Unit = fragment.startLocationUpdates()
}
