/*
 * Binds participation records to list rows: the avatar image is loaded with Glide, while the
 * nickname, join count and time are copied straight from the model's preformatted strings.
 */
package com.jallenia.lotskin.ui.treasurehunt.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.skinwelfare.R
import unnamed.ItemTreasureHuntParticipateBinding

/**
 * 参与记录列表
 */
class ParticipantAdapter :
    BaseQuickAdapter<TreasureHuntParticipateModel, BaseDataBindingHolder<ItemTreasureHuntParticipateBinding>>(
        R.layout.item_treasure_hunt_participate
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemTreasureHuntParticipateBinding>,
        item: TreasureHuntParticipateModel
    ) {
        holder.dataBinding?.run {
            // Glide keyed on the ImageView replaces any earlier request on a recycled row. A
            // failed load shows the default avatar drawable.
            Glide.with(ivAvatar)
                .load(item.avatarUrl)
                .error(R.drawable.icon_default_avatar)
                .into(ivAvatar)
            tvNickname.text = item.nickname
            tvJoinCount.text = item.joinText
            tvTime.text = item.timeText
        }
    }
}
