/*
 * Plays a zoom animation on touch: anim_zoom_in on press, and anim_zoom_out on release or cancel.
 * Normal touch and click handling is still left to the superclass.
 */
package com.lanlalin.blockymods.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalin.blockymods.R;

/**
 * Description:点击缩放效果的ConstraintLayout
 */
public class ScaleConstraintLayout extends ConstraintLayout {

    public ScaleConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private synchronized void startZoomAnimation(int resId) {
        Animation zoomAnimation = AnimationUtils.loadAnimation(getContext(), resId);
        zoomAnimation.setDuration(10);
        // Each animation is forced to 10 ms and keeps its end transform, so the pressed scale
        // holds until the release animation replaces it.
        zoomAnimation.setFillAfter(true);
        startAnimation(zoomAnimation);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking drops the pointer-index bits so the action compares cleanly against the
        // constants.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startZoomAnimation(R.anim.anim_zoom_in);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startZoomAnimation(R.anim.anim_zoom_out);
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
