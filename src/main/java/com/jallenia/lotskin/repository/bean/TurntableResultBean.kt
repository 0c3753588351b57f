package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 转盘抽奖结果：中奖奖品 id
 */
@Keep
data class TurntableResultBean(
    val id: String? = null
)
