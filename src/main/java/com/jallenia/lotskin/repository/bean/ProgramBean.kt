/*
 * Server model for one treasure-hunt round: its detail, the user's own draw codes, and the
 * participation log with each participant's profile.
 */
package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 夺宝详情：list 为单个对象，joinCount 为参与人数
 */
@Keep
data class ProgramBean(
    val list: ProgramDetail? = null,
    val joinCount: String? = null
) {
    /**
     * status 为 "1" 表示进行中，number 为本人的抽奖码
     */
    @Keep
    data class ProgramDetail(
        val status: String? = null,
        val expire_time: String? = null,
        val num: String? = null,
        val number: List<String>? = null,
        val program_customer_log: List<CustomerLog>? = null
    )

    /**
     * 参与记录：num 为本场参与次数，create_time 为最近参与时间
     */
    @Keep
    data class CustomerLog(
        val customer: Customer? = null,
        val num: String? = null,
        val create_time: String? = null
    )

    /**
     * Profile of a participant, shown in a CustomerLog entry.
     */
    @Keep
    data class Customer(
        val head_img_url: String? = null,
        val nickname: String? = null
    )
}
