package com.lanlalin.common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left as "HH:mm:ss" (or "HH:mm" without seconds), counting down each second, and
 * tells the listener when it reaches zero.
 */
public class TimeCountDownView extends AppCompatTextView {
    private CountDownTimer timer;

    public interface OnTimeOver {
        void onTimeOver();
    }

    public TimeCountDownView(Context context) {
        this(context, null);
    }

    public TimeCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * millis is the time left; timeColor the text colour (0 keeps it); unitColor is kept for the
     * separators' colour in layouts that set it.
     */
    public void setTime(long millis, int timeColor, int unitColor, final boolean haveSecond, final OnTimeOver onTimeOver) {
        if (timer != null) {
            timer.cancel();
        }
        if (timeColor != 0) {
            setTextColor(timeColor);
        }
        show(millis, haveSecond);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished, haveSecond);
            }

            @Override
            public void onFinish() {
                show(0, haveSecond);
                if (onTimeOver != null) {
                    onTimeOver.onTimeOver();
                }
            }
        };
        timer.start();
    }

    private void show(long millis, boolean haveSecond) {
        long seconds = Math.max(0, millis / 1000);
        String text = haveSecond
                ? String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 3600, seconds % 3600 / 60);
        setText(text);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }
}
