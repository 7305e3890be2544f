/*
 * A NestedScrollView that reports edge changes. Each over-scroll callback compares whether the
 * vertical scroll was clamped at the top with the last reported state and notifies the listener only when
 * that state changes. atTop starts as true, so the first report is false, sent once a scroll
 * happens without clamping.
 */
package com.lanlalin.center.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class ListenerTopScrollView extends NestedScrollView {

    private boolean atTop = true;
    private OnScrollToTopListener scrollListener;
    public ListenerTopScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListenerTopScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // clampedY is true when the requested vertical position was held within the scroll range.
        // While no listener is set, atTop is left unchanged.
        if (clampedY && scrollY <= 0){
            if (scrollListener!=null&&!atTop){
                atTop = true;
                scrollListener.onScrollToTop(true);
            }
        }else {
            if (scrollListener!=null&&atTop){
                atTop = false;
                scrollListener.onScrollToTop(false);
            }
        }
    }

    public void setScrollToTopListener(@NonNull OnScrollToTopListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollToTopListener{
        void onScrollToTop(boolean top);
    }
}
