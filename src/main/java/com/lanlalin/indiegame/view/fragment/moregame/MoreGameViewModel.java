/*
 * Holds the paged game list for one mode and type, created once in the constructor with the
 * no_data string as its empty-state resource.
 */
package com.lanlalin.indiegame.view.fragment.moregame;

import android.content.Context;

import com.lanlalin.adsoversea.R;
import com.lanlalin.common.base.viewmodel.ViewModel;

public class MoreGameViewModel extends ViewModel {


    private Context context;

    public final MoreGameListModel listModel;

    public MoreGameViewModel(Context context, String gameMode, long gameType) {
        this.context = context;
        listModel = new MoreGameListModel(context, R.string.no_data,gameMode,gameType);
    }
}
