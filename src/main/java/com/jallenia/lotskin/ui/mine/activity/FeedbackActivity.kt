/*
 * Collects feedback text and an optional contact, asks for confirmation, and submits through the
 * view model. The submit button reads both fields and rejects empty content with a toast. Only the
 * dialog's confirm button calls commitContent. The submitted observer then thanks the user and
 * leaves the screen when the result is true. The toolbar follows the same light and dark rules as
 * the exchange record and profile screens.
 */
package com.jallenia.lotskin.ui.mine.activity

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.jallenia.base.util.ToastUtil
import com.jallenia.lotskin.ui.mine.viewmodel.FeedbackViewModel
import com.jallenia.lotskin.util.ShareManager
import com.jallenia.skinwelfare.R
import unnamed.ActivityFeedbackBinding
import unnamed.LightStatusBarActivity
import unnamed.ThemeUtils

@SuppressLint("SetTextI18n")
class FeedbackActivity : LightStatusBarActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun initDataObserver() {
        // A false result does nothing, so the screen stays open with the entered text in place.
        mViewModel.submitted.observe(this) { success ->
            if (success) {
                ToastUtil.showShort("感谢您的反馈")
                onBackPressed()
            }
        }
    }

    override fun initView() {
        with(mDataBinding.toolbar) {
            ivBack.setOnClickListener {
                onBackPressed()
            }

            if (!ThemeUtils.isDarkMode()) {
                // 设置返回按钮图片
                ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
                tvTitle.setTextColor(Color.WHITE)
            }

            tvTitle.text = "用户反馈"
        }

        with(mDataBinding.btnSubmit) {
            setOnClickListener {
                // 获取输入内容和联系方式
                val content = mDataBinding.etContent.text?.toString().orEmpty()
                val wechat = mDataBinding.etContact.text?.toString().orEmpty()

                // 输入校验
                if (content.isEmpty()) {
                    ToastUtil.showShort("请输入反馈的问题或建议")
                } else {
                    ShareManager.showTwoButtonDialog(
                        activity = this@FeedbackActivity,
                        title = "提示",
                        icon = R.drawable.common_tip_1_icon,
                        tipText = "是否确定提交?",
                        leftBtText = "取消",
                        rightBtText = "确认",
                        leftBtOnClick = {},
                        rightBtOnClick = {
                            mViewModel.commitContent(content, wechat)
                        }
                    )
                }
            }
        }
    }

    override fun statusBarIsDark(): Boolean {
        // 根据主题模式决定状态栏是否为深色
        return if (ThemeUtils.isDarkMode()) true else super.statusBarIsDark()
    }

    override fun statusBarMarginTopView(): ConstraintLayout {
        // 返回需要设置状态栏 Margin 的顶部视图
        return mDataBinding.toolbar.clTitleBar
    }

}
