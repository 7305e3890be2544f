/*
 * Maps small integer codes to Android resources resolved through the given Context: sign-in label
 * text, title and card background drawables, and stroke colors. Codes a function does not list
 * yield an empty string, null or 0 instead of an exception.
 */
package com.lanlalin.goldencube.unit

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.lanlalin.goldencube.R

fun getSignInText(context: Context, state: Int, hasGot: Boolean = false): String = when (state) {
    1 -> context.getString(R.string.sign_in_get)
    // State 2 shows text only when hasGot is true; otherwise it is blank, the same as an unknown
    // state.
    2 -> if (hasGot) context.getString(R.string.sign_in_has_get) else ""
    else -> ""
}

fun getTitleBackground(context: Context, level: Int): Drawable? = when (level) {
    0, 1 -> ContextCompat.getDrawable(context, R.mipmap.golden_bg_title_0)
    2 -> ContextCompat.getDrawable(context, R.mipmap.golden_bg_title_1)
    else -> null
}

fun getBackgroundDrawable(context: Context, index: Int): Drawable? = when (index) {
    0 -> ContextCompat.getDrawable(context, R.drawable.golden_bg_9)
    1 -> ContextCompat.getDrawable(context, R.drawable.golden_bg_2)
    2 -> ContextCompat.getDrawable(context, R.drawable.golden_bg_10)
    else -> null
}

fun getStrokeColor(context: Context, index: Int): Int = when (index) {
    0 -> ContextCompat.getColor(context, R.color.golden_stroke_color_1)
    1 -> ContextCompat.getColor(context, R.color.golden_stroke_color_0)
    2 -> ContextCompat.getColor(context, R.color.golden_disable_text_color)
    else -> 0
}
