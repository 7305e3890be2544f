/*
 * Serves the reward list handed to the constructor. Loading reports that list at once as a
 * success, with no request, and each item gets a ScrapBoxRewardViewModel bound as ViewModel.
 */
package com.lanlalin.blockymods.view.dialog.scrapboxreward;

import android.content.Context;

import com.lanlalin.blockymods.BR;
import com.lanlalin.blockymods.R;
import com.lanlalin.center.entity.ScrapBoxRewardInfo;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;

import java.util.List;

/** The scraps of an opened box, each on item_scrap_box_reward. */
public class ScrapBoxRewardListModel extends DataListModel<ScrapBoxRewardInfo> {

    private final List<ScrapBoxRewardInfo> rewards;

    public ScrapBoxRewardListModel(Context context, List<ScrapBoxRewardInfo> rewards) {
        super(context);
        this.rewards = rewards;
    }

    @Override
    public ListItemViewModel<ScrapBoxRewardInfo> getItemViewModel(ScrapBoxRewardInfo item) {
        return new ScrapBoxRewardViewModel(context, item);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<ScrapBoxRewardInfo> item) {
        itemBinder.bindItem(BR.ViewModel, R.layout.item_scrap_box_reward);
    }

    @Override
    public void onLoadData(OnResponseListener<List<ScrapBoxRewardInfo>> listener) {
        // Any reload gives the same list again, and a null or empty list goes to the listener as
        // it is.
        listener.onSuccess(rewards);
    }
}
