/*
 * Holds the default front image and the card type values that CardAtlasCardAdapter switches on;
 * frontIcon is Any so Glide can load a resource id or another source.
 */
package com.jallenia.lotskin.ui.blindbox.adapter

import androidx.annotation.Keep
import com.jallenia.skinwelfare.R

@Keep
open class CardAtlasCardDefaultModel(
    val frontIcon: Any = R.drawable.icon_card_atlas_card_front
) {
    companion object {
        /**
         * 卡片类型-默认卡片
         */
        const val TYPE_DEFAULT_CARD = 0

        /**
         * 卡片类型-正面卡片
         */
        const val TYPE_FRONT_CARD = 1

        /**
         * 卡片类型-正面-进度卡片
         */
        const val TYPE_FRONT_PROGRESS_CARD = 2

    }
}
