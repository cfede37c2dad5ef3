package store

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.device.PermissionChecker

/**
 * Takes the freshest last known fix of the enabled location providers, only while the fine
 * location permission is granted.
 */
class StoreImpl(private val context: Context, private val permissions: PermissionChecker) : Store {
    @SuppressLint("MissingPermission")
    override suspend fun getLocation(): Location? {
        if (!permissions.hasLocationPermission()) {
            return null
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return manager.getProviders(true)
            .mapNotNull { provider -> runCatching { manager.getLastKnownLocation(provider) }.getOrNull() }
            .maxByOrNull { it.time }
    }
}
