/*
 * Holds one scrap bag tab, whose item is the tab type, together with the paged backpack list for
 * that type. Its pageSelected field is passed to the list as the empty flag, so it turns true when
 * a load finds no scraps.
 */
package com.lanlalin.center.view.dialog.scrap;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;

public class ScrapPageViewModel extends ListItemViewModel<Integer> {

    public ScrapBackpackListModel backpackList;

    public ObservableField<Boolean> pageSelected = new ObservableField<>(false);

    public ScrapPageViewModel(Context context, Integer item, ObservableField<Boolean> isConsumed, long targetId, boolean isSelf) {
        super(context, item);
        this.backpackList = new ScrapBackpackListModel(context, item, isConsumed, targetId, isSelf,pageSelected);
    }


}
