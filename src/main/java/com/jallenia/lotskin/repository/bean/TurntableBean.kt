package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 大转盘奖品列表
 */
@Keep
data class TurntableBean(
    val list: List<TurntableItem>? = null
) {
    /**
     * type 为 "1" 是皮肤（image 为皮肤 id），其他为金币（gold 为数量）
     */
    @Keep
    data class TurntableItem(
        val id: String? = null,
        val type: String? = null,
        val image: String? = null,
        val gold: String? = null
    )
}
