package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 游戏
 */
@Keep
data class Game(
    val id: String? = null,
    val name: String? = null
)
