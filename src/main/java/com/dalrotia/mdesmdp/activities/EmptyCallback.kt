/*
 * Singleton no-argument callback whose invoke does nothing at all.
 */
package com.dalrotia.mdesmdp.activities

internal object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
