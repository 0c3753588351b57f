/*
 * Thin wrappers over android.util.Log; the one-argument e logs under the fixed tag LogUtil.
 */
package com.jallenia.base.util

import android.util.Log

/**
 * 日志工具（Java 中通过 LogUtil.INSTANCE 调用）
 */
object LogUtil {

    private const val TAG = "LogUtil"

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
