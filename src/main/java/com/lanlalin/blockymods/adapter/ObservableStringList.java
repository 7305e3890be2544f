package com.lanlalin.blockymods.adapter;

import androidx.databinding.ObservableArrayList;

import java.util.Collection;

/**
 * A list of texts (a group head's picture URLs) whose changes the layouts observe.
 */
public class ObservableStringList<T> extends ObservableArrayList<T> {

    public ObservableStringList() {
    }

    public ObservableStringList(Collection<? extends T> items) {
        addAll(items);
    }
}
