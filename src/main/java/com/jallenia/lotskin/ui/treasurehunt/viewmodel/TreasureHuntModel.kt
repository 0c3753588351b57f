/*
 * Holds the values a treasure-hunt page shows. It takes them as constructor arguments and exposes
 * most of them under a different property name, so callers build it with the argument names while
 * the page reads the property names.
 */
package com.jallenia.lotskin.ui.treasurehunt.viewmodel

import androidx.annotation.DrawableRes
import com.jallenia.lotskin.ui.treasurehunt.adapter.TreasureHuntParticipateModel

/**
 * 夺宝页面数据
 * @param isActivityOngoing 是否进行中
 * @param skinImg 奖品皮肤图片
 * @param statusText 状态文字
 * @param timeText 开奖时间
 * @param statusIcon 状态背景
 * @param skinPrice 价格
 * @param countEntries 奖品数量文字
 * @param codeList 抽奖码位
 * @param peopleMsg 参与人数文字
 * @param participantsList 参与记录
 */
class TreasureHuntModel(
    isActivityOngoing: Boolean,
    @DrawableRes skinImg: Int,
    val skinName: String,
    statusText: String,
    timeText: String,
    @DrawableRes statusIcon: Int,
    skinPrice: String,
    empty: String,
    countEntries: String,
    codeList: List<TreasureHuntLotteryCodeModel>,
    peopleMsg: String,
    participantsList: List<TreasureHuntParticipateModel>
) {
    /**
     * Argument-to-property mapping: isActivityOngoing becomes gameStart, skinImg becomes skinIcon,
     * statusText becomes skinStatus, timeText becomes expireTime, statusIcon becomes statusResId,
     * countEntries becomes skinCount, codeList becomes lotteryCodeList, peopleMsg becomes
     * participatePersonCount and participantsList becomes participatePersonList. skinName is
     * declared directly as a property.
     */
    val gameStart: Boolean = isActivityOngoing

    @DrawableRes
    val skinIcon: Int = skinImg
    val skinStatus: String = statusText
    val expireTime: String = timeText

    @DrawableRes
    val statusResId: Int = statusIcon
    val skinPrice: String = skinPrice
    val skinCount: String = countEntries
    val lotteryCodeList: List<TreasureHuntLotteryCodeModel> = codeList
    val participatePersonCount: String = peopleMsg
    val participatePersonList: List<TreasureHuntParticipateModel> = participantsList
}
