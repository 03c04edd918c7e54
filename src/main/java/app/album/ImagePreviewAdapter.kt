/*
 * Shows a list of image paths, each loaded with Glide into a holder whose image view is forced to
 * the width given at construction; the shown code only appends paths and never removes them.
 */
package app.album

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tm.qiaoyu.R

/**
 * imageWidth is passed to each holder as the image width in pixels.
 */
class ImagePreviewAdapter(private val context: Context?, private val imageWidth: Int) :
    RecyclerView.Adapter<ImagePreviewAdapter.ImageHolder>() {

    private val paths: ArrayList<String> = arrayListOf()

    class ImageHolder(itemView: View, width: Int) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView? = itemView.findViewById(R.id.photo_preview_item_image_view)

        init {
            // The width is applied once when the holder is created, so recycled holders keep it;
            // the cast requires the image view's layout params to be LinearLayout params, which
            // depends on its parent in item_preview_photo.
            val lp = imageView?.layoutParams as LinearLayout.LayoutParams
            lp.width = width
            imageView?.layoutParams = lp
        }
    }

    /**
     * Duplicate paths are kept, and every add rebinds the whole list.
     */
    fun addPath(path: String) {
        this.paths.add(path)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        holder.imageView?.let {
            Glide.with(it).load(paths[position]).into(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_preview_photo, parent, false)
        return ImageHolder(view, imageWidth)
    }

    override fun getItemCount(): Int {
        return paths.size
    }
}
