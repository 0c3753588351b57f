/*
 * Shows the signed-in user's avatar, id, nickname and WeChat binding state from
 * UserSessionManager, and offers logout and account deletion behind confirmation dialogs. Logout
 * calls registerTourist and deletion calls unregister on the view model. Whenever loginState emits
 * true, MainActivity is started. The WeChat row is shown or hidden by the project config flag, and
 * the toolbar uses the same light and dark handling as the feedback and exchange record screens.
 */
package com.jallenia.lotskin.ui.mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.jallenia.base.config.ProjectConfig
import com.jallenia.lotskin.ui.main.MainActivity
import com.jallenia.lotskin.ui.mine.viewmodel.ProfileViewModel
import com.jallenia.lotskin.util.ShareManager
import com.jallenia.skinwelfare.R
import unnamed.ActivityProfileBinding
import unnamed.LightStatusBarActivity
import unnamed.ThemeUtils
import unnamed.UserSessionManager
import unnamed.ViewHideUtils

/***
 * 个人信息
 */
@SuppressLint("SetTextI18n")
class ProfileActivity : LightStatusBarActivity<ProfileViewModel, ActivityProfileBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_profile

    override fun initDataObserver() {
        // Only a true value acts; the intent carries no flags and this activity is not finished
        // here.
        mViewModel.loginState.observe(this) { loginState ->
            if (loginState) {
                startActivity(
                    Intent(
                        requireContext(),
                        MainActivity::class.java
                    )
                )
            }
        }
    }

    override fun initView() {
        with(mDataBinding.toolbar){
            ivBack.setOnClickListener {
                onBackPressed()
            }

            if (!ThemeUtils.isDarkMode()) {
                // 设置返回按钮图片
                ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
                tvTitle.setTextColor(Color.WHITE)
            }

            tvTitle.text = "个人信息"
        }

        with(mDataBinding) {
            llAvatar.setOnClickListener {
            }

            llNickname.setOnClickListener {
            }

            llPhone.setOnClickListener {
            }

            // 加载数据到 UI
            Glide.with(requireContext())
                .load(UserSessionManager.getHeadImgUrl())
                .error(R.drawable.icon_default_avatar)
                .into(ivAvatar)
            // These session values are read only in initView; the observer above does not refresh
            // them.
            tvUserId.text = UserSessionManager.getUserId()
            tvNickname.text = UserSessionManager.getNickname()
            tvWeChatStatus.text = if (UserSessionManager.isValid()) "已绑定" else "未绑定"

            // Visibility is set in both directions from the config each time initView runs.
            if (ProjectConfig.config.showWechat()){
                ViewHideUtils.show(rlWeChart)
            }else{
                ViewHideUtils.hide(rlWeChart)
            }

            // 设置退出登录按钮点击事件
            btnLogout.setOnClickListener {
                // The dialog acts only through its button; the outcome reaches this screen only
                // through the loginState observer.
                ShareManager.showRewardDialogWithDefaults(
                    activity = this@ProfileActivity,
                    title = "提示",
                    icon = R.drawable.common_tip_1_icon,
                    text = "您确定退出登录吗?",
                    btText = "退出登录",
                    btOnClick = {
                        mViewModel.registerTourist()
                    }
                )
            }

            // 设置注销账号按钮点击事件
            btnCancelAccount.setOnClickListener {
                ShareManager.showRewardDialogWithDefaults(
                    activity = this@ProfileActivity,
                    title = "提示",
                    icon = R.drawable.common_tip_1_icon,
                    text = "您确定注销吗?",
                    btText = "确认注销",
                    btOnClick = {
                        mViewModel.unregister()
                    }
                )
            }
        }

    }

    /**
     * In light mode the base class result is returned unchanged.
     */
    override fun statusBarIsDark(): Boolean {
        // 根据主题模式决定状态栏是否为深色
        return if (ThemeUtils.isDarkMode()) true else super.statusBarIsDark()
    }

    override fun statusBarMarginTopView(): ConstraintLayout {
        // 返回需要设置状态栏 Margin 的顶部视图
        return mDataBinding.toolbar.clTitleBar
    }

}
