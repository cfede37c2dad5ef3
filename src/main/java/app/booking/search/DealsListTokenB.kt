package app.booking.search

import app.booking.model.SearchData
import com.google.gson.reflect.TypeToken

/**
 * TypeToken for deals list
 */
class DealsListTokenB internal constructor() : TypeToken<ArrayList<SearchData>?>()
