package com.lanlalin.center.view.dialog.partygamemode;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.PartyCreateGameConfig;

/**
 * One mode of the party game mode list. gameConfig is the dialog's selection, shared by all rows,
 * so the row of the selected mode shows checked; clicking a row selects its mode.
 */
public class PartyGameModeViewModel extends ListItemViewModel<PartyCreateGameConfig> {

    public final ObservableField<PartyCreateGameConfig> gameConfig;

    public final ReplyCommand clickCommand = new ReplyCommand(this::select);

    public PartyGameModeViewModel(Context context, PartyCreateGameConfig item, ObservableField<PartyCreateGameConfig> gameConfig) {
        super(context, item);
        this.gameConfig = gameConfig;
    }

    private void select() {
        gameConfig.set(item);
    }
}
