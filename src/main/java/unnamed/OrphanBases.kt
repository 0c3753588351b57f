package unnamed

/**
 * Base of AbstractBaseTask; it gives its subclasses nothing beyond the type.
 */
abstract class BasicIntrinsicBlockingCoroutine

/**
 * Base of BlindBoxHolder; it gives its subclasses nothing beyond the type.
 */
internal abstract class BaseBlindBoxHelper

/**
 * The state a ValueProvider exposes.
 */
interface ProviderState

/**
 * An adapter with its item type [T] and view holder type [VH].
 */
interface TypedAdapter<T, VH>

/**
 * The handler a HandlerFactory makes for an adapter.
 */
interface AdapterHandler
