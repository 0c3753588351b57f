/*
 * Scope helpers: ContextScope wraps a context as a scope, and ScopeCoroutine runs a block inside
 * kotlinx's coroutineScope, exposes that inner scope's context, and resumes the caller's
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope as kotlinxCoroutineScope

/**
 * A scope that only wraps the given [coroutineContext].
 */
internal class ContextScope(override val coroutineContext: CoroutineContext) : CoroutineScope

/**
 * The scope of a [coroutineScope] call made with [uCont] on the caller's [context].
 * The work is done by kotlinx's coroutineScope; while the block runs, [coroutineContext] is that
 * scope's context, so coroutines launched in the block are its children and are waited for.
 */
internal class ScopeCoroutine<in T>(
    context: CoroutineContext,
    @JvmField val uCont: Continuation<T>
) : CoroutineScope {

    /**
     * Starts as the caller's context and is replaced once the block begins, so reading it earlier
     * gives the outer context.
     */
    override var coroutineContext: CoroutineContext = context
        private set

    /**
     * Runs [block] with [receiver] on the caller's thread without dispatch. Returns its result when
     * it finishes without suspending, otherwise COROUTINE_SUSPENDED; [uCont] is resumed once the
     * block and all its children are done, or with the failure.
     */
    fun <R> startUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
        val body: suspend () -> T = {
            kotlinxCoroutineScope {
                // Inside this lambda, coroutineContext is the inner scope's context, whose Job is
                // a new child; storing it makes launches made through this object join that scope.
                this@ScopeCoroutine.coroutineContext = coroutineContext
                receiver.block()
            }
        }
        return body.startCoroutineUninterceptedOrReturn(uCont)
    }
}
