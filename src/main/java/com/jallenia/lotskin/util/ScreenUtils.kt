/*
 * Reports an activity's status bar height in pixels by delegating to ImmersionBar.
 */
package com.jallenia.lotskin.util

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

object ScreenUtils {

    /**
     * 状态栏高度（px）
     */
    fun getStatusBarHeight(activity: Activity): Int = ImmersionBar.getStatusBarHeight(activity)
}
