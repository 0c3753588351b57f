/*
 * Scrolls this RecyclerView by itself, 2 px to the right every 16 ms on the main looper, and
 * ignores finger drags. Polling begins only when scheduleNextPoll is called; after that, each
 * AutoPollTask run scrolls once and schedules the next run.
 */
package com.jallenia.lotskin.ui.blindbox

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

class AutoPollRecyclerView : RecyclerView {
    var autoPollTask:AutoPollTask? = null
    private var handler:Handler = Handler(Looper.getMainLooper())
    constructor(context: Context,attrs: AttributeSet?) : super(context,attrs) {
        autoPollTask = AutoPollTask(WeakReference(this@AutoPollRecyclerView))
    }

    /**
     * 禁止 RecyclerView 通过触屏滚动
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // ACTION_MOVE is consumed and does nothing, so drags never scroll. Other actions, such as
        // down and up, still reach the normal handling.
        return when(e?.action){
            MotionEvent.ACTION_MOVE -> {
                true
            }
            else -> {
                super.onTouchEvent(e)
            }
        }
    }

    /**
     * 安排下一次轮询
     */
    fun scheduleNextPoll() {
        autoPollTask?.let {task ->
            handler?.removeCallbacks(task)
            handler?.postDelayed(task, 16)
        }
    }

    /**
     * Holds the view only weakly, so a queued task does not keep it alive; once the view is
     * collected, run does nothing and the chain ends.
     */
    class AutoPollTask(reference: WeakReference<AutoPollRecyclerView>):Runnable {
        private var reference: WeakReference<AutoPollRecyclerView> = reference
        override fun run() {
            val recyclerView = reference.get()
            recyclerView?.scrollBy(2, 0)
            recyclerView?.scheduleNextPoll()
        }
    }


}
