/*
 * Supplies a resSrc binding attribute that sets an ImageView's picture from a drawable resource
 * id.
 */
package com.lanlalin.recharge_gift.view;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class ImageBindingAdapter {

    @BindingAdapter(value = {"resSrc"})
    public static void loadImage(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }
}
