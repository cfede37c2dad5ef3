package ebt.device

/** The steps of a tag operation that the tag screens show a text for. */
enum class FirmwareMessage { DEVICE_FOUND, CONNECTING, UPDATING, VERIFYING, SUCCESS, ERROR }
