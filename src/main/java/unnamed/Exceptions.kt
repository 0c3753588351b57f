package unnamed

/**
 * Adds [exception] to the suppressed exceptions of this throwable.
 *
 * Does nothing if [exception] and this throwable are the same instance.
 */
internal fun Throwable.addSuppressed(exception: Throwable) {
    // A throwable cannot suppress itself; Java's addSuppressed rejects that with
    // IllegalArgumentException.
    if (this === exception) return
    suppressionStrategy.addSuppressed(this, exception)
}
