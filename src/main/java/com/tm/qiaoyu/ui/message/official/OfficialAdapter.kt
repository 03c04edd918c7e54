package com.tm.qiaoyu.ui.message.official

import I7.b
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tm.qiaoyu.R
import com.tm.qiaoyu.entity.OfficialMessage
import g1.c_2
import helper.formatChatTime
import helper.loadImage
import l1.j_2

/**
 * 消息 - 官方
 * */
class OfficialAdapter : c_2<OfficialMessage, BaseViewHolder>(R.layout.item_official_message),
    j_2 {

    private var listener: OnItemClickListener? = null

    override fun m(holder: BaseViewHolder, item: OfficialMessage) {

        val iv = holder.getView<ImageView>(R.id.iv)
        iv.loadImage(item.cover, true, skipMemoryCache = false)

        // The title is always shown with a "# " prefix.
        holder.setText(R.id.tv_title, "# ${item.title}")
        holder.setText(R.id.tv_official_msg, item.content)
        holder.setText(R.id.tv_time, item.createTime.formatChatTime())

        holder.itemView.b {
            // The listener is read when the click happens, so one set after binding still applies;
            // while it is null, clicks do nothing.
            getOnItemClickListener()?.onItemClick(item)
        }
    }

    fun getOnItemClickListener(): OnItemClickListener? {
        return listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(item: OfficialMessage)
    }

}
