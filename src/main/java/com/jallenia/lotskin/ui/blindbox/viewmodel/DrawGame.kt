package com.jallenia.lotskin.ui.blindbox.viewmodel

/**
 * 一个游戏的盲盒页：盲盒列表、奖池与中奖用户
 */
data class DrawGame(
    val gameId: String,
    val gameTitle: String,
    val drawSkinList: List<DrawSkin>,
    val skinJackpotList: List<SkinJackpot>,
    var winnerList: List<String>
)
