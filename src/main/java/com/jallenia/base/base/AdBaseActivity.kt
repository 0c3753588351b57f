/*
 * Gives every screen one fixed setup path. onCreate inflates the layout through DataBinding and
 * resolves the ViewModel class from the subclass's first type argument. It then calls the subclass
 * hooks in a set order, so each hook can rely on what came before it. Subclasses steer the status
 * bar, EventBus registration and the entry interstitial through the open Boolean and View hooks,
 * and regEvent is read again in onDestroy. The ad helpers pass straight to AdManager, except the
 * reward video, which checks ProjectConfig first.
 */
package com.jallenia.base.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.ad.AdManager
import com.jallenia.base.config.ProjectConfig
import org.greenrobot.eventbus.EventBus

/**
 * Activity 基类：DataBinding + ViewModel + 沉浸式状态栏 + 广告。
 * onCreate 顺序：绑定布局 → 创建 ViewModel → initVar → 状态栏 → initView → initDataObserver → loadData
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mDataBinding: DB

    /**
     * Filled from ViewModelProvider before initVar, so every hook from initVar on can use it; the
     * provider keeps the same instance for this activity across configuration changes.
     */
    lateinit var mViewModel: VM

    /**
     * Bound to the main looper, so work posted here runs on the UI thread whichever thread posts
     * it.
     */
    val mHandler = Handler(Looper.getMainLooper())

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initDataObserver()

    /** 初始化变量，此时 mViewModel 已创建 */
    open fun initVar() {
    }

    /** 加载数据，onCreate 的最后一步 */
    open fun loadData() {
    }

    /** 状态栏是否深色字体 */
    open fun statusBarIsDark(): Boolean = true

    /** 需要下移到状态栏以下的标题栏 */
    open fun statusBarMarginTopView(): View? = null

    /** 进入页面时是否加载插屏广告 */
    open fun enterLoadInterstitialAd(): Boolean = false

    /** 是否注册 EventBus */
    open fun regEvent(): Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        // Walks up the class chain for the first type argument that is a BaseViewModel; for class
        // X : AdBaseActivity<HomeViewModel, XBinding> that is HomeViewModel, and if none is found
        // the plain BaseViewModel class is used.
        val vmClass = (typeArgumentClass(javaClass, 0, BaseViewModel::class.java) ?: BaseViewModel::class.java) as Class<VM>
        mViewModel = ViewModelProvider(this)[vmClass]
        initVar()
        ImmersionBar.with(this).statusBarDarkFont(statusBarIsDark()).apply {
            statusBarMarginTopView()?.let { titleBarMarginTop(it) }
        }.init()
        initView()
        initDataObserver()
        loadData()
        if (regEvent()) {
            EventBus.getDefault().register(this)
        }
        if (enterLoadInterstitialAd()) {
            adStartInterstitial({}, {}, {})
        }
    }

    override fun onDestroy() {
        // Must return the same value here as in onCreate so that register and unregister pair up.
        if (regEvent()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    fun requireActivity(): Activity = this

    fun requireContext(): Context = this

    /**
     * 激励视频，看完后回调 onReward；不显示广告时直接发放奖励
     */
    fun startRewardVideoAD(onReward: () -> Unit) {
        // With ads switched off the reward is granted at once, so callers get onReward either way.
        if (!ProjectConfig.config.isShowAd) {
            onReward()
            return
        }
        AdManager.showRewardVideo(this, onReward)
    }

    /**
     * 信息流广告，显示在 container 中
     */
    fun adStartFeed(container: ViewGroup) {
        AdManager.showFeed(this, container)
    }

    /**
     * 插屏广告
     */
    fun adStartInterstitial(onLoadSuccess: () -> Unit, onLoadFailure: () -> Unit, onAdClose: () -> Unit) {
        AdManager.loadInterstitial(this, onLoadSuccess, onLoadFailure, onAdClose)
    }

    /**
     * 冷启动开屏广告，结束后回调 onFinish
     */
    fun startColdLaunchSplash(activity: Activity, container: ViewGroup, onFinish: () -> Unit) {
        AdManager.showSplash(activity, container, onFinish)
    }
}
