/*
 * Open ClassCastException subtype that carries an optional message and can be subclassed.
 */
package unnamed

open class SafeClassCastException(message: String?) : ClassCastException(message)
