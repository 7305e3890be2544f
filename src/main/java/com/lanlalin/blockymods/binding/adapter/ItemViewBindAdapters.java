package com.lanlalin.blockymods.binding.adapter;

import com.lanlalin.blockymods.view.widget.ItemView;

/**
 * Binding adapters of the settings-row ItemView: its left and right texts and its two red points.
 */
public class ItemViewBindAdapters {

    public static void setRightText(ItemView item, CharSequence text) {
        item.setRightText(text);
    }

    /**
     * The right text from a string resource; 0 leaves it as it is.
     */
    public static void setText(ItemView item, int textRes) {
        if (textRes != 0) {
            item.setText(item.getContext().getText(textRes));
        }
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
