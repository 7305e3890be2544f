package com.lanlalin.center.binding.adapter;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import com.lanlalin.center.view.widget.nickname.ColorTextView;

/**
 * Binding adapter of the colourful nickname text.
 */
public class ColorTextViewBindingAdapters {

    /**
     * The colourful nickname is a list of colours joined by "-" (see ColorParser); an empty one
     * leaves the view's current gradient.
     */
    @BindingAdapter("colorfulNickName")
    public static void setColorTextView(ColorTextView view, String colorfulNickName) {
        if (!TextUtils.isEmpty(colorfulNickName)) {
            view.setGradient(colorfulNickName);
        }
    }
}
