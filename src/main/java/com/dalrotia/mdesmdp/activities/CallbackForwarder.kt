/*
 * Wraps a no-argument callback and calls it unchanged on each invoke.
 */
package com.dalrotia.mdesmdp.activities

internal class CallbackForwarder(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
