/*
 * Returns an empty list at once for an empty collection; otherwise it copies the elements into an
 * array, passes that array to e_2 and returns what b() yields.
 */
@file:JvmName("f_2")

package kotlinx.coroutines

suspend fun <T> a(deferreds: Collection<v0_2<T>>): List<T> =
    if (deferreds.isEmpty()) emptyList() else e_2(deferreds.toTypedArray()).b()
