/*
 * Shows each SkinJackpot as one image. The skin id is looked up in BlindBoxSkinRegistry and its
 * jackpot drawable is loaded into the cell with Glide.
 */
package com.jallenia.lotskin.ui.blindbox.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.lotskin.ui.blindbox.viewmodel.SkinJackpot
import com.jallenia.lotskin.util.BlindBoxSkinRegistry
import com.jallenia.skinwelfare.R
import unnamed.ItemSkinJackpotLayoutBinding

class SkinJackpotAdapter :
    BaseQuickAdapter<SkinJackpot, BaseDataBindingHolder<ItemSkinJackpotLayoutBinding>>(R.layout.item_skin_jackpot_layout) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSkinJackpotLayoutBinding>,
        item: SkinJackpot
    ) {
        try {
            val iv = holder.getView<ImageView>(R.id.iv_skin)
            // A skinId that is not a whole number falls back to 1 before the lookup.
            Glide.with(iv)
                .load(
                    BlindBoxSkinRegistry.findBySkinId(item.skinId.toIntOrNull() ?: 1)
                        .jackpotDrawableRes
                )
                .centerCrop()
                .into(iv)
        } catch (_: Exception) {
        }
    }
}
