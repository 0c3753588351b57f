/*
 * Producer scope that sends into and receives from one channel through delegation; its own Job
 * ties the end of the launched block to closing the channel and completing.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * The coroutine behind [produce]: the block sends into [channel] and the consumer receives from
 * this same object. Its Job is a child of the Job in [parentContext].
 */
internal class ProducerCoroutine<E>(
    parentContext: CoroutineContext,
    private val buffer: Channel<E>
) : ProducerScope<E>, SendChannel<E> by buffer, ReceiveChannel<E> by buffer {

    /**
     * Job(parent) makes this a child of the parent context's Job, or a root Job when the context
     * has none, so cancelling the parent cancels it.
     */
    private val job = Job(parentContext[Job])

    override val coroutineContext: CoroutineContext = parentContext + job

    override val channel: SendChannel<E> get() = this

    /**
     * [handler] runs once the producer is done, with the failure or null.
     */
    fun invokeOnCompletion(handler: (Throwable?) -> Unit) {
        job.invokeOnCompletion(handler)
    }

    /**
     * Launches [block] through kotlinx in the given [start] mode. When it ends, the channel is
     * closed (with the failure, if any) and the Job completes after its children.
     */
    fun <R> start(start: CoroutineStart, receiver: R, block: suspend R.() -> Unit) {
        // The launched coroutine is a child of job because coroutineContext holds it; the channel
        // closes first, so receivers see the end or the failure before job finishes.
        CoroutineScope(coroutineContext).launch(start = start) { receiver.block() }
            .invokeOnCompletion { cause ->
                buffer.close(cause)
                if (cause == null) job.complete() else job.completeExceptionally(cause)
            }
    }
}
