/*
 * No-argument callback that resets the fragment's auto-complete field when called.
 */
package app.location

internal class LocationDisabledRef(
        private val fragment: NearbyAirportDialogFragment
) : () -> Unit {

    override fun invoke(): Unit = fragment.resetAutoComplete()
}
