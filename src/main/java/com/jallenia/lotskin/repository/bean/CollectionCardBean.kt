package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 集卡活动：expire 为结束时间（秒），card_energy 为电量（万分比）
 */
@Keep
data class CollectionCardBean(
    val mix: Mix? = null,
    val expire: Long? = null,
    val card_energy: String? = null
) {
    /**
     * image 为所集皮肤 id
     */
    @Keep
    data class Mix(
        val cards: List<Card>? = null,
        val image: String? = null
    )

    /**
     * 卡牌碎片：cate2 为碎片序号（1-9），num 为已获得数量
     */
    @Keep
    data class Card(
        val id: Int? = null,
        val cate2: Int? = null,
        val num: Int? = null
    )
}
