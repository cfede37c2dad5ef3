/*
 * Adapts a no-argument callback to a (Unit?) listener and ignores the argument, null included.
 */
package com.dalrotia.mdesmdp.activities

internal class CallbackAdapter(private val callback: () -> Unit) : (Unit?) -> Unit {
    override fun invoke(message: Unit?) {
        callback()
    }
}
