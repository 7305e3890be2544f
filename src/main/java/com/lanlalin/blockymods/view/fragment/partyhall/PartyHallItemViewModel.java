package com.lanlalin.blockymods.view.fragment.partyhall;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyItem;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;

/**
 * One party of the party hall: its card shows the game, the party's title, number and mode, the
 * seats taken out of all (subtitleField), and the seats themselves (partyAdapter: a member opens
 * the player, an empty seat joins the party).
 */
public class PartyHallItemViewModel extends ListItemViewModel<PartyItem> {

    public final PartyAdapter partyAdapter;
    public final ObservableField<String> subtitleField = new ObservableField<>();

    public PartyHallItemViewModel(Context context, PartyItem item) {
        super(context, item);
        partyAdapter = new PartyAdapter(context, item);
        subtitleField.set(item.getCur() + "/" + item.getMax());
    }
}
