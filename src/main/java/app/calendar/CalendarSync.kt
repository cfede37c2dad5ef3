/*
 * Copies trip flights held as JSON into the device calendar of a chosen account, through the
 * calendar content provider. requestSync starts the flow. Without a stored email it opens an
 * account chooser. Otherwise fetchTripData parses tripData on a background thread, findCalendarId
 * resolves the calendar id, and addTripsToCalendar builds one event per flight, checking
 * hasDuplicateEvent before each insertEvent. tripData is shared state: storeTripData (called when
 * Allow is tapped in showPermissionDialog) must set it before fetchTripData reads it, and
 * insertEvent clears it. The EMAIL_ID preference is written only once a calendar for that email is
 * found.
 */
package app.calendar

import android.accounts.Account
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import android.widget.Toast
import androidx.core.app.ActivityCompat
import app.config2.AppConfig
import app.ext.fillPlaceholders
import app.ext.parseDate
import app.ext.showSnackbarOpenAppSettings
import app.ext.toBoolean
import preferences.AppPreferences
import app.ui.util.DateFormatter
import com.dalrotia.mdp.webview.WebViewActivity
import toast.ToastFactory
import timber.log.Timber
import org.json.JSONObject
import org.jetbrains.anko.alert
import org.jetbrains.anko.runOnUiThread
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread

object CalendarSync {

    /**
     * Raw trip JSON shared between storeTripData, fetchTripData and insertEvent; reading it before
     * any assignment throws UninitializedPropertyAccessException, which fetchTripData's catch only
     * logs.
     */
    lateinit var tripData: String
    /**
     * Kept so each button handler can dismiss the dialog that showPermissionDialog assigned here.
     */
    private var dialog: AlertDialog? = null

    /**
     * getString with a "" default means both a missing and an empty EMAIL_ID go to the account
     * chooser; a stored email is passed straight on with "tripData", the only type fetchTripData
     * acts on.
     */
    fun requestSync(webViewActivity: WebViewActivity) {
        if ((AppPreferences.appSharedPreferences.getString("EMAIL_ID", "")!!.length)==0){
            chooseAccount(webViewActivity)
        }else{
            val emailId : String = AppPreferences.appSharedPreferences.getString("EMAIL_ID", "")!!
            fetchTripData(webViewActivity,"tripData",emailId)
        }
    }

    /**
     * Opens the platform account picker limited to accounts of type com.google, with no
     * preselected account; the chosen account comes back in the activity's result callback under
     * request code 2.
     */
    fun chooseAccount(webViewActivity: WebViewActivity) {
        val currentAccount: Account? = null
        val allowableAccountTypes = arrayOf("com.google")
        // With false, the picker may return the single matching account without prompting.
        val alwaysPromptForAccount = false
        val descriptionOverrideText =
            AppConfig.getLocalization("tx_merciapps_account_chooser")

        val intent = AccountManager.newChooseAccountIntent(
            currentAccount,
            null,
            allowableAccountTypes,
            alwaysPromptForAccount,
            descriptionOverrideText,
            null,
            null,
            null
        )
        ActivityCompat.startActivityForResult(webViewActivity,intent, 2, null)
    }

    /**
     * Overwrites any earlier value; fetchTripData parses whatever is stored here at the time it
     * runs.
     */
    fun storeTripData(data: String){
        tripData = data
    }

    /**
     * Any dataType other than "tripData" does nothing; parsing and provider calls run on a new
     * thread, and any exception (malformed JSON, unset tripData, provider failure) is only logged,
     * ending the sync.
     */
    fun fetchTripData(webViewActivity: WebViewActivity, dataType: String, emailId: String){
        if (dataType == "tripData") {
            thread {
                try {
                    val bookingListJsonBody = JSONObject(tripData)
                    // An empty email gives -1, and with -1 addTripsToCalendar walks the flights
                    // but inserts nothing.
                    val getCalendarId =
                        if (emailId.isNotEmpty())
                            findCalendarId(emailId, webViewActivity)
                        else -1
                    addTripsToCalendar(bookingListJsonBody, getCalendarId, webViewActivity)
                } catch (e: Exception) {
                    Timber.e(e.toString())
                }
            }
        }
    }

