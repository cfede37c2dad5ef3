package app.uuid

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.UUID

object RecordUuidParser {
    // Inserts dashes into a 32-digit hex string to give the canonical UUID form
    private fun formatUuid(hex: String): String {
        // Needs at least 20 characters; a shorter value gives an empty string, which readUuid
        // treats as no UUID.
        if (hex.length < 20) {
            return ""
        }
        val part1 = hex.substring(0, 8)
        val part2 = hex.substring(8, 12)
        val part3 = hex.substring(12, 16)
        val part4 = hex.substring(16, 20)
        val part5 = hex.substring(20)
        return "$part1-$part2-$part3-$part4-$part5"
    }

    // Splits the record into entries of a length byte (covering type and data), a type byte and the data,
    // keyed by type, with the data bytes written as hex in reverse order
    private fun parseRecord(record: ByteArray): Map<Int, String> {
        // array() returns the same backing array, so the byte order set here has no effect on the
        // bytes read below.
        val bytes = ByteBuffer.wrap(record).order(ByteOrder.LITTLE_ENDIAN).array()
        val fields = HashMap<Int, String>()
        var i = 0
        while (i < bytes.size) {
            val typeIndex = i + 1
            // The length byte is read unsigned, so 0x80 to 0xFF give 128 to 255 rather than
            // negative lengths.
            val length = bytes[i].toInt() and 0xFF
            if (length == 0 || typeIndex >= bytes.size) {
                break
            }
            val type = bytes[typeIndex]
            if (type.toInt() == 0) {
                break
            }
            val dataStart = typeIndex + 1
            // The length counts the type byte, so data is length - 1 bytes; for length 17 it runs
            // from typeIndex + 1 to typeIndex + 17, 16 bytes.
            val dataEnd = typeIndex + length
            // An entry that runs past the end stops parsing; the entries before it are kept.
            if (dataEnd > bytes.size) {
                break
            }
            val data = Arrays.copyOfRange(bytes, dataStart, dataEnd)
            if (data.isNotEmpty()) {
                val sb = StringBuilder(data.size * 2)
                // Bytes are emitted last to first, so data 01 02 03 becomes "030201".
                for (index in data.indices.reversed()) {
                    val value = data[index]
                    val hex = String.format("%02X", value)
                    sb.append(hex)
                }
                // A repeated type overwrites the earlier entry; an entry of length 1 has no data
                // and is skipped.
                fields[type.toInt()] = sb.toString()
            }
            i = dataEnd
        }
        return fields
    }

    fun readUuid(record: ByteArray): UUID? {
        val map = parseRecord(record)
        var uuidString = ""
        // Type 7 is preferred over type 6 when both are present.
        if (map.containsKey(7)) {
            val completeValue = map[7]
            uuidString = if (completeValue != null) formatUuid(completeValue) else ""
        } else if (map.containsKey(6)) {
            val incompleteValue = map[6]
            uuidString = if (incompleteValue != null) formatUuid(incompleteValue) else ""
        }
        return if (uuidString == "") {
            null
        } else try {
            UUID.fromString(uuidString)
        } catch (e: Exception) {
            null
        }
    }
}
