/*
 * Binds each QuestionItemModel to a row whose answer area and arrow follow the model's isExpand
 * flag; QuestionActivity flips that flag and rebinds the row.
 */
package com.jallenia.lotskin.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.skinwelfare.R
import unnamed.ItemQuestionItemBinding
import unnamed.ViewVisibility

/**
 * desc   : 问题列表adapter
 */
class QuestionItemAdapter :
    BaseQuickAdapter<QuestionItemModel, BaseDataBindingHolder<ItemQuestionItemBinding>>(R.layout.item_question_item) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemQuestionItemBinding>,
        item: QuestionItemModel
    ) {
        val binding = holder.dataBinding
        // If the holder has no data binding, the row is left unbound.
        binding?.run {
            tvTitle.text = item.title
            tvContent.text = item.content
            // Both branches set the visibility and the arrow, since a recycled row may still carry
            // the opposite state from its last item.
            if (item.isExpand) {
                ViewVisibility.show(flContent)
                ivArrow.setBackgroundResource(R.drawable.icon_common_arrow_up)
            } else {
                ViewVisibility.hide(flContent)
                ivArrow.setBackgroundResource(R.drawable.icon_common_arrow_down)
            }
        }
    }

}
