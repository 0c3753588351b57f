package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 集卡可选皮肤
 */
@Keep
data class CardSkinBeanResult(
    val list: List<CardSkin>? = null
) {
    /**
     * id 为分类 id（选择时提交），image 为皮肤 id
     */
    @Keep
    data class CardSkin(
        val id: String? = null,
        val image: String? = null
    )
}
