/*
 * Passes a stored search-data string, possibly null, to LaunchActivity.checkSearchDataFor for the
 * held activity.
 */
package com.dalrotia.mdesmdp.activities

internal class SearchDataCallback(private val activity: LaunchActivity) : (String?) -> Unit {
    override fun invoke(data: String?) {
        LaunchActivity.checkSearchDataFor(activity, data)
    }
}
