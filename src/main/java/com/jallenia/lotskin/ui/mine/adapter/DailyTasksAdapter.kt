/*
 * Binds each DailyTasks entry to a row showing its name, remark, icon and a completion label, and
 * hands clicks on that label to a single registered listener. The adapter holds that listener,
 * which is set through setCompleteListener; until then, label clicks do nothing.
 */
package com.jallenia.lotskin.ui.mine.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.config.ProjectConfig
import com.jallenia.lotskin.ui.mine.viewmodel.DailyTasks
import com.jallenia.skinwelfare.R
import unnamed.ItemMineLayoutBinding
import unnamed.ViewShowUtils

class DailyTasksAdapter :
    BaseQuickAdapter<DailyTasks, BaseDataBindingHolder<ItemMineLayoutBinding>>(R.layout.item_mine_layout) {

    private var completeListener: OnCompleteListener? = null


    override fun convert(holder: BaseDataBindingHolder<ItemMineLayoutBinding>, item: DailyTasks) {
        holder.setText(com.jallenia.ad.R.id.tv_title_name, item.name)
        holder.setText(R.id.tv_remark, item.remark)
        // The label reads 已完成 when complete is true and 去完成 otherwise; the click stays active in
        // both cases.
        holder.setText(
            R.id.tv_complete,
            if (item.complete) {
                "已完成"
            } else {
                "去完成"
            }
        )

        holder.setImageResource(com.jallenia.ad.R.id.iv_icon, item.icon)

        // Only the task with id "1" gets the small video icon, and only while ads are enabled.
        // Every other row has the icon cleared, because a recycled row would otherwise keep an
        // icon set for a previous item.
        if (ProjectConfig.config.isShowAd && item.id == "1") {
            ViewShowUtils.showWithIcon(
                holder.getView<TextView>(R.id.tv_complete),
                R.drawable.icon_small_video
            )
        } else {
            ViewShowUtils.hideIcon(
                holder.getView<TextView>(R.id.tv_complete)
            )

        }

        // The click listener is replaced on each bind, so a recycled view reports the item it
        // currently shows.
        holder.getView<View>(R.id.tv_complete).setOnClickListener {
            onCompleteClick(item)
        }

    }

    private fun onCompleteClick(item: DailyTasks) {
        completeListener?.onComplete(item)
    }

    fun setCompleteListener(completeListener: OnCompleteListener) {
        this.completeListener = completeListener
    }

    interface OnCompleteListener {
        fun onComplete(dailyTasks: DailyTasks)
    }

}
