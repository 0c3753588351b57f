/*
 * One startup chain step: it shows the agreement dialog, and only the accept callback stores the
 * flag and hands control to the next handler.
 */
package unnamed

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.MMKVUtil
import com.jallenia.lotskin.util.ShareManager

/**
 * 启动链：隐私协议弹窗。同意后记下 "has_show_agreement" 再进入下一步；
 * 不同意时由弹窗自己处理（已登录直接退出，未登录再次确认）。
 */
class PrivacyTask : Resolver {
    override fun resolve(chainHandler: ChainHandler?, activity: AdBaseActivity<*, *>, state: ChainState) {
        ShareManager.showPrivacyAgreementDialog(activity, "", true) {
            MMKVUtil.save("has_show_agreement", true)
            chainHandler?.handle(activity, state)
        }
    }
}
