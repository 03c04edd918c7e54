/*
 * Shows a bottom sheet that lists plain strings and reports which one is tapped. The init block
 * inflates the layout and stores the binding before calling setupViews. That order matters,
 * because setupViews returns early when the binding is null. Tapping a row passes its text to
 * onItemClick and closes the sheet, and the cancel view only closes it.
 */
package com.tm.qiaoyu.view.dialog

import org.jetbrains.anko.backgroundColor
import app.binding.ItemListBinding
import helper.ViewClickUtils
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.chad.library.adapter.base.BaseQuickAdapter

class ItemListBottomSheet(
    context: Context,
    private val items: List<String>,
    var onItemClick: ((String) -> Unit)?
) : BottomSheetDialog(context) {

    private var binding: ItemListBinding? = null

    init {
        val b = ItemListBinding.inflate(LayoutInflater.from(context))
        setContentView(b.root)
        binding = b

        setupViews()

        window?.setBackgroundDrawable(null)
        try {
            // Any exception from the backgroundColor setter is swallowed, so the sheet still shows without it.
            b.root.backgroundColor = 0
        } catch (e: Exception) {
        }
    }

    private fun setupViews() {
        val b = binding ?: return

        // 设置RecyclerView
        b.recyclerView.layoutManager = LinearLayoutManager(context)

        // 使用简单的Adapter
        b.recyclerView.adapter = object : BaseQuickAdapter<String, com.chad.library.adapter.base.viewholder.BaseViewHolder>(
            com.tm.qiaoyu.R.layout.item_list_common,
            items.toMutableList()
        ) {
            // The adapter holds a copy of items made at setup time, so later changes to the
            // caller's list do not appear. onItemClick is read when a row is tapped, so
            // reassigning it after construction takes effect, and a null callback only dismisses
            // the sheet.
            override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: String) {
                holder.setText(com.tm.qiaoyu.R.id.tvText, item)
                ViewClickUtils.setOnClick(holder.getView<android.view.View>(com.tm.qiaoyu.R.id.tvText)) {
                    onItemClick?.invoke(item)
                    dismiss()
                }
            }
        }

        // 取消按钮
        ViewClickUtils.setOnClick(b.tvCancel) {
            dismiss()
        }
    }
}