    /**
     * Non-cancelable dialog: Allow stores data and requests READ_CALENDAR and WRITE_CALENDAR under
     * request code 3; Don't allow records allow_access_calendar = false and offers a settings
     * shortcut.
     */
    fun showPermissionDialog(data: String, context: Context, webViewActivity: WebViewActivity) {
        dialog = context.alert(
            AppConfig.getLocalization("tx_merciapps_calendar_access_title").fillPlaceholders(listOf(AppConfig.getLocalization("tx_merciapps_company"))),
            AppConfig.getLocalization("tx_merciapps_calendar_permission_description")
        ) {
            positiveButton(AppConfig.getLocalization("tx_merciapps_allow")) {
                dialog?.dismiss()
                // Stored before the request so the data is still available to fetchTripData after
                // the permission result.
                storeTripData(data)
                ActivityCompat.requestPermissions(
                    webViewActivity,
                    arrayOf(
                        android.Manifest.permission.READ_CALENDAR,
                        android.Manifest.permission.WRITE_CALENDAR
                    ), 3
                )
            }
            negativeButton(AppConfig.getLocalization("tx_merciapps_dont_allow")) {
                dialog?.dismiss()
                val editor = AppPreferences.appSharedPreferences.edit()
                editor.putBoolean("allow_access_calendar", false)
                editor.apply()
                // getCurrentFocus returns null when no view has focus, and then no snackbar
                // appears.
                val rootVew = webViewActivity.getCurrentFocus()
                if (rootVew != null) {
                    rootVew.showSnackbarOpenAppSettings(
                        context,
                        AppConfig.getLocalization("tx_merciapps_calendar_access_denied"),
                        AppConfig.getLocalization(
                            "tx_merciapps_settings"
                        )
                    )
                }
            }
            // Back presses and outside taps can't close it, so one of the two buttons must be
            // chosen.
            isCancelable = false
        }.show() as AlertDialog
    }

    /**
     * Inserts one event through the provider; begin and end are epoch milliseconds and the event
     * time zone is the device default.
     */
    @SuppressLint("MissingPermission")
    private fun insertEvent(
        begin: Long,
        end: Long,
        title: String,
        description: String,
        location: String,
        calendarId: Int, context: Context
    ) {

        val cr = context.contentResolver
        val values = ContentValues().apply {
            put(CalendarContract.Events.DTSTART, begin)
            put(CalendarContract.Events.DTEND, end)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.EVENT_LOCATION, location)
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(
                CalendarContract.Events.EVENT_TIMEZONE,
                Calendar.getInstance().getTimeZone().getID()
            )
        }
        val uri: Uri? = cr.insert(CalendarContract.Events.CONTENT_URI, values)

