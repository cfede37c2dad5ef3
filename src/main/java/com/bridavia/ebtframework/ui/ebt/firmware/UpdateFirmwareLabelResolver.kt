package com.bridavia.ebtframework.ui.ebt.firmware

import ebt.device.FirmwareMessage
import ebt.framework.FirmwareStrings

/**
 * Label resource ID for the firmware update screen; the same for every message.
 */
internal object UpdateFirmwareLabelResolver : (FirmwareMessage) -> Int {

    /**
     * Allows the object to be used directly as a message-to-label function.
     */
    override fun invoke(message: FirmwareMessage): Int = resolveLabelResId(message)

    /**
     * Returns the label resource ID; the message is not inspected.
     *
     * @param message The incoming device message.
     * @return Resource ID for the label.
     */
    fun resolveLabelResId(message: FirmwareMessage): Int = FirmwareStrings.updateFirmwareLabel
}
