/*
 * Keeps the trip list in RecordStore under "DB_TRIPLIST" as a JSON object whose "newList" maps
 * each booking key to an array of trip objects, and turns that list into TripObject rows for
 * display. parseTripList walks each booking and builds one TripObject per trip that has watchData,
 * folding the round-trip and multi-city bounds of a booking into a single row at the slot its
 * first bound took. While it parses, it removes bookings with refunded, cancelled or
 * watchData-less entries from the stored list through removeTripFromList, unless isSameTripList
 * has set comparingTripLists. Merges from refreshes run one at a time on saveTrip's single thread,
 * and each waits for its merge and for the saveTripList write of the result, which saveTripList
 * registers in tripListWrites. saveTripList also stores the upcoming-trip count in preferences and
 * passes the new list to the handler held by CallbackHolder.
 */
package app.booking3

import android.text.TextUtils
import androidx.core.content.edit
import app.config2.AppConfig
import app.ext.parseDate
import app.ext.toIntOrZero
import preferences.AppPreferences
import app.storage.bridge.RecordStore
import app.trip.UpcomingTripStore
import app.trip.status.TripStatusHelper
import app.trip4.TripObject
import app.trip4.TripSegment
import app.ui.util.CallbackHolder
import app.ui.util.JsonUtils
import com.dalrotia.mdp.androidCommon.mdpCoreKtx.utilities.AnalyticsKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.GsonBuilder
import timber.log.Timber

object TripListStore {
	/**
	 * Exposes the object itself as a static field, so Java code can reach it as
	 * TripListStore.instance.
	 */
	@JvmField
	val instance = this

	/** Set while isSameTripList parses its one-booking copies, which are not the stored list. */
	private val comparingTripLists = ThreadLocal<Boolean>()

	/** Merges the refreshes' answers into the stored list one at a time (saveTrip). */
	private val tripListTurns = Executors.newSingleThreadExecutor { Thread(it, "DB_TRIPLIST").apply { isDaemon = true } }

	/** The stored list's writes under way (saveTripList), by the list written. */
	private val tripListWrites = ConcurrentHashMap<String, CountDownLatch>()

	// region Fetch
	fun fetchTripList(callTripApi: Boolean, callback: (Boolean, String?) -> Unit) {
		// Loads the stored list under DB_TRIPLIST. TripJsonLoader decides what reaches callback
		// and what callTripApi changes, since both are handed to it as they are.
		val loadCallback = TripJsonLoader(callback, callTripApi)
		RecordStore.load("DB_TRIPLIST", loadCallback)
	}

	/**
	 * Gives Java callers a one-argument overload with onFinish null. The write itself finishes in
	 * RecordStore's save callback, not when this method returns.
	 */
	@JvmOverloads
	fun saveTripList(tripList: String, onFinish: ((Long) -> Unit)? = null) {

		// The latch goes into tripListWrites before the save starts, keyed by the exact list
		// string, so a saveTrip turn looking up that same string can wait on it until the write
		// reports back.
		val written = CountDownLatch(1)
		tripListWrites[tripList] = written
		RecordStore.save("DB_TRIPLIST", tripList) { id ->
			tripListWrites.remove(tripList, written)
			// Counting down after the removal releases any saveTrip turn waiting on this write.
			// onFinish then gets the id that RecordStore reports.
			written.countDown()
			onFinish?.invoke(id)
		}

		// The count comes from the string passed in and is stored as text, without waiting for the
		// save callback.
		val upcomingTripList = UpcomingTripStore.filterFutureTrips(tripList)
		AppPreferences.preferences().edit {
			putString(AnalyticsKey.NUMBEROF_UPCOMINGTRIPS.value, upcomingTripList.size.toString())
		}

		// With no handler registered, nothing more happens. Otherwise the handler gets the same
		// list string that was saved.
		val hl = CallbackHolder.getHandler()
		if (hl != null) {
			hl(tripList)
		}
	}

	fun fetchTripListForMerge(
		checkTripHaveRefunded: Boolean,
		callback: (Boolean, String?) -> Unit
	) {
		// Loads the same DB_TRIPLIST record as fetchTripList, but hands it to TripJsonHandler
		// together with the refund flag.
		RecordStore.load("DB_TRIPLIST", TripJsonHandler(callback, checkTripHaveRefunded))
	}

	/**
	 * Both strings are parsed with comparingTripLists set, so parseTripList does not call
	 * removeTripFromList and these one-booking copies never rewrite the stored list. The lists
	 * count as the same only when both give at least one row and the first rows are equal under
	 * TripObject's equals. An empty or unparseable string gives no rows, so the result is then
	 * false.
	 */
	fun isSameTripList(tripList: String, storedNewListCopy: String, checkRefunded: Boolean): Boolean {
		comparingTripLists.set(true)
		try {
			val tripObjs1 = parseTripList(tripList)
			val tripObjs2 = parseTripList(storedNewListCopy)
			return (tripObjs1.size > 0 && tripObjs2.size > 0
					&& tripObjs1[0] == tripObjs2[0])
		} finally {
			// The finally clears the flag even when parsing ends early, so later parses on this
			// thread go back to cleaning the stored list.
			comparingTripLists.remove()
		}
	}

