package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 福利列表：status 为 "1" 表示已选择奖励
 */
@Keep
data class BenefitListBean(
    val status: String? = null,
    val list: List<Benefit?>? = null
) {
    /**
     * image 为皮肤 id，num 为已领取次数
     */
    @Keep
    data class Benefit(
        val id: String? = null,
        val image: String? = null,
        val num: String? = null
    )
}
