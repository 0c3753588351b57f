/*
 * Sends Runnable tasks to Dispatchers.IO through one shared instance, choosing between a normal
 * dispatch and a yielding one.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Marks a task that may block its thread.
 */
internal object BlockingTaskContext

/**
 * The shared scheduler. Blocking tasks go to kotlinx's Dispatchers.IO pool.
 */
internal class AppScheduler private constructor() {

    /**
     * Runs [block] on the pool; with [tailDispatch] it is queued behind the tasks already
     * waiting (a yield), otherwise dispatched as usual.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun dispatchTask(block: Runnable, taskContext: BlockingTaskContext, tailDispatch: Boolean) {
        // Both branches pass EmptyCoroutineContext, so the task carries no job or other context
        // elements.
        if (tailDispatch) Dispatchers.IO.dispatchYield(EmptyCoroutineContext, block)
        else Dispatchers.IO.dispatch(EmptyCoroutineContext, block)
    }

    companion object {
        /**
         * JvmField exposes INSTANCE as a static field to Java callers, and the private constructor
         * keeps it the only instance.
         */
        @JvmField
        val INSTANCE = AppScheduler()
    }
}
