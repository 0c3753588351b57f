package unnamed

/**
 * Creates a handler for the given adapter.
 */
interface HandlerFactory {
    /**
     * Builds the AdapterHandler for the given adapter, whatever its type arguments.
     */
    fun create(
        adapter: TypedAdapter<*, *>
    ): AdapterHandler
}
