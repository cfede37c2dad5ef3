package store

import android.location.Location

/** The device's last known location, sent with each tag-server call; null when unknown or not permitted. */
interface Store {
    suspend fun getLocation(): Location?
}
