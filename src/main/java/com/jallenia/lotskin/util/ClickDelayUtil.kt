/*
 * Adds a throttled click listener to any View. Its state lives in the shared ClickTimer, so all
 * throttled views share one last-click record.
 */
package com.jallenia.lotskin.util

import android.view.View

/**
 * 设置防重复点击的监听器
 * 同一控件在 clickInterval（未设置时为2000毫秒）内的重复点击会被忽略
 */
fun View.setOnClickDelayListener(
    clickInterval: Long? = null, clickAction: () -> Unit
) {
    // With the 2000 ms default, taps on one view at 0, 1500 and 2100 ms run at 0 and 2100. A tap
    // on another view in between runs at once and resets tracking.
    setOnClickListener {
        // 根据 View 的 hashCode() 判断上一次点击的是否是同一个 view
        if (hashCode() != ClickTimer.lastClickId) {
            ClickTimer.lastClickId = hashCode()
            // 更新最后一次点击的时间
            ClickTimer.lastClickTime = System.currentTimeMillis()
            // 不是同一个控件就直接执行
            clickAction.invoke()
        } else {
            // 相同控件，就比较时间，
            // 如果当前时间-上一次点击大于设置的间隔
            // 就执行点击后续的动作
            if (System.currentTimeMillis() - ClickTimer.lastClickTime > (clickInterval ?: 2000L)) {
                // 更新最后一次点击的时间
                ClickTimer.lastClickTime = System.currentTimeMillis()
                clickAction.invoke()
            }
        }
    }
}
