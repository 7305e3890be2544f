/*
 * Inflates a tab layout holding a title, a count badge and a red dot, and keeps references to
 * those views so callers can change them after the layout is handed to a TabLayout.Tab through
 * bindToTab. The inflated view is never added to this FrameLayout itself. updateBadge picks
 * between the dot, the count and nothing, and showRedPoint and setBadgeNum are shortcuts onto the
 * same two views.
 */
package com.lanlalin.center.view.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayout
import com.lanlalin.center.R

open class CustomTab @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    var tabView: View? = null
    var textView: AppCompatTextView? = null
    var badge: AppCompatTextView? = null
    var viewRedPoint: View? = null

    /**
     * Always returns 0 here, so init takes the fallback layout.
     */
    fun getLayoutId(): Int {
        return 0
    }

    init {
        // 0 falls back to the default tab layout
        val layoutId = getLayoutId().takeIf { it != 0 } ?: R.layout.item_tab_custom
        // With attachToRoot false the parent is used only to build layout params, so the view
        // reaches the screen only through bindToTab.
        tabView = LayoutInflater.from(getContext()).inflate(layoutId, this, false)
        textView = tabView?.findViewById(android.R.id.text1)
        badge = tabView?.findViewById(R.id.tv_red)
        viewRedPoint = tabView?.findViewById(R.id.view_red)
    }

    fun showRedPoint(isShowRedPoint: Boolean) {
        updateBadge(0, isShowRedPoint)
    }

    fun bindToTab(tab: TabLayout.Tab) {
        tabView?.let {
            tab.customView = it
        }
    }

    /**
     * With showRed, a zero count shows the dot alone and a positive count shows the badge text and
     * hides the dot, capped so 150 becomes "99+". With showRed false both are hidden. A negative
     * count goes to the else branch and is shown as is.
     */
    fun updateBadge(unReadNum: Int, showRed: Boolean) {

        if (showRed) {
            if (unReadNum == 0) {
                badge?.visibility = View.INVISIBLE
                viewRedPoint?.visibility = View.VISIBLE
            } else {
                val badgeText = if (unReadNum > 99) "99+" else unReadNum.toString()
                badge?.text = badgeText
                badge?.visibility = View.VISIBLE
                viewRedPoint?.visibility = View.INVISIBLE
            }
        } else {
            badge?.visibility = View.INVISIBLE
            viewRedPoint?.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows the given text even when it is empty and hides the dot, with no 99+ cap.
     */
    fun setBadgeNum(num: String){
        badge?.text = num
        badge?.visibility = View.VISIBLE
        viewRedPoint?.visibility = View.INVISIBLE
    }

    fun setText(text: String){
        textView?.text = text
    }

    fun setText(resId: Int){
        textView?.setText(resId)
    }
}
