/*
 * Builds a full-size vertical LinearLayout that centers a single loading image. Everything is
 * created in code, so it needs no layout file. Callers can find the image by the iv_loading id.
 */
package com.lanlalin.center.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.lanlalin.center.R
import com.lanlalin.common.utils.SizeUtil

class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs){

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // The image is a fixed 41 dp square, converted to pixels for the current screen density.
        val imageViewSize = SizeUtil.dp2px(context, 41f).toInt()
        val imageParams = LayoutParams(imageViewSize, imageViewSize)
        val imageView = AppCompatImageView(context).apply {
            id = R.id.iv_loading
            background = null
            setImageResource(R.mipmap.ic_page_loading)
            layoutParams = imageParams
        }
        addView(imageView)

    }

}
