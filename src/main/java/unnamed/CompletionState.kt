package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CancellableContinuation

/**
 * Wraps the given result into an instance of [CompletedExceptionally] if it's a failure.
 * The stack trace is recovered only if [RECOVER_STACK_TRACES] is enabled and [continuation] is a [CoroutineStackFrame].
 */
internal fun <T> Result<T>.wrapException(continuation: CancellableContinuation<*>): Any? = fold(
    onSuccess = { it },
    onFailure = { exception ->
        CompletedExceptionally(
            if (RECOVER_STACK_TRACES && continuation is CoroutineStackFrame) exception.recoverStackTrace(continuation)
            else exception
        )
    }
)

/**
 * Unwraps the given [CompletedExceptionally] instances into [Result.failure].
 * The stack trace is recovered only if [RECOVER_STACK_TRACES] is enabled and [continuation] is a [CoroutineStackFrame].
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any?.recoverResult(continuation: Continuation<T>): Result<T> {
    // Anything other than CompletedExceptionally counts as success. Because of type erasure, the
    // unchecked cast to T does not fail here, so a value of the wrong type only throws later,
    // where it is used. A failure's stack trace is recovered only when both conditions hold.
    return when(this) {
        is CompletedExceptionally -> Result.failure(
            if (RECOVER_STACK_TRACES && continuation is CoroutineStackFrame) cause.recoverStackTrace(continuation)
            else cause
        )
        else -> Result.success(this as T)
    }
}

/**
 * Returns
 *  * [CompletedExceptionally] if a failure is passed
 *  * the value wrapped together with [onCancellation] if that handler is given
 *  * the original value otherwise
 */
internal fun <T> Result<T>.withOnCancellation(
    onCancellation: ((Throwable) -> Unit)? = null
): Any? = fold(
    onSuccess = { if (onCancellation != null) CompletedWithCancellation(it, onCancellation) else it },
    onFailure = { CompletedExceptionally(it) }
)
