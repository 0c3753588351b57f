package com.jallenia.lotskin.ui.blindbox.viewmodel

/**
 * 卡牌碎片：cate2 为碎片序号（从 1 开始），count 为已获得数量
 */
data class CardFragmentInfo(
    val id: Int,
    val cate2: Int,
    var count: Int
)
