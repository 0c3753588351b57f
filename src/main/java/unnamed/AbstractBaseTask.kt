/*
 * Abstract subclass of BasicIntrinsicBlockingCoroutine that adds no members of its own.
 */
package unnamed

abstract class AbstractBaseTask : BasicIntrinsicBlockingCoroutine()
