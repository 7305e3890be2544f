package com.lanlalin.center.binding.adapter;

import android.widget.TextView;

/**
 * Binding adapter of a dress's name, price or title: selected, so a text too long for the view
 * scrolls (marquee) instead of being cut.
 */
public class DressTextViewBindingAdapter {

    public static void setData(TextView view, boolean scroll) {
        view.setSelected(scroll);
    }
}
