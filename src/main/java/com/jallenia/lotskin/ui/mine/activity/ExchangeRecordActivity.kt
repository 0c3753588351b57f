/*
 * Shows the exchange records screen with a back button and theme-dependent toolbar colors; it uses
 * the base view model type and observes no data. In light mode the back icon and title turn white,
 * and the status bar is forced dark only in dark mode.
 */
package com.jallenia.lotskin.ui.mine.activity

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.jallenia.base.base.BaseViewModel
import com.jallenia.skinwelfare.R
import unnamed.ActivityExchangeRecordBinding
import unnamed.LightStatusBarActivity
import unnamed.ThemeUtils

/**
 * 兑换记录
 */
@SuppressLint("SetTextI18n")
class ExchangeRecordActivity :
    LightStatusBarActivity<BaseViewModel<*>, ActivityExchangeRecordBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_exchange_record

    override fun initView() {
        with(mDataBinding.toolbar) {
            // 设置返回按钮点击事件
            ivBack.setOnClickListener {
                onBackPressed()
            }

            // In dark mode the layout's own icon and text colors are left as they are.
            if (!ThemeUtils.isDarkMode()) {
                // 设置返回按钮图片
                ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
                tvTitle.setTextColor(Color.WHITE)
            }

            tvTitle.text = "兑换记录"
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

    override fun initDataObserver() {}
}
