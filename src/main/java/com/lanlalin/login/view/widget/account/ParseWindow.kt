/*
 * A small fixed-size popup that is anchored directly below a given view. Its layout is bound to
 * the window itself, so the layout can read content and trigger onWindowClick. A click runs the
 * optional callback and then dismisses the popup.
 */
package com.lanlalin.login.view.widget.account

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.login.R
import com.lanlalin.login.databinding.ParseWindowBinding

class ParseWindow(val context: Context, val content: String = "", onClick: (()-> Unit)? = null) : PopupWindow(context) {

    /**
     * The callback runs before dismiss, so it fires while the popup is still showing.
     */
    val onWindowClick = ReplyCommand<Any>{
        onClick?.invoke()
        dismiss()
    }

    init {
        setBackgroundDrawable(ColorDrawable(0x00000000))
        val width = context.resources.getDimensionPixelSize(R.dimen.dp_70)
        val height = context.resources.getDimensionPixelSize(R.dimen.dp_42)
        this.width = width
        this.height = height
        val binding = DataBindingUtil.inflate<ParseWindowBinding>(LayoutInflater.from(context), R.layout.dialog_parse_window, null, false)
        binding.setParseWindow(this)
        contentView = binding.root
        // Together with the background drawable, outside touches and focus let a tap elsewhere or
        // the back key close the popup.
        isOutsideTouchable = true
        isFocusable = true
    }

    fun show(view: View) {
        val location = IntArray(2)
        // These are window coordinates, which fits showAtLocation with TOP|START offsets measured
        // from the window's top-left corner. For example, a view at (40, 300) with height 50 puts
        // the popup at (40, 350).
        view.getLocationInWindow(location)

        // 计算弹窗显示的位置
        val xOffset = location[0]
        // measuredHeight comes from the last measure pass, so show should be called after the
        // anchor has been laid out.
        val yOffset = location[1] + view.measuredHeight // 在View下方显示

        showAtLocation(view, Gravity.TOP or Gravity.START, xOffset, yOffset)
    }
}
