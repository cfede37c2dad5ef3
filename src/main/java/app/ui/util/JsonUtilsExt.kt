@file:JvmName("JsonUtilsExt")

package app.ui.util

import org.json.JSONObject

// The Kotlin forms of JsonUtils that its Kotlin callers import from app.ui.util.
fun <T> T.toJSON(clazz: Class<T>? = null): JSONObject = JsonUtils.toJsonObject(this, clazz)

fun filterCorners(cornerType: String, requiredCornerType: String): String =
    JsonUtils.filterCorners(cornerType, requiredCornerType)