	/**
	 * Finds the booking whose key matches pnrKey ignoring case and returns it in the one-booking
	 * wrapper, ready to be parsed as a list. Empty input or no match gives null. A non-empty list
	 * without newList makes getJSONObject throw JSONException.
	 */
	fun getTripJsonFromKey(pnrKey: String, storedTripList: String): JSONObject? {
		if (!TextUtils.isEmpty(storedTripList)) {
			val newListOjb = JSONObject(storedTripList).getJSONObject("newList")
			val names = newListOjb.names()
			val length = if (names != null) names.length() else 0
			for (i in 0..<length) {
				val recordLocator = names.getString(i)
				if (recordLocator.equals(pnrKey, ignoreCase = true)) {
					val jsonTripArray = newListOjb.getJSONArray(recordLocator)
					// The wrapper uses the stored spelling of the key, not pnrKey's case.
					return wrapTripsByDalsaBex(jsonTripArray, recordLocator)
				}
			}
		}
		return null
	}

	/**
	 * Builds the stored list's shape for one booking: "AB12" with [t1, t2] gives
	 * {"newList":{"AB12":[t1,t2]}}. The array is put by reference, not copied.
	 */
	fun wrapTripsByDalsaBex(tripArray: JSONArray, bookingRef: String): JSONObject {
		val tripJsonObj = JSONObject()
		val newList = JSONObject()
		tripJsonObj.put("newList", newList)
		newList.put(bookingRef, tripArray)
		return tripJsonObj
	}
	// endregion

	// region Parse TripList
	fun parseTripList(
		json: String,
		showArrivalCity: Boolean = false,
		showPastTrips: Boolean = false
	):
			ArrayList<TripObject> {
		// tripList holds the display rows, and multiCityMap gathers each multi-city booking's
		// bounds. multiCityHashMap records, per booking key, the row index taken by the first
		// round-trip or multi-city bound, which the combined row later overwrites.
		val tripList = ArrayList<TripObject>()
		val multiCityMap = HashMap<String, ArrayList<TripObject>>()
		val multiCityHashMap = HashMap<String, Int>()
		// Each removeTripFromList result replaces storedJson, so several removals in one parse
		// build on each other instead of each starting again from the input.
		var storedJson = json

		// Empty input returns an empty list. If anything throws inside, it is logged and the rows
		// built so far are returned, without the multi-city combining or the check-in and
		// boarding-pass updates if these had not run yet.
		if (!TextUtils.isEmpty(json)) {
			try {

				val tripJsonObj = JSONObject(json)
				val newList = tripJsonObj.getJSONObject("newList")
				val names = newList.names()
				val length = if (names != null) names.length() else 0

				for (i in 0 until length) {
					val dalsaBex = names.getString(i)
					val jsonTripArray = newList.getJSONArray(dalsaBex)

					// roundTripMap is new for each booking, so round-trip bounds pair only within
					// one booking's array.
					val roundTripMap = HashMap<String, TripObject>()

					for (j in 0 until jsonTripArray.length()) {
						val trip = jsonTripArray[j]
						if (trip is JSONObject) {
							// A refunded or cancelled trip removes its whole booking from the
							// stored list, while the loop goes on with the rest of that array.
							// Once a removal empties the list, storedJson becomes "" and no
							// further removals are made.
							if (trip.optBoolean("refunded") || trip.optBoolean("cancelled")) {
								if (comparingTripLists.get() != true && storedJson.isNotEmpty()) {
									storedJson = removeTripFromList(dalsaBex, storedJson)
								}
								continue
							}

							// Only entries with watchData become rows. An entry without it also
							// removes its booking from the stored list, in the else branch below.
							if (trip.has("watchData")) {
								// Entries with blocCode are in the stored format and go through
								// parseTrip, which sets the status flags and past segments itself.
								// Entries without it are read straight into TripObject with Gson,
								// so those flags are set here instead.
								val isNewTrip = !trip.has("blocCode")
								val hasTime = !isNewTrip

								val tripObj: TripObject = if (!isNewTrip)
									parseTrip(trip)
								else
									JsonUtils.getGson().fromJson(trip.toString(), TripObject::class.java)

								if (!hasTime) {
									updateFlightStatusFlags(tripObj)
									markPastSegments(tripObj)
								}

								// hasTime is passed as false, so pastTrip is decided by the trip's
								// end time, not its start.
								applyTripDates(trip, tripObj, false, showPastTrips)

								// Every row of a booking keeps the same text: the whole booking
								// array.
								tripObj.allTripJson = jsonTripArray.toString()
								addTripByType(
									tripList,
									multiCityMap,
									multiCityHashMap,
									i,
									roundTripMap,
									trip,
									tripObj
								)
							} else {
								if (comparingTripLists.get() != true && storedJson.isNotEmpty()) {
									storedJson = removeTripFromList(dalsaBex, storedJson)
								}
							}
						}
					}
				}

				// Runs only after all bookings are read, so each multi-city group is complete
				// before it is combined, and the check-in and boarding-pass updates see the final
				// rows.
				applyMultiCityTrips(tripList, multiCityMap, multiCityHashMap, showArrivalCity)
				scheduleCheckinCountdown(tripList)
				updateTripAlerts(tripList)
			} catch (e: java.lang.Exception) {
				Timber.e(e)
			}
		}

		return tripList
	}

