package com.lanlalin.blockymods.binding.adapter;

import com.lanlalin.blockymods.view.widget.ItemView;

/**
 * Binding adapters of the settings-row ItemView: its left and right texts and its two red points.
 */
public class ItemViewBindAdapters {

    public static void setRightText(ItemView item, CharSequence text) {
        item.setRightText(text);
    }

    public static void setLeftText(ItemView item, CharSequence text) {
        item.setLeftText(text);
    }

    /**
     * The right point takes the place of the arrow while it shows.
     */
    public static void setRedPoint(ItemView item, boolean leftPoint, boolean rightPoint) {
        item.setLeftRedPoint(leftPoint);
        item.setRedPoint(rightPoint);
    }
}
