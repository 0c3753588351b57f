/*
 * Runs the startup screen: it may show an agreement dialog, initializes LoginManager, waits for a
 * network connection, then optionally shows a cold-launch ad before checking login and opening
 * MainActivity. Control passes from initView to setupSplash, then checkAdConfig, then
 * showColdLaunchAd or checkLoginThenStart, and finally startMain. The saved "has_show_agreement"
 * flag lets later launches skip the dialog. The connectivity timer and the delayed handler
 * callbacks are shared between setupSplash and onDestroy, which cancels them.
 */
package com.jallenia.lotskin.ui.splash

import android.app.Dialog
import android.content.Intent
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.lotskin.ui.main.MainActivity
import com.jallenia.lotskin.util.ShareManager
import com.jallenia.lotskin.util.NetworkUtil
import com.jallenia.lotskin.util.UmengHelper
import com.jallenia.skinwelfare.R
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivitySplashBinding
import unnamed.LightStatusBarActivity
import unnamed.LoginManager
import unnamed.ReportRepository
import unnamed.UserSessionManager
import unnamed.onSuccess

class SplashActivity : LightStatusBarActivity<SplashViewModel, ActivitySplashBinding>() {
    private var loadingDialog: Dialog? = null
    private var splashAdContainer: FrameLayout? = null
    private var agreementDialog: Dialog? = null
    /**
     * Created only while offline; it polls connectivity every 200 ms until a connection appears or
     * the activity is destroyed.
     */
    private var timer: Timer? = null
    private var businessId = ""

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initDataObserver() {
    }

    override fun initView() {
        lifecycleScope.launch {
            // LoginManager 初始化
            if (!LoginManager.isInitialized()) {
                LoginManager.init(application) {
                    UmengHelper.recordEvent("launch_splash")
                }
                setupSplash()
                return@launch
            }
            // 已同意过协议，直接初始化并进入主流程
            if (MMKVUtil.get("has_show_agreement", false)) {
                LoginManager.init(application) { UmengHelper.recordEvent("launch_splash") }
                setupSplash()
                return@launch
            }

            // 先拿 businessId 再弹协议
            var newBusinessId = ""
            // Any failure fetching the report IP is swallowed, so newBusinessId stays empty and
            // the dialog is still shown.
            try {
                val response = ReportRepository.getReportIp()
                response.onSuccess {
                    newBusinessId = it.businessId ?: ""
                }
            }catch (e: Throwable) {
            }

            // Both dialog callbacks run the same steps. Because setupSplash is called only from
            // the callback, startup pauses until the user accepts.
            if (LoginManager.isPrivacyRequired()) {
                ShareManager.showPrivacyAgreementDialog(this@SplashActivity, newBusinessId, true) {
                    // The flag is saved before initialization, so the next launch takes the branch
                    // that checks has_show_agreement.
                    MMKVUtil.save("has_show_agreement", true)
                    agreementDialog?.dismiss()
                    // 真正初始化SDK
                    LoginManager.init(application) {
                        UmengHelper.recordEvent("launch_splash")
                    }
                    // 初始化完成后回到主流程
                    setupSplash()
                }
            } else {
                ShareManager.showPermissionAgreementDialog(this@SplashActivity, newBusinessId, true) {
                    MMKVUtil.save("has_show_agreement", true)
                    agreementDialog?.dismiss()
                    // 真正初始化SDK
                    LoginManager.init(application) {
                        UmengHelper.recordEvent("launch_splash")
                    }
                    setupSplash()
                }
            }
        }
    }

