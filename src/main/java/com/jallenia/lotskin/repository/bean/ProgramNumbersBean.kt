package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 夺宝抽奖码位
 */
@Keep
data class ProgramNumbersBean(
    val numbers: List<ProgramNumber>? = null
) {
    /**
     * num 大于 0 表示已选号，number 为抽奖码
     */
    @Keep
    data class ProgramNumber(
        val id: String? = null,
        val number: String? = null,
        val num: String? = null
    )
}
