/*
 * Wraps one element in an immutable single-element Java set.
 */
package unnamed

import java.util.Collections

public fun <T> setOf(element: T): Set<T> = Collections.singleton(element)
