/*
 * Serves a fixed, pre-built list of fragments to a ViewPager2, one page per list entry, returning
 * the stored instance for each position.
 */
package com.lanlalin.blockymods.view.activity.activities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = fragments.size

    /**
     * Position must lie in 0 until fragments.size, or the list lookup throws.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
