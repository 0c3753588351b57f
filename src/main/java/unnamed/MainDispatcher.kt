/*
 * Main-thread coroutine dispatchers: the base forwards every dispatch to target, a subclass swaps
 * in a Handler-backed target, and the factory returns the base one.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Runs tasks on the main thread by handing them to [target].
 */
open class MainDispatcher : CoroutineDispatcher() {

    /** The kotlinx dispatcher that does the work: Dispatchers.Main. */
    protected open val target: CoroutineDispatcher get() = Dispatchers.Main

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // isDispatchNeeded is not overridden, so it keeps the CoroutineDispatcher default of true
        // and every resumption is posted, even on the main thread.
        target.dispatch(context, block)
    }
}

/**
 * Posts tasks to a Handler of the main Looper, made on first use.
 */
class HandlerMainDispatcher : MainDispatcher() {
    override val target: CoroutineDispatcher by lazy {
        // Built on the first dispatch, so creating the dispatcher touches no Looper; lazy's
        // default locking yields a single instance.
        Handler(Looper.getMainLooper()).asCoroutineDispatcher("HandlerMainDispatcher")
    }
}

/**
 * Makes the main dispatcher; by default a [MainDispatcher].
 */
open class MainDispatcherFactory {
    open fun createDispatcher(): MainDispatcher = MainDispatcher()
}
