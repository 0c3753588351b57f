package com.jallenia.lotskin.ui.blindbox.viewmodel

/**
 * 抽卡结果：所集皮肤 id 与抽到的碎片
 */
data class DrawCardResult(
    val skinId: String,
    val cardFragmentInfo: CardFragmentInfo
)
