package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 开盲盒结果：开启的盲盒 id
 */
@Keep
data class OpenBlindBoxResult(
    val id: String? = null
)
