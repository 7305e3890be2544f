/*
 * Loads an image URL into a view through the shared binding adapter, with every other option set
 * to zero or false.
 */
package com.lanlalin.googlepay.utils;

import android.content.Context;
import android.widget.ImageView;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;

public class RechargeImageUtils {
    /**
     * 把图片载入图片控件
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl) {
        // A null view is skipped silently.
        if (imageView != null) {
            ImageViewBindingAdapters.loadImage(imageView, 0, imageUrl, 0, 0, false, false, false, false, 0f, false, null);
        }
    }
}
