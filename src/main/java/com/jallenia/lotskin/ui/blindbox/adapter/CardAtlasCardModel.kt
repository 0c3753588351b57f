package com.jallenia.lotskin.ui.blindbox.adapter

import androidx.annotation.Keep

/**
 *
 * @property type Int
 * @property backIcon Any
 * @property name String
 * @property progress Int
 */
@Keep
data class CardAtlasCardModel(
    val type: Int,
    val backIcon: Any,
    val name: String,
    val progress: Int
) : CardAtlasCardDefaultModel()
