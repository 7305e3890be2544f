/*
 * Data binding adapters for the purchase screens. One lays out an adapter in a two-column grid,
 * one fills a TabLayout from a tab list and links it to a pager, and one toggles the red dot on an
 * existing tab. Tabs are matched later by their tag, which addTabsToLayout sets to each entry's
 * type, so updateTabRedPoint only finds tabs after setTabs has built them.
 */
package com.lanlalin.gift.adapters

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lanlalin.center.view.widget.NoScrollViewPager
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.lanlalin.gift.R
import com.lanlalin.gift.entity.DirectPurchaseTab
import com.lanlalin.gift.view.purchase.PurchaseStatus

private fun addTabsToLayout(tabLayout: TabLayout, vpId: Int, tabs: List<DirectPurchaseTab>, game: Boolean) {
    // The pager is searched for by id under the TabLayout's parent, so both views must share that
    // parent. If the pager is not found, the tabs are still built, just without a pager.
    val viewPager = (tabLayout.parent as View).findViewById<NoScrollViewPager>(vpId)
    tabLayout.removeAllTabs()
    repeat(tabs.size) {
        tabLayout.addTab(tabLayout.newTab())
    }
    viewPager?.apply {
        setSmoothScroll(false)
        // When the pager has an adapter, setupWithViewPager repopulates the tabs from it, so the
        // loop below walks the pager's tabs. The tabs added above are what remain when no pager is
        // found.
        tabLayout.setupWithViewPager(this)
    }

    for (index in 0 until tabLayout.tabCount) {
        tabLayout.getTabAt(index)?.apply {
            if (game) {
                setCustomView(R.layout.gift_game_purchase_tab_text_item)
            } else {
                setCustomView(R.layout.gift_purchase_tab_text_item)
            }
            // Either view may be absent from the custom layout; the safe calls then simply skip
            // the icon or the dot.
            val iconView = customView?.findViewById<ImageView>(R.id.iv_icon)
            val redPointView = customView?.findViewById<View>(R.id.v_red_point)

            tabs[index]?.apply {
                tag = type
                text = title
                // The dot shows for any positive redPoint count and is removed from layout for
                // zero or negative counts.
                redPointView?.visibility = if (redPoint > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                ImageViewBindingAdapters.loadImage(iconView, tabUrl)
            }
        }
    }
}


@BindingAdapter(value = ["gifInsideAdapter","gifInsideItemSize"], requireAll = false)
fun setGifInsideListManager(recyclerView: RecyclerView, gifInsideAdapter: ObservableField<PurchaseStatus>, itemSize: Int){
    if (gifInsideAdapter.get() != null) {
        val layoutManager = GridLayoutManager(recyclerView.context, 2)
        layoutManager.setSpanSizeLookup(object: GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With an odd item count, the last item spans both columns. For example, 5 items
                // put positions 0 to 3 in pairs and position 4 at full width. With an even count,
                // or an unbound size of 0, every item takes one column.
                return if (itemSize % 2 != 0 && position == itemSize - 1) {
                    2
                } else {
                    1
                }
            }
        })
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = gifInsideAdapter.get()
    }
}

@BindingAdapter(value = ["vp", "tabs", "game"], requireAll = false)
fun setTabs(tabLayout: TabLayout?, vpId: Int, tabs: List<DirectPurchaseTab>?, game: Boolean) {
    if (tabs.isNullOrEmpty() || tabLayout == null) {
        return
    }
    // Posting defers the tab work until after the current binding pass. Null or empty lists return
    // early and leave the existing tabs untouched.
    tabLayout.post { addTabsToLayout(tabLayout, vpId, tabs, game) }
}

@BindingAdapter(value = ["tab"], requireAll = false)
fun updateTabRedPoint(tabLayout: TabLayout?, tab: DirectPurchaseTab?) {
    if (tabLayout == null || tab == null ) {
        return
    }
    for (index in 0 until tabLayout.tabCount) {
        val currentTab = tabLayout.getTabAt(index)
        // Every tab whose tag equals the entry's type is updated, so tabs with duplicate types all
        // change together.
        if (currentTab != null && currentTab.tag == tab.type) {
            currentTab.customView?.findViewById<View>(R.id.v_red_point)?.also {
                it.visibility = if (tab.redPoint > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

}
