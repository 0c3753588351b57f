/*
 * Contract for any object that exposes a coroutine context to its callers.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface CoroutineContextHolder {
    val coroutineContext: CoroutineContext
}
