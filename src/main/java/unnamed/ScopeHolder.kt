/*
 * Global nullable coroutine scope that only this file may assign.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

var scope: CoroutineScope? = null
    private set
