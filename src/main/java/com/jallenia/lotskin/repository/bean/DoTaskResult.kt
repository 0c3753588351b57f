package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 每日任务领取结果
 */
@Keep
data class DoTaskResult(
    val gold: String? = null
)
