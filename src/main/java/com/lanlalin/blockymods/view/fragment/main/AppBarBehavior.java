/*
 * Extends the Material AppBarLayout behavior for nested scrolling inside a CoordinatorLayout. Both
 * nested-scroll callbacks first let the standard behavior move the bar, then pass a vertical delta
 * to updateScrollState. That method acts only for non-touch scrolls, such as flings, and calls
 * stopNestedScroll on the scrolling target when the bar's offset sits at either end of the scroll
 * range for that direction.
 */
package com.lanlalin.blockymods.view.fragment.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarBehavior extends AppBarLayout.Behavior {
    /**
     * The no-argument constructor serves creation in code; the two-argument one is needed when a
     * layout declares this behavior through XML attributes.
     */
    public AppBarBehavior() {
    }

    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateScrollState(int dy, AppBarLayout abl, View target, int type) {
        // Touch-driven scrolls skip the check entirely. Example: with a total scroll range of 200,
        // a delta of 30 triggers the call only when the offset is -200, a delta of -30 only when it
        // returns 0, and a delta of 0 never does.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int offset = getTopAndBottomOffset();
            final boolean canScrollUp = dy < 0 && offset == 0;
            final boolean canScrollDown = dy > 0 && offset == -abl.getTotalScrollRange();
            if (canScrollUp || canScrollDown) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout abl, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        // Runs after super so the check sees the state left by the standard pre-scroll handling.
        updateScrollState(dy, abl, target, type);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout abl, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Uses dyUnconsumed, the part of the scroll the target could not take, rather than the
        // consumed part.
        updateScrollState(dyUnconsumed, abl, target, type);
    }
}
