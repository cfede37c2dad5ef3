@file:JvmName("DalsaBexParseKt")

package app.dalsabex

import app.model.DalsaBexConfig

/**
 * Parses a '|'-separated list of lengths, for example "6|8|10", into a list [6, 8, 10] with
 * dalsaBexLength set to the largest value, 10. An empty string gives length 0 and an empty list.
 */
fun String.parseDalsaBexConfig(): DalsaBexConfig {
    val dalsaBexLengthList: ArrayList<Int> = ArrayList()
    var dalsaBexLength = 0
    val dalsaBexConfig = DalsaBexConfig(0, dalsaBexLengthList)
    if (this.length > 0) {
        if (this.contains("|")) {
            // Trailing empty pieces are dropped, so "6|8|" parses as [6, 8]. Any non-numeric piece
            // throws NumberFormatException.
            val splitSchemaList =
                Regex("\\|").split(this, 0)
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            for (s in splitSchemaList) {
                dalsaBexLengthList.add(Integer.parseInt(s))
            }
            // Pipes alone leave the list empty, and the length stays 0.
            dalsaBexLength = dalsaBexLengthList.maxOrNull() ?: 0
        } else {
            // A single value with no '|' becomes both the length and the only list entry.
            dalsaBexLength = this.toInt()
            dalsaBexLengthList.add(this.toInt())
        }
    }
    dalsaBexConfig.dalsaBexLength = dalsaBexLength
    dalsaBexConfig.dalsaBexLengthList = dalsaBexLengthList
    return dalsaBexConfig
}

/**
 * True when this text's length equals any entry in the list. Empty text is always false, even if
 * the list contains 0.
 */
fun CharSequence.hasDalsaBexLength(dalsaBexLengthList: java.util.ArrayList<Int>): Boolean {
    if( this.length == 0 ){
        return false
    }
    var result = false
    for (i in dalsaBexLengthList) {
        if (this.length == i) {
            result = true
        }
    }
    return result
}
