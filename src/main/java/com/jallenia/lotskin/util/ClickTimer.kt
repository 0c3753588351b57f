/*
 * Shared click state that setOnClickDelayListener reads and updates for every view.
 */
package com.jallenia.lotskin.util

object ClickTimer {
    // 上一次点击的时间
    var lastClickTime:Long = 0

    // 上一次点击的控件 hashCode
    var lastClickId:Int = 0
}
