/*
 * Extends the app bar's nested-scroll behavior: during non-touch scrolling, a scroll that pushes
 * past either end of the bar's range stops the scrolling child's non-touch nested scroll. Both nested-scroll
 * callbacks run the base logic first, then pass their vertical amount to one shared check.
 */
package com.lanlalin.blockymods.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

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
            int offsetToChildIndexOnRange = getTopAndBottomOffset();
            // Matches a negative amount with the offset at 0, or a positive amount with the offset equal to
            // minus the total scroll range. For example, with a range of 300, an offset of -300 and an
            // amount of 12, the call is made.
            if ((dyConsumed < 0 && offsetToChildIndexOnRange == 0) || (dyConsumed > 0 && offsetToChildIndexOnRange == -abl.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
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
