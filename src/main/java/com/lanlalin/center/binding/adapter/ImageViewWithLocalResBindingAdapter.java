package com.lanlalin.center.binding.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Binding adapter of an image given by the server's picture URL, or by a local resource where the
 * server gives none (the local resource also stands while the picture loads or if it fails).
 */
public class ImageViewWithLocalResBindingAdapter {

    public static void setImageViewPic(ImageView view, String url, int res) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(view).load(url).placeholder(res).error(res).into(view);
        } else if (res != 0) {
            view.setImageResource(res);
        } else {
            view.setImageDrawable(null);
        }
    }
}
