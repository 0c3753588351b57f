/*
 * Acts as the closed marker in a channel's queue. It returns itself as both the offer and poll
 * result, so callers detect closure by type. Its send and receive exceptions come from closeCause,
 * or from default exceptions when no cause was given. Its resume hooks report OFFER_SUCCESS and do
 * nothing on completion.
 */
package unnamed

import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException

class ClosedSendChannel<in E>(
    @JvmField val closeCause: Throwable?
) : SendElement(), Closed<E> {
    override val offerResult get() = this
    override val pollResult get() = this
    override fun tryResumeSend(otherOp: LinkedListNode.PrepareOp?): Symbol {
        if (otherOp != null) throw NullPointerException()
        return OFFER_SUCCESS
    }
    override fun completeResumeSend() {}
    override fun tryResumeClosedReceive(value: E, otherOp: LinkedListNode.PrepareOp?): Symbol {
        if (otherOp != null) throw NullPointerException()
        return OFFER_SUCCESS
    }
    override fun completeResumeReceive(value: E) {}
    /**
     * With a null closeCause, each read builds a new exception instance. That is also true of
     * receiveException below.
     */
    val sendException: Throwable get() = closeCause ?: ClosedSendChannelException("Channel was closed")
    val receiveException: Throwable get() = closeCause ?: ClosedReceiveChannelException("Channel was closed")
    override fun resumeSendClosed(closed: ClosedSendChannel<*>) { if (assertionsEnabled) throw AssertionError() }
    override fun toString(): String = "Closed@${hexAddress(this)}[$closeCause]"
}
