package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 中奖用户列表
 */
@Keep
data class AwardInfoListBean(
    val list: List<AwardInfo>? = null
) {
    /**
     * image 为皮肤 id
     */
    @Keep
    data class AwardInfo(
        val name: String? = null,
        val image: String? = null
    )
}
