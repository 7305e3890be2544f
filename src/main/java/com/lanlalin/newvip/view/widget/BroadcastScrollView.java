/*
 * Runs a marquee by moving the first child with a TranslateAnimation instead of scrolling, so the
 * content slides left across the view. startOneShotScroll posts one pass that starts with the
 * content at the left edge. When that pass ends, startRepeatingScroll loops forever, each pass
 * entering from the right edge at the same speed. The shared animation field holds the current
 * pass so that stopScrolling can cancel it.
 */
package com.lanlalin.newvip.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;

import com.lanlalin.newvip.R;

public class BroadcastScrollView extends HorizontalScrollView {
    /**
     * Time in milliseconds for the content to travel its own width; the duration attribute
     * overrides it.
     */
    private long duration = 5000;
    /**
     * Replaced by each start method and cleared by stopScrolling.
     */
    private Animation animation;
    private LinearInterpolator interpolator = new LinearInterpolator();

    public BroadcastScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BroadcastScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BroadcastScrollView, defStyle, 0);
        if (a != null) {
            duration = a.getInt(R.styleable.BroadcastScrollView_duration, 5000);
            a.recycle();
        }
    }

    /**
     * 停止跑马灯滚动
     */
    public void stopScrolling() {
        if (animation != null) {
            // The listener is detached first so that no end callback can start the repeating
            // scroll again.
            animation.setAnimationListener(null);
            animation.cancel();
            animation = null;
        }
    }

    /**
     * 启动跑马灯滚动，首次滚动结束后转为循环滚动
     */
    public void startOneShotScroll() {
        Runnable scrollRunnable = new Runnable() {
            @Override
            public void run() {
                View childView = getChildAt(0);
                if (childView == null) {
                    return;
                }

                int contentWidth = childView.getMeasuredWidth();
                // Width of the visible area; if it is larger than the content, everything fits and
                // no pass starts.
                int scrollDistance = getMeasuredWidth();

                if (scrollDistance > contentWidth) {
                    return;
                }

                int startPos = 0;
                int endPos = -contentWidth;
                animation = new TranslateAnimation(startPos, endPos, 0, 0);
                animation.setInterpolator(interpolator);
                animation.setDuration(duration);
                // Keeps the child at its end offset, fully off the left edge, until the repeating
                // pass replaces the animation.
                animation.setFillAfter(true);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        //当一次滚动完毕后，继续滚动
                        startRepeatingScroll();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                childView.startAnimation(animation);
            }
        };
        // Posting defers the work until after layout, so the measured widths read in run() are
        // set.
        this.post(scrollRunnable);

    }

    /**
     * 启动跑马灯不断循环滚动
     */
    private void startRepeatingScroll() {
        //需要滚动的子视图
        View childView = getChildAt(0);
        if (childView == null) {
            return;
        }

        //测量view尺寸
        int contentWidth = childView.getMeasuredWidth();
        //可视区域尺寸
        int scrollDistance = getMeasuredWidth();
        //子view的宽度不小于可视区域且可视区域已测量时才启动滚动
        if (scrollDistance > contentWidth ||
                scrollDistance == 0) {
            return;
        }
        int startPos = scrollDistance;
        int endPos = -contentWidth;
        //要按原定滚动速度计算时长
        long repeatDuration = duration + (long) ((float) (scrollDistance * duration) / contentWidth);

        animation = new TranslateAnimation(startPos, endPos, 0, 0);
        animation.setInterpolator(interpolator);
        animation.setDuration(repeatDuration);
        //循环重复
        animation.setRepeatCount(Animation.INFINITE);
        childView.startAnimation(animation);
    }

    /**
     * Both touch methods return false, so the view never intercepts or consumes touches and the
     * content cannot be dragged.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
