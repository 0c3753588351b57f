/*
 * Provides the nodes of a circular doubly linked list that channels use as a queue, plus the
 * marker symbols and the sender and closed contracts that its operations work with. A detached
 * node links to itself. remove uses this to tell detached nodes apart and to make a second removal
 * return false.
 */
package unnamed

/**
 * A node of a doubly linked circular list; a new node is linked only to itself.
 */
open class LinkedListNode {
    @JvmField internal var next: LinkedListNode = this
    @JvmField internal var prev: LinkedListNode = this

    /**
     * Unlinks this node from its list. Returns false when it was in no list.
     */
    open fun remove(): Boolean {
        // A node that is alone in its list looks the same as a detached one and also returns
        // false.
        if (next === this) return false
        // Splices the node out by joining its neighbours: in A, B, C, removing B sets A.next to C
        // and C.prev to A.
        prev.next = next
        next.prev = prev
        // Self-linking restores the detached state, so a repeated remove returns false without
        // touching the former neighbours.
        next = this
        prev = this
        return true
    }

    /**
     * Describes the other side of a two-sided channel operation that is being prepared.
     */
    open class PrepareOp
}

/**
 * A named marker value returned by channel operations.
 */
class Symbol(@JvmField val symbol: String)

/** Returned when an element was handed over. */
internal val OFFER_SUCCESS = Symbol("OFFER_SUCCESS")

/**
 * A sender waiting in a channel's queue with the element it offers.
 */
abstract class SendElement : LinkedListNode() {
    /** The element offered to a receiver. */
    abstract val pollResult: Any?

    /** Claims this sender for a receiver; null when it can no longer be resumed. */
    abstract fun tryResumeSend(otherOp: PrepareOp?): Symbol?

    /** Resumes the sender after a successful [tryResumeSend]. */
    abstract fun completeResumeSend()

    /** Resumes the sender because the channel was closed. */
    abstract fun resumeSendClosed(closed: ClosedSendChannel<*>)
}

/**
 * The marker that a closed channel keeps in its queue.
 */
interface Closed<in E> {
    /** What an offer to the closed channel returns. */
    val offerResult: Any

    /** Claims a receiver of the closed channel for [value]. */
    fun tryResumeClosedReceive(value: E, otherOp: LinkedListNode.PrepareOp?): Symbol?

    /** Resumes the receiver after a successful [tryResumeClosedReceive]. */
    fun completeResumeReceive(value: E)
}

/** True when JVM assertions (-ea) are enabled for this package. */
internal val assertionsEnabled: Boolean = LinkedListNode::class.java.desiredAssertionStatus()

/** The identity hash code of [obj] in hex, as used in toString. */
internal fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
