/*
 * Runs one step of a handler chain by showing a dialog anchored at screenY. The chain moves on
 * only from the close callback, and it passes on the same activity and state it received.
 */
package unnamed

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.lotskin.ui.blindbox.viewmodel.BlindBoxFragmentViewModel
import com.jallenia.lotskin.ui.blindbox.viewmodel.DrawGame
import com.jallenia.lotskin.util.ShareManager

/**
 * 启动链：开盲盒引导。引导按钮对准首页第一个盲盒的金币开盒按钮（屏幕 Y 为 screenY），
 * 点它用金币开 drawGame 的盲盒，弹窗保留；关闭弹窗后进入下一步。
 */
class DrawGameTask(
    private val drawGame: DrawGame,
    private val screenY: Int,
    private val viewModel: BlindBoxFragmentViewModel
) : Resolver {
    /**
     * If chainHandler is null, closing the dialog ends the chain with no further step; opening
     * never advances it.
     */
    override fun resolve(chainHandler: ChainHandler?, activity: AdBaseActivity<*, *>, state: ChainState) {
        ShareManager.showOpenCloseDialog(
            activity,
            screenY,
            close = { chainHandler?.handle(activity, state) },
            open = { viewModel.openBlindBox(drawGame, false) }
        )
    }
}
