package com.jallenia.base.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** toDate2 与 toFormatString 使用同一格式，可互相转换 */
private const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"

/**
 * "yyyy-MM-dd HH:mm:ss" 格式的字符串转为 Date
 */
fun String.toDate2(): Date = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).parse(this)!!

/**
 * Date 转为 "yyyy-MM-dd HH:mm:ss" 格式的字符串
 */
fun Date.toFormatString(): String = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(this)
