/*
 * Cancel handler that unlinks the given list node whenever invoked, whatever the cause.
 */
package unnamed

internal class RemoveOnCancel(private val job: LinkedListNode) : CancelHandler() {

    override fun invoke(cause: Throwable?) {
        job.remove()
    }

    override fun toString(): String = "RemoveOnCancel[$job]"
}
