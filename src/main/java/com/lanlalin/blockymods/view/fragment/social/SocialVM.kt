package com.lanlalin.blockymods.view.fragment.social

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.FragmentSocialBinding
import com.lanlalin.blockymods.utils.NavigationUtils
import com.lanlalin.blockymods.view.fragment.friend.FriendFragment
import com.lanlalin.blockymods.view.fragment.partyhall.PartyHallFragment
import com.lanlalin.blockymods.view.fragment.tribe.TribeFragment
import com.lanlalin.center.entity.TribeCenter
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.imchat.ui.fragment.conversationlist.BMConversationListFragment

/**
 * View model of the social tab: sets up its sub-pages (chat, friends, party, the user's tribe) in
 * the binding's pager under the tab strip, follows the selected page in selectedPositionField and
 * SocialTabState; the search button opens the friend search, and the add button (shown on the
 * tribe page to members with a role) sends token.click.create.group.
 */
class SocialVM<M : BaseModel>(
    application: Application,
    private val context: Context,
    fragment: Fragment,
    private val binding: FragmentSocialBinding,
    tabIndex: Int
) : BaseViewModel<M>(application) {

    private val titles = intArrayOf(
        R.string.c_social_tab_chat, R.string.c_social_tab_friends,
        R.string.c_social_tab_party, R.string.main_tribe
    )
    private val pages: List<Fragment> = listOf(
        BMConversationListFragment(), FriendFragment(), PartyHallFragment(), tribePage()
    )

    val selectedPositionField = ObservableField(0)

    /**
     * Whether the page's guide layer shows; nothing turns it on yet.
     */
    val showingField = ObservableField(false)

    val searchCommand = ReplyCommand<Any> {
        NavigationUtils.openDefaultSearch(context)
    }

    val addCommand = ReplyCommand<Any> {
        Messenger.getDefault().sendNoMsg("token.click.create.group")
    }

    init {
        binding.viewPager.adapter = object : FragmentPagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = pages[position]

            override fun getCount(): Int = pages.size

            override fun getPageTitle(position: Int): CharSequence = context.getString(titles[position])
        }
        binding.viewPager.offscreenPageLimit = pages.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectedPositionField.set(position)
                SocialTabState.currentTab = position
            }
        })
        selectTab(tabIndex)
        UnreadCountFetcher.refreshUnreadCount()
    }

    private fun tribePage(): Fragment = TribeFragment()

    /**
     * An index outside the pages shows the first page.
     */
    fun selectTab(tabIndex: Int) {
        val index = if (tabIndex in pages.indices) tabIndex else 0
        selectedPositionField.set(index)
        SocialTabState.currentTab = index
        binding.viewPager.setCurrentItem(index, false)
    }
}
