package app.booking.search

import app.booking.model.SearchData
import com.google.gson.reflect.TypeToken

/**
 * TypeToken for the stored recent-search list
 */
class RecentSearchListTokenB internal constructor() : TypeToken<ArrayList<SearchData>?>()
