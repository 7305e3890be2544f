package com.lanlalin.common.binding.adapter;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * Binding adapter of page indicators.
 */
public class LinearLayoutBindingAdapters {

    /**
     * Fills the layout with count dots: the one at position from selectedLayout, the others from
     * unselectedLayout.
     */
    public static void onIndicator(LinearLayout linearLayout, int selectedLayout, int unselectedLayout, int count, int position) {
        linearLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(linearLayout.getContext());
        for (int i = 0; i < count; i++) {
            inflater.inflate(i == position ? selectedLayout : unselectedLayout, linearLayout, true);
        }
    }
}
