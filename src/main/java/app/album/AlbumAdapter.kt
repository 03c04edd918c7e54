/*
 * Shows image paths as a grid of cells. Each cell has a cover image, a border on the last tapped
 * cell and a numbered badge for paths held in the shared PickerManager selection. Taps on the
 * select area add or remove a path, up to nine, and taps on the cover move the border and report
 * the path to the listener.
 */
package app.album

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.helper.hideView
import app.helper.loadCdnImage
import app.helper.showView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.parorisim.picker.PickerManager
import com.tm.qiaoyu.R
import com.chad.library.adapter.base.BaseQuickAdapter
import org.jetbrains.anko.sdk27.coroutines.onClick

class AlbumAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    interface PickerListener {
        fun onItemSelected(path: String, pos: Int)

        fun onMaxReached()
    }

    private val picker = PickerManager.getInstance()

    /**
     * Adapter position of the bordered cell; it starts at 0, so the first cell shows the border
     * before any tap.
     */
    private var selectedPosition: Int = 0

    var listener: PickerListener? = null

    var isShowCheckbox: Boolean = true

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<ImageView>(R.id.iv_cover).loadCdnImage(item, false)
        helper.setGone(R.id.iv_select, !isShowCheckbox)

        if (selectedPosition == helper.absoluteAdapterPosition) {
            helper.getView<View>(R.id.view_border).showView()
        } else {
            helper.getView<View>(R.id.view_border).hideView()
        }

        if (picker.isSelected(item)) {
            helper.getView<View>(R.id.index).showView()
            // The badge is the one-based index in the picker's selected list, so the third
            // selected path shows 3.
            helper.getView<TextView>(R.id.index).text = "${picker.selectedItems().indexOf(item) + 1}"
        } else {
            helper.getView<View>(R.id.index).hideView()
        }

        helper.getView<View>(R.id.ll_select).onClick {
            if (isShowCheckbox) {
                val selectedTextView = helper.getView<TextView>(R.id.index)
                // A hidden badge means the path is unselected, so this tap selects it; a visible
                // badge means this tap deselects it.
                if (selectedTextView.visibility == View.GONE) {
                    if (picker.selectedCount() < 9) {
                        selectedTextView.showView()
                        // The number is written before update, while the count still leaves out
                        // this path: with two selected, the new badge reads 3.
                        selectedTextView.text = "${picker.selectedCount() + 1}"
                        picker.update(helper.absoluteAdapterPosition, item, true)
                    } else {
                        listener?.onMaxReached()
                    }
                } else {
                    picker.update(helper.absoluteAdapterPosition, item, false)
                    // Rebinding every cell renumbers the remaining badges, because each badge
                    // reads its index from the picker again.
                    notifyDataSetChanged()
                }
            }
        }

        helper.getView<View>(R.id.iv_cover)?.onClick {
            listener?.onItemSelected(item, helper.absoluteAdapterPosition)
            selectedPosition = helper.absoluteAdapterPosition
            notifyDataSetChanged()
        }
    }
}
