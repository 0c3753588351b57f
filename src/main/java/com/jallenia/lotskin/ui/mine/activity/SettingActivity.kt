/*
 * Builds the settings screen: a toolbar, a profile entry, links to the privacy policy and user
 * agreement pages, a logout button and a version line. initView decides once whether the profile
 * row and logout button appear, based on the login state or the develop flag, and this screen does
 * not check it again later. Logout runs in three steps. The exit button opens a confirmation
 * dialog, the dialog's button calls the view model's logout, and the logoutResult observer opens
 * MainActivity when the result is true.
 */
package com.jallenia.lotskin.ui.mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.jallenia.base.R
import com.jallenia.base.config.AppInfo
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.ToastUtil
import com.jallenia.lotskin.ui.main.MainActivity
import com.jallenia.lotskin.ui.mine.viewmodel.SettingViewModel
import com.jallenia.lotskin.ui.web.WebViewActivity
import com.jallenia.lotskin.util.ShareManager
import unnamed.ActivitySettingBinding
import unnamed.LightStatusBarActivity
import unnamed.ThemeHelper
import unnamed.UserSessionManager
import unnamed.ViewVisibility

@SuppressLint("SetTextI18n")
class SettingActivity : LightStatusBarActivity<SettingViewModel, ActivitySettingBinding>() {

    /**
     * As on the question screen, dark mode forces the dark status bar style; otherwise the base
     * class decides.
     */
    override fun statusBarIsDark(): Boolean {
        return if (ThemeHelper.isDarkMode()) {
            true
        } else {
            super.statusBarIsDark()
        }

    }

    override fun statusBarMarginTopView(): ConstraintLayout {
        return mDataBinding.toolbar.clTitleBar
    }

    override fun getLayoutId(): Int {
        return com.jallenia.skinwelfare.R.layout.activity_setting
    }

    override fun initView() {
        // 标题栏配置
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        if (!ThemeHelper.isDarkMode()) {
            mDataBinding.toolbar.ivBack.setImageResource(R.drawable.icon_back_white)
            mDataBinding.toolbar.tvTitle.setTextColor(Color.WHITE)
        }
        mDataBinding.toolbar.tvTitle.text = "设置"


        // 个人信息
        if (UserSessionManager.isLoggedIn() || ProjectConfig.config.isDevelop) {
            // Develop configurations show the profile row and exit button even without a logged-in
            // session.
            ViewVisibility.show(mDataBinding.rlProfile)
            ViewVisibility.show(mDataBinding.btExit)
        } else {
            ViewVisibility.hide(mDataBinding.rlProfile)
            ViewVisibility.gone(mDataBinding.btExit)
        }
        mDataBinding.rlProfile.run {
            setOnClickListener {
                startActivity(Intent(requireContext(), ProfileActivity::class.java))
            }
        }
        // 清除缓存
        mDataBinding.rlClearCache.setOnClickListener { ToastUtil.showShort("清除缓存") }
        // 隐私政策
        mDataBinding.rlPrivacy.setOnClickListener {
            // The current channel is appended as the aliasCode query parameter; the user agreement
            // link below is built the same way.
            val url = "https://dashboard.example/policy?appId=APP_ID&aliasCode=${AppInfo.channel}"
            WebViewActivity.start(requireContext(), url)
        }
        // 用户协议
        mDataBinding.rlService.setOnClickListener {
            val url = "https://dashboard.example/service?appId=APP_ID&aliasCode=${AppInfo.channel}"
            WebViewActivity.start(requireContext(), url)
        }
        // 退出登录
        mDataBinding.btExit.setOnClickListener {
            showLogoutDialog()
        }

        // 版本信息
        mDataBinding.tvVersion.text = "v${AppInfo.versionName} ${AppInfo.channel}"
    }

    override fun initDataObserver() {
        mViewModel.logoutResult.observe(this) {
            // Only a true result navigates; a false result leaves the user on this screen with no
            // message.
            if (it) {
                startActivity(Intent(requireContext(), MainActivity::class.java))
            }
        }
    }

    private fun showLogoutDialog() {
        // Logout is requested only from the btOnClick callback, so showing the dialog alone
        // changes nothing in the session.
        ShareManager.showRewardDialogWithDefaults(
            activity = this,
            title = "提示",
            btText = "退出登录",
            icon = com.jallenia.skinwelfare.R.drawable.common_tip_1_icon,
            text = "您确定退出登录吗?",
            btOnClick = {
                mViewModel.logout()
            }
        )
    }


}
