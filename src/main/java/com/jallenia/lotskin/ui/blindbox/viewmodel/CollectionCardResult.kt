package com.jallenia.lotskin.ui.blindbox.viewmodel

/**
 * 集卡活动界面数据：skinId 为所集皮肤 id，chargeProcess 为电量百分比，endTime 为结束时间
 */
data class CollectionCardResult(
    val skinId: String,
    val skinName: String,
    val cardFragmentList: List<CardFragmentInfo>,
    var chargeProcess: String,
    val endTime: String
)
