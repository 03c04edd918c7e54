/*
 * Lists invitation records for one tab: a subclass supplies the rows through loadRows, and the
 * fragment binds them into a BaseQuickAdapter inside a pull-to-refresh recycler. initViews
 * attaches the adapter and an empty-state label, then loads once. Each later pull loads again, and
 * every result replaces the whole list through setList. On success and on error alike the refresh
 * spinner is stopped first, so a failed pull does not leave it spinning.
 */
package com.tm.qiaoyu.ui.mine.invitation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.binding.RefreshRecyclerBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tm.qiaoyu.R
import com.tm.qiaoyu.base.BaseFragment
import com.tm.qiaoyu.entity.InviteRecord
import helper.loadImage
import helper.showError
import io.reactivex.Observable

/**
 * A tab of InvitationActivity: the first page of invitation rows, refreshed by a pull. [rewards]
 * shows each row's coins; [emptyText] stands in for an empty list.
 */
abstract class InviteRecordListFragment(private val rewards: Boolean, private val emptyText: Int) :
    BaseFragment<Any, Nothing, RefreshRecyclerBinding>() {

    private val adapter = object : BaseQuickAdapter<InviteRecord, BaseViewHolder>(R.layout.item_invite_record) {
        override fun convert(holder: BaseViewHolder, item: InviteRecord) {
            holder.getView<ImageView>(R.id.invite_record_avatar).loadImage(item.avatar, true)
            holder.setText(R.id.invite_record_name, item.nickName)
            // The coin text is filled only when rewards is true and is set to an empty string
            // otherwise, so a recycled holder never keeps another row's coins.
            holder.setText(R.id.invite_record_value, if (rewards) context.getString(R.string.invitation_reward_coin, item.coin) else "")
        }
    }

    /** The rows of the first page. */
    protected abstract fun loadRows(): Observable<List<InviteRecord>>

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RefreshRecyclerBinding.inflate(inflater, container, false)

    override fun initViews() {
        val b = binding ?: return
        b.recyclerView.adapter = adapter
        adapter.setEmptyView(TextView(requireContext()).apply {
            setText(emptyText)
            setTextColor(resources.getColor(R.color.color65659D))
            setPadding(0, 48, 0, 0)
            gravity = android.view.Gravity.CENTER_HORIZONTAL
        })
        // The pull listener and the first fetch share load(), so both behave the same way.
        b.refreshLayout.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        loadRows().subscribe({
            // The binding is read through ?. in both callbacks, so the spinner is only touched
            // while the view still exists.
            binding?.refreshLayout?.isRefreshing = false
            adapter.setList(it)
        }, {
            binding?.refreshLayout?.isRefreshing = false
            showError(it, "加载失败，请重试")
        })
    }

    companion object {
        const val PAGE_SIZE = 50
    }
}
