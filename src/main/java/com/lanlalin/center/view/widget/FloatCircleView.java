/*
 * Makes a floating view that the user drags with a finger inside its parent, clamped at every
 * move. On release it snaps to the left or right edge, according to which half of the parent the
 * finger was over. It records the resting position it will end at in locationX and locationY. On
 * each finger-down it refreshes the parent size and touch slop. The finger-to-top offset is
 * measured only on the first finger-down. When the finger lifts, a total movement within the touch
 * slop counts as a tap and calls the click listener, and the snap runs for taps and drags alike.
 */
package com.lanlalin.center.view.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

@Deprecated
public class FloatCircleView extends ConstraintLayout {
    private int lastRawX;
    private int lastRawY;

    //point from last down event
    private int downRawX;
    private int downRawY;

    /**
     * Raw finger Y minus the view's top at the first touch; used on release to turn the finger's
     * raw Y into a top position.
     */
    private int touchOffsetY;

    private boolean moved;

    private int parentWidth;
    private int parentHeight;

    private int touchSlop;

    private ImageView boxImage;

    private boolean topInitialized;

    private ObservableField<Boolean> pressedState = new ObservableField<>(false);

    /**
     * The position the snap moves the view to, computed at release; while the snap animation runs,
     * the view's current X differs from it.
     */
    private int locationX;
    private int locationY;

    private ClickListener clickListener;

    public FloatCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void snapToEdge(int rawX) {
        // Both checks hold only when the view is as wide as its parent, so there is no edge to
        // move to and the stored location is left unchanged.
        if (isAtLeftEdge() && isAtRightEdge()) {
            return;
        }
        // For example, with a parent 1080 wide, a finger released at raw X 540 or more snaps
        // right.
        if (rawX >= parentWidth / 2) {
            // snap right
            animate().setInterpolator(new AccelerateInterpolator())
                    .setDuration(500).xBy(parentWidth - getWidth() - getX()).start();
            locationX = parentWidth - getWidth();

            // For example, lastRawY 2000 with an offset of 40 gives 1960, which a parent of height
            // 1920 and a view of height 120 clamp to 1800.
            locationY = lastRawY - touchOffsetY;
            if (locationY > parentHeight - getHeight()) {
                locationY = parentHeight - getHeight();
            }
            if (locationY < 0) {
                locationY = 0;
            }
        } else {
            // snap left
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", getX(), 0);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.setDuration(500);
            animator.start();
            locationX = 0;

            locationY = lastRawY - touchOffsetY;
            if (locationY > parentHeight - getHeight()) {
                locationY = parentHeight - getHeight();
            }
            if (locationY < 0) {
                locationY = 0;
            }
        }
    }

    private boolean isAtLeftEdge() {
        // Exact float comparisons, so a position a fraction of a pixel off an edge counts as not
        // at that edge.
        return getX() == 0;
    }

    private boolean isAtRightEdge() {
        return getX() == parentWidth - getWidth();
    }

    public interface ClickListener{
        void onClick();
    }

    public FloatCircleView setOnFloatClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public int getLocationX() {
        return locationX;
    }

    public int getLocationY() {
        return locationY;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                moved = false;
                touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                pressedState.set(true);
                // Stops the parent from taking over the gesture so that moves keep arriving here
                // while the user drags.
                getParent().requestDisallowInterceptTouchEvent(true);

                lastRawX = rawX;
                lastRawY = rawY;
                downRawX = rawX;
                downRawY = rawY;

                if (!topInitialized) {
                    // Initialize the offset between finger position and
                    // top of this view, so the view won't jump
                    // when moved down the first time.
                    touchOffsetY = rawY - getTop();
                    topInitialized = true;
                }
                // The parent size refreshed here is what the move handler clamps against, so it
                // must be captured before any move.
                if (getParent() != null) {
                    ViewGroup v = (ViewGroup) getParent();
                    parentHeight = v.getHeight();
                    parentWidth = v.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move applies only the change since the previous event: from X 100, a finger
                // moving by 30 gives 130, clamped to 0..parentWidth - getWidth().
                int dx = rawX - lastRawX;
                int dy = rawY - lastRawY;

                float newX = getX() + dx;
                float newY = getY() + dy;

                if (newX < 0) {
                    newX = 0;
                } else if (newX > parentWidth - getWidth()) {
                    newX = parentWidth - getWidth();
                }

                if (newY < 0) {
                    newY = 0;
                } else if (newY > parentHeight - getHeight()) {
                    newY = parentHeight - getHeight();
                }
                setX(newX);
                setY(newY);

                lastRawX = rawX;
                lastRawY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                pressedState.set(false);
                // Measured from finger-down rather than from the last event: with a slop of 24, dx
                // 10 and dy 30 count as a drag.
                dx = rawX - downRawX;
                dy = rawY - downRawY;

                moved = (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop);
                if (moved) {
                    // Only a drag clears the pressed state here.
                    setPressed(false);
                }
                if (!moved && clickListener != null) {
                    clickListener.onClick();
                }

                snapToEdge(rawX);
                break;
        }

        // Consuming every event, including the finger-down, makes this view receive the later move
        // and up events.
        return true;
    }

    /**
     * Does nothing while boxImage is null.
     */
    public void setBoxPic(int resId) {
        if (boxImage != null){
            boxImage.setBackgroundResource(resId);
        }
    }
}
