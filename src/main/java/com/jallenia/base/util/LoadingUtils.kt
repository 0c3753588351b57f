/*
 * Keeps at most one loading dialog in a shared field. Both show and close run on the main thread
 * and are posted there when called from another thread, so calls made from any thread keep their
 * order.
 */
package com.jallenia.base.util

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 加载中弹窗（代码构建：进度圈 + 文字）。任意线程可调用，未显示时关闭不做任何事
 */
object LoadingUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    private var dialog: Dialog? = null

    fun showLoadingDialog(context: Context, msg: String) {
        runOnMain {
            // Showing again replaces the previous dialog instead of stacking a second one.
            dialog?.dismiss()
            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                // 16dp converted to pixels, e.g. 48 px at density 3.
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                addView(ProgressBar(context))
                addView(TextView(context).apply {
                    text = msg
                    setPadding(padding, 0, 0, 0)
                })
            }
            dialog = Dialog(context).apply {
                setContentView(layout)
                // The back key cannot close it; only closeDialog does.
                setCancelable(false)
                show()
            }
        }
    }

    fun closeDialog() {
        runOnMain {
            dialog?.dismiss()
            dialog = null
        }
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            mainHandler.post(block)
        }
    }
}
