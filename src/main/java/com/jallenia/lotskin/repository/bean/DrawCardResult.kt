package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 抽卡结果：抽到的碎片 id
 */
@Keep
data class DrawCardResult(
    val id: String? = null
)
