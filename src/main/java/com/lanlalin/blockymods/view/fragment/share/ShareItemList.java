/*
 * Supplies a data list of share rewards. onLoadData fetches them, each entry becomes a
 * ShareRewardItemViewModel, and every row uses the same layout binding.
 */
package com.lanlalin.blockymods.view.fragment.share;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.entity.ShareRewardEntity;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;

import java.util.List;

/**
 * The rewards of a share, from the share-reward config, one cell each (ShareRewardItemViewModel).
 */
public class ShareItemList extends DataListModel<ShareRewardEntity> {

    public ShareItemList(Context context) {
        super(context);
    }

    @Override
    public ListItemViewModel<ShareRewardEntity> getItemViewModel(ShareRewardEntity item) {
        // Each reward entity gets its own item view model, built with the list's context.
        return new ShareRewardItemViewModel(context, item);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<ShareRewardEntity> item) {
        // Every position binds the same variable id and layout, so the list has one cell type.
        itemBinder.bindItem(186, R.layout.item_share_reward);
    }

    @Override
    public void onLoadData(OnResponseListener<List<ShareRewardEntity>> listener) {
        // The listener is passed straight to the request, so whatever listener the list supplies
        // gets the results and errors unchanged.
        UserApi.loadShareReward(context, listener);
    }
}
