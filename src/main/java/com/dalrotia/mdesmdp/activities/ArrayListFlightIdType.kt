/*
 * Gson type token for ArrayList<FlightID>, so deserialized lists keep their element type despite
 * erasure.
 */
package com.dalrotia.mdesmdp.activities

import com.google.gson.reflect.TypeToken
import app.boardingpass6.FlightID
import java.util.ArrayList

class ArrayListFlightIdType : TypeToken<ArrayList<FlightID>>()
