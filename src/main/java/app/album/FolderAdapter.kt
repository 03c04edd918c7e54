/*
 * Binds each folder entity to a list row showing its name, the number of its paths and a cover
 * image loaded through loadCdnImage, and forwards row taps to the optional clickListener with the
 * row's adapter position and the entity.
 */
package app.album

import org.jetbrains.anko.sdk27.coroutines.onClick
import android.widget.ImageView
import app.helper.loadCdnImage
import app.model.FolderEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tm.qiaoyu.R

class FolderAdapter : BaseQuickAdapter<FolderEntity, BaseViewHolder>(R.layout.item_album_folder) {

    var clickListener: ((Int, FolderEntity) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: FolderEntity) {
        helper.setText(R.id.album_folder_name_tv, item.name)
        // A null paths list is shown as a count of 0.
        val count = item.paths?.size ?: 0
        helper.setText(
            R.id.album_folder_image_count_tv,
            String.format("%s", "$count")
        )
        helper.itemView.onClick {
            clickListener?.invoke(helper.adapterPosition, item)
        }
        helper.let {helperView ->
            val imageView = helperView.getView<ImageView>(R.id.album_folder_cover_image_view)
            imageView.loadCdnImage(item.cover, false)
        }
    }
}
