/*
 * Shows one effect page per effect type in a ViewPager2, and builds each page as a
 * VipEffectFragment for the type mapped from its position. The companion functions convert between
 * effect types 1–3 and page indices 0–2, so callers can pick a page from a type.
 */
package com.lanlalin.newvip.view.activity.effect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanlalin.newvip.view.fragment.effect.VipEffectFragment

class DressEffectPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    companion object {
        fun defaultEffectTypes(): MutableList<Int> {
            return mutableListOf(
                1,
                2,
                3
            )
        }

        /**
         * Unknown types fall back to page 0, so type 7 shows the first page. toEffectType is the
         * inverse mapping and falls back to type 1, so page 5 yields type 1.
         */
        fun toPageIndex(effectType: Int): Int {
            return when (effectType) {
                1 -> 0
                2 -> 1
                3 -> 2
                else -> 0
            }
        }

        fun toEffectType(pageIndex: Int): Int {
            return when (pageIndex) {
                0 -> 1
                1 -> 2
                2 -> 3
                else -> 1
            }
        }
    }

    private val effectTypes = defaultEffectTypes()

    override fun getItemCount(): Int = effectTypes.size

    override fun createFragment(position: Int): Fragment {
        return VipEffectFragment.newInstance(toEffectType(position))
    }
}
