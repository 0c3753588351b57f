/*
 * Shows toasts with the Application context from Utils, so Utils.init must run before the first
 * call; off the main thread, the toast is posted to the main looper.
 */
package com.jallenia.base.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Toast 工具，使用 Application 上下文，任意线程可调用
 */
object ToastUtil {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun showShort(msg: String) {
        show(msg, Toast.LENGTH_SHORT)
    }

    fun showLong(msg: String) {
        show(msg, Toast.LENGTH_LONG)
    }

    private fun show(msg: String, duration: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), msg, duration).show()
        } else {
            mainHandler.post { Toast.makeText(Utils.getApp(), msg, duration).show() }
        }
    }
}
