/*
 * Disposable handle that carries an index and does nothing when disposed.
 */
package unnamed

internal class IndexedHandle(override val index: Int) : DisposableHandle {
    override fun dispose() {}
}
