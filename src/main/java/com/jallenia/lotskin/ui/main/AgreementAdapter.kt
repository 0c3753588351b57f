/*
 * Binds each AgreementModel's icon and text into an item_agreement row through BaseQuickAdapter's
 * data-binding holder.
 */
package com.jallenia.lotskin.ui.main

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.skinwelfare.R
import unnamed.ItemAgreementBinding

/**
 * 协议弹窗中的权限说明列表
 */
class AgreementAdapter :
    BaseQuickAdapter<AgreementModel, BaseDataBindingHolder<ItemAgreementBinding>>(R.layout.item_agreement) {

    override fun convert(holder: BaseDataBindingHolder<ItemAgreementBinding>, item: AgreementModel) {
        // dataBinding may be null, in which case the row is left unbound.
        holder.dataBinding?.run {
            ivIcon.setImageResource(item.icon)
            tvContent.text = item.text
        }
    }
}
