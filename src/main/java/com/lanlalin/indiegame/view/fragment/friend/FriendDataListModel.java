/*
 * Supplies the recommended-friends list to the data list base. onLoad asks FriendWebApi for the
 * recommendations in one request. Each entity becomes a FriendItemViewModel, which shows online
 * state and sends Add to the host app, and all rows share one layout.
 */
package com.lanlalin.indiegame.view.fragment.friend;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.entity.RecommendFriendEntity;
import com.lanlalin.indiegame.web.FriendWebApi;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The players recommended as friends (item_friend_recommend).
 */
public class FriendDataListModel extends DataListModel<RecommendFriendEntity> {

    public FriendDataListModel(Context context) {
        // Passes the context and the no_data string on to the base list model.
        super(context, R.string.no_data);
    }

    @Override
    public ListItemViewModel<RecommendFriendEntity> getItemViewModel(RecommendFriendEntity item) {
        return new FriendItemViewModel(context, item);
    }

    @Override
    public void onBind(ItemBinding itemBinding, int position, ListItemViewModel<RecommendFriendEntity> item) {
        itemBinding.set(59, R.layout.item_friend_recommend);
    }

    @Override
    public void onLoad(OnResponseListener<List<RecommendFriendEntity>> listener) {
        // A single request with no paging; the base gets the whole list through the listener it
        // handed in.
        FriendWebApi.getRecommendFriends(context, listener);
    }
}
