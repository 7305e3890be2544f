/*
 * Binds the view model, then fills a ViewPager2 through a FragmentStateAdapter and links it to the
 * tab layout with TabLayoutMediator. The tab labels come from TITLES by position. Pages are
 * created on demand by position, so the order of TITLES must match createFragment. Any position
 * past 1 gives the group list.
 */
package com.lanlalin.social.view.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lanlalin.center.extension.createAndroidViewModel
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment
import com.lanlalin.social.R
import com.lanlalin.social.databinding.SocialFragmentBinding
import com.lanlalin.social.view.fragment.conversationlist.BMConversationListFragment
import com.lanlalin.social.view.fragment.friend.FriendListFragment
import com.lanlalin.social.view.fragment.group.GroupListFragment

/**
 * The social module's page (SocialService.createFragment): its header (friend search, new group
 * chat, the unread dot) over three tabs, the conversations, the friends and the group chats.
 */
class SocialFragment : MvvmBaseFragment<SocialViewModel, SocialFragmentBinding>() {

    override fun getLayoutId(): Int = R.layout.social_fragment_social

    override fun getVM(): SocialViewModel = createAndroidViewModel(SocialViewModel::class.java)

    override fun bindViewModel(binding: SocialFragmentBinding?, viewModel: SocialViewModel) {
        // With no binding, neither the pager nor the tabs are set up.
        binding ?: return
        binding.setViewModel(viewModel)
        // Passing this fragment ties the pages to its child fragment manager and lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The page count follows TITLES, so there are three pages.
            override fun getItemCount(): Int = TITLES.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> BMConversationListFragment()
                1 -> FriendListFragment()
                else -> GroupListFragment()
            }
        }
        // A tab switches its page at once, with no scrolling between.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false) { tab, position ->
            tab.text = getString(TITLES[position])
        }.attach()
    }

    companion object {
        /**
         * The first two titles are string resources from the center module and the third is this
         * module's own, each indexed by tab position.
         */
        private val TITLES = intArrayOf(
            com.lanlalin.center.R.string.c_social_tab_chat,
            com.lanlalin.center.R.string.c_social_tab_friends,
            R.string.social_tab_groups
        )
    }
}
