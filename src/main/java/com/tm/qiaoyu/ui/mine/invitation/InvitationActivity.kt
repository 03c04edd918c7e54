/*
 * Runs the invite screen: a title bar, copy, share and rule buttons, and a two-page pager whose
 * tab labels follow the selected page. initViews marks the first tab and requests the invite code.
 * When that succeeds, the code is kept in inviteCode and shown styled in tvInviteCode. Copy reads
 * the text view while share reads the stored field, so both show an error toast until the request
 * has succeeded. Tab taps only move the pager, and the pager's page callback recolors the tabs, so
 * swipes and taps update the tabs the same way.
 */
package com.tm.qiaoyu.ui.mine.invitation

import org.jetbrains.anko.internals.AnkoInternals
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.api.ServiceLocator
import com.tm.qiaoyu.R
import com.tm.qiaoyu.base.BaseActivity
import com.tm.qiaoyu.view.dialog.InvitationShareDialog
import com.tm.qiaoyu.view.dialog.top.TextContentPopup
import app.binding.InvitationBinding
import firsttab.FirstTabFragment
import helper.clicked
import helper.hide
import helper.runOnMainThread
import helper.show
import helper.showError
import helper.unwrapData
import secondtab.SecondTabFragment
import toast.toastError
import toast.toastSuccess
import util.styledText

class InvitationActivity : BaseActivity<Any, Nothing, InvitationBinding>() {

    /**
     * 邀请码
     * */
    private var inviteCode: String? = null

    companion object {
        /**
         * A null context leaves the call with no effect instead of failing.
         */
        fun start(context: Context?) {
            if (context != null) {
                AnkoInternals.internalStartActivity(context, InvitationActivity::class.java, arrayOf())
            }
        }
    }

    override fun getViewModelClass() = null

    override fun inflateBinding(layoutInflater: LayoutInflater): InvitationBinding {
        return InvitationBinding.inflate(layoutInflater)
    }

    override fun isTransparentStatusBar() = true

    override fun initViews() {
        getBinding()?.titleBar?.labelText?.text = "邀请好友"

        getBinding()?.titleBar?.iconImage.clicked {
            finish()
        }

        getBinding()?.btnCopy.clicked {
            // This copies whatever the text view shows, which is the styled invite code once
            // loaded. Before the request returns, the view is empty and the error toast is shown.
            val code = getBinding()?.tvInviteCode?.text

            if (code.isNullOrEmpty()) {
                toastError("邀请码获取失败，请退出重试", 1)
                return@clicked
            }

            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(packageName, code))
            toastSuccess("复制成功快去分享吧！")
        }

        getBinding()?.btnShare.clicked {
            val code = inviteCode
            if (code.isNullOrEmpty()) {
                toastError("邀请码获取失败，请退出重试", 1)
                return@clicked
            }

            // The `!!` cannot fail here, because the isNullOrEmpty check above has already
            // returned for null.
            InvitationShareDialog(this, code!!).show()
        }

        getBinding()?.btnRule.clicked {
            TextContentPopup(this, getString(R.string.invitation_rule, "俏屿")).show()
        }

        getBinding()?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    FirstTabFragment.newInstance()
                } else {
                    SecondTabFragment.newInstance()
                }
            }
        }

        // Tab styling is driven only from here, so a swipe and a tab tap both reach updateTabs
        // through the same callback.
        getBinding()?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabs(position)
            }
        })

        getBinding()?.tvTabLeft.clicked {
            runOnMainThread {
                getBinding()?.viewPager?.setCurrentItem(0)
            }
        }

        getBinding()?.tvTabRight.clicked {
            runOnMainThread {
                getBinding()?.viewPager?.setCurrentItem(1)
            }
        }

        // Sets the first tab's colors and indicator straight away rather than waiting for a page
        // change.
        updateTabs(0)
        loadInviteCode()
    }

    private fun loadInviteCode() {
        ServiceLocator.apiService.getInviteUrl()
            .unwrapData().subscribe({
                // Keeps the plain code for the share dialog, while the view gets the styled
                // version.
                inviteCode = it
                getBinding()?.tvInviteCode?.text = it.styledText("xcode")
            }, {
                showError(it, "获取邀请码出错，请重试")
            })
    }

    /**
     * Highlights the selected tab text and shows its indicator.
     * */
    private fun updateTabs(index: Int) {
        // Any index other than 0 is treated as the right tab.
        if (index == 0) {
            getBinding()?.tvTabLeft?.setTextColor(resources.getColor(R.color.colorFFFFF3))
            getBinding()?.indicatorLeft?.show()
            getBinding()?.tvTabRight?.setTextColor(resources.getColor(R.color.color65659D))
            getBinding()?.indicatorRight?.hide()
        } else {
            getBinding()?.tvTabLeft?.setTextColor(resources.getColor(R.color.color65659D))
            getBinding()?.indicatorLeft?.hide()
            getBinding()?.tvTabRight?.setTextColor(resources.getColor(R.color.colorFFFFF3))
            getBinding()?.indicatorRight?.show()
        }
    }
}
