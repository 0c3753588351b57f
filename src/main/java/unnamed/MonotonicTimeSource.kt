/*
 * Single shared time source whose readings come from System.nanoTime.
 */
package unnamed

object MonotonicTimeSource : AbstractTimeSource() {
    override fun nanoTime(): Long = System.nanoTime()
}
