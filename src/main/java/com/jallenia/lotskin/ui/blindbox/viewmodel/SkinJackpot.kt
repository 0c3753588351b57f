package com.jallenia.lotskin.ui.blindbox.viewmodel

/**
 * 奖池中的皮肤
 */
data class SkinJackpot(
    val skinId: String,
    val skinName: String?
)
