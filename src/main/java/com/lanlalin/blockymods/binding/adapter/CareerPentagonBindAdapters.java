package com.lanlalin.blockymods.binding.adapter;

import com.lanlalin.blockymods.view.widget.CareerPentagonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Puts a player's game times on the career pentagon: the five games played longest, each as a
 * share of the longest one (so that one reaches its corner).
 */
public class CareerPentagonBindAdapters {

    public static void setData(CareerPentagonView view, HashMap<String, Long> gameTimeMap) {
        List<Map.Entry<String, Long>> games = new ArrayList<>();
        if (gameTimeMap != null) {
            games.addAll(gameTimeMap.entrySet());
        }
        games.sort((a, b) -> Long.compare(b.getValue() == null ? 0 : b.getValue(), a.getValue() == null ? 0 : a.getValue()));
        int count = Math.min(5, games.size());
        String[] labels = new String[count];
        float[] values = new float[count];
        long longest = count > 0 && games.get(0).getValue() != null ? games.get(0).getValue() : 0;
        for (int i = 0; i < count; i++) {
            labels[i] = games.get(i).getKey();
            Long time = games.get(i).getValue();
            values[i] = longest > 0 && time != null ? (float) time / longest : 0f;
        }
        view.setValues(labels, values);
    }
}
