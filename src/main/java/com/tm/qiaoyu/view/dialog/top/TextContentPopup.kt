/*
 * Shows a transparent bottom sheet with a block of text and a close button. Non-empty content is
 * displayed at once. An empty string, which is the default, makes the sheet fetch its text from
 * the server, passing pageNumber and pageSize.
 */
package com.tm.qiaoyu.view.dialog.top

import org.jetbrains.anko.backgroundColor
import app.binding.TextContentBinding
import helper.ViewClickUtils
import helper.showError
import helper.unwrapData
import app.api.ServiceLocator
import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tm.qiaoyu.R

class TextContentPopup(
    context: Context,
    private val content: String = "",//显示的内容
    private val pageNumber: Int = 0,
    private val pageSize: Int = 0,
) : BottomSheetDialog(context, R.style.BottomSheetTransparent) {

    private var binding: TextContentBinding? = null

    init {
        val b = TextContentBinding.inflate(LayoutInflater.from(context))
        setContentView(b.root)
        binding = b

        window?.setBackgroundDrawable(null)

        try {
            b.root.backgroundColor = 0
        } catch (e: Exception) {
        }

        // Setup click listeners
        ViewClickUtils.setOnClick(b.btnClose) {
            dismiss()
        }

        if (content.isNotEmpty()) {
            b.tvContent.text = content
        } else {
            loadContent()
        }
    }

    /**
     * On success the text is written through the nullable binding. On failure an error is shown
     * with a fallback message and the sheet is dismissed, so it does not stay open empty after an
     * error.
     */
    private fun loadContent() {
        ServiceLocator.apiService.getHonorCopywriting(pageNumber, pageSize)
            .unwrapData()
            .subscribe({
                binding?.tvContent?.text = it
            }, {
                showError(it, "未知错误，请重试")
                dismiss()
            })
    }
}
