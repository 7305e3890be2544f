/*
 * Data binding adapters for the summon screens set a summon button's text and opacity from a
 * status value, and color the count inside a title. getGridItemOffsets spreads horizontal and
 * vertical gaps across a vertical grid.
 */
package com.lanlalin.summon.adapter

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.SizeUtil
import com.lanlalin.summon.R

class SummonBindingAdapter {
    companion object {
        /**
         * This is 6dp in pixels. It is computed once, from the application context, when the
         * companion object is first used.
         */
        private val itemSpacing =
            SizeUtil.dp2px(BaseApplication.getContext(), 6f)


        @BindingAdapter(value = ["summonableStatus"], requireAll = false)
        @JvmStatic
        fun setSummonableStatusBackground(textView: TextView, status: Int) {
            // Only status 1 shows the half-transparent summoned label; every other value shows the
            // fully opaque summon label.
            if (status == 1) {
                textView.alpha = 0.5f
                textView.setText(R.string.summon_event_btn_summon_friend_dialog_summoned)
            } else {
                textView.alpha = 1f
                textView.setText(R.string.summon_event_btn_summon_friend_dialog_summon)
            }
        }

        @BindingAdapter(value = ["setSummonedFriendTitleCount"], requireAll = false)
        @JvmStatic
        fun setSummonedFriendTitleText(textView: TextView, endCount: Int) {
            if (textView.getText() != null) {
                val titleText = textView.getText().toString()
                // This finds the first occurrence of the count's digits. For "Summoned (12)" with
                // endCount 12, it returns 10 and the span covers indices 10 to 12. A match at
                // index 0 is not colored.
                val startIndex = titleText.indexOf(endCount.toString())
                if (startIndex > 0) {
                    val spannableString = SpannableString(titleText) //创建SpannableString对象
                    val color: Int
                    // Without a context, the text is left unchanged.
                    color = if (textView.context != null) {
                        ContextCompat.getColor(textView.context, R.color.SummonedCountColor)
                    } else {
                        return
                    }
                    val colorSpan = ForegroundColorSpan(color) //创建前景色的颜色样式对象
                    spannableString.setSpan(
                        colorSpan,
                        startIndex,
                        startIndex + endCount.toString().length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    textView.text = spannableString
                }
            }
        }

        fun getGridItemOffsets(
            outRect: Rect,
            view: View, parent: RecyclerView,
        ) {
            // Only vertical grids get offsets; other layouts keep outRect as the caller passed it.
            if (parent.layoutManager != null && parent.layoutManager is GridLayoutManager) {
                val layoutManager = parent.layoutManager as GridLayoutManager?
                if (layoutManager!!.orientation != RecyclerView.HORIZONTAL) {
                    //这里的条目宽是指每个条目在屏幕中显示的宽 = 总高度-(2边的间隔) = width - (5种条目的总宽+4个间隔)
                    val itemWidth =
                        ((parent.width - (parent.height - itemSpacing * 2) / 3 * 5) / 4).toInt()

                    // This is the row count, rounded up. For example, 7 items with spanCount 3
                    // gives 2 remainder 1, which makes 3 rows.
                    val itemCount = layoutManager.itemCount
                    val spanCount = layoutManager.spanCount
                    if (itemCount != 0 && spanCount != 0) {
                        val mod = itemCount % spanCount
                        var column = itemCount / spanCount
                        if (mod > 0) {
                            column++
                        }
                        if (column == 0) return

                        val position = parent.getChildAdapterPosition(view)
                            .takeIf { it != RecyclerView.NO_POSITION }
                            ?: parent.getChildLayoutPosition(view)
                        if (position == RecyclerView.NO_POSITION) return
                        val itemColumn = position % spanCount
                        val itemRow = position / spanCount

                        // Each item gives up an equal share of itemWidth, so neighbors are
                        // itemWidth apart and the outer edges get zero. With itemWidth 160 and
                        // spanCount 4, column 0 gets 0/120 and column 1 gets 40/80, so the gap is
                        // 120+40=160.
                        outRect.left = itemColumn * itemWidth / spanCount
                        outRect.right = itemWidth - (itemColumn + 1) * itemWidth / spanCount
                        //上下间隔按行数均分
                        outRect.top = (itemRow * itemSpacing / column).toInt()
                        outRect.bottom =
                            (itemSpacing - (itemRow + 1) * itemSpacing / column).toInt()
                    }
                }
            }
        }
    }
}
