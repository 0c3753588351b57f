/*
 * Binds a CardAtlasCardModel to a card cell, picking the layout state by its type. Front and
 * progress cards show backIcon with the name and bottom image, and progress cards also fill and
 * show the bar. Every other type shows frontIcon alone. Every branch sets the visibility of all
 * three views, so a recycled cell never keeps the previous card's state.
 */
package com.jallenia.lotskin.ui.blindbox.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.skinwelfare.R
import unnamed.ItemCardAtlasCardBinding
import unnamed.hide
import unnamed.show

class CardAtlasCardAdapter :
    BaseQuickAdapter<CardAtlasCardModel, BaseDataBindingHolder<ItemCardAtlasCardBinding>>(
        R.layout.item_card_atlas_card
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCardAtlasCardBinding>,
        item: CardAtlasCardModel
    ) {
        // With no data binding on the holder, nothing is bound and the cell keeps its old
        // contents.
        holder.dataBinding?.let { binding ->
            when (item.type) {
                CardAtlasCardDefaultModel.TYPE_FRONT_CARD -> {
                    Glide.with(binding.ivCover).load(item.backIcon).centerCrop()
                        .into(binding.ivCover)
                    binding.tvName.text = item.name
                    binding.tvName.show()
                    binding.ivBottom.show()
                    binding.progressBar.hide()
                }

                CardAtlasCardDefaultModel.TYPE_FRONT_PROGRESS_CARD -> {
                    Glide.with(binding.ivCover).load(item.backIcon).centerCrop()
                        .into(binding.ivCover)
                    binding.tvName.text = item.name
                    binding.tvName.show()
                    binding.ivBottom.show()
                    // progress is passed to the bar as is; the bar's own range limits what it can
                    // show.
                    binding.progressBar.progress=item.progress
                    binding.progressBar.show()
                }

                else -> {  // 默认卡片
                    Glide.with(binding.ivCover).load(item.frontIcon).centerCrop()
                        .into(binding.ivCover)
                    binding.tvName.hide()
                    binding.ivBottom.hide()
                    binding.progressBar.hide()
                }
            }
        }
    }
}
