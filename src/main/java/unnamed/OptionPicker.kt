/*
 * Shows a dialog anchored to the bottom that lists strings: Builder collects the items and a
 * callback, and show inflates the list layout, wires a quick adapter and reports the clicked
 * position.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.skinwelfare.R

/**
 * 单选列表弹窗（底部弹出），点选一项后关闭并回调该项的位置
 */
object OptionPicker {

    class Builder(private val context: Context) {
        private var items: List<String> = emptyList()
        /**
         * A no-op by default, so show works without setOnSelect; with no items the dialog shows an
         * empty list.
         */
        private var onSelect: (Int) -> Unit = {}

        fun setItems(items: ArrayList<String>): Builder = apply { this.items = items }

        fun setOnSelect(onSelect: (Int) -> Unit): Builder = apply { this.onSelect = onSelect }

        fun show(): Dialog {
            val dialog = AppCompatDialog(context)
            val binding = DataBindingUtil.inflate<DialogCommonListBinding>(
                LayoutInflater.from(context), R.layout.dialog_common_list, null, false
            )
            // The adapter gets a mutable copy, so changing the caller's list after show does not
            // change the dialog.
            val adapter = object : BaseQuickAdapter<String, BaseDataBindingHolder<ItemSimpleListTextBinding>>(
                R.layout.item_simple_list_text, items.toMutableList()
            ) {
                override fun convert(holder: BaseDataBindingHolder<ItemSimpleListTextBinding>, item: String) {
                    holder.dataBinding?.tvText?.text = item
                }
            }
            // Dismisses before calling back, so the callback may open another dialog; with no
            // header added, position equals the index in items.
            adapter.setOnItemClickListener { _, _, position ->
                dialog.dismiss()
                onSelect(position)
            }
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
            dialog.setContentView(binding.root)
            dialog.window?.setGravity(Gravity.BOTTOM)
            // Applied once the dialog is showing, to stretch the window to full width while its
            // height wraps the list.
            dialog.setOnShowListener {
                dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            dialog.show()
            return dialog
        }
    }
}
