/*
 * Callback that shows app guidance for the held activity; InitialSearchDataCallback passes it to
 * the selection fragment.
 */
package com.dalrotia.mdesmdp.activities

internal class StartGuidanceCallback(private val activity: LaunchActivity) : () -> Unit {
    override fun invoke() {
        LaunchActivity.showAppGuidanceFor(activity)
    }
}
