/*
 * Stores and reads typed values in one SharedPreferences file obtained through Utils.getApp, so
 * Utils.init must have run first.
 */
package com.jallenia.base.util

import android.content.Context
import android.content.SharedPreferences

/**
 * 键值存储。
 *
 * 注意：MMKV 的 native 库在本机无法加载，所以这里的值保存在 SharedPreferences（文件名 "mmkv"）中，
 * 接口与原先的 MMKV 封装一致。
 */
object MMKVUtil {

    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    /**
     * 按值的类型保存
     */
    fun save(key: String, value: Any) {
        // Types other than Boolean, Int, Long and Float are stored as their toString, e.g. a
        // Double 1.5 becomes the String "1.5"; writes use apply, so they reach disk
        // asynchronously.
        prefs.edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    /**
     * 读取，类型由默认值决定；没有保存过时返回默认值。
     * 以字符串读取时返回所存值的字符串形式（"select_skin_url" 保存的是 Int，读取时按 String）
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T {
        val value = prefs.all[key] ?: return default
        // Non-String defaults are cast unchecked, so a mismatched stored type fails only where the
        // value is used.
        return if (default is String) value.toString() as T else value as T
    }
}
