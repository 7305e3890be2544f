package com.lanlalin.center.view.widget.listcountdownview;

import android.os.CountDownTimer;

/**
 * The count-down of one list row. It outlives the row's view, which is recycled: the view bound
 * last receives the ticks, and 0 when the time is up.
 */
public class ListCountDownTimer extends CountDownTimer implements CountDownCallback {

    private CountDownTickListener tickListener;
    private Runnable finishListener;

    public ListCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void setTickListener(CountDownTickListener listener) {
        this.tickListener = listener;
    }

    /**
     * Runs once when the time is up, after the 0 tick.
     */
    public void setOnFinishListener(Runnable listener) {
        this.finishListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (tickListener != null) {
            tickListener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (tickListener != null) {
            tickListener.onTick(0);
        }
        if (finishListener != null) {
            finishListener.run();
        }
    }
}
