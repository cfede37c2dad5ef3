package com.bridavia.ebtframework.ui.ebt.register

import ebt.device.FirmwareMessage
import ebt.framework.FirmwareStrings

/**
 * Label resource ID for the registration screen; the same for every message.
 */
internal object RegisterEbtLabelResolver : (FirmwareMessage) -> Int {

    /**
     * Allows the object to be used directly as a message-to-label function.
     */
    override fun invoke(message: FirmwareMessage): Int = resolveLabelResId(message)

    /**
     * The message is ignored, so every message maps to registerEbtLabel.
     */
    fun resolveLabelResId(message: FirmwareMessage): Int = FirmwareStrings.registerEbtLabel
}
