package com.lanlalin.newvip.adapters

import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanlalin.newvip.entity.PersonalizationTab

/**
 * The personalization page's tabs: one tab (word and icon) a PersonalizationTab; choosing a tab
 * shows its page in the ViewPager beside the tabs. An index outside the tabs keeps the first one.
 */
fun setTabs(tabLayout: TabLayout, selectedIndex: Int, tabs: List<PersonalizationTab>?) {
    tabLayout.clearOnTabSelectedListeners()
    tabLayout.removeAllTabs()
    tabs?.forEach { tab ->
        val item = tabLayout.newTab().setText(tab.title)
        if (tab.icon != 0) item.setIcon(tab.icon)
        tabLayout.addTab(item)
    }
    val parent = tabLayout.parent as? ViewGroup
    val pager = (0 until (parent?.childCount ?: 0)).map { parent!!.getChildAt(it) }.firstOrNull { it is ViewPager } as? ViewPager
    if (pager != null) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                pager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
    if (selectedIndex in 0 until tabLayout.tabCount) {
        tabLayout.getTabAt(selectedIndex)?.select()
    }
}
