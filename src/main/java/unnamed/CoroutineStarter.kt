package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume

/**
 * Starts this suspending block with the given [receiver] and [completion],
 * resuming it through its interceptor.
 */
internal fun <R, T> (suspend R.() -> T).startCoroutine(
    receiver: R,
    completion: Continuation<T>
) {
    // intercepted() makes the first resume go through the context's dispatcher, so the block does
    // not start inline on the caller.
    createCoroutineUnintercepted(receiver, completion).intercepted().resume(Unit)
}
