package com.brarelia.spannablex

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * Builds a styled text from parts: [append] adds a part, and the style calls that follow apply to
 * the part appended last. A clickable part needs a TextView with a link movement method.
 */
class SpannableX private constructor() {
    private val text = SpannableStringBuilder()
    private var partStart = 0

    fun append(part: CharSequence?): SpannableX {
        partStart = text.length
        text.append(part ?: "")
        return this
    }

    fun color(@ColorInt color: Int): SpannableX {
        text.setSpan(ForegroundColorSpan(color), partStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * The last part takes [color] (and [backgroundColor] unless 0), is underlined only when
     * [underline] is true, takes [typeface] and [textStyle] when given, and calls [listener] with
     * its own text when tapped.
     */
    fun clickable(
        @ColorInt color: Int,
        @ColorInt backgroundColor: Int = 0,
        underline: Boolean? = null,
        textStyle: Int? = null,
        typeface: Typeface? = null,
        listener: OnClickListener
    ): SpannableX {
        val part = text.subSequence(partStart, text.length).toString()
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget, part)
            }

            override fun updateDrawState(paint: TextPaint) {
                paint.color = color
                paint.bgColor = backgroundColor
                paint.isUnderlineText = underline == true
                if (typeface != null || textStyle != null) {
                    paint.typeface = Typeface.create(typeface ?: paint.typeface, textStyle ?: Typeface.NORMAL)
                }
            }
        }, partStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun build(): CharSequence = text

    fun interface OnClickListener {
        fun onClick(view: View, text: String)
    }

    companion object {
        @JvmStatic
        fun builder(): SpannableX = SpannableX()
    }
}
