package com.jallenia.lotskin.ui.blindbox.viewmodel

/**
 * 盲盒：num 为 "0" 表示未开启，skinId 为皮肤 id
 */
data class DrawSkin(
    val id: String,
    var num: String,
    val skinId: String,
    val skinName: String?
)
