/*
 * Holds check-in helpers that parse pipe-separated record lengths into a config, test an input's
 * length against the allowed lengths, classify a pipe-separated URL action, and start check-in by
 * dispatching an event once passengers are fetched.
 */
package app.checkin.util

import android.content.Context
import android.net.ConnectivityManager
import app.booking2.EventData
import app.ext.AddTripFlow
import app.ext.toIntOrZero
import app.model.DalsaBexConfig
import appstore.AppStoreHolder

/**
 * Fills dalsaBexLengthList from a single length or a pipe-separated list, and sets dalsaBexLength to
 * the largest entry when that is positive. An empty string changes nothing.
 */
fun DalsaBexConfig.parseRecLengths(recLengthStr: String) {
    if (recLengthStr.isNotEmpty()) {
        if (!recLengthStr.contains("|")) {
            dalsaBexLength = recLengthStr.toIntOrZero()
            dalsaBexLengthList.add(dalsaBexLength)
        } else {
            val tokens = recLengthStr.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
            val recLengthTokens = tokens.toTypedArray()
            for (recLengthToken in recLengthTokens) {
                dalsaBexLengthList.add(recLengthToken.toIntOrZero())
            }

            // The list is still empty when the string holds only pipes, and then the length is
            // kept. For "6|8" the maximum is 8.
            val maxVal = dalsaBexLengthList.maxOrNull() ?: 0
            if (maxVal > 0) {
                dalsaBexLength = maxVal
            }
        }
    }
}

/**
 * Returns true when the input is empty, or when a list is given and none of its entries equals the
 * input's length; for input "AB1234" (length 6) and list [6, 8] it returns false, and an empty
 * list gives true.
 */
fun isLengthMissing(
    input: String,
    recLengthList: java.util.ArrayList<Int?>?,
): Boolean {
    if (input.isEmpty()) {
        return true
    } else {
        var lengthAvailable = false
        if (recLengthList != null) {
            for (length in recLengthList) {
                if (input.length == length) {
                    lengthAvailable = true
                }
            }
        } else {
            // Without a list, any non-empty input counts as having a valid length.
            lengthAvailable = true
        }

        return !lengthAvailable
    }
}

fun startCheckIn(
    context: Context,
    connectivityManager: ConnectivityManager,
    inputMode: String = "",
    flowSource: String = "",
) {
    // The event is dispatched only inside the fetchPassengers callback, so the flow is built from
    // the trips that call delivers.
    AddTripFlow.fetchPassengers { trips ->
        AppStoreHolder.appStore.dispatch(
            EventData(
                "CHECK_IN",
                AddTripFlow.create(
                    context,
                    trips,
                    connectivityManager,
                    inputMode = inputMode,
                    flowSource = flowSource,
                ),
            ),
        )
    }
}

/**
 * True unless the URL holds a pipe and its second field differs: "a|openURLInner" and "a" give
 * true, "a|share" gives false, and "a|" gives true because dropping trailing empty fields leaves
 * one field.
 */
fun isOpenUrlAction(url: String): Boolean {
    return "openURLInner" ==
        if (url.contains("|")) {
            val arr = url.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (arr.size >= 2) {
                arr[1]
            } else {
                "openURLInner"
            }
        } else {
            "openURLInner"
        }
}
