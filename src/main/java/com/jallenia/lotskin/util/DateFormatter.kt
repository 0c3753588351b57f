/*
 * Supplies the single date-time pattern used for server times through one shared instance. The
 * private constructor leaves instance as the only way in.
 */
package com.jallenia.lotskin.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 服务器时间的格式（"yyyy-MM-dd HH:mm:ss"），解析与显示共用
 */
class DateFormatter private constructor() {

    /**
     * 每次返回新的格式化器，SimpleDateFormat 不能在线程间共用
     */
    fun getFormatter(): DateFormat = SimpleDateFormat(PATTERN, Locale.getDefault())

    companion object {
        private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

        val instance = DateFormatter()
    }
}
