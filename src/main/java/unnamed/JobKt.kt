/*
 * Helpers that check or cancel the Job held in a coroutine context, plus a factory for a
 * completable Job. A context with no Job is skipped without error.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalCoroutinesApi::class)
fun Job.ensureActive() {
    if (!isActive) throw getCancellationException()
}

fun CoroutineContext.ensureActive() {
    this[Job]?.ensureActive()
}

fun CoroutineContext.cancel(cause: CancellationException? = null) {
    this[Job]?.cancel(cause)
}

fun createJob(parent: Job? = null): CompletableJob = Job(parent)
