package firsttab

import app.api.ServiceLocator
import com.tm.qiaoyu.R
import com.tm.qiaoyu.ui.mine.invitation.InviteRecordListFragment
import helper.unwrapData

/** 我的邀请: the users who registered with the user's invite code. */
class FirstTabFragment : InviteRecordListFragment(false, R.string.invitation_empty_invitees) {

    override fun loadRows() = ServiceLocator.apiService.getInviterPageV2(1, PAGE_SIZE).unwrapData().map { it.list.orEmpty() }

    companion object {
        fun newInstance() = FirstTabFragment()
    }
}
