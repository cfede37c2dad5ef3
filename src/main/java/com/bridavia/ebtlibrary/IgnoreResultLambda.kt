/*
 * Callback that takes a DeviceInfo and does nothing with it.
 */
package com.bridavia.ebtlibrary

import ebt.DeviceInfo

internal object IgnoreResultLambda : Function1<DeviceInfo, Unit> {

    override fun invoke(it: DeviceInfo) {
        acceptResult(it)
    }

    fun acceptResult(it: DeviceInfo) = Unit
}
