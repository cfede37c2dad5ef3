@file:JvmName("GsonKt")

package json

import com.google.gson.Gson

/** The shared Gson instance that the low-fare cache writes its maps with. */
val GSON: Gson = Gson()
