package com.lanlalin.blockymods.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The friend match radar's area: a plain layout (no map engine) holding the users' markers where
 * the page places them (each marker's margins are its x/y). While a search runs, markers take no
 * taps; a tapped marker stays selected until the state is reset.
 */
public class MapLayout extends RelativeLayout {

    private int fixedChildCount;
    private boolean searchEnabled = true;
    private View touchedMarker;

    public MapLayout(Context context) {
        super(context);
    }

    public MapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout's own children (the radar's rings) are no markers.
        fixedChildCount = getChildCount();
    }

    public void setSearchEnabled(boolean enabled) {
        searchEnabled = enabled;
    }

    public void clearMarkers() {
        while (getChildCount() > fixedChildCount) {
            View marker = getChildAt(fixedChildCount);
            marker.clearAnimation();
            removeViewAt(fixedChildCount);
        }
        touchedMarker = null;
    }

    /**
     * No marker stays selected.
     */
    public void resetState() {
        for (int i = fixedChildCount; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    /**
     * The marker just tapped becomes the selected one.
     */
    public void onMarkerSelected() {
        resetState();
        if (touchedMarker != null) {
            touchedMarker.setSelected(true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchedMarker = markerAt((int) ev.getX(), (int) ev.getY());
        }
        return !searchEnabled || super.onInterceptTouchEvent(ev);
    }

    private View markerAt(int x, int y) {
        Rect rect = new Rect();
        for (int i = getChildCount() - 1; i >= fixedChildCount; i--) {
            View child = getChildAt(i);
            child.getHitRect(rect);
            if (rect.contains(x, y)) {
                return child;
            }
        }
        return null;
    }
}
