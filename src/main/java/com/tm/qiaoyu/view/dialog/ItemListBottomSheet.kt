package com.tm.qiaoyu.view.dialog

import G7.ViewImageUtils
import J4.ItemListBinding
import N4.ViewClickUtils
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import g1.c_2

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

        // setupViews returns early while binding is null, so it must run after binding is assigned
        // or the list and cancel button stay unset.
        setupViews()

        window?.setBackgroundDrawable(null)
        try {
            // Any exception from applyTo is swallowed, so the sheet still shows without it.
            ViewImageUtils.applyTo(b.root, 0)
        } catch (e: Exception) {
        }
    }

    private fun setupViews() {
        val b = binding ?: return

        // 设置RecyclerView
        b.recyclerView.layoutManager = LinearLayoutManager(context)

        // 使用简单的Adapter
        b.recyclerView.adapter = object : c_2<String, com.chad.library.adapter.base.viewholder.BaseViewHolder>(
            com.tm.qiaoyu.R.layout.item_list_common,
            items.toMutableList()
        ) {
            // onItemClick is read at click time, so reassigning it after construction still takes
            // effect; the callback runs before the sheet is dismissed.
            override fun m(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: String) {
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
