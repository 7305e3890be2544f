/*
 * Starts a countdown of millis milliseconds on a one-second interval whose ticks do nothing, then
 * calls finishCallback once.
 */
package com.lanlalin.center.utils;

public class TimerUtils {

    public interface OnFinishCallback{
        void onFinish();
    }

    /**
     * 倒计时结束回调
     */
    public static void startCountDown(long millis, OnFinishCallback finishCallback){
        CountDownCallbackTimer timer = new CountDownCallbackTimer(millis, 1000, finishCallback);
        timer.start();
    }
}
