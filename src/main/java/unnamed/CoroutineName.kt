/*
 * Coroutine context element stored under its companion Key. Equality and hash use only name, so
 * two instances with the same name are interchangeable in sets and comparisons.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineName(
    val name: String
) : AbstractCoroutineContextElement(CoroutineName) {

    override fun toString(): String = "CoroutineName($name)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoroutineName) return false
        return name == other.name
    }

    override fun hashCode(): Int = name.hashCode()

    companion object Key : CoroutineContext.Key<CoroutineName>
}
