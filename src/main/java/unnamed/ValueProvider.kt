/*
 * Exposes a provider's current state and whether it was cancelled.
 */
package unnamed

interface ValueProvider {
    val state: ProviderState

    fun isCancelled(): Boolean
}
