package com.lanlalin.gamedetail.adapter

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Sets how far the detail sheet shows before the user drags it up: part of its parent's height,
 * or all of it (the page opened on its own shows the whole sheet).
 */
object BottomSheetViewBindingAdapter {

    @JvmStatic
    fun setPeekHeight(sheet: View, isPartPeek: Boolean) {
        val behavior = BottomSheetBehavior.from(sheet)
        // The parent's height is known only once it is laid out.
        sheet.post {
            val parentHeight = (sheet.parent as View).height
            behavior.peekHeight = if (isPartPeek) parentHeight * 2 / 3 else parentHeight
        }
    }
}
