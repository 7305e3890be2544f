package com.lanlalin.blockymods.view.fragment.partycreate;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AllGameIdInfo;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;

/**
 * One game of the party form's game list (item_party_game): tapping it makes it the page's
 * selected game, which every row's marker follows.
 */
public class PartyCreateViewModel extends ListItemViewModel<AllGameIdInfo> {

    public final ObservableField<AllGameIdInfo> selectedGame;

    public final ReplyCommand clickCommand;

    public PartyCreateViewModel(Context context, AllGameIdInfo item, ObservableField<AllGameIdInfo> selectedGame) {
        super(context, item);
        this.selectedGame = selectedGame;
        clickCommand = new ReplyCommand(() -> selectedGame.set(item));
    }
}