	private fun addTripByType(
		tripList: ArrayList<TripObject>,
		multiCityMap: MutableMap<String, ArrayList<TripObject>>,
		multiCityHashMap: MutableMap<String, Int>,
		index: Int,
		roundTripMap: MutableMap<String, TripObject>,
		trip: JSONObject,
		tripObj: TripObject
	) {
		// "O" adds a row, "R" pairs bounds by booking, and any other value is treated as
		// multi-city. A trip without tripType gets its own row, as a one-way trip does.
		if (trip.has("tripType")) {
			val tripType = trip.getString("tripType")
			tripObj.tripType = tripType
			when (tripType) {
				"O" -> tripList.add(tripObj)
				"R" -> mergeRoundTrip(tripList, multiCityHashMap, index, roundTripMap, tripObj)
				else -> addMultiCityTrip(tripList, multiCityMap, multiCityHashMap, index, tripObj)
			}
		} else {
			tripList.add(tripObj)
		}
	}

	private fun mergeRoundTrip(
		tripList: ArrayList<TripObject>,
		multiCityHashMap: MutableMap<String, Int>,
		index: Int,
		roundTripMap: MutableMap<String, TripObject>,
		tripObj: TripObject
	) {
		// The first bound of a booking takes a row and is remembered. A later bound replaces that
		// row with one object that carries the flights and segments of both bounds.
		if (roundTripMap.containsKey(tripObj.bookingRef)) {
			var jcTripObj = TripObject()
			val outBoundTripObj = roundTripMap[tripObj.bookingRef]
			if (outBoundTripObj != null) {
				/*
				 * Outbound already flown: the return bound is shown and takes over
				 * the outbound flights and segments
				 */
				if (outBoundTripObj.pastTrip && !tripObj.pastTrip) {
					jcTripObj = tripObj
					tripObj.isRTReturnBound = true
					jcTripObj.flights!!.addAll(outBoundTripObj.flights!!)
					jcTripObj.segments.addAll(outBoundTripObj.segments)
				} else {
					// Otherwise the outbound object is kept and the return's flights and segments
					// are appended after its own, so the outbound's come first.
					jcTripObj = outBoundTripObj
					jcTripObj.flights!!.addAll(tripObj.flights!!)
					jcTripObj.segments.addAll(tripObj.segments)
				}
			}

			// travelDates joins both bounds' dates, outbound first: "A" and "B" give "A - B".
			val travelDate = joinRoute(
				outBoundTripObj?.travelDates,
				tripObj.travelDates
			)
			jcTripObj.travelDates = travelDate
			val position =
				multiCityHashMap[tripObj.bookingRef]!!
			// The combined object overwrites the row the first bound took, so the second bound
			// adds no row of its own.
			tripList[position] = jcTripObj
		} else {
			// bookingRef must be non-null here. The index stored is tripList.size before the add,
			// which is the slot this bound takes.
			roundTripMap[tripObj.bookingRef!!] = tripObj
			multiCityHashMap[tripObj.bookingRef!!] = tripList.size
			tripList.add(tripObj)
		}
	}

	private fun addMultiCityTrip(
		tripList: ArrayList<TripObject>,
		multiCityMap: MutableMap<String, ArrayList<TripObject>>,
		multiCityHashMap: MutableMap<String, Int>,
		index: Int,
		tripObj: TripObject
	) {
		// Every bound goes into its booking's group. Only the first bound adds a row, and
		// combineMultiCity's result later replaces it.
		if (multiCityMap.containsKey(tripObj.bookingRef)) {
			val mcTripArr = multiCityMap[tripObj.bookingRef]
			mcTripArr?.add(tripObj)
		} else {
			val mcTripArr = ArrayList<TripObject>()
			mcTripArr.add(tripObj)
			multiCityMap[tripObj.bookingRef.toString()] = mcTripArr
			// The stored position is the slot this trip takes in tripList, its size before the
			// add. applyMultiCityTrips later writes the combined trip back to that
			// slot.
			multiCityHashMap[tripObj.bookingRef.toString()] = tripList.size
			tripList.add(tripObj)
		}
	}

	private fun applyMultiCityTrips(
		tripList: ArrayList<TripObject>,
		multiCityMap: Map<String, ArrayList<TripObject>>,
		multiCityHashMap: Map<String, Int>,
		showArrivalCity: Boolean
	) {
		// Each group is combined and written back at the index recorded for its key. HashMap
		// iteration order does not matter, because every group has its own slot.
		for ((key, mcTripArr) in multiCityMap) {
			val ogTripObj = combineMultiCity(mcTripArr, showArrivalCity)
			val index = multiCityHashMap[key]!!
			tripList[index] = ogTripObj
		}
	}

	/**
	 * Removes the exact, case-sensitive key from newList and saves the result through
	 * saveTripList, which also runs its preference update and handler, then returns what was
	 * saved. When no bookings are left, or there was no newList, the saved and returned value is
	 * "" rather than an empty newList.
	 */
	fun removeTripFromList(bookingRef: String, tripList: String): String {

		var updatedTripListStr: String? = null
		val tripListJson = JSONObject(tripList)
		val newListJson: JSONObject
		if (tripListJson.has("newList")) {
			val newList = tripListJson.getJSONObject("newList")
			newList.remove(bookingRef)
			tripListJson.put("newList", newList)
			newListJson = newList
		} else {
			newListJson = JSONObject()
		}
		if (newListJson.length() == 0) {
			updatedTripListStr = ""
		} else {
			updatedTripListStr = tripListJson.toString()
		}
		saveTripList(updatedTripListStr)
		return updatedTripListStr
	}

