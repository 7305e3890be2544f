package com.lanlalin.common.binding.adapter;

import androidx.databinding.ObservableField;

import com.lanlalin.common.widget.TimeCountDownView;

public class TimeCountDownAdapters {
    /**
     *
     * @param timeCountDownView view showing the countdown.
     * @param day ObservableField holding the time to count down; -1 means nothing is set
     * @param haveSecond whether seconds are shown
     * @param onTimeOver action to run when the countdown ends
     */
    public static void initTime(TimeCountDownView timeCountDownView, ObservableField<Long> day, int timeColor, int timeHour, boolean haveSecond, TimeCountDownView.OnTimeOver onTimeOver) {
        // day must be non-null. A value of -1 leaves the view as it was, so an earlier countdown
        // keeps running.
        if (timeCountDownView != null) {
            if(day.get()!=-1){
                timeCountDownView.setTime(day.get(), timeColor, timeHour, haveSecond, onTimeOver);
            }
        }
    }
}
