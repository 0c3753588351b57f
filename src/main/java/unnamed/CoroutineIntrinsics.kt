package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Marker value returned by a suspending function that suspended.
 */
fun getCOROUTINE_SUSPENDED(): Any = COROUTINE_SUSPENDED
