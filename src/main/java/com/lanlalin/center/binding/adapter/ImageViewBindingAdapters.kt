package com.lanlalin.center.binding.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import androidx.databinding.BindingAdapter

/**
 * Shows the image in grayscale when [isGray] is true, otherwise clears the color filter.
 */
@BindingAdapter(value = ["changeImageGray"], requireAll = false)
fun changeImage(imageView: ImageView, isGray: Boolean) {
    if (isGray) {
        val matrix = ColorMatrix()
        // Zero saturation maps every pixel to its gray level.
        matrix.setSaturation(0f)
        imageView.colorFilter = ColorMatrixColorFilter(matrix)
    } else {
        // The filter stays on the view until replaced, so it must be cleared explicitly.
        imageView.colorFilter = null
    }
}
