/*
 * Static data-binding adapters for layout attributes. They install a list adapter and consume
 * touches on the list, set its layout manager, scroll it to a bound index, and route view or image
 * clicks through ClickProxy into a ReplyCommand that receives a bound index.
 */
package com.lanlalin.halloween.binding.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.listener.ClickProxy

class OnePurchaseViewBindingAdapter {

    companion object {
        @JvmStatic
        @BindingAdapter("oneBuyRecyclerViewAdapter")
        fun setOneBuyRecyclerViewAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
            // A null adapter leaves the list's current adapter and touch listener as they were, so
            // it does not clear an earlier binding.
            if (adapter != null) {
                // Because the touch listener returns true, the list's own touch handling is
                // skipped, and the smoothScrollToPosition binding below is left to move it.
                recyclerView.adapter = adapter
                // Consume every touch event on the list
                recyclerView.setOnTouchListener { _, _ ->
                    true
                }
            }
        }

        /**
         * 设置RecyclerView的layoutManager
         */
        @JvmStatic
        @BindingAdapter("recyclerViewLayoutManager")
        fun setRecyclerViewLayoutManager(recyclerView: RecyclerView, manager: RecyclerView.LayoutManager?) {
            // A null manager is assigned as is, and a RecyclerView with no layout manager does not
            // lay out its items.
            recyclerView.layoutManager = manager
        }


        /**
         * 自定义监听器
         */
        @JvmStatic
        @BindingAdapter(value = ["onIndexClickCommand", "index"], requireAll = false)
        fun clickCommand(view: View, indexClickCommand: ReplyCommand<Int?>, index: Int) {
            // With requireAll = false, a layout that omits "index" gets the Int default of 0, so
            // the command then receives 0.
            view.setOnClickListener(ClickProxy({
                indexClickCommand.execute(index)
            }, 1500L))
        }

        /**
         * This does the same as clickCommand, but it binds only on ImageView and uses the
         * "onImageIndexClickCommand" attribute name.
         */
        @JvmStatic
        @BindingAdapter(value = ["onImageIndexClickCommand", "index"], requireAll = false)
        fun imageClickCommand(view: ImageView, indexClickCommand: ReplyCommand<Int?>, index: Int) {
            view.setOnClickListener(ClickProxy({
                indexClickCommand.execute(index)
            }, 1500L))
        }

        /**
         * RecyclerView移动到指定索引
         */
        @JvmStatic
        @BindingAdapter("smoothScrollToPosition")
        fun smoothScrollToPosition(recyclerView: RecyclerView, index: Int) {
            // The bound index is passed on unchanged, so every new value the layout binds starts
            // another animated scroll.
            recyclerView.smoothScrollToPosition(index)
        }
    }
}
