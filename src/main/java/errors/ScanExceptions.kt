package errors

/** Thrown when Bluetooth is off or a permission the scan needs is missing. */
class BluetoothUnavailableException(message: String) : Exception(message)

/** Reported when a scan ends by its timeout without finding any EBT. */
class NoDevicesFoundException(message: String) : Exception(message)

/** Reported when the scanner could not register the scan. */
class ScanFailedException(message: String) : Exception(message)

/** Reported for any other scan failure code. */
class ScanErrorException(message: String) : Exception(message)
