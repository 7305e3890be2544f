/*
 * Supplies the pages of a ViewPager2 for one VIP tab. Tab types 1 and 2 each give two pages and
 * tab type 3 gives one. Each page is a VipEffectListFragment built from the tab type and from an
 * effect type picked by tab and position, while unknown tab types get blank fragments.
 */
package com.lanlalin.newvip.view.fragment.effect

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanlalin.newvip.view.fragment.effect.list.VipEffectListFragment

class EffectPagerAdapter(
    fragment: VipEffectFragment,
    private val tabType: Int
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // Any tab type other than 3, including unknown ones, reports two pages.
        return if (tabType == 3) {
            1
        } else {
            2
        }
    }

    override fun createFragment(position: Int): Fragment {
        return when (tabType) {
            1 -> {
                val effectList = if (position == 0) {
                    1
                } else {
                    2
                }
                VipEffectListFragment.newInstance(tabType, effectList)
            }
            2 -> {
                val effectList = if (position == 0) {
                    3
                } else {
                    4
                }
                VipEffectListFragment.newInstance(tabType, effectList)
            }
            3 -> {
                VipEffectListFragment.newInstance(tabType, 5)
            }
            else -> {
                Fragment()
            }
        }
    }
}
