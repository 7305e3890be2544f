package com.lanlalin.indiegame.entity;

import androidx.databinding.ObservableField;

/**
 * The user's chest points, shared by the chest screens.
 */
public class ChestCenter {

    private static ChestCenter instance;

    public final ObservableField<Integer> integral = new ObservableField<>(0);

    public static ChestCenter newInstance() {
        if (instance == null) {
            instance = new ChestCenter();
        }
        return instance;
    }
}
