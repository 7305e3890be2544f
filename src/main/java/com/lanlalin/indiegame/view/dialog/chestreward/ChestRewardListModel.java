/*
 * Presents the rewards of one chest as a list of strings. onLoad asks the chest campaign API for
 * the reward info of chestId and passes the base class's listener straight through. Each returned
 * string is wrapped in a ChestRewardItemViewModel.
 */
package com.lanlalin.indiegame.view.dialog.chestreward;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.web.ChestCampaignApi;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ChestRewardListModel extends DataListModel<String> {
    private String chestId;

    public ChestRewardListModel(Context context, int emptyId, String chestId) {
        super(context, emptyId);
        this.chestId = chestId;
    }

    @Override
    public ListItemViewModel<String> getItemViewModel(String model) {
        return new ChestRewardItemViewModel(context, model);
    }

    @Override
    public void onBind(ItemBinding itemBinding, int position, ListItemViewModel<String> item) {
        // Every position gets the same variable id and item layout, whatever the item.
        itemBinding.set(59, R.layout.item_chest_reward_list);
    }

    @Override
    public void onLoad(OnResponseListener<List<String>> listener) {
        ChestCampaignApi.getChestRewardInfo(context, chestId, listener);
    }

    @Override
    public int getViewTypeCount() {
        // Agrees with onBind, which uses a single item layout for all rows.
        return 1;
    }
}
