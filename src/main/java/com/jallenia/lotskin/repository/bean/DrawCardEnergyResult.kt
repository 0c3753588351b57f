package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 充能结果：card_energy 为当前电量（万分比）
 */
@Keep
data class DrawCardEnergyResult(
    val card_energy: String? = null
)
