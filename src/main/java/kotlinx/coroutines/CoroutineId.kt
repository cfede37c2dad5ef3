/*
 * Tags a coroutine with a numeric id that is written into the running thread's name while the
 * coroutine runs. updateThreadContext renames the thread and returns its old name, and
 * restoreThreadContext puts that name back, so the two calls work in pairs.
 */
package kotlinx.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineId(
        val number: Long
) : AbstractCoroutineContextElement(CoroutineId), ThreadContextElement<String> {
    companion object Key : CoroutineContext.Key<CoroutineId>

    override fun toString(): String = "CoroutineId($number)"

    override fun updateThreadContext(context: CoroutineContext): String {
        val name = context[CoroutineName]?.name ?: "coroutine"
        val t = Thread.currentThread()
        val previousName = t.name
        // Any earlier " @..." suffix is cut off. For example, a thread named "worker-1 @io#3"
        // running coroutine 7 named "job" becomes "worker-1 @job#7". Without a CoroutineName, the
        // name part is "coroutine".
        var lastIndex = previousName.indexOf(" @")
        if (lastIndex < 0) lastIndex = previousName.length
        t.name = buildString(name.length + lastIndex + 10) {
            append(previousName, 0, lastIndex)
            append(" @")
            append(name)
            append('#')
            append(number)
        }
        return previousName
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
        Thread.currentThread().name = oldState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoroutineId) return false
        return number == other.number
    }

    override fun hashCode(): Int = number.hashCode()
}
