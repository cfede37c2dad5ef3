package ebt

import json.JsonName
import java.util.UUID

/** How a protocol's device shows itself over Bluetooth: a name prefix and the services it offers. */
class Discovery(
    @field:JsonName("name") val name: String? = null,
    @field:JsonName("serviceUuids") val serviceUuids: List<String>? = null
) {
    /** True when the advertised name starts with this name, or one advertised service is listed here. */
    fun matches(advertisedName: String?, uuids: List<UUID>?): Boolean {
        if (name != null && advertisedName != null && advertisedName.startsWith(name)) return true
        return uuids != null && serviceUuids != null &&
            uuids.any { uuid -> serviceUuids.any { it.equals(uuid.toString(), ignoreCase = true) } }
    }
}