        // The returned URI ends in the new event id; toLongOrNull turns a non-numeric segment into
        // null instead of throwing, and a null URI just logs "null".
        val event_id: Long? = uri?.getLastPathSegment()?.toLongOrNull()
        Timber.tag("event_id").d(event_id.toString())
        // Cleared after each insert, so a later sync needs storeTripData again; the JSON already
        // parsed for this run is unaffected.
        tripData = ""
    }

    // Adds every flight of the first booking list to the calendar; stops at the first one already present.
    private fun addTripsToCalendar(
        bookingListJson: JSONObject,
        currentId: Int,
        context: Context
    ) {
        // Only the array under the first key returned by names() is read; other keys are ignored,
        // and an object with no keys adds nothing.
        val keysObj = bookingListJson.names()
        if (keysObj != null && keysObj.length() > 0) {
            val bounds = bookingListJson.getJSONArray(keysObj.getString(0))

            for (lineItem in 0..(bounds.length() - 1)) {
                // A booking that isn't an object, or lacks a watchData array, throws here and ends
                // the whole sync in fetchTripData's catch.
                val booking: JSONObject = bounds.get(lineItem) as JSONObject
                val watchData = booking.getJSONArray("watchData")
                if (watchData != null && watchData.length() > 0) {
                    for (item in 0..(watchData.length() - 1)) {
                        val calendarData: JSONObject = watchData.getJSONObject(item)
                        var title: String
                        var startTime: String
                        var endTime: String
                        var beginTime: Long
                        var finishTime: Long

                        // Joined with no separator, e.g. "XY" and "123" give "XY123";
                        // hasDuplicateEvent matches this against the first word of existing
                        // titles.
                        val flightNumber =
                            calendarData.optString("airlineCode") + calendarData.optString("flightNumber")

                        // Two input shapes: when all four numeric time fields are present they are
                        // used; otherwise clock strings and GMT date strings are read instead.
                        if (calendarData.has("arrivalDateTime") && calendarData.has("departureDateTime") && calendarData.has(
                                "arrivalDateTimeGMT"
                            ) && calendarData.has("departureDateTimeGMT")
                        ) {
                            // The GMT values become the event instants; the local values below
                            // only supply the displayed clock times.
                            val beginMillis =
                                calendarData.optLong("departureDateTimeGMT")
                            val endMillis = calendarData.optLong("arrivalDateTimeGMT")

                            val depTime = calendarData.optLong("departureDateTime")
                            val arrTime = calendarData.optLong("arrivalDateTime")

                            // Formatting in UTC makes the text independent of the device zone:
                            // 36000000 ms always renders as "10:00".
                            val utcDateFormatter =
                                DateFormatter("HH:mm", Locale.ENGLISH)
                            utcDateFormatter.setTimeZone("UTC")

                            val departureUTCDate: String =
                                utcDateFormatter.formatDate(Date((depTime)))
                            val arrivalUTCDate: String =
                                utcDateFormatter.formatDate(Date((arrTime)))
                            startTime = departureUTCDate
                            endTime = arrivalUTCDate
                            beginTime = beginMillis
                            finishTime = endMillis

                        } else {
                            startTime = calendarData.optString("depTime")
                            endTime = calendarData.optString("arrivalTime")
                            val sBeginDate: String =
                                calendarData.optString("depGMTDateTime")
                            // A null result from parseDate leaves the time at 0, and
                            // hasDuplicateEvent returns false for a zero time.
                            val oBeginDate: Date? = sBeginDate.parseDate("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
                            val beginMillis: Long = oBeginDate?.time ?: 0

                            val sEndDate =
                                calendarData.optString("arrGMTDateTime")
                            val oEndDate: Date? = sEndDate.parseDate("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
                            val endMillis: Long = oEndDate?.time ?: 0

                            beginTime = beginMillis
                            finishTime = endMillis
                        }

                        // -1 means no calendar matched the email, so no flight gets a title,
                        // duplicate check or insert.
                        if (currentId != -1) {
                            // The flight number leads the title and is followed by a space, which
                            // hasDuplicateEvent relies on when it splits titles into words.
                            title = String.format(
                                ("%1\$s - %2\$s  {0}  %3\$s ").fillPlaceholders(listOf(AppConfig.getLocalization("tx_merci_ts_search_To"))),
                                flightNumber,
                                String.format(
                                    "%s (%s)",
                                    calendarData.optString("departureCityName"),
                                    calendarData.optString("departureAirportCode")
                                        .uppercase(Locale.getDefault())
                                ),
                                String.format(
                                    "%s (%s)",
                                    calendarData.optString("arrivalCityName"),
                                    calendarData.optString("arrivalAirportCode")
                                        .uppercase(Locale.getDefault())
                                )
                            )

                            val isEventAdded: Boolean =
                                hasDuplicateEvent(
                                    context,
                                    beginTime,
                                    finishTime,
                                    flightNumber
                                )
                            // return leaves addTripsToCalendar entirely, so flights of later
                            // bookings are skipped too.
                            if (isEventAdded)
                                return

                            val depTimeDescription = String.format(
                                "%1\$s (%2\$s time)", startTime, calendarData.optString(
                                    "departureCityName"
                                )
                            )
                            val arrivalTimeDescription = String.format(
                                "%1\$s (%2\$s time)", endTime, calendarData.optString(
                                    "arrivalCityName"
                                )
                            )

                            // The four values fill the localized description in order: departure
                            // airport, departure time text such as "10:00 (Paris time)", arrival
                            // airport, arrival time text.
                            val description = AppConfig.getLocalization("tx_merciapps_calendar_description").fillPlaceholders(listOf(
                                    calendarData.optString("departureAirportName"),
                                    depTimeDescription,
                                    calendarData.optString("arrivalAirportName"),
                                    arrivalTimeDescription))
                            val bLoc: String =
                                calendarData.optString("departureCityName")

                            // Bookings whose onHold value toBoolean treats as true get no events;
                            // a missing key yields an empty string.
                            val onHoldFlag = booking.optString("onHold")
                            if (!onHoldFlag.toBoolean()) {
                                this.insertEvent(
                                    beginTime,
                                    finishTime,
                                    title,
                                    description,
                                    bLoc,
                                    currentId,
                                    context
                                )
                                // This runs on the worker thread, so the toast is posted to the UI
                                // thread; one toast appears per inserted flight.
                                context.runOnUiThread {
                                    var toast =
                                        ToastFactory.makeToast(
                                            context,
                                            AppConfig.getLocalization("tx_merciapps_calendar_your_trip_added"),
                                            Toast.LENGTH_LONG,
                                            false
                                        )
                                    toast.show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches calendars whose account name equals email and whose name or display name also equals
     * it; returns the first row's _ID, or -1 when the cursor is null or empty. A found calendar
     * saves email as EMAIL_ID, so later requestSync calls skip the chooser.
     */
    fun findCalendarId(email: String, context: Context): Int {
        var calID: Int? = null
        val projection: Array<String> = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.ACCOUNT_NAME
        )
        // This is the provider's calendars URI; email is bound to all three ? placeholders.
        val calCursor: Cursor? = context.contentResolver.query(
            Uri.parse("content://com.android.calendar/calendars"),
            projection,
            CalendarContract.Calendars.ACCOUNT_NAME + "=? and (" + CalendarContract.Calendars.NAME + "=? or " + CalendarContract.Calendars.CALENDAR_DISPLAY_NAME + "=?)",
            arrayOf(email, email, email),
            null
        )
        if (calCursor == null) {
            calID = -1
        } else {
            if (calCursor.moveToFirst()) {
                if (calCursor.getString(1) == email) {
                    calID = calCursor.getInt(0)
                } else {
                    calID = -1
                }
            } else {
                calID = -1
            }
            // Closed on every non-null path before the preference update and return.
            calCursor.close()
        }
        if (calID != -1) {
            val editor = AppPreferences.appSharedPreferences.edit()
            editor.putString("EMAIL_ID", email)
            editor.apply()
        }

        return calID
    }

    /**
     * Returns true when any event instance overlapping beginTime to finishTime has a title whose
     * first space-separated word equals flightNumber, ignoring case; zero or negative times, a
     * null cursor or no rows give false.
     */
    fun hasDuplicateEvent(
        context: Context,
        beginTime: Long,
        finishTime: Long,
        flightNumber: String
    ): Boolean {
        val projection: Array<String> = arrayOf(CalendarContract.Events.TITLE)
        if (beginTime > 0 && finishTime > 0) {
            val cr: ContentResolver = context.contentResolver
            val builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
            // The Instances URI takes begin and end millis as two path segments in that order, and
            // recurring events are expanded into that range.
            ContentUris.appendId(builder, beginTime)
            ContentUris.appendId(builder, finishTime)
            val cur: Cursor? = cr.query(builder.build(), projection, null, null, null)
            if (cur != null) {
                if (cur.getCount() > 0) {
                    var isFlightFound = false
                    var hasRow = cur.moveToFirst()
                    // Scans every row without stopping at a match; only whether any row matched
                    // decides the result.
                    while (hasRow) {
                        val title = cur.getString(0)
                        if (!TextUtils.isEmpty(title)) {
                            // E.g. "XY123 - Paris (CDG)" splits into "XY123", "-", …, and "xy123"
                            // would also match.
                            val titleWords = Regex(" ").split(title, 0).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            if (titleWords.isNotEmpty() && titleWords[0].equals(
                                    flightNumber,
                                    ignoreCase = true
                                )
                            ) {
                                isFlightFound = true
                            }
                        }
                        hasRow = cur.moveToNext()
                    }
                    cur.close()
                    return isFlightFound
                }
                cur.close()
            }
        }
        return false
    }

}
