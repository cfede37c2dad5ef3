package app.recentsearch

import app.booking.model.TabViewObject
import app.booking.model.TripData

/* The recent-search card reads the chosen trip type of a stored search under these names. */

internal val TripData.tripInfo: TabViewObject get() = selectedTrip
internal val TabViewObject.tripType: String get() = type
