/*
 * Android CountDownTimer that does nothing on ticks and, when time runs out, runs one optional
 * finish callback; TimerUtils builds and starts it.
 */
package com.lanlalin.center.utils;

import android.os.CountDownTimer;

public class CountDownCallbackTimer extends CountDownTimer{
    private TimerUtils.OnFinishCallback callback;

    public CountDownCallbackTimer(long millisInFuture, long countDownInterval, TimerUtils.OnFinishCallback callback) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        // A null callback makes finishing a no-op.
        if(callback != null){
            callback.onFinish();
        }
    }
}
