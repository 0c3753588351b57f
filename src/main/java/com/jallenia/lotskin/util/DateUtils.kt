/*
 * Turns a server time string into a Calendar, falling back to the current moment.
 */
package com.jallenia.lotskin.util

import java.text.ParseException
import java.util.Calendar

object DateUtils {

    /**
     * 解析服务器时间；为空或无法解析时返回当前时间
     */
    fun parseCalendar(time: String): Calendar {
        val calendar = Calendar.getInstance()
        try {
            // calendar already holds the current time, so on a ParseException it is returned
            // unchanged.
            calendar.time = DateFormatter.instance.getFormatter().parse(time)
        } catch (e: ParseException) {
        }
        return calendar
    }
}
