package com.lanlalin.center.binding.adapter;

import androidx.databinding.ObservableField;

import com.lanlalin.center.view.widget.TimeCountDownView;

/**
 * The binding adapter the generated bindings call for center's TimeCountDownView: starts the
 * count-down of the bound time with the given units (TimeCountDownView's 100 day, 101 hour,
 * 102 minute, 103 second, 0 only two units).
 */
public class TimeCountDownAdapters {

    /**
     * Nothing starts while the bound time is missing or not positive.
     */
    public static void initTime(TimeCountDownView view, ObservableField<Long> millis, int firstUnit, int secondUnit,
                                int thirdUnit, boolean upperCase, TimeCountDownView.OnFinishListener listener) {
        Long time = millis == null ? null : millis.get();
        if (view != null && time != null && time > 0) {
            view.startCountDown(time, firstUnit, secondUnit, thirdUnit, upperCase, listener);
        }
    }
}
