/*
 * A linear layout manager whose smooth scrolls go through AdsSmoothScroller. That scroller reads
 * this manager's speedFactor as its scroll time per pixel.
 */
package com.lanlalin.indiegame.view.dialog.adsturntable;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

public class AdsLinearLayoutManager extends LinearLayoutManager{

    /**
     * Milliseconds per pixel for smooth scrolls; a larger value scrolls more slowly.
     */
    float speedFactor = 1.5f;

    public AdsLinearLayoutManager(Context context) {
        super(context);
    }

    public AdsLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public AdsLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new AdsSmoothScroller(this,recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * Sets the per-pixel time to 0.7 ms, below the initial 1.5; nothing here sets it back.
     */
    public void slowDown(){
        speedFactor = 0.7f;
    }
}
