/*
 * Binds official message rows. Each item's cover image, its title prefixed with "#", its content
 * and its formatted creation time are written into the row views. A tap on the row is passed to
 * whichever listener is registered at that moment. The adapter also takes load-more paging through
 * LoadMoreModule.
 */
package com.tm.qiaoyu.ui.message.official

import org.jetbrains.anko.sdk27.coroutines.onClick
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tm.qiaoyu.R
import com.tm.qiaoyu.entity.OfficialMessage
import com.chad.library.adapter.base.BaseQuickAdapter
import helper.formatChatTime
import helper.loadImage
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 消息 - 官方
 * */
class OfficialAdapter : BaseQuickAdapter<OfficialMessage, BaseViewHolder>(R.layout.item_official_message),
    LoadMoreModule {

    private var listener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: OfficialMessage) {

        val iv = holder.getView<ImageView>(R.id.iv)
        iv.loadImage(item.cover, true, skipMemoryCache = false)

        holder.setText(R.id.tv_title, "# ${item.title}")
        holder.setText(R.id.tv_official_msg, item.content)
        holder.setText(R.id.tv_time, item.createTime.formatChatTime())

        // The listener is looked up when the row is tapped, not when it is bound, so a later
        // setListener still applies to rows already on screen. A null listener makes the tap do
        // nothing.
        holder.itemView.onClick {
            getListener()?.onItemClick(item)
        }
    }

    fun getListener(): OnItemClickListener? {
        return listener
    }

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(item: OfficialMessage)
    }

}
