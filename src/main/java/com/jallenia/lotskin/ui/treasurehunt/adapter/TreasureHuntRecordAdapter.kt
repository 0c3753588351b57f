/*
 * Binds treasure-hunt record models to rows: the icon and the status background come from drawable
 * resource ids, and the other fields are preformatted strings.
 */
package com.jallenia.lotskin.ui.treasurehunt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.skinwelfare.R
import unnamed.ItemTreasureHuntRecordBinding

/**
 * 夺宝记录列表
 */
class TreasureHuntRecordAdapter :
    BaseQuickAdapter<TreasureHuntRecordModel, BaseDataBindingHolder<ItemTreasureHuntRecordBinding>>(
        R.layout.item_treasure_hunt_record
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemTreasureHuntRecordBinding>,
        item: TreasureHuntRecordModel
    ) {
        holder.dataBinding?.run {
            ivImage.setImageResource(item.icon)
            // The title view shows count, not name, so the row title is the prize-and-quantity
            // text that the model describes.
            tvTitle.text = item.count
            tvStatus.text = item.statusText
            tvStatus.setBackgroundResource(item.statusIcon)
            tvTime.text = item.time
        }
    }
}
