/*
 * Feeds the inherited list with page 1 of the inviter benefits. A result with a null list becomes
 * an empty list.
 */
package secondtab

import app.api.ServiceLocator
import com.tm.qiaoyu.R
import com.tm.qiaoyu.ui.mine.invitation.InviteRecordListFragment
import helper.unwrapData

/** 我的奖励: the coins the user's invitations brought. */
class SecondTabFragment : InviteRecordListFragment(true, R.string.invitation_empty_rewards) {

    override fun loadRows() = ServiceLocator.apiService.getInviterBenefits(1, PAGE_SIZE).unwrapData().map { it.list.orEmpty() }

    companion object {
        fun newInstance() = SecondTabFragment()
    }
}
