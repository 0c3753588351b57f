package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 签到奖励列表
 */
@Keep
data class SignListBean(
    val list: List<SignItem>? = null
) {
    /**
     * type 为 "1" 是皮肤（image 为皮肤 id），"2" 是金币（gold 为数量）
     */
    @Keep
    data class SignItem(
        val type: String? = null,
        val image: String? = null,
        val gold: String? = null
    )
}
