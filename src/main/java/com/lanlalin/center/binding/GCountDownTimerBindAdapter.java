package com.lanlalin.center.binding;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.center.view.widget.countdowntimer.view.GCountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The binding adapter the generated bindings call for GCountDownTimer: starts the count-down from the bound remaining time, and
 * applies the optional visibility and text colour ("#RRGGBB").
 */
public class GCountDownTimerBindAdapter {

    public static void setGCTimer(GCountDownTimer timer, ObservableField<Long> countdown, Function0<Unit> onFinish,
                                  long intervalMillis, ObservableField<Boolean> visible, ObservableField<String> color) {
        if (visible != null && visible.get() != null) {
            timer.setTimeVisible(visible.get());
        }
        if (color != null && !TextUtils.isEmpty(color.get())) {
            timer.setTextColor(Color.parseColor(color.get()));
        }
        Long time = countdown == null ? null : countdown.get();
        if (time != null && time > 0) {
            timer.startCountDown(time, intervalMillis, onFinish != null ? onFinish : () -> Unit.INSTANCE);
        }
    }
}
