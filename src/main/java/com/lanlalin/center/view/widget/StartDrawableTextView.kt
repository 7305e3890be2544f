/*
 * Keeps a text view's start drawable level with the first line of text instead of the block's
 * vertical center. The offset is recomputed after every layout pass.
 */
package com.lanlalin.center.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class StartDrawableTextView @JvmOverloads constructor(
                context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): AppCompatTextView(context, attrs, defStyleAttr) {

    private fun adjustDrawableBounds(){
        val drawable = compoundDrawables[0] ?: return
        val lines = if(lineCount <= maxLines) lineCount else maxLines
        // TextView centers the drawable over the whole content height, so this shifts it up. With
        // 90 px of content over 3 lines: −90 × (1 − 1/3) / 2 = −30 px.
        val halfHeight = -1f * (bottom - top - compoundPaddingBottom - compoundPaddingTop) * (1 - 1f / lines) / 2
        drawable.setBounds(0, halfHeight.toInt(), drawable.intrinsicWidth, halfHeight.toInt() + drawable.intrinsicHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        adjustDrawableBounds()
    }
}
