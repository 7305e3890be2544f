/*
 * Holds a width and height; if height is omitted it equals width, so DrawableSize(24) is 24 by 24.
 */
package com.brarelia.spannablex.utils

import androidx.annotation.Keep

@Keep
data class DrawableSize(
    val width: Int,
    val height: Int = width
)
