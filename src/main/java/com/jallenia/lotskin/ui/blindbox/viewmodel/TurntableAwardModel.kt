/*
 * Plain holder that renames the turntable constructor arguments into shorter read-only properties,
 * e.g. awardIndex becomes id and awardMoney becomes count.
 */
package com.jallenia.lotskin.ui.blindbox.viewmodel

import androidx.annotation.DrawableRes

/**
 * 大转盘奖品
 * @param awardIndex 转盘格位置（0-7）
 * @param taskState "1" 皮肤，"0" 金币
 * @param awardSkinId 皮肤 id
 * @param jackpotDrawable 皮肤图片
 * @param awardMoney 数量（金币数，皮肤为 1）
 * @param awardId 服务器奖品 id
 */
class TurntableAwardModel(
    awardIndex: Int,
    taskState: String,
    awardSkinId: Int,
    @DrawableRes jackpotDrawable: Int,
    awardMoney: Int,
    awardId: Int
) {
    val id: Int = awardIndex
    val type: String = taskState
    val skinId: Int = awardSkinId

    @DrawableRes
    val jackpotDrawableRes: Int = jackpotDrawable
    val count: Int = awardMoney
    val prizeId: Int = awardId
}
