/*
 * Gson type token that keeps the element type of ArrayList<FlightID> when deserializing.
 */
package app.boardingpass

import app.boardingpass6.FlightID
import com.google.gson.reflect.TypeToken

class BoardingPassListToken internal constructor() : TypeToken<ArrayList<FlightID>?>()
