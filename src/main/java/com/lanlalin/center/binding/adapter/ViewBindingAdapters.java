package com.lanlalin.center.binding.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of plain views that only center layouts use.
 */
public class ViewBindingAdapters {

    /**
     * Each argument is a dimension resource id (0 for none), applied as a negative margin, which
     * pulls the view under the toolbar or neighbour on that side.
     */
    @BindingAdapter(value = {"negativeMarginLeft", "negativeMarginTop", "negativeMarginBottom", "negativeMarginRight"}, requireAll = false)
    public static void setNegativeMargin(View view, int left, int top, int bottom, int right) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left == 0 ? params.leftMargin : -dimen(view, left),
                top == 0 ? params.topMargin : -dimen(view, top),
                right == 0 ? params.rightMargin : -dimen(view, right),
                bottom == 0 ? params.bottomMargin : -dimen(view, bottom));
        view.setLayoutParams(params);
    }

    private static int dimen(View view, int resId) {
        return resId == 0 ? 0 : view.getResources().getDimensionPixelSize(resId);
    }
}
