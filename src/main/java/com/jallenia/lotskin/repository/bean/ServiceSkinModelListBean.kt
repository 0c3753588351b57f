package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 盲盒皮肤列表
 */
@Keep
data class ServiceSkinModelListBean(
    val list: List<ServiceSkinModel>? = null
) {
    /**
     * num 为 "0" 表示未开启，image 为皮肤 id
     */
    @Keep
    data class ServiceSkinModel(
        val id: String? = null,
        val num: String? = null,
        val image: String? = null
    )
}
