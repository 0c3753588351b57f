package com.jallenia.lotskin.ui.treasurehunt.adapter

import androidx.annotation.DrawableRes
import com.jallenia.lotskin.repository.bean.ProgramListBean

/**
 * 夺宝记录：count 为 "奖品：皮肤名*数量"，time 为 "开始～结束"，bean 为原始场次数据
 */
data class TreasureHuntRecordModel(
    @DrawableRes val icon: Int,
    val name: String,
    val count: String,
    val time: String,
    @DrawableRes val statusIcon: Int,
    val statusText: String,
    val bean: ProgramListBean.Program
)
