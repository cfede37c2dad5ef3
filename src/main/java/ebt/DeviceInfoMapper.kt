package ebt

/** Tells the bag kind from the device type that a found tag reports. */
object DeviceInfoMapper {
    fun toProductCode(deviceInfo: DeviceInfo?): BagType {
        val type = deviceInfo?.deviceType?.lowercase() ?: return BagType.BRIDAVIA
        return when {
            "rimowa" in type -> BagType.RIMOWA
            "flex" in type -> BagType.BRIDAVIA_FLEX
            else -> BagType.BRIDAVIA
        }
    }
}
