/*
 * Server model for one game's full skin catalogue plus the skins the user owns.
 */
package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 图鉴：游戏全部皮肤与用户已拥有的皮肤
 */
@Keep
data class GameSkinBean(
    val skin: List<SkinBean>? = null,
    val customerSkin: List<CustomerSkin?>? = null
) {
    /**
     * One owned skin, identified only by its skin_id.
     */
    @Keep
    data class CustomerSkin(
        val skin_id: String? = null
    )
}
