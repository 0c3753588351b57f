package com.jallenia.lotskin.ui.treasurehunt.viewmodel

/**
 * 抽奖码位：code 为空表示未选号，codeId 为码位 id
 */
data class TreasureHuntLotteryCodeModel(
    val code: String,
    val codeId: String
)
