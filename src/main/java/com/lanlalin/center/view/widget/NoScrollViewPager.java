/*
 * Disables every user gesture on a BMViewPager by refusing all touch events, while the paging that
 * BMViewPager itself provides stays available to code.
 */
package com.lanlalin.center.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.center.view.widget.viewpager.BMViewPager;

/**
 * A BMViewPager that the user cannot swipe: pages change only through setCurrentItem.
 */
public class NoScrollViewPager extends BMViewPager {

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so touches reach the page's own views.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Reporting the touch as unhandled stops the pager from dragging between pages.
        return false;
    }
}
