package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 皮肤：cate2 为数字分组，show 由客户端标记是否已拥有
 */
@Keep
data class SkinBean(
    val id: String? = null,
    val cate2: String? = null,
    val name: String? = null,
    var show: Boolean = false
)
