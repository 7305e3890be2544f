package com.lanlalin.indiegame.view.fragment.dress;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * A dress-up tab: the list of the user's decorations of its type.
 */
public class DressViewModel2 extends ViewModel {

    public final DressItemListViewModel itemListViewModel;

    public DressViewModel2(Context context, int dressType) {
        itemListViewModel = new DressItemListViewModel(context, dressType);
    }
}
