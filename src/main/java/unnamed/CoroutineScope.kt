package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Cancels the job of this scope with an optional cancellation [cause].
 * Throws [IllegalStateException] if the scope does not have a job in it.
 */
public fun CoroutineScope.cancel(cause: CancellationException? = null) {
    // Fails loudly when the scope has no Job, instead of silently cancelling nothing.
    val job = coroutineContext[Job] ?: error("Scope cannot be cancelled because it does not have a job: $this")
    // With a null cause, the Job creates its own default cancellation exception.
    job.cancel(cause)
}

/**
 * Returns `true` when the [Job] of this scope is still active.
 *
 * If there is no [Job] in the scope's context, then this property always returns `true`.
 * It is a shortcut for the
 * `coroutineContext[Job]?.isActive ?: true` expression.
 */
public val CoroutineScope.isActive: Boolean
    get() = coroutineContext[Job]?.isActive ?: true

/**
 * Adds the specified coroutine context to this scope, overriding existing elements in the current
 * scope's context with the corresponding keys.
 *
 * @param context the context to be added.
 */
public operator fun CoroutineScope.plus(context: CoroutineContext): CoroutineScope =
    ContextScope(coroutineContext + context)

/**
 * Creates a [ScopeCoroutine] on the caller's context and runs the specified suspend block in it,
 * returning its result or suspending until it is available.
 */
public suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = ScopeCoroutine(uCont.context, uCont)
        // The block starts on the caller's thread without dispatch. If it finishes without
        // suspending, its result is returned directly. Otherwise the caller stays suspended until
        // the ScopeCoroutine completes, which includes waiting for all of its children.
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }

/**
 * Creates a [CoroutineScope] that wraps the given coroutine [context].
 *
 * If the given [context] does not contain a [Job] element, then a default `Job()` is added.
 *
 * @param context the coroutine context from which the scope is created.
 */
public fun CoroutineScope(context: CoroutineContext): CoroutineScope =
    ContextScope(if (context[Job] != null) context else context + Job())

/**
 * Creates a [CoroutineScope] with a [SupervisorJob] that performs its work on the [Dispatchers.Main] dispatcher.
 */
@Suppress("FunctionName")
public fun MainScope(): CoroutineScope = ContextScope(SupervisorJob() + Dispatchers.Main)