	private fun parseTrip(trip: JSONObject): TripObject {
		// Reads each optional field only when its key is present, so absent keys keep TripObject's
		// defaults. Several fields accept either the stored name or the TripObject name, such as
		// blocCode or depAirportIATA.
		val tripObj = TripObject()
		// When both bloc and eloc contain "(", each city is the text before the first "(",
		// trimmed: "Paris (CDG)" gives "Paris". Otherwise both values are taken whole.
		if (trip.optString("bloc").contains("(")
			&& trip.optString("eloc").contains("(")
		) {
			val iBlocCity =
				Regex("\\(").split(
					trip.getString("bloc"), 0
				).dropLastWhile { it.isEmpty() }
					.toTypedArray()
			tripObj.depCity = iBlocCity[0].trim { it <= ' ' }
			val iElocCity =
				Regex("\\(").split(
					trip.getString("eloc"), 0
				).dropLastWhile { it.isEmpty() }
					.toTypedArray()
			tripObj.arrCity = iElocCity[0].trim { it <= ' ' }
		} else {
			tripObj.depCity = trip.optString("bloc")
			tripObj.arrCity = trip.optString("eloc")
		}

		// Airport codes are uppercased with the default locale.
		tripObj.depAirportIATA = if (trip.has("blocCode")) trip.optString("blocCode")
			.uppercase(Locale.getDefault()) else trip.optString("depAirportIATA")
		tripObj.arrAirportIATA =
			if (trip.has("elocCode")) trip.optString("elocCode").uppercase(Locale.getDefault()) else trip.optString(
				"arrAirportIATA"
			)

		if (trip.has("dalsaBex")) {
			tripObj.bookingRef = trip.getString("dalsaBex")
		}
		// When both keys are present, bookingRef wins over dalsaBex.
		if (trip.has("bookingRef")) {
			tripObj.bookingRef = trip.getString("bookingRef")
		}
		tripObj.onHold = trip.optBoolean("onHold")
		tripObj.payLater = trip.optBoolean("enablePayNowBtn")
		// onHoldLimitDate is read as milliseconds. A limit at or before now marks pay-later as
		// expired, and 0 is ignored.
		if (tripObj.onHold && trip.has("onHoldLimitDate")) {
			tripObj.onHoldTime = trip.optLong("onHoldLimitDate")
			if (tripObj.onHoldTime != 0L) {
				val diff = (tripObj.onHoldTime!! - System.currentTimeMillis())
				if (diff <= 0) {
					tripObj.isPayLaterExpired = true
				}
			}
		}
		tripObj.cabinClass = trip.optString("cabinClass")
		// numberOfStops wins over legsOfFlight when both are present.
		if (trip.has("numberOfStops")) {
			tripObj.setLegsOfFlight(trip.getString("numberOfStops"))
		} else if (trip.has("legsOfFlight")) {
			tripObj.setLegsOfFlight(trip.getString("legsOfFlight"))
		}
		if (trip.has("isRefreshing")) {
			tripObj.isRefreshing = trip.optBoolean("isRefreshing")
		}

		// The trip counts as linked only when isFFLinked is present with a non-empty string value.
		tripObj.setIsTripLinkedToFF(
			trip.has("isFFLinked") && trip.getString("isFFLinked").length > 0)
		if (trip.has("numberOfTravellers")) {
			tripObj.numberOfTravellers = trip.getString("numberOfTravellers")
		}
		if (trip.has("checkInOpen")) {
			tripObj.checkInOpen = trip.getBoolean("checkInOpen")
		}
		if (trip.has("checkInOpenCounter")) {
			tripObj.checkInOpenCounter = trip.getLong("checkInOpenCounter")
		}
		if (trip.has("duration")) {
			tripObj.tripDuration = trip.getString("duration")
		}
		if (trip.has("blocCountryCode")) {
			tripObj.setDepCountryIATA(trip.getString("blocCountryCode"))
		}
		if (trip.has("elocCountryCode")) {
			tripObj.setArrCountryIATA(trip.getString("elocCountryCode"))
		}
		if (trip.has("blocCityCode")) {
			tripObj.depCityIATA = trip.getString("blocCityCode")
		} else if (trip.has("depCityIATA")) {
			tripObj.depCityIATA = trip.getString("depCityIATA")
		}
		if (trip.has("elocCityCode")) {
			tripObj.arrCityIATA = trip.getString("elocCityCode")
		} else if (trip.has("arrCityIATA")) {
			tripObj.arrCityIATA = trip.getString("arrCityIATA")
		}
		if (trip.has("bloc")) {
			tripObj.setBLoc(trip.getString("bloc"))
		}
		if (trip.has("eloc")) {
			tripObj.eLoc = trip.getString("eloc")
		}
		if (trip.has("eTicketNumber")) {
			tripObj.eTicketNumber = trip.getString("eTicketNumber")
		}
		if (trip.has("ffNumber")) {
			tripObj.ffNumber = trip.getString("ffNumber")
		}
		if (trip.has("edatetimeGMT")) {
			tripObj.eDatetimeGMT = trip.getString("edatetimeGMT")
		}
		if (trip.has("addServiceCatalogue")) {
			tripObj.addServiceEnabled = trip.optBoolean("addServiceCatalogue")
		}
		if (trip.has("disableCheckinCodeshare")) {
			tripObj.disableCheckinCodeshare =
				trip.optBoolean("disableCheckinCodeshare")
		}

		// Add Watchdata segments and flights to trip object.
		if (trip.has("watchData")) {
			try {
				// watchData is kept as text and parsed again. Each entry becomes a TripSegment
				// through a lenient Gson, plus a flight label of airlineCode and flight number. A
				// numeric number loses its leading zeros ("XY" with "0012" gives "XY12"), and a
				// non-numeric one is kept as it is.
				tripObj.watchData = trip.getJSONArray("watchData").toString()
				val watchArray = JSONArray(tripObj.watchData)

				val list = ArrayList<String>()
				for (i in 0 until watchArray.length()) {
					val watchEntry = watchArray.getJSONObject(i)
					val segment: TripSegment =
						GsonBuilder().setLenient().create().fromJson(watchEntry.toString(), TripSegment::class.java)
					tripObj.segments.add(segment)
					val airlineCode = watchEntry.optString("airlineCode")
					val flightNumber = watchEntry.optString("flightNumber")
					list.add(airlineCode + (flightNumber.toIntOrNull()?.toString() ?: flightNumber))
				}

				tripObj.flights = list
			} catch (e: java.lang.Exception) {
				Timber.e(e.toString())
			}
			// Runs even after a parse failure, over whatever segments were added.
			updateFlightStatusFlags(tripObj)
			markPastSegments(tripObj)
		}

		tripObj.lastName = trip.optString("lastName")
		tripObj.firstName = trip.optString("firstName")
		tripObj.setTotalAmount(trip.optString("totalAmount"))
		if (trip.has("bookingDate")) {
			tripObj.bookingDate = (trip.optString("bookingDate"))!!.toLong()
		}
		return tripObj
	}

