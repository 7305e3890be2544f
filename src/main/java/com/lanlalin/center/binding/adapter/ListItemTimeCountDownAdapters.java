package com.lanlalin.center.binding.adapter;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.lanlalin.center.view.widget.listcountdownview.CountDownCallback;
import com.lanlalin.center.view.widget.listcountdownview.ListItemCountDownView;

/**
 * Joins a list row's count-down view to its row's count-down: the three time units it shows
 * (100 day, 101 hour, 102 minute, 103 second; 0 hides the third), and the ticks of the row's
 * timer. Before the first tick the view shows the time left that the row holds.
 */
public class ListItemTimeCountDownAdapters {

    @BindingAdapter(value = {"firstUnit", "secondUnit", "thirdUnit", "capitalUnit", "countDown", "timeLeft", "count"}, requireAll = false)
    public static void initTime(ListItemCountDownView view, int firstUnit, int secondUnit, int thirdUnit, boolean capitalUnit,
                                CountDownCallback countDown, ObservableField<Long> timeLeft, ObservableField<Integer> count) {
        view.setUnits(firstUnit, secondUnit, thirdUnit, capitalUnit);
        if (timeLeft != null && timeLeft.get() != null) {
            view.onTick(timeLeft.get());
        }
        view.setCountDownCallback(countDown);
    }
}
