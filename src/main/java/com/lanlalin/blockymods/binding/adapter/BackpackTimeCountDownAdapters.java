package com.lanlalin.blockymods.binding.adapter;

import androidx.databinding.BindingAdapter;

import com.lanlalin.blockymods.view.widget.BackpackTimeCountDownView;
import com.lanlalin.center.view.widget.listcountdownview.ListCountDownTimer;

/**
 * Joins a backpack cell's count-down view to its item's timer (kept by the page's
 * CountDownManager), so the recycled view shows the ticks of the item bound last.
 */
public class BackpackTimeCountDownAdapters {

    @BindingAdapter(value = {"capitalUnit", "countDownTimer"}, requireAll = false)
    public static void initTime(BackpackTimeCountDownView view, boolean capitalUnit, ListCountDownTimer timer) {
        view.setUnits(100, 101, 102, capitalUnit);
        view.setCountDownCallback(timer);
    }
}
