/*
 * Callback that tells LaunchActivity to move the held activity to its next screen.
 */
package com.dalrotia.mdesmdp.activities

internal class NextScreenCallback(private val activity: LaunchActivity) : () -> Unit {
    override fun invoke() {
        LaunchActivity.invokeNextScreenFor(activity)
    }
}
