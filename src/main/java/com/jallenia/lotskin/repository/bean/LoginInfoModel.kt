package com.jallenia.lotskin.repository.bean

import androidx.annotation.Keep

/**
 * 登录信息（游客注册、微信登录、注销后返回），以 JSON 存于 MMKV 的 "LoginInfo"
 */
@Keep
data class LoginInfoModel(
    val id: String? = null,
    val token: String? = null,
    val valid: String? = null,
    val nickname: String? = null,
    val headImgUrl: String? = null
)
