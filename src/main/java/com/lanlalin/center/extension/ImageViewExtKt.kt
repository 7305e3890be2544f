/*
 * Loads an image URI into an ImageView through ImageViewBindingAdapters, passing the given size
 * and fixed values for every other option.
 */
package com.lanlalin.center.extension

import android.widget.ImageView
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters

fun ImageView.loadImage(uri: String, width: Int = 0, height: Int = 0) {
    ImageViewBindingAdapters.loadImage(
        this,
        0,
        uri,
        width,
        height,
        false,
        false,
        false,
        false,
        0f,
        false,
        null
    )
}
