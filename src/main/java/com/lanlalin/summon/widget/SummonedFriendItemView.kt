/*
 * Inflates a friend item layout and, when its direct parent is a RecyclerView, forces it to a
 * square whose side comes from the list's current height. With any other parent it measures
 * normally.
 */
package com.lanlalin.summon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.SizeUtil
import com.lanlalin.summon.R

class SummonedFriendItemView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.summon_item_summoned_friend, this)
    }

    companion object {
        /**
         * This is computed once, on first use of the companion, from the application context, so
         * the pixel value is fixed at that time.
         */
        private val spacing = SizeUtil.dp2px(BaseApplication.getContext(), 6f)
        private val totalSpacing = spacing * 2
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (parent != null && parent is RecyclerView) {
            val rv = parent as RecyclerView
            // Square item sized to a third of the list height, minus spacing
            val mHeightSpec = (rv.height - totalSpacing) / 3
            super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(mHeightSpec.toInt(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(mHeightSpec.toInt(), View.MeasureSpec.EXACTLY)
            )
        } else {
            // With a parent other than a RecyclerView, the item keeps the specs it was given.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
