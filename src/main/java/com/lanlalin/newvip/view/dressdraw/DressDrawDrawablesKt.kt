/*
 * Looks up background drawables for draw slots and result frames through the application context,
 * so no view or activity context is needed.
 */
package com.lanlalin.newvip.view.dressdraw

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.newvip.R

/**
 * sizeType matters only for quantity 1, where 0 picks the big asset. Any quantity outside 1..3,
 * such as 0 or 7, gets the quantity-4 asset.
 */
fun getQuantityDrawable(quantity: Int, sizeType: Int): Drawable? {
    // Quantities 2 and 3 use each other's background assets.
    return when(quantity) {
        1 -> ContextCompat.getDrawable(
            BaseApplication.getContext(),
            if (sizeType == 0) R.mipmap.newvip_draw_item_quantity_1_big else R.mipmap.newvip_draw_item_quantity_1
        )
        2 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_draw_item_quantity_3)
        3 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_draw_item_quantity_2)
        4 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_draw_item_quantity_4)
        else -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_draw_item_quantity_4)
    }
}

/**
 * Indexes 0, 1 and 2 pick frames 1 to 3, and every other index, negatives included, gets frame 4;
 * for example, index 5 gives frame4.
 */
fun getResultFrameDrawable(index: Int): Drawable? {
    return when(index) {
        0 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_result_frame1)
        1 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_result_frame2)
        2 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_result_frame3)
        else -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.newvip_result_frame4)
    }
}
