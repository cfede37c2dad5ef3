/*
 * Passes a stored recent-search string, possibly null, to LaunchActivity.checkRecentSearchFor for
 * the held activity.
 */
package com.dalrotia.mdesmdp.activities

internal class RecentSearchCallback(private val activity: LaunchActivity) : (String?) -> Unit {
    override fun invoke(data: String?) {
        LaunchActivity.checkRecentSearchFor(activity, data)
    }
}
