/*
 * Declares the handle and handler types used for Job bookkeeping: a plain disposal handle, one
 * that also carries the index it was registered under, and a cancellation callback that takes the
 * cause.
 */
package unnamed

/**
 * The handle by which a child is attached to its parent Job; disposing it detaches the child.
 */
internal interface ChildHandle : kotlinx.coroutines.DisposableHandle

/**
 * A disposable handle that carries the [index] it was registered under.
 */
internal interface DisposableHandle : kotlinx.coroutines.DisposableHandle {
    val index: Int
}

/**
 * A handler that runs when a coroutine is cancelled, with the cause or null. Being a
 * (Throwable?) -> Unit, it can be passed to kotlinx's invokeOnCancellation.
 */
internal abstract class CancelHandler : (Throwable?) -> Unit
