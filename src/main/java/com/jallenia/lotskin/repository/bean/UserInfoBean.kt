package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 用户信息（userInfo）
 */
@Keep
data class UserInfoBean(
    val gold: String? = null,
    val card_num: String? = null,
    val head_img_url: String? = null,
    val nickname: String? = null,
    val serial: String? = null,
    val is_sign: String? = null,
    val sign_day: String? = null,
    val everyday_look_video_num: String? = null,
    val is_drawcard: String? = null,
    val is_share: String? = null,
    val card_look_video: String? = null,
    val card_share_app: String? = null
)
