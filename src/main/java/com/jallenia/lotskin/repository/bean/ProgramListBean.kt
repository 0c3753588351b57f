package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 夺宝场次列表
 */
@Keep
data class ProgramListBean(
    val list: List<Program>? = null
) {
    /**
     * status 为 "1" 表示进行中，num 为奖品数量
     */
    @Keep
    data class Program(
        val id: String? = null,
        val skin: Skin? = null,
        val num: String? = null,
        val start_time: String? = null,
        val expire_time: String? = null,
        val status: String? = null
    )

    /**
     * image 为皮肤 id
     */
    @Keep
    data class Skin(
        val image: String? = null
    )
}
