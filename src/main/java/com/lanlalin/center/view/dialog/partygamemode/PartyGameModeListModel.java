/*
 * Feeds the caller's mode list to DataListModel unchanged and makes one PartyGameModeViewModel per
 * mode, each holding the dialog's gameConfig field.
 */
package com.lanlalin.center.view.dialog.partygamemode;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.greendao.entity.PartyCreateGameConfig;

import java.util.List;

/**
 * The modes of a party game, given by the caller; nothing is loaded.
 */
public class PartyGameModeListModel extends DataListModel<PartyCreateGameConfig> {

    private final List<PartyCreateGameConfig> configs;
    private final ObservableField<PartyCreateGameConfig> gameConfig;

    public PartyGameModeListModel(Context context, List<PartyCreateGameConfig> configs, ObservableField<PartyCreateGameConfig> gameConfig) {
        super(context);
        this.configs = configs;
        this.gameConfig = gameConfig;
    }

    @Override
    public ListItemViewModel<PartyCreateGameConfig> getItemViewModel(PartyCreateGameConfig item) {
        // Passing the same field to each row lets a click in one row update the check on all of
        // them.
        return new PartyGameModeViewModel(context, item, gameConfig);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<PartyCreateGameConfig> item) {
        // Every row uses the same layout, bound to the variable item.
        itemBinder.bindItem(BR.item, R.layout.base_item_party_game_mode);
    }

    @Override
    public void onLoadData(OnResponseListener<List<PartyCreateGameConfig>> listener) {
        // Answers at once with the list given to the constructor; there is no network or database
        // call.
        listener.onSuccess(configs);
    }
}
