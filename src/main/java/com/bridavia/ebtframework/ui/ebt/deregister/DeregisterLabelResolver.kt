package com.bridavia.ebtframework.ui.ebt.deregister

import ebt.device.FirmwareMessage
import ebt.framework.FirmwareStrings

/**
 * Label resource ID for the deregister screen; the same for every message.
 */
internal object DeregisterLabelResolver : (FirmwareMessage) -> Int {

    /**
     * Allows the object to be used directly as a message-to-label function.
     */
    override fun invoke(message: FirmwareMessage): Int = resolveLabelResId(message)

    /**
     * The message is ignored, so every message maps to deregisterLabel.
     */
    fun resolveLabelResId(message: FirmwareMessage): Int = FirmwareStrings.deregisterLabel
}