	private fun markPastSegments(tripObj: TripObject) {
		// A segment is past only once both its departure and arrival GMT millis are before now.
		// The flag is only ever set here, never cleared.
		for (segment in tripObj.segments) {
			val depTime = segment.departureDateTimeGMT - System.currentTimeMillis()
			val arrTime = segment.arrivalDateTimeGMT - System.currentTimeMillis()
			if (depTime < 0 && arrTime < 0) {
				segment.isPastSegment = true
			}
		}
	}

	private fun applyTripDates(
		trip: JSONObject,
		tripObj: TripObject,
		hasTime: Boolean,
		showPastTrips: Boolean
	) {
		// The formatters use the default locale, and the default time zone unless one is set to
		// GMT below.
		val sdf = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
		val sdfTime = SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault())
		val sdfDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
		val sdfTripDate = SimpleDateFormat("EEE, dd MMM", Locale.getDefault())
		val sdfMonth = SimpleDateFormat("MMM", Locale.getDefault())
		val travelDate: String?
		val endTime: Long
		// Trips without blocCode carry their GMT times under bDatetimeGMT / eDatetimeGMT
		if (!trip.has("blocCode")) {
			// Writes into the caller's JSONObject. A missing source key becomes "", which optLong
			// reads as 0.
			trip.put("beginDateTimeGMT", trip.optString("bDatetimeGMT"))
			trip.put("endDateTimeGMT", trip.optString("eDatetimeGMT"))
		}
		// The first branch needs all four begin and end keys. Otherwise the days come from bdate
		// and edate (yyyyMMdd) and the times from bdatetimeGMT and edatetimeGMT.
		if (trip.has("beginDateTimeGMT") && trip.has("endDateTimeGMT")
			&& trip.has("beginDateTime") && trip.has("endDateTime")
		) {
			val bdatetimeGMT = trip.optLong("beginDateTime")
			val edatetimeGMT = trip.optLong("endDateTime")
			val startTimeGMT = trip.optLong("beginDateTimeGMT")
			val endTimeGMT = trip.optLong("endDateTimeGMT")

			sdfDate.timeZone = TimeZone.getTimeZone("GMT")
			val bdateGMT = sdfDate.format(Date(bdatetimeGMT))
			val edateGMT = sdfDate.format(Date(edatetimeGMT))
			sdfTime.timeZone = TimeZone.getTimeZone("GMT")
			val bdatetimeStrGMT = sdfTime.format(Date(bdatetimeGMT))
			val edatetimeStrGMT = sdfTime.format(Date(edatetimeGMT))
			// When parseDate gives null, today's date is used, so an unreadable day shows as
			// today.
			val bDateGMT = bdateGMT.parseDate("yyyyMMdd") ?: Date()
			travelDate = sdf.format(bDateGMT)
			// Characters 6 to 8 of a yyyyMMdd string are the dd part.
			tripObj.setDepDate(bdateGMT.substring(6, 8))
			tripObj.setDepMonth(sdfMonth.format(bDateGMT))
			tripObj.setDhDateDepart(sdfTripDate.format(bDateGMT))
			val eDateGMT = edateGMT.parseDate("yyyyMMdd") ?: Date()
			tripObj.setDhDateArrival(sdfTripDate.format(eDateGMT))
			tripObj.arrivalDate = sdf.format(eDateGMT)
			tripObj.departureDate = sdf.format(bDateGMT)
			tripObj.setBDatetimeGMT(startTimeGMT.toString())
			tripObj.eDatetimeGMT = endTimeGMT.toString()

			tripObj.setDhTimeDepart(getTripTimeFromDateTimeString(trip, "DEPARTURE_TIME"))
			tripObj.setDhTimeArrival(getTripTimeFromDateTimeString(trip, "ARRIVAL_TIME"))
			// Start minus now in milliseconds, as text. It turns negative once the start has
			// passed.
			tripObj.tripTime = (startTimeGMT - Date().time).toString()
			tripObj.localbDatetime = bdatetimeStrGMT
			tripObj.localeDatetime = edatetimeStrGMT
			tripObj.time = startTimeGMT
			endTime = endTimeGMT
		} else {
			val bdate = trip.optString("bdate")
			val bDate = bdate.parseDate("yyyyMMdd") ?: Date()
			travelDate = sdf.format(bDate)
			// An empty bdate leaves the depart day unset.
			if (bdate.length != 0) {
				tripObj.setDepDate(bdate.substring(6, 8))
			}
			tripObj.setBDatetimeGMT(trip.optString("bdatetimeGMT"))
			tripObj.eDatetimeGMT = trip.optString("edatetimeGMT")
			val startTime = trip.optLong("bdatetimeGMT")
			tripObj.setDepMonth(sdfMonth.format(bDate))
			tripObj.setDhDateDepart(sdfTripDate.format(bDate))
			val edate = trip.optString("edate")

			val eDate = edate.parseDate("yyyyMMdd") ?: Date()
			tripObj.setDhDateArrival(sdfTripDate.format(eDate))
			tripObj.arrivalDate = sdf.format(eDate)

			tripObj.setDhTimeDepart(getTripTimeFromDateTimeString(trip, "DEPARTURE_TIME"))
			tripObj.setDhTimeArrival(getTripTimeFromDateTimeString(trip, "ARRIVAL_TIME"))
			tripObj.tripTime = (startTime - Date().time).toString()
			tripObj.localbDatetime = trip.optString("localbdatetime")
			tripObj.time = startTime
			endTime = trip.optLong("edatetimeGMT")
		}

