package app.booking.search

import app.booking.model.SearchData
import com.google.gson.reflect.TypeToken

/**
 * TypeToken for deals list
 */
class DealsListTokenC internal constructor() : TypeToken<ArrayList<SearchData>?>()
