package unnamed

import com.jallenia.base.base.AdBaseActivity

/**
 * 插屏广告处理器
 */
class AdInterstitialLauncher : Resolver {

    /**
     * Only a load failure passes state on to the next handler; success and close stop the chain
     * here.
     */
    override fun resolve(chainHandler: ChainHandler?,activity: AdBaseActivity<*, *>, state: ChainState) {
        activity.adStartInterstitial(
            onLoadSuccess = {

            },
            onLoadFailure = {
                chainHandler?.handle(activity,state)
            },
            onAdClose = {

            }
        )
    }
}