		tripObj.travelDates = travelDate
		// With hasTime the start time decides pastTrip, and without it the end time does. pastTrip
		// is only set to true here, never cleared.
		if (hasTime) {
			if (tripObj.tripTime!!.toLong() < 0) {
				tripObj.pastTrip = true
			}
		} else {
			if ((endTime - Date().time) < 0) {
				tripObj.pastTrip = true
			}
		}
	}

	private fun joinRoute(depCity: String?, arrCity: String?): String {
		// A null side prints as "null".
		return depCity + " - " + arrCity
	}

	fun combineMultiCity(
		multiCityList: ArrayList<TripObject>,
		showArrivalCity: Boolean
	): TripObject {
		// The result is the first bound, or with showArrivalCity the first bound not yet past.
		// Whichever it is, its segments are replaced by every bound's segments in list order.
		var ogTripObj = multiCityList[0]
		val segmentList = ArrayList<TripSegment>()
		val jcArr = ArrayList<Boolean>(multiCityList.size)
		for (trpObj in multiCityList) {
			jcArr.add(segmentList.addAll(trpObj.segments))
		}

		val len = multiCityList.size
		var k = 0
		// activeBoundDepartTime takes the start of the first bound not past. If every bound is
		// past, it keeps whatever value it had.
		while (k < len) {
			val tempTripObj = multiCityList[k]
			if (!tempTripObj.pastTrip) {
				if (showArrivalCity) ogTripObj = tempTripObj
				ogTripObj.activeBoundDepartTime = tempTripObj.time
				break
			}
			k++
		}

		/*
		 * The multi city trip is past once its last bound has arrived
		 */
		ogTripObj.segments = segmentList
		// A missing or non-numeric last end time counts as 0, so the combined row is then past.
		val time = multiCityList[multiCityList.size - 1]
			.eDatetimeGMT?.toLongOrNull() ?: 0L
		ogTripObj.pastTrip = time < Date().time

		// One less than the number of bounds: four bounds give 3.
		ogTripObj.segmentsLeftCount = multiCityList.size - 1
		return ogTripObj
	}

	/**
	 * Returns HH:mm from the last four digits of a yyyyMMddHHmm number, so a value ending in 1945
	 * gives "19:45". The number comes from beginDateTime or endDateTime formatted in the default
	 * time zone, else from localbdatetime or localedatetime. Any other timeString gives null. With
	 * neither key, getLong throws and parseTripList's catch ends the parse.
	 */
	private fun getTripTimeFromDateTimeString(dataObj: JSONObject, timeString: String?): String? {
		var timeStr: String? = null
		val sdfDate = SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault())
		if ("DEPARTURE_TIME" == timeString) {
			var bdatetimeGMT: Long
			if (dataObj.has("beginDateTime")) {
				bdatetimeGMT =
					sdfDate.format(Date(dataObj.getLong("beginDateTime"))).toLong()
			} else {
				bdatetimeGMT = dataObj.getLong("localbdatetime")
			}
			val bDate = bdatetimeGMT.toString()
			val departHH = bDate.substring(
				bDate.length - 4,
				bDate.length - 2
			)
			val departMin = bDate.substring(bDate.length - 2)
			timeStr = "$departHH:$departMin"
		} else if ("ARRIVAL_TIME" == timeString) {
			var edatetimeGMT: Long
			if (dataObj.has("endDateTime")) {
				edatetimeGMT =
					sdfDate.format(Date(dataObj.getLong("endDateTime"))).toLong()
			} else {
				edatetimeGMT = dataObj.getLong("localedatetime")
			}
			val eDate = edatetimeGMT.toString()
			val arrHH =
				eDate.substring(eDate.length - 4, eDate.length - 2)
			val arrMin = eDate.substring(eDate.length - 2)
			timeStr = "$arrHH:$arrMin"
		}
		return timeStr
	}

	private fun updateFlightStatusFlags(tripObj: TripObject) {
		// flightStatusWindow is a count of hours. A window of 0 leaves every segment's flag as it
		// was.
		val notEnabledConfig = AppConfig.instance.getParameter("flightStatusWindow")
		val flightStatusWindow = notEnabledConfig.toIntOrZero()
		if (flightStatusWindow == 0) return
		for (segment in tripObj.segments) {
			val diff =
				(segment.departureDateTimeGMT - System.currentTimeMillis())
			// toHours truncates toward zero, so a departure less than an hour past still counts as
			// 0 hours and is eligible. With a window of 24, a departure 30 hours away is not.
			val hours = TimeUnit.MILLISECONDS.toHours(diff)
			val eligibleForStatusCheck = (hours >= 0
					&& hours <= flightStatusWindow)
			segment.eligibleForStatusCheck = eligibleForStatusCheck
		}
	}

	private fun scheduleCheckinCountdown(tripList: ArrayList<TripObject>) {
		for (tripObj in tripList) {
			// Only trips that are not past, not on hold and not pay-later get a check-in state.
			// Both config values are passed as read.
			if (!tripObj.pastTrip && !tripObj.onHold && !tripObj.payLater) {
				val currentGMTTime = Date()

				val AppConfig = AppConfig.instance
				val checkInWindowTime =
					AppConfig.getParameter("checkinWindow")
				val checkInCountDownTime =
					AppConfig.getParameter("checkinCountDown")
				TripStatusHelper.updateCheckInState(
					tripObj,
					currentGMTTime,
					checkInWindowTime,
					checkInCountDownTime,
					false
				)
			}
		}
	}

	private fun updateTripAlerts(tripList: ArrayList<TripObject>) {
		for (tripObj in tripList) {
			// Applies to every row, past trips included.
			TripStatusHelper.markBoardingPass(tripObj)
			TripStatusHelper.applyBoardingPassFlags(tripObj)
		}
	}

	// endregion

	// region Store TripObject
	private fun saveDalsaBexKey(storeSegment: Boolean, dalsaBex: String) {
		// Records the key in preferences under itself, and only when storeSegment is set.
		if (storeSegment) {
			AppPreferences.preferences().edit {
				putString(dalsaBex, dalsaBex)
			}
		}
	}

	/**
	 * Each element of tripList is one booking's array of trips. The booking key comes from dalsaBex,
	 * else bookingRef, of its first trip, uppercased, and it replaces any stored entry under that
	 * key.
	 */
	fun storeNewTrips(tripList: JSONArray, source: JSONObject, storeSegment: Boolean) {
		for (i in 0 until tripList.length()) {
			val trips = tripList.getJSONArray(i)
			// Empty booking arrays, and those whose first element is not an object, are skipped.
			if (trips.length() > 0) {
				val trip = trips[0]
				if (trip != JSONObject.NULL && trip is JSONObject) {
					// When source has no newList, one is created for the first booking. Later
					// bookings then find it and take the first branch.
					if (source.has("newList")) {
						val newListObj = source.getJSONObject("newList")
						// A first trip with neither dalsaBex nor bookingRef makes getString throw
						// JSONException.
						val dalsaBex = (if (trip.has("dalsaBex")) trip.getString("dalsaBex") else trip.getString(
							"bookingRef"
						)).uppercase(Locale.getDefault())
						newListObj.put(dalsaBex, trips)
						saveDalsaBexKey(storeSegment, dalsaBex)
					} else {
						val latestObj = JSONObject()
						source.put("newList", latestObj)
						val dalsaBex = (if (trip.has("dalsaBex")) trip.getString("dalsaBex") else trip.getString(
							"bookingRef"
						)).uppercase(Locale.getDefault())
						latestObj.put(dalsaBex, trips)
						saveDalsaBexKey(storeSegment, dalsaBex)
					}
				}
			}
		}
	}

	internal fun mergeTripJsonString(
		jsonTripList: String?,
		tripDetailJsonArrayString: String?,
		checkTripHaveRefunded: Boolean
	): String? {
		// Returns the merged list, or null when a JSONException is raised, for instance when the
		// detail string is not a JSON array. The merged list is saved only when it is non-empty.
		var mergedTripListStr: String? = null

		try {
			val tripDetailJsonArray = JSONArray(tripDetailJsonArrayString)
			// With blocCode (the stored list's own trip format) the trips array is merged as it
			// came. Otherwise it is converted through TripObject into a single trips array.
			if ((tripDetailJsonArray[0] as JSONObject).has("blocCode")) {
				val newJsonArray = JSONArray()
				// The whole array is wrapped as one booking, so every trip in it goes under the
				// key of its first trip.
				newJsonArray.put(tripDetailJsonArray)
				mergedTripListStr = mergeTripList(jsonTripList, newJsonArray, checkTripHaveRefunded)
				if (mergedTripListStr!!.length > 0) {
					saveTripList(mergedTripListStr)
				}
			} else {
				val newJsonArray = JSONArray()
				newJsonArray.put(
					JsonUtils.toJsonArray(
						tripDetailJsonArrayString,
						TripObject::class.java
					)
				)
				mergedTripListStr =
					mergeTripList(jsonTripList, newJsonArray, checkTripHaveRefunded)
				if (mergedTripListStr!!.length > 0) {
					saveTripList(mergedTripListStr)
				}
			}
		} catch (e: JSONException) {
			Timber.e(e)
		}

		return mergedTripListStr
	}

	private fun mergeTripList(
		jsonTripListStr: String?,
		tripListArray: JSONArray,
		checkTripHaveRefunded: Boolean
	): String {
		val finalTripList: String
		// A null stored list starts a fresh object. Otherwise the stored string is parsed and
		// merged into. checkTripHaveRefunded is the storeSegment flag for storeNewTrips and the
		// refund check for mergeIntoStoredTrips.
		if (jsonTripListStr == null) {
			val jsonTripList = JSONObject()
			storeNewTrips(tripListArray, jsonTripList, checkTripHaveRefunded)
			finalTripList = jsonTripList.toString()
		} else {
			val previousTripList = JSONObject(jsonTripListStr)
			mergeIntoStoredTrips(tripListArray, previousTripList, checkTripHaveRefunded)
			finalTripList = previousTripList.toString()
		}
		return finalTripList
	}

	/**
	 * Refreshes side by side would each read the same stored list and write it back with only their
	 * own answer merged: each answer is merged in turn, into the list as the one before it wrote it.
	 */
	fun saveTrip(bookingRef: String, data: String, callback: (Boolean, String?) -> Unit) {
		// Runs on the single DB_TRIPLIST thread, and the turn blocks that thread on both latches,
		// so the next turn starts only after this one is merged and written, or its waits run out.
		tripListTurns.execute {
			val merged = CountDownLatch(1)
			var mergedList: String? = null
			// DbTripsLoader gets the refresh's data, bookingRef and the loaded list. Its result
			// string is kept in mergedList before the latch is released, and only then is callback
			// called.
			val loadCallback = DbTripsLoader(data, bookingRef) { success, tripList ->
				mergedList = tripList
				merged.countDown()
				callback(success, tripList)
			}
			RecordStore.load("DB_TRIPLIST") { dbTrips ->
				loadCallback(dbTrips)
			}
			// The next answer waits until this one is merged and written; a merge that never
			// comes back holds it no longer than a few seconds.
			merged.await(5, TimeUnit.SECONDS)
			// Waits on the write of exactly that string. If the write has already finished, or
			// none was registered, the turn ends at once.
			mergedList?.let { tripListWrites[it]?.await(5, TimeUnit.SECONDS) }
		}
	}

	fun mergeIntoStoredTrips(
		tripList: JSONArray,
		storedTripList: JSONObject,
		checkRefunded: Boolean
	) {
		// Without newList in the stored object, the bookings are added fresh through
		// storeNewTrips.
		if (storedTripList.has("newList")) {
			val resultTrips = storedTripList.getJSONObject("newList")
			for (i in 0 until tripList.length()) {
				val trips = tripList.getJSONArray(i)
				if (trips.length() > 0) {
					val trip = trips[0]
					if (trip != JSONObject.NULL && trip is JSONObject) {
						// The key source follows storeNewTrips, dalsaBex else bookingRef,
						// uppercased, so both paths write to the same entry.
						val dalsaBexKey = if (trip.has("dalsaBex")) "dalsaBex" else "bookingRef"
						val dalsaBex = trip.getString(dalsaBexKey).uppercase(Locale.getDefault())
						val tripRec = wrapTripsByDalsaBex(trips, dalsaBex)
						// With the refund check, a booking is overwritten only when its first trip
						// differs from the stored one. Its key is then recorded in preferences.
						// A booking not yet in the stored list has nothing to compare with and
						// counts as changed.
						if (checkRefunded) {
							// The lookup matches the key ignoring case and gives null when the
							// booking is absent. The elvis then passes "", for which
							// isSameTripList returns false.
							val existingTripRec = getTripJsonFromKey(dalsaBex, storedTripList.toString())

							if (!isSameTripList(
									tripRec.toString(),
									existingTripRec?.toString() ?: "", checkRefunded
								)
							) {

								resultTrips.put(dalsaBex, trips)
								val editor = AppPreferences.preferences().edit()
								editor.putString(dalsaBex, dalsaBex)
								editor.apply()
							}
						} else {
							// Without the check the booking is always overwritten, and no key is
							// recorded in preferences.
							resultTrips.put(dalsaBex, trips)
						}
					}
				}
			}
		} else {
			storeNewTrips(tripList, storedTripList, checkRefunded)
		}
	}
	// endregion
}
