/*
 * Renders video entities as thumbnail cells with a duration label and a radio image, and tracks at
 * most one selection by adapter position. Tapping the radio toggles selectedPosition, redraws
 * every cell so the previous mark clears, and reports the item and its new state to
 * selectListener; the selectable flag gates all of this.
 */
package app.album

import org.jetbrains.anko.sdk27.coroutines.onClick
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.helper.loadCdnImage
import app.helper.loadPlaceholderImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.tm.qiaoyu.R
import com.tm.qiaoyu.entity.VideoEntity

class VideoSelectAdapter(
    private val mContext: Context?
    ) :
    BaseQuickAdapter<VideoEntity, BaseViewHolder>(R.layout.selector_item) {
    /**
     * -1 means nothing is selected; selectedItem returns null for it and for any position outside
     * data.
     */
    var selectedPosition: Int = -1
    var selectable = true
    var selectListener: ((video: VideoEntity?, isSelected: Boolean) -> Unit)? = null
    val selectedItem: VideoEntity?
        get() = if (selectedPosition >= 0 && selectedPosition < this.data.size) {
            data[selectedPosition]
        } else {
            null
        }
    override fun convert(helper: BaseViewHolder, item: VideoEntity) {
        helper.let {helperView ->
            val imageView = helperView.getView<RoundedImageView>(R.id.select_img)
            val value = item.filePath
            imageView.loadCdnImage(value, false)
            helperView.setGone(R.id.select_select, selectable)
            val radioView = helperView.getView<ImageView>(R.id.select_target)
            if (selectedPosition == helperView.absoluteAdapterPosition) {
                radioView.loadPlaceholderImage(
                    R.drawable.selected_circle)
            } else {
                radioView.loadPlaceholderImage(
                    R.drawable.unselect_circle
                )
            }

            radioView.onClick {
                if (selectable) {
                    val position = helperView.absoluteAdapterPosition
                    selectedPosition =
                        if (selectedPosition == position) -1 else position
                    notifyDataSetChanged()
                    // isSelected is false when the tap cleared the same item, e.g. tapping
                    // position 2 twice moves selectedPosition from 2 to -1.
                    selectListener?.invoke(item, selectedPosition != -1)
                }
            }

            val duration  = helperView.getView<TextView>(R.id.select_duration)
            // The duration is in seconds and shown as mm:ss, e.g. 125 gives 02:05; minutes are not
            // capped, so 6000 gives 100:00.
            item.duration.let {
                duration.text = String.format(
                    "%02d:%02d",
                    it / 60,
                    it % 60
                )
            }
        }
    }
}
