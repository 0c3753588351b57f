package unnamed

import kotlinx.coroutines.Job

/**
 * Handle that knows its parent [Job].
 */
internal interface ChildJob : ChildHandle {
    public val parent: Job

    /**
     * Takes the cancellation cause of a child and reports back with a Boolean.
     */
    public fun childCancelled(cause: Throwable): Boolean
}
