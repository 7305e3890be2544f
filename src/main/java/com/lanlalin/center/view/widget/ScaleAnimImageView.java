/*
 * Gives touch feedback by animating the view's scale with its ViewPropertyAnimator; otherwise it
 * behaves as a plain image view.
 */
package com.lanlalin.center.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A banner picture that shrinks a little while it is pressed and springs back when released.
 */
public class ScaleAnimImageView extends AppCompatImageView {

    public ScaleAnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Shrinks to 95% over 100 ms when the finger goes down.
                animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL is handled like UP, so the picture also recovers when a parent takes over the
            // gesture, e.g. to scroll.
            case MotionEvent.ACTION_CANCEL:
                animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                break;
            default:
                break;
        }
        // The animation consumes nothing; clicks still come from the superclass.
        return super.onTouchEvent(event);
    }
}
