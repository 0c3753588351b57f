/*
 * Contract for a step that receives an activity and the shared chain state.
 */
package unnamed

import com.jallenia.base.base.AdBaseActivity

interface ChainHandler {
    fun handle(activity: AdBaseActivity<*, *>, state: ChainState)
}
