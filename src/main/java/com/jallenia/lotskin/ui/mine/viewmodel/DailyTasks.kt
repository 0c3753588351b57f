package com.jallenia.lotskin.ui.mine.viewmodel

import androidx.annotation.DrawableRes

/**
 * 每日任务：id "1" 看视频，"2" 参与集卡，"3" 好友分享；count 为进度，complete 为是否已完成
 */
data class DailyTasks(
    val id: String,
    val name: String,
    val remark: String,
    @DrawableRes val icon: Int,
    var count: Int,
    var complete: Boolean
)
