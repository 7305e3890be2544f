/*
 * Callers of the one-argument setCurrentItem get whatever scroll style was last set on the pager,
 * so they do not each pass it.
 */
package com.lanlalin.center.view.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The app's ViewPager: setCurrentItem(int) scrolls smoothly or jumps as setSmoothScroll says
 * (smooth by default).
 */
public class BMViewPager extends ViewPager {

    private boolean smoothScroll = true;

    public BMViewPager(@NonNull Context context) {
        super(context);
    }

    public BMViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    /**
     * The two-argument setCurrentItem is not overridden, so a caller that passes the flag still
     * decides for itself.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, smoothScroll);
    }
}
