package com.lanlalin.blockymods.view.fragment.triberank;

import android.content.Context;

import com.lanlalin.blockymods.entity.TribeRank;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;

/**
 * One tribe's row of a tribe ranking page (TribeRankBinding2).
 */
public class TribeRankItemViewModel extends ListItemViewModel<TribeRank> {

    public TribeRankItemViewModel(Context context, TribeRank item) {
        super(context, item);
    }
}
