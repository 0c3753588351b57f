package com.jallenia.lotskin.ui.mine.adapter

import androidx.annotation.Keep

/**
 * desc   : 问题数据模型
 */
@Keep
data class QuestionItemModel(
    val title: String,
    val content: String,
    var isExpand: Boolean
)
