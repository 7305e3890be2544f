/*
 * Subclasses supply onDisplayImage to load one item into a cell; generateImageView builds each
 * cell's plain ImageView.
 */
package com.lanlalin.center.adapter;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one picture of a NineGirdImageView into its cell.
 */
public abstract class NineGridAdapter<T> {

    public abstract void onDisplayImage(Context context, ImageView imageView, T t);

    public ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // CENTER_CROP fills the cell, cropping off-ratio pictures.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
