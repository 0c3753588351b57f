package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 游戏列表
 */
@Keep
data class GameListBean(
    val list: List<Game>? = null
)
