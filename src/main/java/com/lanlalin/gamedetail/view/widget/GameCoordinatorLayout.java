/*
 * Passes touch events to its children only when they land inside the on-screen bounds of the
 * ns_content scroll view or belong to a gesture that began inside it, and swallows every other
 * touch outside it. A press outside fires the callback
 * given to setAction, if one is set. The content view is looked up in the constructor and looked
 * up again on each press while it is still null, so touches can be filtered once the child exists.
 */
package com.lanlalin.gamedetail.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.lanlalin.center.download.interfaces.Callback;
import com.lanlalin.gamedetail.R;

public class GameCoordinatorLayout extends CoordinatorLayout {

    private Callback callback;
    private NestedScrollView contentView;
    private boolean touchStartedInside;

    public GameCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int attrsSet) {
        super(context, attrs, attrsSet);
        // Children inflated from XML are added after this constructor runs, so this is usually
        // null here; the lookup in dispatchTouchEvent covers that case.
        contentView = findViewById(R.id.ns_content);
    }

    // Touches outside the content view are consumed; a press there triggers the callback
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN && contentView == null) {
                contentView = findViewById(R.id.ns_content);
            }
            // Raw coordinates are relative to the screen, which matches getLocationOnScreen in
            // isTouchInside.
            final int x = (int) ev.getRawX();
            final int y = (int) ev.getRawY();
            // Until the content view is found, touches are handled as a plain CoordinatorLayout
            // would handle them.
            if (contentView == null) {
                return super.dispatchTouchEvent(ev);
            } else {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    touchStartedInside = isTouchInside(contentView, x, y);
                }
                if (touchStartedInside || isTouchInside(contentView, x, y)) {
                    return super.dispatchTouchEvent(ev);
                } else if (callback != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
                    callback.call();
                }
            }
        } catch (IllegalArgumentException e) {
            // The error is logged and the event still counts as handled.
            e.printStackTrace();
        }
        // Returning true consumes outside touches, including later moves and ups, so no child
        // outside the content view receives them.
        return true;
    }

   private boolean isTouchInside(View view, int x, int y){
        if(view == null){
            return false;
        }
       int[] location = new int[2];
       view.getLocationOnScreen(location);
       int left =  location[0];
       int top =  location[1];
       // Measured sizes are used and both edges count as inside: with left 0 and width 100, any x
       // from 0 to 100 passes.
       int right = left + view.getMeasuredWidth();
       int bottom = top + view.getMeasuredHeight();
       // 判断触摸点是否在view中
       return y >= top && y <= bottom && x >= left && x <= right;
    }


   public void setAction(Callback callback){
        this.callback = callback;
   }


}
