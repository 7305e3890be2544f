package com.lanlalin.common.base.viewmodel;

import android.content.Context;

/**
 * View model of one row of a list, holding the row's data item.
 */
public class ListItemViewModel<T> extends ViewModel {
    public Context context;
    protected T item;

    public ListItemViewModel() {
    }

    public ListItemViewModel(Context context, T item) {
        this.context = context;
        this.item = item;
    }

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }
}
