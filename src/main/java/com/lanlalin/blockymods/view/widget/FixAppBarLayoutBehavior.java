/*
 * Extends the app bar's nested-scroll behavior: during non-touch scrolling, a scroll that pushes
 * past either end of the bar's range calls x.u0 on the scrolling child. Both nested-scroll
 * callbacks run the base logic first, then pass their vertical amount to one shared check.
 */
package com.lanlalin.blockymods.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.x;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateOverscrollState(int dyConsumed, AppBarLayout abl, View target, int type) {
        // type 1: non-touch (fling) scroll
        if (type == 1) {
            int offsetToChildIndexOnRange = j();
            // Matches a negative amount with j() at 0, or a positive amount with j() equal to
            // minus the total scroll range. For example, with a range of 300, j() of -300 and an
            // amount of 12, the call is made.
            if ((dyConsumed < 0 && offsetToChildIndexOnRange == 0) || (dyConsumed > 0 && offsetToChildIndexOnRange == -abl.getTotalScrollRange())) {
                x.u0(target, 1);
            }
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        // The requested dy is checked here, not the part the bar consumed.
        updateOverscrollState(dy, abl, target, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Only the amount the target left unconsumed is checked here.
        updateOverscrollState(dyUnconsumed, abl, target, type);
    }
}
