/*
 * Runs a suspending block with a receiver at once in the current thread instead of through a
 * dispatcher, using kotlinx.coroutines internals that the file-level suppression makes reachable.
 * The first function hands each finished outcome, value or thrown error, to the completion
 * continuation; a suspended run resumes it later by itself. The second function serves scope
 * coroutines: when the block finishes synchronously it completes the scope, then returns the value
 * or rethrows the failure to the caller. Otherwise it returns COROUTINE_SUSPENDED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

// Runs the block in the caller's thread, with the completion's context installed, without dispatching
fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
    // The probed continuation, not the raw completion, is given to the block and resumed below.
    val actualCompletion = probeCoroutineCreated(completion)
    val value =
        try {
            val context = completion.context
            val oldValue = updateThreadContext(context, null)
            try {
                startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
            } finally {
                // Restoring here, before the catch, means the caller's thread context is back even
                // when the block throws.
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            actualCompletion.resumeWith(Result.failure(e))
            return
        }
    // COROUTINE_SUSPENDED means the block will resume the completion itself later.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

// Starts the block directly in this scope and returns its result, or COROUTINE_SUSPENDED if it has not finished yet
public fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    val result =
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, this)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)

    // Children are still running, so the scope finishes later and the caller must suspend.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val pendingException = state.cause
        // The stack trace is rebuilt against the scope's continuation before rethrowing.
        val resolvedException = recoverStackTrace(pendingException, uCont)
        throw resolvedException
    }
    return state.unboxState()
}
