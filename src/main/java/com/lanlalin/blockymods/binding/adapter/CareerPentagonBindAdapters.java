package com.lanlalin.blockymods.binding.adapter;

import androidx.databinding.BindingAdapter;

import com.lanlalin.blockymods.view.widget.CareerPentagonView;

import java.util.Map;

/**
 * Hands a career page's game times (game name to time played) to its pentagon chart.
 */
public class CareerPentagonBindAdapters {

    @BindingAdapter("gameTimeMap")
    public static void setData(CareerPentagonView view, Map<String, Long> gameTimeMap) {
        view.setData(gameTimeMap);
    }
}
