package com.jallenia.lotskin.ui.main

import androidx.annotation.DrawableRes

/**
 * 协议弹窗中的权限说明：图标与文字
 */
data class AgreementModel(
    @DrawableRes val icon: Int,
    val text: String
)
