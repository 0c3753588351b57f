/*
 * Defines coroutine result wrappers for a failure and for a value that carries a cancellation
 * handler. It also has a helper that lengthens an exception's stack trace with the frames of a
 * suspended coroutine.
 */
package unnamed

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * A coroutine result that is a failure with [cause].
 */
internal open class CompletedExceptionally(@JvmField val cause: Throwable)

/**
 * A successful [result] that still runs [onCancellation] if the coroutine is cancelled before
 * taking it.
 */
internal data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (cause: Throwable) -> Unit
)

/** Stack trace recovery is off. */
internal const val RECOVER_STACK_TRACES = false

/**
 * Appends the frames of the suspended coroutine, from [continuation] up its callers, to this
 * exception's stack trace and returns it.
 */
internal fun Throwable.recoverStackTrace(continuation: CoroutineStackFrame): Throwable {
    // The walk stops at the first null callerFrame, and frames with no element are dropped. For
    // example, two caller frames added to a three-frame exception give five entries, with the
    // coroutine frames last. The receiver is changed in place and returned.
    val frames = generateSequence(continuation) { it.callerFrame }.mapNotNull { it.getStackTraceElement() }.toList()
    stackTrace = stackTrace + frames
    return this
}
