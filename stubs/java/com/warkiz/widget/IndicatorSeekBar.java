// Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves: a platform SeekBar
// with a float min/max range; every progress change, by touch or by setProgress, reaches onSeeking.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class IndicatorSeekBar extends FrameLayout {
    private final SeekBar seekBar;
    private float min = 0;
    private float max = 100;
    private boolean userSeekAble = true;
    private OnSeekChangeListener listener;
    /** The stay layout's indicator, told of each progress change (see IndicatorStayLayout). */
    Runnable indicator;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        seekBar.setMax(Math.round(max - min));
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (indicator != null) {
                    indicator.run();
                }
                if (listener != null) {
                    listener.onSeeking(new SeekParams(getProgress()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public int getProgress() {
        return Math.round(min) + seekBar.getProgress();
    }

    public void setProgress(float progress) {
        seekBar.setProgress(Math.round(Math.max(min, Math.min(max, progress)) - min));
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        int progress = getProgress();
        this.max = Math.max(min, max);
        seekBar.setMax(Math.round(this.max - min));
        setProgress(progress);
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        int progress = getProgress();
        this.min = Math.min(min, max);
        seekBar.setMax(Math.round(max - this.min));
        setProgress(progress);
    }

    /** Where the thumb's centre is, from this view's left edge. */
    int thumbCenterX() {
        return seekBar.getLeft() + seekBar.getPaddingLeft() - seekBar.getThumbOffset() + seekBar.getThumb().getBounds().centerX();
    }

    public void setUserSeekAble(boolean userSeekAble) {
        this.userSeekAble = userSeekAble;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /**
     * When seeking is off, touches stop here: this view's own touch listener still sees them, the
     * bar does not move.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !userSeekAble || super.onInterceptTouchEvent(ev);
    }
}
