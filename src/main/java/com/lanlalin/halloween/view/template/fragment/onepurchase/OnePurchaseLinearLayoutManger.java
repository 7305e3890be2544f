package com.lanlalin.halloween.view.template.fragment.onepurchase;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A digit wheel's layout: digits one under the other; a smooth scroll to a digit rolls at the
 * wheel's own pace (milliseconds a pixel), so the four wheels of a price stop one after another.
 */
public class OnePurchaseLinearLayoutManger extends LinearLayoutManager {

    private final float millisPerPixel;

    public OnePurchaseLinearLayoutManger(Context context, float millisPerPixel) {
        super(context, RecyclerView.VERTICAL, false);
        this.millisPerPixel = millisPerPixel;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return millisPerPixel;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_END;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
