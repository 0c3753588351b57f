/*
 * Binds each lottery code slot to a list row, showing the slot's code or, for a slot with no code
 * yet, a placeholder text.
 */
package com.jallenia.lotskin.ui.treasurehunt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.lotskin.ui.treasurehunt.viewmodel.TreasureHuntLotteryCodeModel
import com.jallenia.skinwelfare.R
import unnamed.ItemTreasureHuntLotteryBinding

/**
 * 抽奖码位：已选号显示抽奖码，未选号的码位看视频后领取
 */
class LotteryCodeAdapter :
    BaseQuickAdapter<TreasureHuntLotteryCodeModel, BaseDataBindingHolder<ItemTreasureHuntLotteryBinding>>(
        R.layout.item_treasure_hunt_lottery
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemTreasureHuntLotteryBinding>,
        item: TreasureHuntLotteryCodeModel
    ) {
        holder.dataBinding?.run {
            // The text is set on every bind, so a recycled row never keeps the code of an earlier
            // slot. An empty code string selects the placeholder.
            tvCode.text = item.code.ifEmpty { "看视频领取" }
        }
    }
}
