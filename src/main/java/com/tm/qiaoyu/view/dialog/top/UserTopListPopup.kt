/*
 * Shows a bottom popup with two ranking tabs, each backed by a fragment in a pager, plus a help
 * icon. onCreate finds the views, attaches a fragment adapter and links the tab strip to the
 * pager. The help icon opens a TextContentPopup with empty content, so that popup loads its text
 * using a request chosen by the current tab.
 */
package com.tm.qiaoyu.view.dialog.top

import org.jetbrains.anko.sdk27.coroutines.onClick
import app.adapter.FragmentArrayPagerAdapter
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.flyco.tablayout.SlidingTabLayout
import com.lxj.xpopup.core.BottomPopupView
import com.tm.qiaoyu.R
import app.ui.ranking.HotTabFragment
import app.ui.ranking.RankTabFragment

class UserTopListPopup(context: Context) : BottomPopupView(context) {

    val searchType: Int = 0
    val familyId: Int? = null
    val roomId: String? = null

    private lateinit var mViewPager: com.tm.qiaoyu.view.ViewPager
    private lateinit var mTabLayout: SlidingTabLayout
    private lateinit var mHelpImage: ImageView

    /**
     * Both fragments are created lazily when onCreate first reads them, using the fixed values 0,
     * null and null declared above.
     */
    private val hotFragment by lazy { HotTabFragment(searchType, familyId, roomId) }
    private val richFragment by lazy { RankTabFragment(searchType, familyId, roomId) }

    override fun getImplLayoutId(): Int = R.layout.popup_top_list

    override fun onCreate() {
        super.onCreate()
        mViewPager = findViewById<com.tm.qiaoyu.view.ViewPager>(R.id.viewPager)!!
        mTabLayout = findViewById<SlidingTabLayout>(R.id.tabLayout)!!
        mHelpImage = findViewById<ImageView>(R.id.helpImage)!! 

        mViewPager.offscreenPageLimit = 2
        val fragments = arrayOf<Fragment>(hotFragment, richFragment)
        // The cast requires a FragmentActivity context, and any other context throws here.
        mViewPager.adapter = FragmentArrayPagerAdapter((context as FragmentActivity).supportFragmentManager, fragments)
        mTabLayout.setViewPager(mViewPager, arrayOf("红人榜","豪气榜"))
        mHelpImage.onClick {
    // 根据当前ViewPager的页面选择不同的内容
    if (mViewPager.currentItem == 0) {
        // 第0页（红人榜）
        context?.let {
            // Tab 0 requests pageSize 1 and any other tab requests pageSize 2, both with
            // pageNumber 0. For example, opening help on the second tab loads (0, 2).
            TextContentPopup(it, "", 0, 1).show()
        }
    } else {
        // 其他页面（豪气榜）
        context?.let {
            TextContentPopup(it, "", 0, 2).show()
        }
    }
}

    }

    companion object
}