    /**
     * @Description 初始化并启动应用的主流程
     * @note 此方法在用户同意隐私政策并且SDK初始化后被调用。
     */
    private fun setupSplash() {
        mDataBinding.loadingLayout.loadingText.text = "正在加载中..."
        showProgressLoading()
        splashAdContainer = findViewById<FrameLayout>(R.id.splashAdContainer)

        // 判断网络是否链接成功
        var isConnected = NetworkUtil.isNetworkConnected(this)
        if (!isConnected) {
            LoadingUtils.showLoadingDialog(this, "网络请求中")
            timer = Timer()
            // The task first runs immediately and then every 200 ms. For example, if the network
            // returns after about one second, the fifth or sixth tick closes the dialog and
            // schedules checkAdConfig 500 ms later.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    isConnected = NetworkUtil.isNetworkConnected(this@SplashActivity)
                    if (isConnected) {
                        LoadingUtils.closeDialog()
                        // Both the task and the timer are cancelled, so checkAdConfig is posted
                        // only once.
                        cancel()
                        timer?.cancel()
                        mHandler.postDelayed({
                            checkAdConfig()
                        }, 500)
                    }
                }
            }, 0, 200)
        } else {
            mHandler.postDelayed({
                checkAdConfig()
            }, 500)
        }
    }

    // 实现模拟加载
    private fun showProgressLoading() {
        // The progress bar rises by 1 every 100 ms. When it reaches 100 it is reset to 0 and then
        // set to 1, so one cycle takes about 10 s. The loop stops only when lifecycleScope is
        // cancelled.
        lifecycleScope.launch {
            while (true) {
                var progress = mDataBinding.loadingLayout.progressBar.progress
                if (progress >= 100) {
                    progress = 0
                }
                mDataBinding.loadingLayout.progressBar.progress = progress + 1
                withContext(Dispatchers.Main) {
                    delay(100)
                }
            }
        }
    }


    private fun checkAdConfig(){
        if (ProjectConfig.config.isShowAd) {
            // The ad is shown from a runOnUiThread block because it touches views.
            runOnUiThread {
                showColdLaunchAd()

            }
        } else {
            checkLoginThenStart()
        }

    }


    /**
     * @Description 检查登录状态，已有令牌则进入应用，否则请求登录
     */
    private fun checkLoginThenStart() {
        // Without a token, the view model requests a login. Success opens the main screen, and an
        // error shows the busy toast.
        if (!UserSessionManager.hasToken()) {
            mViewModel.requestLogin(
                onSuccess = {
                    startMain()
                },
                onError = {
                    showErrorIfAlive()
                }
            )
        } else {
            startMain()
        }
    }

    /**
     * @Description 启动冷启动广告
     */
    private fun showColdLaunchAd() {
        // The lambda continues to the login check once the cold-launch splash calls it back.
        startColdLaunchSplash(this, mDataBinding.splashAdContainer) {
            checkLoginThenStart()
        }
    }


    /**
     * @Description 服务器请求失败时显示的错误提示
     */
    private fun showErrorIfAlive() {
        // Returns early once the activity is destroyed, so no toast appears after the screen is
        // gone.
        if (isDestroyed) return
        runOnUiThread { showServerBusyToast() }
    }

    /**
     * @Description 启动主界面（MainActivity）并关闭Splash页
     */
    private fun startMain() {
        lifecycleScope.launch {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            startActivity(intent)
            // The splash finishes right after MainActivity is started, and the fade transition
            // replaces the default animation.
            finish()
            overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
    }


    /**
     * @Description 显示服务器繁忙的提示吐司
     */
    private fun showServerBusyToast(){
        // Closes the connectivity loading dialog in case it is still open before the error is
        // shown.
        LoadingUtils.closeDialog()
        ToastUtil.showLong("服务器繁忙，请稍后再试")
    }
    /**
     * The empty body makes the back button do nothing on this screen.
     */
    override fun onBackPressed() {
        // 屏蔽返回键，避免在Splash页直接退出应用
    }

    override fun onDestroy() {
        // Removing pending callbacks stops a delayed checkAdConfig from running after destroy, and
        // cancelling the timer stops further connectivity polling.
        mHandler.removeCallbacksAndMessages(null)
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        agreementDialog?.dismiss()
        loadingDialog?.dismiss()
        timer?.cancel()
        super.onDestroy()
    }

}
