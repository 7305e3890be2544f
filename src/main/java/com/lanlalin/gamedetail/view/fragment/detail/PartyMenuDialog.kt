/*
 * A focusable popup offers create-party and enter-party actions in a fixed dp-sized box drawn just
 * above the view that opened it. Callers register the two listeners and then call show with the
 * anchor view. Each item runs its listener and then dismisses the popup.
 */
package com.lanlalin.gamedetail.view.fragment.detail

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.lanlalin.common.utils.SizeUtil
import com.lanlalin.gamedetail.R

class PartyMenuDialog(private val context: Activity) : PopupWindow(context) {

    val paddingBottom = SizeUtil.dp2px(context, 5f).toInt()

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.gamedetail_dialog_party_menu, null, false)
        width = SizeUtil.dp2px(context, 155f).toInt()
        height = SizeUtil.dp2px(context, 96f).toInt()
        // With a background drawable set and outside touches enabled, a tap outside the window
        // dismisses the popup.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
    }

    /**
     * This replaces any earlier click handler on the item. With a null listener, a click still
     * closes the popup.
     */
    fun setCreatePartyListener(listener: (() -> Unit)?) {
        contentView.findViewById<LinearLayout>(R.id.ll_create_party).setOnClickListener {
            listener?.invoke()
            dismiss()
        }
    }

    fun setEnterPartyListener(listener: (() -> Unit)?) {
        contentView.findViewById<LinearLayout>(R.id.ll_enter_party).setOnClickListener {
            listener?.invoke()
            dismiss()
        }
    }

    fun show(clickView: View,
             left: Boolean = false,
             onShown: (() -> Unit)?) {
        val location = IntArray(2)
        clickView.getLocationInWindow(location)
        var drawable = ContextCompat.getDrawable(context, R.drawable.gamedetail_ic_party_popwindow_left_bg)
        // By default the popup's left edge sits 19dp left of the anchor's horizontal centre. For
        // example, an anchor at x=100 that is 80px wide, with 19dp equal to 57px, gives offsetX
        // 100+40-57=83.
        var offsetX = (location[0] + clickView.width / 2f - SizeUtil.dp2px(context, 19f)).toInt()
        if (left) {
            drawable = ContextCompat.getDrawable(context, R.drawable.gamedetail_ic_party_popwindow_bg)
            // With left set, the popup is centred on the anchor instead and uses the other
            // background drawable.
            offsetX = location[0] + clickView.width / 2 - width / 2
        }
        contentView.findViewById<FrameLayout>(R.id.fl).background = drawable
        // The y value is the anchor's top minus the popup height, so the popup's bottom edge meets
        // the anchor's top. onShown runs right after this call.
        showAtLocation(clickView, Gravity.TOP or Gravity.LEFT, offsetX, location[1] - height)
        onShown?.invoke()
    }
}
