package com.jallenia.ad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

/**
 * 广告服务的替身（stand-in）：真实的广告 SDK 在这里无法获得，这是一个不联网、不显示任何广告的简单实现。
 * - 插屏：总是回调加载失败（无填充）
 * - 开屏：立即回调完成
 * - 激励视频：在主线程回调一次奖励
 * - 信息流：不显示任何内容
 */
object AdManager {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** 插屏广告：无填充，回调加载失败 */
    fun loadInterstitial(
        activity: Activity,
        onLoadSuccess: () -> Unit,
        onLoadFailure: () -> Unit,
        onAdClose: () -> Unit
    ) {
        runOnMain(onLoadFailure)
    }

    /** 冷启动开屏广告：立即结束 */
    fun showSplash(activity: Activity, container: ViewGroup, onDone: () -> Unit) {
        runOnMain(onDone)
    }

    /** 激励视频：视为看完，回调一次奖励 */
    fun showRewardVideo(activity: Activity, onReward: () -> Unit) {
        runOnMain(onReward)
    }

    /** 信息流广告：不显示任何内容 */
    fun showFeed(activity: Activity, container: ViewGroup) {
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            mainHandler.post(block)
        }
    }
}
