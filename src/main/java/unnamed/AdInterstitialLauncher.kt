package unnamed

import com.jallenia.base.base.AdBaseActivity

/**
 * 插屏广告处理器
 */
class AdInterstitialLauncher : Resolver {

    /**
     * Only a load failure passes obj on to the next handler; success and close stop the chain
     * here.
     */
    override fun resolve(chainHandler: ChainHandler?,activity: AdBaseActivity<*, *>, obj: ChainState) {
        activity.adStartInterstitial(
            onLoadSuccess = {

            },
            onLoadFailure = {
                chainHandler?.handle(activity,obj)
            },
            onAdClose = {

            }
        )
    }
}
