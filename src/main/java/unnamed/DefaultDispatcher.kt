/*
 * Both entry points forward to AppScheduler with BlockingTaskContext. They differ only in the
 * final flag: false for a normal dispatch and true for dispatchYield, so the scheduler can tell
 * yielded tasks apart.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Hands every task to the shared scheduler as a blocking task.
 */
internal object DefaultDispatcher : CoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, runnable: Runnable) {
        AppScheduler.INSTANCE.dispatchTask(runnable, BlockingTaskContext, false)
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun dispatchYield(context: CoroutineContext, runnable: Runnable) {
        AppScheduler.INSTANCE.dispatchTask(runnable, BlockingTaskContext, true)
    }
}
