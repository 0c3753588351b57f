/*
 * Picks a channel code from the ROM type that RomUtil detects, checking in a fixed order and
 * returning "000" when nothing matches.
 */
package com.jallenia.lotskin.util

import com.jallenia.base.util.RomUtil

object ChannelUtil {
    /**
     * 根据手机厂商系统获取渠道编码
     */
    val channelCode: String get() {
        with(RomUtil) {
            return when {
                isEmui() -> "004"
                isMiui() -> "003"
                isOppo() -> "001"
                isVivo() -> "002"
                else -> "000"
            }
        }
    }
}
