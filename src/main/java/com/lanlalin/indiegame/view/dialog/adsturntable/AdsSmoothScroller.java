/*
 * Takes its per-pixel time from the owning manager's speedFactor and hands scroll direction to
 * that manager.
 */
package com.lanlalin.indiegame.view.dialog.adsturntable;

import android.content.Context;
import android.graphics.PointF;
import androidx.recyclerview.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

class AdsSmoothScroller extends LinearSmoothScroller {

    final AdsLinearLayoutManager manager;

    AdsSmoothScroller(AdsLinearLayoutManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return manager.speedFactor;
    }

    /**
     * Delegating lets the scroller find the direction toward positions that are not laid out yet.
     */
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return manager.computeScrollVectorForPosition(targetPosition);
    }
}
