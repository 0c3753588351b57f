package com.jallenia.lotskin.ui.blindbox.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 取条目的 DataBinding（条目布局不是 DataBinding 布局时为 null）
 */
fun <B : ViewDataBinding> BaseDataBindingHolder<B>.getDataBinding(): B? = dataBinding
