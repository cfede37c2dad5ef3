package ebt.device

/** What a tag screen reports to the framework listener: the user's taps and the steps reached. */
enum class FirmwareAction {
    ON_APPEAR, EBT_CLOSE, TRY_AGAIN, ACTIVATE_NFC, DEVICE_FOUND, CONNECTING, SENDING, VERIFYING, SUCCESS, ERROR
}
