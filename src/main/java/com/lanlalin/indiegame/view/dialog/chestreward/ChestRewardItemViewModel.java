/*
 * Wraps one reward string as a list item view model; getItem only delegates to the base class with
 * the return type narrowed to String.
 */
package com.lanlalin.indiegame.view.dialog.chestreward;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;

public class ChestRewardItemViewModel extends ListItemViewModel<String> {

    public ChestRewardItemViewModel(Context context, String item) {
        super(context, item);
    }

    @Override
    public String getItem() {
        return super.getItem();
    }
}
