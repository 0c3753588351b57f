/*
 * Small abstractions over platform services: a nanosecond clock, a holder for a java.util.Random,
 * and a strategy that records a suppressed exception on its cause.
 */
package unnamed

/**
 * A time source that reads a clock in nanoseconds.
 */
abstract class AbstractTimeSource {
    abstract fun nanoTime(): Long
}

/**
 * A random generator backed by a java.util.Random.
 */
abstract class RandomBase {
    abstract val defaultRandom: java.util.Random
}

/**
 * How suppressed exceptions are recorded: by the JVM's Throwable.addSuppressed.
 */
@Suppress("ClassName")
internal object suppressionStrategy {
    fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
