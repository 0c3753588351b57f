/*
 * Hosts the four main tabs in one container. fragments holds the pages in the same order as
 * tabTitles, and each tab selection calls showTab, which adds a page on its first visit and
 * otherwise toggles visibility. Pages are tagged main_tab_0 to main_tab_3, and initView first
 * looks them up by tag, so pages the FragmentManager restores are reused rather than duplicated.
 */
package com.jallenia.lotskin.ui.main

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jallenia.base.base.BaseViewModel
import com.jallenia.lotskin.ui.treasurehunt.fragment.TreasureHuntRecordFragment
import com.jallenia.skinwelfare.R
import unnamed.ActivityMainBinding
import unnamed.BlindBoxFragment
import unnamed.LightStatusBarActivity
import unnamed.MineFragment
import unnamed.WelfareFragment

/**
 * 主界面：首页（盲盒）、福利、夺宝、我的 四个标签。
 * 标签页放在本 Activity 的 supportFragmentManager 中，切换时显示当前页并隐藏其他页。
 */
class MainActivity : LightStatusBarActivity<BaseViewModel<*>, ActivityMainBinding>() {

    private val tabTitles = arrayOf("首页", "福利", "夺宝", "我的")

    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {
        // 重建时沿用 FragmentManager 恢复的页面
        fragments.add(findTab(0) ?: BlindBoxFragment.newInstance())
        fragments.add(findTab(1) ?: WelfareFragment())
        fragments.add(findTab(2) ?: TreasureHuntRecordFragment.newInstance())
        fragments.add(findTab(3) ?: MineFragment.newInstance())

        val tabLayout = mDataBinding.tabLayout
        tabTitles.forEach { title ->
            tabLayout.addTab(tabLayout.newTab().setText(title))
        }
        // The listener is added after the tabs, and TabLayout selects the first added tab with no
        // listener yet to hear it, so the showTab(0) call below is what first shows page 0.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        showTab(0)
    }

    override fun initDataObserver() {
    }

    /**
     * 切换到指定标签
     */
    fun selectTab(index: Int) {
        mDataBinding.tabLayout.getTabAt(index)?.select()
    }

    /**
     * 退出登录、注销后会再次启动本页：回到首页
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // If tab 0 is already selected, this only reaches onTabReselected, which does nothing.
        selectTab(0)
    }

    private fun findTab(index: Int): Fragment? = supportFragmentManager.findFragmentByTag(tabTag(index))

    private fun tabTag(index: Int) = "main_tab_$index"

    /**
     * 显示第 index 页，其他已添加的页隐藏。立即提交，连续点击时每页只添加一次
     */
    private fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i == index) {
                if (fragment.isAdded) {
                    transaction.show(fragment)
                } else {
                    transaction.add(mDataBinding.flContainer.id, fragment, tabTag(i))
                }
            } else if (fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        // commitNow applies the change at once, so isAdded is already true on the next tap and a
        // page is never added twice.
        transaction.commitNow()
    }
}
