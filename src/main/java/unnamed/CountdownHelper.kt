/*
 * Runs a once-per-second countdown on a lifecycle coroutine scope, reporting each remaining second
 * and then completion.
 */
package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CountdownHelper {
    /**
     * 倒计时：立即以剩余秒数回调 onTick，之后每秒一次，归零时回调 onFinish。
     * 运行在 lifecycleScope 中，页面销毁即停止。
     */
    fun start(seconds: Long, onTick: (Long) -> Unit, onFinish: () -> Unit, lifecycleScope: LifecycleCoroutineScope) {
        lifecycleScope.launch {
            var left = seconds
            // For 3, it ticks 3, 2 and 1 and finishes after about three seconds. A value of zero
            // or less finishes at once with no tick. Each call starts its own independent
            // countdown.
            while (left > 0) {
                onTick(left)
                delay(1000)
                left--
            }
            onFinish()
        }
    }
}
