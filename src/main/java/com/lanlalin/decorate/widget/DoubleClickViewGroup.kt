/*
 * A FrameLayout that watches touch-downs before its children handle them. When two downs land less
 * than 200 ms apart, it runs the command set through the onDoubleClick binding adapter.
 */
package com.lanlalin.decorate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import com.lanlalin.common.command.ReplyCommand
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * 记录双击时间差，做双击操作
 */
class DoubleClickViewGroup @JvmOverloads constructor(
    context: Context,
    set: AttributeSet?=null,
    i: Int = 0
) :
    FrameLayout(context, set, i) {
    private var lastClickTime: Long = 0
    private var doubleClickCommand: ReplyCommand<Any>? = null

    /**
     * It only watches and returns the superclass result, so the children still get their touch
     * events as usual.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Zero means no earlier tap, so the first touch only records its time. For
                // example, downs at 1000 and 1150 ms give a delay of 150, which is under 200, so
                // the command runs; downs at 1000 and 1250 ms do not.
                if (lastClickTime != 0L) {
                    val delay = System.currentTimeMillis() - lastClickTime
                    if (delay < 200) {
                        doubleClickCommand?.execute()
                    }
                }
                // Updated after every down, including one that fired the command, so a third quick
                // tap pairs with the second and fires again.
                lastClickTime = System.currentTimeMillis()
            }

            else -> {}
        }
        return super.onInterceptTouchEvent(event)
    }


    companion object {
        @JvmStatic
        @BindingAdapter(value = ["onDoubleClick"])
        fun setOnDoubleClickListener(
            viewGroup: DoubleClickViewGroup,
            replyCommand: ReplyCommand<Any>
        ) {
            viewGroup.doubleClickCommand = replyCommand
        }
    }
}
