/*
 * Contract for one step of a chain; a null chainHandler means the step is the last.
 */
package unnamed

import com.jallenia.base.base.AdBaseActivity

/**
 * 启动弹窗链的一个步骤。处理完后调用 chainHandler.handle(activity, state) 进入下一步；不调用则链在此结束。
 */
interface Resolver {
    fun resolve(chainHandler: ChainHandler?, activity: AdBaseActivity<*, *>, state: ChainState)
}
