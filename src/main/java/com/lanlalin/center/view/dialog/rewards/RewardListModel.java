/*
 * Feeds a fixed list of rewards into the shared data-list machinery. Each reward gets a
 * RewardItemViewModel bound to the item layout under the viewModel variable, and loading makes no
 * request.
 */
package com.lanlalin.center.view.dialog.rewards;

import android.content.Context;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;

import java.util.List;

public class RewardListModel extends DataListModel<NormalReward> {

    private List<NormalReward> rewardItems;

    public RewardListModel(Context context, List<NormalReward> items) {
        super(context);
        this.rewardItems = items;
    }

    @Override
    public ListItemViewModel<NormalReward> getItemViewModel(NormalReward item) {
        return new RewardItemViewModel(context,item);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<NormalReward> item) {
        itemBinder.bindItem(BR.viewModel, R.layout.base_dialog_item_reward);

    }

    @Override
    public void onLoadData(OnResponseListener<List<NormalReward>> onResponseListener) {
        // Each load hands back the list given at construction, as is; a null list is passed
        // through unchanged.
        onResponseListener.onSuccess(rewardItems);
    }

}
