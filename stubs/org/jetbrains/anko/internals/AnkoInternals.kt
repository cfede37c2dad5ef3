/*
 * Stand-in for Anko's org.jetbrains.anko.internals.AnkoInternals (Anko is not served by the
 * registry): createIntent builds an explicit intent for a class with the pairs as its extras.
 */
package org.jetbrains.anko.internals

import android.content.Context
import android.content.Intent

object AnkoInternals {
    @JvmStatic
    fun <T> createIntent(ctx: Context, clazz: Class<out T>, params: Array<out Pair<String, Any?>>): Intent {
        val intent = Intent(ctx, clazz)
        if (params.isNotEmpty()) intent.putExtras(org.jetbrains.anko.bundleOf(*params))
        return intent
    }
}
