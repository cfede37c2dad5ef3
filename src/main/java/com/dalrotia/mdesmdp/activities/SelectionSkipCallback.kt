/*
 * No-op callback that InitialSearchDataCallback passes as the first callback of the selection
 * fragment.
 */
package com.dalrotia.mdesmdp.activities

internal object SelectionSkipCallback : () -> Unit {
    override fun invoke() {}
}
