package com.jallenia.lotskin.ui.treasurehunt.adapter

/**
 * 参与记录：头像、昵称、本场参与次数、参与时间
 */
data class TreasureHuntParticipateModel(
    val avatarUrl: String,
    val nickname: String,
    val joinText: String,
    val timeText: String
)
