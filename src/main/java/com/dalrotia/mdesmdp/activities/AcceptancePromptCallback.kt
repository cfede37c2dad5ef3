/*
 * Callback that asks LaunchActivity to show the acceptance prompt for the activity it holds.
 */
package com.dalrotia.mdesmdp.activities

internal class AcceptancePromptCallback(private val activity: LaunchActivity) : () -> Unit {
    override fun invoke() {
        LaunchActivity.showAcceptancePromptFor(activity)
    }
}
